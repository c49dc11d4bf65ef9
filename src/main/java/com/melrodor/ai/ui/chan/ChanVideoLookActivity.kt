/*
 * Shows a looping preview of a recorded or picked video, then uploads it and has its speech turned
 * into text before moving on. The Next tap passes a VIP check, the two consent checkboxes (read
 * through the button's alpha) and a length limit, then starts the upload through the view model.
 * The observers then chain the steps: upload URL, then text task submit, then repeated detail
 * queries until a final status. The fields path, newPath, mTime, mSize, textTooShort and mDialog
 * carry state between the picker, the click handlers and these observers.
 */
package com.melrodor.ai.ui.chan

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.SpannableString
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityChanVideoLookBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendNoVipTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showSpecialVipGuideDialog
import com.melrodor.ai.utils.showUploadLoading
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.melrodor.ai.utils.FilePathUtil
import com.norbevex.basal.utils.TimeFormatUtils

class ChanVideoLookActivity : BaseActivity<ChanVideoLookViewModel, ActivityChanVideoLookBinding>() {
    /**
     * Binds a ClickProxy as clickProxy, so the layout's click handlers call back, toReset and
     * toNext.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_chan_video_look)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    /**
     * 0 sends every retry back to ShootVideoActivity; any other value reopens the video picker or
     * ChanVideoSelectActivity.
     */
    var mType = 0
    /**
     * Local file path of the previewed video; it is the upload source and is forwarded as "path"
     * to the next screen.
     */
    var path=""
    /**
     * Address delivered by uploadImgUrl; it is forwarded as "ossPath" once text recognition
     * succeeds.
     */
    var newPath="";
    var textTooShort=false
    /**
     * Upload progress dialog; every success, failure and destroy path dismisses it.
     */
    var mDialog:AlertDialog?=null
    /**
     * Whole megabytes from getPathInfo, passed to showUploadLoading.
     */
    var mSize:Int=0;
    /**
     * Duration in milliseconds from getPathInfo; 0 when the metadata could not be read.
     */
    var mTime:Long=0;
    inner class ClickProxy{
        fun back(){
            // Cancelling keeps the user here; confirming opens the screen that matches mType and
            // closes this one.
            showCommonDialog(SpannableString("退出当前页面，将删除当前视频，操作不可撤销"),
                    "确定", "取消"){
                if (it){
                    if (mType==0){
                        startVipActivity<ShootVideoActivity>()
                        finish()
                    }else{
                        startVipActivity<ChanVideoSelectActivity>()
                        finish()
                    }
                }
            }
        }
        fun toReset(){
            showCommonDialog(SpannableString("重新录制将删除当前视频，操作不可撤销"),
                    "确定", "取消"){
                if (it){
                    if (mType==0){
                        startVipActivity<ShootVideoActivity>()
                        finish()
                    }else{
                        // This activity stays open; a new pick replaces the preview only if it
                        // passes the checks in launcher.
                        launcher.launch("video/*")
                    }
                }
            }
        }
        fun toNext(){
            // Tracking events are sent only for non-VIP users with mType 0; the VIP gate below
            // applies to every type.
            if (mType == 0&&!isVip()){
                sendNoVipTalkingDataEvent("Mouth_shape_secondary_next_step")
            }
            if (!isVip()){
                if (mType == 0){
                    sendNoVipTalkingDataEvent("Mouth_shape_Member_pop_up_display")
                }
                showSpecialVipGuideDialog{//点击事件
                    if (it){
                        if (mType == 0){
                            sendNoVipTalkingDataEvent("Mouth_shape_Member_pop_up_click")
                        }
                        startVipActivity<VipVideoActivity>()
                    }else if(mType == 0){
                        sendNoVipTalkingDataEvent("Mouth_shape_Member_pop_up_closed")
                    }
                }
                return
            }

            // Integer division: 300999 ms gives 300 and passes, while 301000 ms gives 301 and
            // shows the retry dialog.
            if(mTime/1000>300){
                showCommonDialog(SpannableString("视频时长超过5分钟，请重新录制或选择视频"),
                    "确定", "取消"){
                    if (it){
                        if (mType==0){
                            startVipActivity<ShootVideoActivity>()
                            finish()
                        }else{
                            launcher.launch("video/*")
                        }
                    }
                }
            }else{
                // Alpha is the only gate here: it is 1f only while both checkboxes are checked, so
                // otherwise the tap does nothing.
                if (mBinding.btnNext.alpha==1f){
                    // textTooShort is set when the user cancels the "under 20 characters" dialog. Further
                    // taps reopen that dialog without uploading again. It only resets after a new
                    // video passes the checks in the picker callback.
                    if (textTooShort){
                        showCommonDialog(
                            SpannableString("您所提供的视频经检测口述文字不足20字，请重新录制。"), "确定", "取消"
                        ){
                            if (it){
                                if (mType==0){
                                    startVipActivity<ShootVideoActivity>()
                                    finish()
                                }else{
                                    startVipActivity<ChanVideoSelectActivity>()
                                    finish()
                                }
                            }else{
                                textTooShort=true
                            }}


                    }else{
                        mDialog?.dismiss()
                        // For 90000 ms, 90000*3/1000/60 gives 4, which is passed as is; for 30000
                        // ms the result is 1, so 3 is used.
                        var minute = (mTime * 3 / 1000 / 60).toInt()
                        mDialog = showUploadLoading(if(minute>2)minute else 3,mSize)
                        // The object key has the form chatgpt/user/<yyyyMMdd>/<userId>/<epoch
                        // seconds>.mp4; the lambda only handles upload errors, and success arrives
                        // through uploadImgUrl.
                        mViewModel.upLoadOss("chatgpt/user/${TimeFormatUtils.formatDate("yyyyMMdd", System.currentTimeMillis())}/${MMKVUtils.decodeString("userId")}/${System.currentTimeMillis() / 1000}.mp4", path){
                            mDialog?.dismiss()
                            loge("osserro=${it}", TAG)
                        }
                    }
                }

            }
        }
    }
    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri!=null){
                val picked= FilePathUtil.getFileAbsolutePath(this@ChanVideoLookActivity,uri)
                loge("path:${picked}")
                // Only a pick that passes every check replaces path, restarts playback and updates
                // mSize and mTime; a rejected pick leaves the current video.
                getPathInfo(picked){time,title,type,size->
                    loge("getPathInfo time=${time} title=${title} size=${size}")
                    // size is in MB, so the limit is 2000 MB. Checks run in order (size, under 30
                    // s, over 300 s), and the first failure stops the rest.
                    if (size>2000){
                        showToast(this@ChanVideoLookActivity,"视频大小大于2G，请自行压缩后重试")
                        return@getPathInfo
                    }
                    if(time/1000<30){
                        showToast(this@ChanVideoLookActivity,"视频时长不得小于30秒，请重新选择")
                        return@getPathInfo
                    }
                    if(time/1000>300){
                        showToast(this@ChanVideoLookActivity,"视频时长不得大于5分钟，请自行裁剪后重试")
                        return@getPathInfo
                    }
                    textTooShort=false
                    path=picked
                    mBinding.videoView.setVideoPath(path)
                    mBinding.videoView.start()
                    // Sizes are capped at 2000 above, so this conversion to Int cannot overflow.
                    mSize=size.toInt()
                    mTime=time
                }

            }
        }
    /**
     * Reads the duration, title and MIME type with MediaMetadataRetriever and the size from the
     * file, then reports them through resultInfo on the calling thread. Any exception reports
     * zeros and empty strings, which callers treat as a 0 ms video.
     */
    fun getPathInfo(path:String,resultInfo:(time:Long,title:String,type:String,size:Long)->Unit){
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(File(path).absolutePath)
            if (!File(path).exists()) {
                showToast(this@ChanVideoLookActivity,"文件不存在")
                resultInfo(0,"","",0)
            }
            // A missing duration becomes "", and its toLong below throws, so the catch block
            // reports 0.
            val time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?:""
            val title = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)?:""
            val type = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)?:""
            loge("getPathInfo time=${time}  title=${title}  type=${type}  dura=${File(path).length()}")
            // "video/mp4" is reported as "mp4"; 5000000 bytes is reported as 4 MB, because the
            // division is integer.
            resultInfo(time.toLong(),title,type.substringAfterLast("/"),File(path).length()/1024/1024)
        } catch (e: Exception) {
            e.printStackTrace()
            resultInfo(0,"","",0)
        } finally {
            // Runs on success and on failure, so the retriever is released on every path.
            mediaMetadataRetriever.release()
        }
    }
    override fun initView() {
        // A missing path extra becomes "", and getPathInfo then takes its failure path.
        mType = intent.getIntExtra("type",0)
        path = intent.getStringExtra("path").orEmpty()
        mBinding.tvReset.text = if (mType == 0){"重新录制"}else{"重新选择"}
        // Each listener checks the other box, so Next reaches alpha 1.0 only while both are
        // checked.
        mBinding.checkBoxFirst.setOnCheckedChangeListener { compoundButton, b ->
            mBinding.btnNext.apply {
                alpha = if (b&&mBinding.checkBoxSecond.isChecked){1.0f}else{0.3f}
            }
        }
        mBinding.checkBoxSecond.setOnCheckedChangeListener { compoundButton, b ->
            mBinding.btnNext.apply {
                alpha = if (b&&mBinding.checkBoxFirst.isChecked){1.0f}else{0.3f}
            }
        }
        mBinding.tvFeedback.setOnClickListener {
            startVipActivity<FeedbackActivity>()
        }
        mBinding.videoView.setOnClickListener {
            if (mBinding.videoView.isPlaying){
                mBinding.videoView.pause()
            }else{
                mBinding.videoView.start()
            }
        }
        mBinding.videoView.apply {
            // Looping and the start run once the player is prepared, so the preview repeats until
            // paused.
            setOnPreparedListener {
                it.isLooping = true // 设置视频循环播放
                it.start() // 开始播放
            }
            setVideoPath(this@ChanVideoLookActivity.path)
            start()
        }
        // Fills mTime and mSize for the initial video; toNext reads them for the length limit and
        // the loading dialog.
        getPathInfo(path){time,title,type,size->
            loge("getPathInfo time=${time} title=${title} size=${size}")
            mSize = size.toInt()
            mTime = time
        }
    }
    override fun initData() {
        // Each error closes the upload dialog. Quota-style messages show the text after the first
        // comma, and non-VIP users also get the VIP guide.
        mViewModel.loadState.observe(this) {
            mDialog?.dismiss()
            if ((it.errMessage ?: "").needShowVipDialog()){
                if (isVip()){
                    showToastLong(mActivity,it.errMessage.substringAfter(","))
                }else{
                    showToastLong(mActivity,it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog{
                        startVipActivity<VipVideoActivity>()
                    }
                }
            }else{
                // This exact message closes the screen; any other message is only shown as a
                // toast.
                if ("AI图片生成失败"==it.errMessage){
                    finish()
                }else{
                    showToast(this@ChanVideoLookActivity,it.errMessage)

                }
            }
        }
        // A code of 200 starts the first detail query for the task, with 5000; any other code ends
        // the flow with the server message.
        mViewModel.videoToTxtResult.observe(this){
            if (it.code==200){
                mViewModel.getVideoToTxtTaskDetails(it.data.taskId,5000)
            }else{
                mDialog?.dismiss()
                showToast(this@ChanVideoLookActivity,it.message)
            }

        }
        // Status handling runs inside an IO context, so every UI action in it is wrapped in
        // runOnUiThread.
        mViewModel.txtTaskDetails.observe(this){
            if (!it.isSuccess){
                showToast(this@ChanVideoLookActivity,it.message)
                mDialog?.dismiss()
                return@observe
            }
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // -1 is a failure, 2 is finished, 0 and 1 query again, and any other value is
                    // treated as an unknown error.
                    when (it.data.status) {
                        -1 -> {
                            runOnUiThread {
                                mDialog?.dismiss()
                                showToast(this@ChanVideoLookActivity,"文字识别失败,稍后重试")
                            }
                        }
                        2 -> {
                            runOnUiThread {
                                mDialog?.dismiss()
                                // Fewer than 20 characters of summary counts as too little speech.
                                // Cancelling the dialog sets textTooShort, so later Next taps
                                // reopen that dialog instead of uploading again.
                                if (it.data.textSummary.length>=20) {
                                    // For the "daren" channel, both video sources go to
                                    // ChanAudioSelectActivity; for other channels, only recorded
                                    // videos do.
                                    if (channel=="daren"){
                                        startVipActivity<ChanAudioSelectActivity>("path" to path, "ossPath" to newPath)
                                        finish()
                                    }
                                    else{
                                        if (mType==0){
                                            startVipActivity<ChanAudioSelectActivity>("path" to path, "ossPath" to newPath)
                                            finish()
                                        }else{
                                            startVipActivity<ChanAuthVideoActivity>("path" to path, "ossPath" to newPath)
                                            finish()
                                        }

                                    }
                                } else {
                                    showCommonDialog(
                                        SpannableString("您所提供的视频经检测口述文字不足20字，${if(mType==0)"请重新录制。" else "请重新上传。"}"), "确定", "取消"
                                    ) {
                                        if (it){
                                            if(mType==0){
                                                startVipActivity<ShootVideoActivity>()
                                                finish()
                                            }else{
                                                startVipActivity<ChanVideoSelectActivity>()
                                                finish()
                                            }
                                        }else{
                                            textTooShort=true
                                        }
                                    }
                                }
                            }

                        }
                        // Queries again with 3000, and each reply returns to this observer until
                        // the status is no longer 0 or 1.
                        0,1 -> {
                            mViewModel.getVideoToTxtTaskDetails(it.data.taskId,3000)
                        }
                        else->{
                            runOnUiThread {
                                mDialog?.dismiss()
                                showToast(this@ChanVideoLookActivity,"解析视频未知错误")
                            }
                        }
                    }
                }
            }
        }
   // An empty URL ends the flow here; otherwise the uploaded address is submitted for text
   // recognition.
   mViewModel.uploadImgUrl.observe(this){
       newPath = it
       if (newPath.isEmpty()){
           mDialog?.dismiss()
           showToast(this@ChanVideoLookActivity, "视频地址获取失败，请重新上传")
           return@observe
       }
       mViewModel.submitVideoToTxtTask(newPath)
       loge("newPath=${newPath}", TAG)
   }
    }

    /**
     * Pausing here and restarting in onResume keeps playback tied to whether the screen is
     * visible.
     */
    override fun onPause() {
        mBinding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.start()
    }

    /**
     * Stops the player and closes any open upload dialog before the activity window goes away.
     */
    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        mDialog?.dismiss()
        super.onDestroy()
    }
    /**
     * The hardware back key goes through the same confirmation as the on-screen back, and
     * returning true stops the default finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
