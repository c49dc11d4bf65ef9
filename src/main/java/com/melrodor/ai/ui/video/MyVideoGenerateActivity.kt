/*
 * Shows one generated video task and offers actions on it. initData reads the cover, title,
 * commodity id and task number from the intent, starts the view model's video query and copy-text
 * request, and observes both results. A query result with status 2 fills the view model's details
 * and promotion link, then starts looped playback through videoPlay. ClickProxy is bound into the
 * layout as the click handler: it copies the text or link, saves the video to the album after a
 * storage permission check, or downloads it and grants another app read access through a
 * FileProvider URI. The lifecycle overrides pause, resume and stop the VideoView.
 */
package com.melrodor.ai.ui.video

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityMyVideoGenerateBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.copyTextContentSuccess
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.VideoCommodityBean
import com.calleza.ai.BR
import com.melrodor.ai.utils.loadvideo.DownloadCallback
import java.io.File

class MyVideoGenerateActivity : BaseActivity<MyVideoGenerateVm, ActivityMyVideoGenerateBinding>() {

    /**
     * Set from the "commodityId" extra and stays -1 when that extra is absent; the same value is
     * sent to getGoodTitleDesc at start and again from changeText.
     */
    private var cid: Int = -1
    override fun initView() {}

    /**
     * Created in getDataBindingConfig and bound as BR.click; it is inner so it can reach
     * mViewModel and the activity's helpers.
     */
    inner class ClickProxy {
        /**
         * Only the album-save path sets and reads this flag; downVideo never checks it.
         */
        private var isDownloading = false//下载中了
        fun back() {
            finish()
        }

        fun downVideo() {
            // notN assumes videoTaskDetails was already set by the status-2 observer in initData.
            VideoDownloader.getInstance().downloadVideo(
                mViewModel.videoTaskDetails.notN.video,
                Environment.DIRECTORY_MOVIES, true, true, object :
                    DownloadCallback {
                    override fun onFileDownStatus(
                        status: Int,
                        obj: Any?,
                        progress: Int,
                        currentProgress: Long,
                        totalProgress: Long
                    ) {
                        // Only status -1 counts as failure, and other statuses are ignored; obj
                        // becomes null when it is not an Exception.
                        if (status == -1) error(obj as? Exception)
                    }

                    override fun onDownLoadFilePath(downloadPath: String) {
                        Log.d("twen", "downloadPath:" + downloadPath)
                        // The success path goes on to videoRelease, which closes the loading
                        // dialog opened in videoReleaseTiktok.
                        videoRelease(downloadPath)
                    }

                    fun error(e: Exception?) {
                        // Failure closes the same dialog and shows a toast; the exception itself
                        // is not used.
                        hideLoading()
                        showShortToast("视频下载失败")
                    }
                })
        }

        //一键发布
        fun videoReleaseTiktok() {
            // The dialog stays up until the download callback reaches videoRelease or fails.
            showLoading("视频下载中...")
            downVideo()
        }

        fun textCopyUrl() {
            // Copies the current text, which is the intent's title until a goodTitleDesc result
            // replaces it.
            copyTextContentSuccess(mViewModel.text.notN, "复制文案成功")
        }

        //一键发布
        fun videoRelease(downloadPath: String) {
            hideLoading()
            // The analytics event name depends on VIP status.
            if (isVip()) {
                sendTalkingDataEvent("VIP_Release_douyin_video_button")
            } else {
                sendTalkingDataEvent("Release_douyin_video_button")
            }
            val mediaUris = ArrayList<String>()
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for the app, and the file must lie under its configured paths; otherwise
            // getUriForFile throws IllegalArgumentException.
            val fileUri = FileProvider.getUriForFile(
                this@MyVideoGenerateActivity,
                baseContext.packageName + ".fileprovider",
                File(downloadPath)
            )
            // Gives the named package temporary read access to this content URI so it can open the
            // downloaded file.
            grantUriPermission("com.ss.android.ugc.aweme", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            mediaUris.add(fileUri.toString())
            Log.d("twen", "mediaUris: $mediaUris")


        }

        fun copyUrl() {
            copyTextContentSuccess(mViewModel.promotionUrl1.notN, "复制链接成功")
        }

        fun saveVideo() {
            // While the details are still null, the video is treated as still generating and no
            // permission is requested.
            if (mViewModel.videoTaskDetails.get() != null) {
                requestPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    object : BaseActivity.PermissionCallback {
                        override fun onPermissionGranted(permission: String) {
                            // A second tap while a save is running only shows a toast, so two
                            // saves never overlap.
                            if (isDownloading) {
                                showShortToast("正在下载中...")
                            } else {
                                //去下载保存到系统相册
                                saveDownVideo(mViewModel.videoTaskDetails.notN.video)
                            }
                        }

                        override fun onPermissionDenied(permission: String) {
                        }
                    })
            } else {
                showShortToast("视频生成中")
            }
        }

        fun saveDownVideo(video: String) {
            // Blocks repeat saves while one is running; cleared when the download completes or
            // fails.
            isDownloading = true
            VideoDownloader.getInstance().saveVideoToAlbum(
                video,
                this@MyVideoGenerateActivity,
                Environment.DIRECTORY_MOVIES, object : DownloadCallback {
                    override fun onFileDownStatus(
                        status: Int,
                        obj: Any?,
                        progress: Int,
                        currentProgress: Long,
                        totalProgress: Long
                    ) {
                        if (status == -1) error(obj as? Exception)
                    }

                    override fun onDownLoadFilePath(downloadPath: String?) {
                        showShortToast("下载完成")
                        // Success clears the flag so the next tap can save again.
                        isDownloading = false
                    }

                    fun error(e: Exception?) {
                        showShortToast("视频保存失败")
                        isDownloading = false
                    }
                }
            )
        }

        /**
         * 重新换文案
         */
        fun changeText() {
            // The new text arrives later through the goodTitleDesc observer in initData, which
            // overwrites text.
            mViewModel.getGoodTitleDesc(cid)
        }
    }



