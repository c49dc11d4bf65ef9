/*
 * Shows a looping demo clip and lets the user shoot a video or pick one that is then checked
 * before moving on. Tapping create asks for consent first. Users for whom isCoinVip is true go
 * straight to a shoot-or-pick chooser; others trigger getTaskStatus, and the statusResult observer
 * then opens the same chooser or shows a tip and closes. A picked video comes back through the
 * GetContent launcher, is turned into a file path, and is probed by getPathInfo; only a clip
 * within the size and duration limits is handed to ChanVideoLookActivity. The demo VideoView is
 * started, paused and stopped along with the activity lifecycle.
 */
package com.melrodor.ai.ui.chan

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.SpannableString
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityChanVideoSelectBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendNoVipTalkingDataEvent
import com.melrodor.ai.utils.showChanVideoChooseDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showTipsDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.LocalMusicBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.realAppPackageName
import com.melrodor.ai.utils.FilePathUtil
import java.io.File

class ChanVideoSelectActivity :
    BaseActivity<ChanVideoSelectViewModel, ActivityChanVideoSelectBinding>() {

    private var times: Long = 0

    var uriType: String = ""

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; the callback gets null when the user backs out of the
     * picker.
     */
    val launcher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()){
        if (it != null) {
            val path = FilePathUtil.getPath(this@ChanVideoSelectActivity, it)
            loge("path:${path}")
            getPathInfo(path){ times, title, type ,size->
                loge("getPathInfo time=$times title=$title size=$size")
                // Size arrives in whole megabytes and duration in milliseconds. For example, 45000
                // ms is 45 s and passes both duration checks. A failed probe reports 0 for both,
                // so it is rejected by the under-30-seconds branch.
                if (size>2000){
                    showToast("视频大小大于2G，请自行压缩后重试")
                } else if (times/1000<30){
                    showToast("视频时长不得小于30秒，请重新选择")
                }else if (times/1000>300){
                    showToast("视频时长不得大于5分钟，请自行裁剪后重试")
                }else{
                    // Only a clip that passed all three checks reaches the preview screen, and
                    // this screen closes behind it.
                    intentValues<ChanVideoLookActivity>("path" to path,"type" to 1)
                    finish()
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(
            R.layout.activity_chan_video_select
        ).addBindingParam(BR.clickProxy, ClickProxy())
    }

    private var videoBean: LocalMusicBean = LocalMusicBean("", "", 0L, false, false)

    /**
     * Reports, through the callback, the duration in milliseconds, the title, the part of the MIME
     * type after the last slash (for example "video/mp4" gives "mp4"), and the file size in MB,
     * truncated by integer division. On any exception it reports zeros and empty strings.
     */
    fun getPathInfo(path: String, resultInfo: (time: Long, title: String, type: String,Long) -> Unit) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(File(path).absolutePath)
            if (!File(path).exists()){
                showToast("文件不存在")
                resultInfo(0,"","",0)
            }
            val time =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
            val title =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""
            val type =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
            loge("getPathInfo time=$time  title=$title  type=$type  dura=${File(path).length()}")
            val typeFinal = type.substringAfterLast("/")
            // A missing duration becomes "", and toLong throws on it; the catch below turns that
            // into the all-zero result.
            resultInfo(time.toLong(), title, typeFinal,File(path).length()/1024/1024)
        } catch (e: Exception) {
            e.printStackTrace()
            resultInfo(0,"","",0)
        } finally {
            // Runs on both the success and the failure path, so the retriever's native resources
            // are always freed.
            retriever.release()
        }
    }

    override fun initData() {
        // Registering to observe loading state changes
        mViewModel.loadState.observe(this, { loadState ->
            hideLoading()
            showToast(loadState.errMessage)
        })
        // A false result opens the shoot-or-pick chooser, the same one that toCreate shows for
        // users where isCoinVip is true. A true result shows its message and closes the screen
        // when the tip is confirmed.
        mViewModel.statusResult.observe(this, {
            if (!it.result) {
                showChanVideoChooseDialog { isTake ->
                    if (isTake) {
                        intentValues<ShootVideoActivity>()
                        finish()
                    } else {

                        checkXXPermission(
                            this@ChanVideoSelectActivity,
                            "我们需要申请视频读取权限以便选择您要上传的视频",
                            arrayOf(
                                "android.permission.READ_MEDIA_VIDEO"
                            )
                        ) {
                            uriType = "video"
                                launcher.launch("video/*")

                        }
                    }
                }
            } else {
                showTipsDialog(
                    SpannableString(it.msg),
                    "好的"
                ) {
                    finish()
                }
            }
        })
        // Requested only after both observers above are attached.
        mViewModel.getCoinTypeVipStatus()
    }

    override fun initView() {
        // 开始播放视频
        mBinding.videoView.setOnPreparedListener { mp ->
            mp.setLooping(true) // 设置循环播放
            mp.start()
        }

        // 视频点击事件
        mBinding.videoView.setOnClickListener {
            if (mBinding.videoView.isPlaying) {
                mBinding.videoView.pause()
            } else {
                mBinding.videoView.start()
            }
        }

        // The demo clip is bundled as a raw resource and addressed through an android.resource URI
        // built from the package name and resource id.
        mBinding.videoView.setVideoURI(Uri.parse("android.resource://${realAppPackageName}/${R.raw.chan_video_demo}"))
        mBinding.videoView.start()
        // Prompts a VIP user without a bound phone number to bind one; declining simply closes the
        // dialog.
        if (isVip() && !isBindPhone()) {
            showCommonDialog(
                SpannableString("为防止会员信息丢失，请绑定手机号"),
                "绑定",
                "下次绑定"
            ) {
                if (it) {
                    intentValues<LoginActivity>()
                }
            }
        }
        sendNoVipTalkingDataEvent("Mouth_shape_Display")
    }

    /**
     * Playback is stopped before the base class tears down the activity.
     */
    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    /**
     * Pauses the demo so it does not keep playing in the background; onResume restarts it.
     */
    override fun onPause() {
        mBinding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.start()
    }


    inner class ClickProxy {

        fun back() {
            finish()
        }

        /**
         * Nothing happens unless the user agrees to the authorization notice.
         */
        fun toCreate() {
            //选择照片/视频
            showCommonDialog(
                SpannableString("请确保照片或视频已获得本人授权同意"),
                "同意",
                "拒绝"
            ) {
                if (it) {
                    sendNoVipTalkingDataEvent("Mouth_shape_Create_click")
                    if (isCoinVip()) {
                        showChanVideoChooseDialog { isTake ->
                            if (isTake) {
                                intentValues<ShootVideoActivity>()
                                finish()
                            } else {

                                checkXXPermission(
                                    this@ChanVideoSelectActivity,
                                    "我们需要申请视频读取权限以便选择您要上传的视频",
                                    arrayOf(
                                        "android.permission.READ_MEDIA_VIDEO"
                                    )
                                ) {
                                    uriType = "video"
                                    launcher.launch("video/*")

                                }
                            }
                        }

                    } else {
                        // The chooser for this branch is reached only through the statusResult
                        // observer in initData.
                        mViewModel.getTaskStatus()
                    }
                }
            }
        }

        fun toWorks() {
            intentValues<WorksActivity>("index" to 0)
        }
    }
}
