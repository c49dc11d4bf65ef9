/*
 * Shows the result of a video generation task, either a finished work passed in the intent or a
 * task number whose details the view model is asked to fetch. Load-state errors from the view
 * model become toasts, a VIP guide dialog or closing the screen, while task results are stored in
 * resultResult and played in the VideoView. The isFinished flag is set once a result is ready and
 * again by the prepared listener when playback can start. Saving needs a finished status and
 * storage permission, then downloads the video into the movies directory.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.media.MediaPlayer
import android.os.Environment
import android.view.View
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVideoResultBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.melrodor.ai.utils.loadvideo.DownloadCallback

class VideoResultActivity : BaseActivity<VideoResultViewModel, ActivityVideoResultBinding>() {

    /**
     * Binds the layout to the view model and exposes a ClickProxy as clickProxy, so the layout's
     * back and save actions call into this activity.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_video_result, BR.viewModel, mViewModel).addBindingParam(
            BR.clickProxy, ClickProxy())
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            // Messages flagged by needShowVipDialog show only the text after the first comma, and
            // only non-VIP users get the guide dialog.
            if ((it.errMessage ?: "").needShowVipDialog()) {
                hideLoading()
                if (isVip()) {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                } else {//不是vip，则去充值
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        if (!isLogin()) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else {
                            // VIP pages are redirected to the anime VIP page
                            val target = if (VipVideoActivity::class.java.simpleName == "VipActivity"
                                || VipVideoActivity::class.java.simpleName == "VipVideoActivity"
                            ) VipAnimeActivity::class.java else VipVideoActivity::class.java
                            val startIntent = Intent(this, target)
                            intentValues(startIntent, emptyArray())
                            startActivity(startIntent)
                        }
                    }
                }
            } else if (it.errMessage == "AI图片生成失败") {
                finish()
            } else {
                showToast(this, it.errMessage)
            }
        }
        mViewModel.taskResult.observe(this) {
            // Storing the result lets the tap-to-pause handler and saveVideo check its status
            // later.
            mViewModel.resultResult.set(it)
            mBinding.videoView.setVideoPath(it.video)//url路径播放
            mBinding.videoView.start()
        }
    }

    override fun initView() {
        // Defaults to txtToVideo when the extra is missing, and that type is the only one for
        // which status 1 counts as finished.
        mViewModel.taskType.set(intent.getStringExtra("taskType") ?: "txtToVideo")
        // A passed-in work is shown directly, with no task details request.
        if (intent.getParcelableExtra<VideoTaskDetailsBean>("videoWorksBean") != null) { // 作品
            mViewModel.resultResult.set(intent.getParcelableExtra<VideoTaskDetailsBean>("videoWorksBean") as VideoTaskDetailsBean)
            mViewModel.taskNo.set(mViewModel.resultResult.notN.taskNo)
            // Marks the work as ready so the block at the end of initView starts playing it.
            mViewModel.isFinished.set(true)
        } else {//生成时候
            // On the generation path, a missing task number becomes an empty string before details
            // are requested with 2000L. The outcome arrives through the taskResult and loadState
            // observers.
            mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "")
            mViewModel.getTaskDetails(2000L)
        }
        mBinding.feedbackView.setOnClickListener {
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // VIP pages are redirected to the anime VIP page
                val target = if (FeedbackActivity::class.java.simpleName == "VipActivity"
                    || FeedbackActivity::class.java.simpleName == "VipVideoActivity"
                ) VipAnimeActivity::class.java else FeedbackActivity::class.java
                val startIntent = Intent(this, target)
                intentValues(startIntent, emptyArray())
                startActivity(startIntent)
            }
        }
        // Once the media is prepared, the result is marked finished, playback loops, and the cover
        // is hidden on the cover view's message queue.
        mBinding.videoView.setOnPreparedListener { mp: MediaPlayer ->
            if (!mViewModel.isFinished.notN) {
                mViewModel.isFinished.set(true)
            }
            mp.apply {
                isLooping = true
                start()
            }
            mBinding.coverView.post {
                mBinding.coverView.visibility = View.GONE
            }
        }
        mBinding.videoView.setOnClickListener {
            // Tapping toggles playback only after a finished result exists: status 2, or status 1
            // for text to video, as saveVideo accepts.
            if (mViewModel.resultResult.get() != null && (mViewModel.resultResult.notN.status == 2
                        || mViewModel.resultResult.notN.status == 1 && mViewModel.taskType.notN == "txtToVideo")) {
                if (mBinding.videoView.isPlaying) {
                    mBinding.videoView.pause()
                } else {
                    mBinding.videoView.start()
                }
            }
        }
        // The flag is cleared and a loading text is shown, so the prepared listener's set(true)
        // marks when the video is actually playable.
        if (mViewModel.isFinished.notN) {
            loge("path=${mViewModel.resultResult.notN.video}")
            mViewModel.isFinished.set(false)
            mBinding.loadingText.text = "视频加载中..."
            mBinding.videoView.setVideoPath(mViewModel.resultResult.notN.video)
            mBinding.videoView.start()
        }
    }

    /**
     * Pauses playback while the screen is not in the foreground.
     */
    override fun onPause() {
        mBinding.videoView.pause()
        super.onPause()
    }

    /**
     * Handlers called from layout bindings, which keep saving behind the same status rules as
     * tap-to-pause.
     */
    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun saveVideo() {
            // Rejects a missing result or any unfinished status. For example, status 1 with
            // taskType imgToVideo gives true on both sides of the and, so the toast is shown.
            // Status 1 with txtToVideo makes the right side false, so the download goes ahead.
            if (mViewModel.resultResult.get() == null || (mViewModel.resultResult.notN.status != 2).and(
                    mViewModel.resultResult.notN.status != 1 || mViewModel.taskType.notN != "txtToVideo"
                )) {
                showToast(this@VideoResultActivity, "视频未生成")
                return
            }

            // The file goes to DIRECTORY_MOVIES. The loading dialog is hidden in onDownLoadFilePath,
            // or with a failure toast when the download reports status -1.
            checkXXPermission(this@VideoResultActivity,
                "我们需要申请文件存储权限以便保存图片或视频到您的相册",
                "android.permission.MANAGE_EXTERNAL_STORAGE",
                allGranted = {
                    showLoading("下载中")
                    VideoDownloader.getInstance().download(mViewModel.resultResult.notN.video,
                        mActivity,
                        Environment.DIRECTORY_MOVIES,
                        object : DownloadCallback {
                            // A successful download ends the loading dialog and confirms the save.
                            override fun onDownLoadFilePath(downloadPath: String?) {
                                loge("视频下载路径：$downloadPath", TAG)
                                showToast(this@VideoResultActivity, "视频已保存到相册")
                                hideLoading()
                            }

                            override fun onFileDownStatus(
                                status: Int,
                                obj: Any?,
                                progress: Int,
                                currentDownProgress: Long,
                                totalProgress: Long,
                            ) {
                                // Only status -1 is acted on. Other statuses leave the loading
                                // dialog up until the path callback arrives.
                                if (status == -1) {
                                    hideLoading()
                                    showToast(this@VideoResultActivity, "视频保存失败")
                                }
                            }

                            fun error(e: Exception?) {

                            }

                        })
                }

            )

        }
    }
}
