/*
 * Plays audio from a URL or path through one MediaPlayer that is created lazily and shared by
 * every call. Both start methods stop any current playback and reset the player before setting the
 * new source. startAudio prepares synchronously, so it blocks the calling thread, while
 * startAsyncAudio starts from the prepared callback. Every method catches and prints exceptions
 * inside its try block rather than throwing them.
 */
package com.melrodor.ai.utils

import android.media.MediaPlayer
import com.norbevex.basal.BaseApp
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge

/**
 * 语音播放器使用帮助
 */
class MyAudioManager {

    companion object {
        private var mMediaPlayer: MediaPlayer? = null
        private val TAG = "MyAudioManager->"
        @JvmStatic
        val instance: MediaPlayer?
            get() {
                if (mMediaPlayer == null) {
                    // The second check inside the lock keeps a thread that waited from creating a
                    // second player.
                    synchronized(Any::class.java) {
                        if (mMediaPlayer == null) {
                            mMediaPlayer = MediaPlayer()
                        }
                    }
                }
                return mMediaPlayer
            }

        /**
         * @param isPause
         * 对语音进行暂停或者播放
         */
        fun pauseAudio(isPause: Boolean) {
            try {
                // isPause true calls start and false calls pause, so passing true means play.
                if (isPause) {
                    instance?.start()
                } else {
                    instance?.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 异步播放音频
         */
        fun startAsyncAudio(url: String?) {
            if (url == null || url.isEmpty()) {
                showToast(BaseApp.mBaseContext,"暂无音频")
                return
            }
            try {
                instance?.run {
                    // reset returns the player to the idle state, which setDataSource requires
                    // after earlier use.
                    if (this.isPlaying){ this.stop() }
                    this.reset()
                    this.setDataSource(url)
                    // Playback begins only when preparation finishes and the listener below runs
                    // start.
                    this.prepareAsync()
                    this.setOnPreparedListener {
                        // The log shows the URL without its first ten characters.
                        val str=url.substring(10)
                        loge("准备完毕$str", TAG)
                        this.start()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 播放音频
         * @param url 音频路径
         */
        fun startAudio(url: String?) {
            //如果音频路径为空，则提示，无法播放该音频。
            if (url == null || url.isEmpty()) {
                showToast(BaseApp.mBaseContext,"暂无音频")
                return
            }
            //加try catch防止有意外情况出现
            try {
                instance?.run {
                    //如果音频正在播放的话，先停止播放。
                    if (this.isPlaying){ this.stop() }
                    //初始化前需要reset
                    this.reset()
                    //添加音频路径
                    this.setDataSource(url)
                    //音频准备同步，进入准备状态
                    this.prepare()
                    //开始播放
                    this.start()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 停止播放音频
         */
        fun stopAudio() {
            try {
                // After stop the player must be reset and prepared again before it can play; both
                // start methods do this.
                instance?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