    /**
     * This runs again each time a status-2 result arrives, so the listeners are set again each
     * time.
     */
    private fun videoPlay() {
        mBinding.run {
            // Preparing the video hides the generating animation, restores isFinished to true and
            // loops playback.
            videoView.setOnPreparedListener {
                generatingAnim.visibility = View.GONE
                if (!mViewModel.isFinished.notN) mViewModel.isFinished.set(true)
                it.isLooping = true
                it.start()
            }
            // A tap toggles play and pause, and the cover is shown while playback is paused.
            videoView.setOnClickListener {
                if (videoView.isPlaying) {
                    coverImage.visibility = View.VISIBLE
                    videoView.pause()
                } else {
                    coverImage.visibility = View.GONE
                    videoView.start()
                }
            }
            // Trace: the observer sets isFinished to true, this branch flips it to false and loads
            // the path, and the prepared listener then sets it back to true.
            if (mViewModel.isFinished.notN) {
                coverImage.visibility = View.GONE
                mViewModel.isFinished.set(false)
                videoView.setVideoPath(mViewModel.videoTaskDetails.notN.video)
                videoView.start()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after the base class's teardown.
        mBinding.videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }

    override fun initData() {
        mViewModel.cover.set(intent.getStringExtra("cover") ?: "")
        mViewModel.text.set(intent.getStringExtra("title") ?: "")
        cid = (intent.getIntExtra("commodityId", -1))
        //文案
        mViewModel.goodTitleDesc.observe(this@MyVideoGenerateActivity) {
            mViewModel.text.set(it.content)
        }
        //视频生成进行页面
        mViewModel.queryVideoInfo.observe(this@MyVideoGenerateActivity) {
            // Results with any other status are ignored, so the page keeps its generating state.
            if (it.status == 2) {
                val commodity: VideoCommodityBean? = it.commodity
                // promotionUrl1 is only updated when a commodity is present; otherwise copyUrl
                // copies whatever value the view model already holds.
                if (commodity != null) {
                    mViewModel.promotionUrl1.set(commodity.promotionUrl1)
                }
                mBinding.coverImage.visibility = View.GONE
                mViewModel.isFinished.set(true)
                mViewModel.videoTaskDetails.set(it)
                mViewModel.txtToVideo.set(false)
                mViewModel.releaseloading.set(true)
                videoPlay()
            }
        }
        // A missing taskNo is sent as an empty string.
        mViewModel.getQueryVideoInfo(intent.getStringExtra("taskNo") ?: "")
        mViewModel.getGoodTitleDesc(cid)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model as BR.vm and a new ClickProxy as BR.click for the layout's click
        // bindings.
        return DataBindingConfig(R.layout.activity_my_video_generate, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun providerVMClass(): Class<MyVideoGenerateVm> =
        MyVideoGenerateVm::class.java

}
