/*
 * Shows a looping video for either a sample passed as the "sample" extra (type 0) or a finished
 * task passed as "taskNo" plus "videoUrl" (type 1), and handles the save action for each. For type
 * 0, the user consents and the view model checks task status; its statusResult then either opens
 * shooting or lets the user pick a video. A picked file is checked for size and duration by
 * getPathInfo before ChanVideoLookActivity opens with type 1. For type 1, videoUrl is downloaded
 * into the Movies directory. The player is paused, resumed and released in step with the activity
 * lifecycle.
 */
package com.melrodor.ai.ui.chan

import android.Manifest
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.text.SpannableString
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivitySampleDetailsBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showChanVideoChooseDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showTipsDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.melrodor.ai.utils.loadvideo.DownloadCallback
import com.melrodor.ai.utils.FilePathUtil
import com.melrodor.ai.utils.startActivity
import java.io.File

/**
 * @Description 视频详情
 */
class SampleDetailsActivity : BaseActivity<ChanVideoViewModel, ActivitySampleDetailsBinding>() {

    var videoUrl = ""

     /**
      * Registered as a property initializer so registration happens before the activity is
      * started, which registerForActivityResult requires; a cancelled pick gives a null uri and
      * nothing happens.
      */
     val launcher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {

                val path = FilePathUtil.getPath(this, it)
                loge("path:${path}")
                getPathInfo(path) { time, title, type, size ->
                    loge("getPathInfo time=${time} title=${title} size=${size}")
                    // size is in whole MB, so 2000 is roughly 2 GB. Integer division truncates, so
                    // a 2000.9 MB file counts as 2000 and is still accepted.
                    if (size > 2000) {
                        showToast(this, "视频大小大于2G，请自行压缩后重试")
                        return@getPathInfo
                    }
                    // Duration arrives in milliseconds and integer division truncates, so 29999 ms
                    // gives 29 and is rejected, while 300999 ms gives 300 and passes the upper
                    // check. The size check runs first, so an oversized short clip reports its
                    // size.
                    if ((time / 1000) < 30) {
                        showToast(this, "视频时长不得小于30秒，请重新选择")

                        return@getPathInfo
                    }
                    if ((time / 1000) > 300) {
                        showToast(this, "视频时长大于5分钟，请自行裁剪后重试")
                        return@getPathInfo
                    }
                    // The validated file goes on as type 1, and this screen closes so back does
                    // not return here.
                    startActivity<ChanVideoLookActivity>("path" to path, "type" to 1)
                    finish()
                }


            }

        }

    /**
     * Reads duration, title and MIME type with MediaMetadataRetriever and the file length, then
     * reports them through resultInfo instead of returning them.
     */
    fun getPathInfo(path: String, resultInfo : (time : Long, title : String, type : String, size : Long) -> Unit) {
        val metaRetriever = MediaMetadataRetriever()
        try {
            metaRetriever.setDataSource(File(path).absolutePath)
            if (!File(path).exists()) {
                showToast(this, "文件不存在")
                resultInfo(0, "", "", 0)
            }
            // A missing duration becomes "", and "".toLong() throws NumberFormatException, which
            // the catch below turns into the zero result.
            val time = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""


            val title = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""
            // Only the subtype is passed on, so "video/mp4" becomes "mp4". Size is bytes divided
            // twice by 1024, so 3,145,727 bytes gives 2.
            val type = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
            loge("getPathInfo time=${time}  title=${title}  type=${type}  dura=${File(path).length()}")

            // 文件大小以MB为单位
            resultInfo(time.toLong(), title, type.substringAfterLast("/"), File(path).length() /1024 / 1024)
        } catch (e: Exception) {
            e.printStackTrace()
            // With zeros the caller's size check passes (0 is not > 2000), but 0 / 1000 = 0 is
            // under 30, so any failure shows the too-short message.
            resultInfo(0, "", "", 0)
        } finally {
            // Runs on success and failure alike, so the retriever is released on every path.
            metaRetriever.release()

        }
    }

    /**
     * Handlers bound into the layout as sampleClickProxy through getDataBindingConfig.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }


        fun saveVideo() {
            // Type 0 is the sample case set in initView; it needs consent before the status
            // request, whose answer arrives in the statusResult observer.
            if (mViewModel.type.getNotN() == 0) {
                showCommonDialog(
                    SpannableString("请确保照片或视频已获得本人授权同意"), "同意", "拒绝"
                ) {
                    if (it) {
                        mViewModel.getTaskStatus()
                    }
                }
            } else {
                checkXXPermission(
                    this@SampleDetailsActivity,
                    "我们需要申请文件存储权限以便保存图片或视频到您的相册",
                    arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                ) {
                    // The loading dialog is hidden either in onDownLoadFilePath or when status -1
                    // reports a failure.
                    showLoading("下载中")
                    VideoDownloader.getInstance().download(
                        videoUrl, mActivity, Environment.DIRECTORY_MOVIES,
                        object : DownloadCallback {
                            override fun onDownLoadFilePath(downloadPath: String?) {
                                loge("视频下载路径：$downloadPath", TAG)
                                showToast(this@SampleDetailsActivity, "视频已保存到相册")
                                hideLoading()

                            }

                            override fun onFileDownStatus(
                                status: Int,
                                obj: Any?,
                                progress: Int,
                                currentDownProgress: Long,
                                totalProgress: Long,
                            ) {
                                // Only status -1 counts as failure; the safe cast passes null when
                                // obj is not an Exception.
                                if (status == -1) error(obj as? Exception)
                            }

                            // A plain member of the callback object, not an interface override,
                            // reached only from onFileDownStatus.
                            fun error(exception: Exception?) {
                                hideLoading()
                                showToast(this@SampleDetailsActivity, "视频保存失败")
                            }
                        })

                }
            }
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_sample_details, BR.chanViewModel, mViewModel)
            .addBindingParam(BR.sampleClickProxy, ClickProxy())
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            hideLoading()
            // A null message is checked as "". substringAfter(",") keeps the text after the first
            // comma, so "x,Need VIP" shows "Need VIP", and the whole text when there is no comma.
            // Only non-VIP users also get the guide dialog.
            if ((it.errMessage ?: "").needShowVipDialog()) {
                if (isVip()) {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                } else {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))

                    mActivity.showVipGuideDialog {
                        startActivity<VipVideoActivity>()
                    }
                }
            } else {
                // Only this exact message closes the screen; any other is just shown as a toast.
                if ("AI图片生成失败" == it.errMessage ) {
                    finish()
                } else {
                    showToast(this, it.errMessage)

                }
            }
        }

        mViewModel.statusResult.observe(this) {
            // A false result lets the user choose between shooting a new video and picking one; a
            // true result shows msg and closes on confirm.
            if (!it.result) {
                showChanVideoChooseDialog { isUpload ->
                    if (isUpload) {
                        startActivity<ShootVideoActivity>()
                        finish()
                    } else {
                        checkXXPermission(
                            this@SampleDetailsActivity,
                            "我们需要申请视频读取权限以便选择您要上传的视频",
                            arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
                        ) {
                            // The MIME filter limits the picker to videos; the result is handled
                            // by launcher.
                            launcher.launch("video/*")
                        }

                    }
                }
            } else {
                showTipsDialog(SpannableString(it.msg), "好的") {
                    finish()
                }
            }
        }
    }

    override fun initView() {
        // The sample extra wins when both kinds of extras are present.
        if (intent.getParcelableExtra<ChanSampleVideoBean>("sample") != null) {
            mViewModel.type.set(0)
            mViewModel.sampleBean.set(intent.getParcelableExtra<ChanSampleVideoBean>("sample")!!)

        } else if (intent.getStringExtra("taskNo").orEmpty().length > 0) {
            mViewModel.type.set(1)
            mViewModel.taskNo.set(intent.getStringExtra("taskNo").orEmpty())
            videoUrl = intent.getStringExtra("videoUrl").orEmpty()

        }

        // The source is chosen by the type set just above: the sample's video for type 0, videoUrl
        // otherwise.
        mBinding.videoPlayer.apply {
            setUp(
                if (mViewModel.type.getNotN() == 0)
                    mViewModel.sampleBean.getNotN().video
                else
                    videoUrl,
                true, null
            )

            // 设置循环播放
            setLooping(true)
            //不显示暂停封面
            setShowPauseCover(false)
            //隐藏全屏按钮
            fullscreenButton.visibility = View.GONE
            startPlayLogic()
        }
    }

    override fun onDestroy() {
        try {
            // Wrapped so a failing release cannot stop super.onDestroy from running.
            mBinding.videoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onPause() {
        // Paused before super.onPause and resumed after super.onResume, mirroring the lifecycle
        // order.
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.currentPlayer.onVideoResume()
    }
}
