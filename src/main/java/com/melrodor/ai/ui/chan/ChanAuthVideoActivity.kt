/*
 * Plays the user's recorded video, taken from the intent as a local path and an uploaded ossPath,
 * on a loop, then lets the user pick an authorization video from AuthVideosDialog or go to shoot
 * one. With a video chosen, toNext sends a face-verification task through the view model.
 * selVideoBean is shared by the dialog callback, changeSelVideoStatus and the result observers. A
 * result of 1 from either taskResult or taskDetailsResult opens ChanAudioSelectActivity with both
 * paths and the chosen video's URL, then finishes this screen.
 */
package com.melrodor.ai.ui.chan

import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityChanAuthVideoBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.AuthVideosDialog
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showInputNameDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AuthVideoBean
import com.norbevex.basal.model.ChanAuthVideosBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR

class ChanAuthVideoActivity : BaseActivity<ChanAuthViewModel, ActivityChanAuthVideoBinding>() {

    private var isPlay = false
    /**
     * Null means no authorization video is chosen. toNext refuses to submit while it is null, and
     * the success observers read it with !!, so it must stay set until a result arrives.
     */
    private var selVideoBean: ChanAuthVideosBean? = null
    /**
     * path is the local file played in videoView, while ossPath is sent as videoUrl1 and passed on
     * to the next screens.
     */
    var path = ""
    var ossPath = ""
    /**
     * Kept between name dialogs so the last entered name is used to prefill the next one.
     */
    var userName = ""


    inner class ClickProxy {
        fun toDelete() {
            selVideoBean = null
            changeSelVideoStatus(false)
        }

        fun toNext() {
            if (selVideoBean == null) {
                showToast("请选择授权视频")
                return
            }
            // Only loadState or a result of -1 or 1 hides this loading, so any other result code
            // leaves it showing.
            showLoading("正在进行视频校验，请耐心等待", false)
            val map = HashMap<String, Any>()
            map["videoUrl1"] = ossPath
            // A null verifyContent is sent as an empty string.
            map["verifyContent"] = selVideoBean!!.verifyContent ?: ""
            map["taskNo"] = selVideoBean!!.taskNo
            mViewModel.submitFaceTask(map)
        }

        fun toMoreAuthVideo() {
            // The preview is paused before the dialog opens and is not restarted here.
            mBinding.videoView.pause()
            // The callback stores the chosen bean before calling changeSelVideoStatus(true),
            // because that method reads selVideoBean with !!.
            AuthVideosDialog(this@ChanAuthVideoActivity) {
                selVideoBean = it
                changeSelVideoStatus(true)
            }.show(supportFragmentManager)
        }

        fun back() {
            showCommonDialog(SpannableString("退出当前页面，将删除当前视频，操作不可撤销"), "确定", "取消") {
                if (it) {
                    finish()
                }
            }
        }

        /**
         * Same confirmation and finish as back.
         */
        fun toReset() {
            showCommonDialog(SpannableString("退出当前页面，将删除当前视频，操作不可撤销"), "确定", "取消") {
                if (it) {
                    finish()
                }
            }
        }

        fun toShootVideo() {
            // Does nothing while an authorization video is selected.
            if (selVideoBean != null) return
            showInputNameDialog(userName) {
                userName = it
                // Type 1 plus an AuthVideoBean carrying the entered name, path and ossPath, with
                // empty strings for the remaining fields.
                startActivity(
                    ShootVideoActivity::class.java, "type" to 1,
                    "authBean" to AuthVideoBean(userName, "", path, ossPath, "", "")
                )
            }
        }
    }

    override fun initData() {
        // Every load state hides the loading first. For a VIP-related error, only the text after
        // the first comma is shown: "x,Need VIP" shows "Need VIP". Non-VIP users also get the VIP
        // guide dialog.
        mViewModel.loadState.observe(this) {
            hideLoading()
            if ((it.errMessage ?: "").needShowVipDialog()) {
                if (isVip()) {
                    mActivity.showToastLong(it.errMessage.substringAfter(","))
                } else {
                    mActivity.showToastLong(it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        startActivity(VipVideoActivity::class.java)
                    }
                }
            } else if ("AI图片生成失败" == it.errMessage) {
                finish()
            } else {
                showToast(it.errMessage)
            }

        }

        mViewModel.taskResult.observe(this) {
            // -1 shows the message, 1 moves on to audio selection, and any other value is ignored.
            when (it.result) {
                -1 -> {
                    hideLoading()
                    showToastLong(it.msg)
                }

                1 -> {
                    hideLoading()
                    startActivity(
                        ChanAudioSelectActivity::class.java, "path" to path,
                        "ossPath" to ossPath, "authOssPath" to selVideoBean!!.videoUrl
                    )
                    finish()
                }

                else -> {

                }
            }
        }
        // Handled exactly like taskResult.
        mViewModel.taskDetailsResult.observe(this) {
            when (it.result) {
                -1 -> {
                    hideLoading()
                    showToastLong(it.msg)
                }

                1 -> {
                    hideLoading()
                    startActivity(
                        ChanAudioSelectActivity::class.java, "path" to path,
                        "ossPath" to ossPath, "authOssPath" to selVideoBean!!.videoUrl
                    )
                    finish()
                }

                else -> {

                }
            }
        }
    }

    override fun initView() {
        // A missing extra becomes an empty string.
        path = intent.getStringExtra("path") ?: ""
        ossPath = intent.getStringExtra("ossPath") ?: ""
        mBinding.feedbackButton.setOnClickListener {
            startActivity(FeedbackActivity::class.java)
        }
        // Makes the preview loop once it is prepared.
        mBinding.videoView.setOnPreparedListener {
            it.isLooping = true
            it.start()
        }
        mBinding.videoView.setOnClickListener {
            if (mBinding.videoView.isPlaying) {
                mBinding.videoView.pause()
            } else {
                mBinding.videoView.start()
            }
        }
        mBinding.videoView.setVideoPath(path)
        mBinding.videoView.start()
    }

    /**
     * The empty layout becomes INVISIBLE rather than GONE, so it keeps its space. Deselecting
     * pauses the player and clears the selection.
     */
    fun changeSelVideoStatus(select: Boolean) {
        mBinding.selectedVideoLayout.visibility = if (select) View.VISIBLE else View.GONE
        mBinding.emptyVideoLayout.visibility = if (select) View.INVISIBLE else View.VISIBLE
        mBinding.selectedVideoActions.visibility = if (select) View.VISIBLE else View.GONE
        if (select) {
            mBinding.authVideoPlayer.setUp(selVideoBean!!.videoUrl, true, null)
            mBinding.authVideoPlayer.isLooping = true
            mBinding.authVideoPlayer.startPlayLogic()
        } else {
            mBinding.authVideoPlayer.onVideoPause()
            selVideoBean = null
        }
    }


    /**
     * Binds a new ClickProxy to the layout's clickProxy variable.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_chan_auth_video).addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        // Any exception from releasing the player is only printed, so super.onDestroy still runs.
        try {
            mBinding.authVideoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key and routes it through the same confirmation dialog as the back
        // button, instead of closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mBinding.videoView.pause()
        super.onPause()
    }

    private var isPause = true
    /**
     * Only calls super, so the preview paused in onPause stays paused until the user taps it.
     */
    override fun onResume() {
        super.onResume()
    }
}
