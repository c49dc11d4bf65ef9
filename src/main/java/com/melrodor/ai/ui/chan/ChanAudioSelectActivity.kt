/*
 * Drives a screen where the user picks the voice for a video task: either typed text read by a
 * chosen dubber, or an audio file picked from storage or recorded on another screen. ClickProxy
 * handles the bound clicks and changes ChanAudioSelectViewModel fields that the layout observes,
 * while initData observes the view model's results to submit the task or show errors. Audio
 * preview shares one MediaPlayer from MyAudioManager with the seekRun ticker and the isPause flag,
 * which separates resuming from loading a new file. Submitting checks VIP status, then credit,
 * then mode; audio mode uploads the file first and the upload observer sends the task.
 */
package com.melrodor.ai.ui.chan

import android.Manifest
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityChanAudioSelectBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.ChanDubberDialog
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showCoinTipsDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVideoTitleDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AudioLocalBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MMKVUtils.decodeDouble
import com.norbevex.basal.utils.MMKVUtils.decodeInt
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR
import com.melrodor.ai.utils.FilePathUtil
import com.norbevex.basal.utils.TimeFormatUtils
import java.io.File

class ChanAudioSelectActivity : BaseActivity<ChanAudioSelectViewModel, ActivityChanAudioSelectBinding>()
{
    /**
     * Local video path from the intent, looped in videoPlayer as a preview.
     */
    var path = ""
    /**
     * Remote video address, sent as videoUrl only when the view model has no taskNo.
     */
    var ossPath = ""
    var authOssPath = "" //认证视频地址
    private var mediaPlayer: MediaPlayer? = null
    private var mHandler: Handler? = null
    /**
     * True after the user paused preview playback, so the next play tap resumes instead of
     * reloading; cleared on completion and on delete.
     */
    private var isPause = false

    /**
     * Binds the view model and a ClickProxy instance so the layout's click expressions call its
     * methods.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_chan_audio_select, BR.viewModel, mViewModel).addBindingParam(BR.click, ClickProxy())

    inner class ClickProxy
    {
        fun back() {
            finish()
        }
        //配音员
        fun toChooseDubber() {
            mBinding.videoPlayer.currentPlayer.onVideoPause()
            if(mViewModel.dubberCategory.get() == null) {
                showToast(this@ChanAudioSelectActivity, "获取配音员数据失败，请稍后再试")
                mViewModel.getDubberCategory()
            }else{
                ChanDubberDialog(this@ChanAudioSelectActivity, mViewModel.dubberCategory.notN) {
                    mViewModel.dubberBean.set(it)
                }.show(supportFragmentManager)
            }
        }
        fun toBuy() {
            startActivity(CoinBuyActivity::class.java)
        }
        fun toRecord() {
            startActivity(WorksActivity::class.java,"index" to 0)
        }
        fun toConfigReset() {
            // Progress values of these sliders are sent as speed and volume on submit.
            mBinding.sbSpeed.progress = 50
            mBinding.sbVolume.progress = 50
        }

        //切换类型
        fun changeType(it:Int) {
            // hasAudioFile holds three states here: 0 in text mode, 1 in audio mode without a
            // file, 2 with a file loaded.
            mViewModel.audioType.set(it)
            if (it == 0) mViewModel.hasAudioFile.set(0)
            else{
                if(mViewModel.audioLocalBean.get() == null ) mViewModel.hasAudioFile.set(1)
                else mViewModel.hasAudioFile.set(2)
            }
        }
        //添加音频
        fun toUpload() {
            // Asks for READ_MEDIA_AUDIO before opening the picker; launcher handles the returned
            // Uri.
            checkXXPermission(this@ChanAudioSelectActivity, "我们需要读取音频权限以便您能够选择要上传的音频", arrayOf(Manifest.permission.READ_MEDIA_AUDIO)) {
                launcher.launch("audio/*") //手机系统中任何存在audio开头的文件
            }
        }
        //录制音频
        fun toRecording() {
            // Request code 17 is matched in onActivityResult, which reads the recording from the
            // result Intent.
            startActivity(AudioRecordingActivity::class.java){
                startActivityForResult(it,17)
            }
        }
        //播放音频
        fun toPlayAudio() {
            if (mediaPlayer == null) {
                mediaPlayer = MyAudioManager.instance
                // The player, the completion listener and the seek listener are set up only on
                // the first play; the slider max is set for each file loaded below.
                mediaPlayer?.setOnCompletionListener {
                    isPause = false
                    mBinding.ivPlay.isSelected = false
                    mHandler?.removeCallbacks(seekRun)
                    mBinding.sbProgress.progress = 0
                    mediaPlayer!!.seekTo(0)
                    mBinding.tvCurrentTime.text = "00:00"
                }
                mBinding.sbProgress.progress = 0
                mBinding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    //当滚动条的滑块位置发生改变时，会回调该方法。
                    //形参progress：滚动条的当前位置值
                    //形参fromUser：该变化是否由用户引起的。true是由用户拖动滑块所引起的滑块值改变，false表示是非用户拖动引起滑块值改变。
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        loge("progress=$progress  fromUser=$fromUser")
                        if (fromUser) {
                            mediaPlayer?.seekTo(progress * 1000)
                            mBinding.tvCurrentTime.text = TimeFormatUtils.formatSeconds(progress)
                        }
                    }
                    //滚动条滚动被使用者拖动时会触发
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }
                    //滚动条滚动被用户拖动松手时触发
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
            }
            // The icon is marked selected when playback is about to start and cleared when about
            // to pause, judged before the state changes.
            mBinding.ivPlay.isSelected = mediaPlayer?.isPlaying != true
            if (mediaPlayer?.isPlaying != true) {
                // A paused player keeps its file and position, so it only needs start and a fresh
                // tick; otherwise the file is loaded from scratch.
                if (isPause) {
                    mediaPlayer?.start()
                    mHandler?.postDelayed(seekRun, 0)
                } else {
                    //总时长
                    mBinding.sbProgress.max = ((mViewModel.audioLocalBean.notN?.duration ?: 100L).toInt())
                    try {
                        mediaPlayer?.apply {
                            if (isPlaying) {
                                stop()
                            }
                            // reset clears the previous data source so setDataSource can be called
                            // again; playback and the ticker start only once prepareAsync
                            // finishes.
                            reset()
                            setDataSource(mViewModel.audioLocalBean.notN!!.path)
                            prepareAsync()
                            setOnPreparedListener {
                                mHandler?.postDelayed(seekRun, 0)
                                start()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mBinding.ivPlay.isSelected = false
                        showToast(this@ChanAudioSelectActivity, "音频播放失败")
                    }
                }
            } else {
                // Stops the ticker before pausing so the slider stays at the paused position.
                mHandler?.removeCallbacks(seekRun)
                isPause = true
                mediaPlayer?.pause()
            }
        }
        //播放声音
        fun toPlay() {
        }
        //删除音频
        fun toDelete() {
            // Confirming stops playback and clears isPause so a later file is loaded fresh rather
            // than resumed; hasAudioFile 1 returns to the empty audio state.
            showCommonDialog(SpannableString("确定删除该音频吗？")) {
                if (!it) return@showCommonDialog
                isPause = false
                if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
                mBinding.ivPlay.isSelected = false
                mViewModel.hasAudioFile.set(1)
                mViewModel.audioLocalBean.set(null)
            }
        }
        //下一步
        fun toNext() {
            // Checks run in order: VIP, then enough credit against needCoinNum, then mode-specific
            // input; each failure shows a dialog or toast and stops.
            if(!isVip()){
                showVipGuideDialog {
                    startActivity(VipVideoActivity::class.java)
                }
                return
            }
            //当前剩余 积分值 判断 txtNum 所需的 既然是形文配音或者 分钟数进行使用
            if (mViewModel.coinResult.notN.credit < mViewModel.needCoinNum.notN) { //积分不足
                showCoinTipsDialog { //前往充值
                    startActivity(CoinBuyActivity::class.java)
                }
                return
            }
            if (mViewModel.audioType.notN == 0) { //形文音
                if(mBinding.etContent.text.toString().isEmpty()) {
                    showToast(this@ChanAudioSelectActivity, "请输入要合成的文案")
                    return
                }
                // Builds the text-mode request after the user names the video. An existing taskNo
                // replaces videoUrl, and a dubber with a positive id switches audioType to 1 and
                // adds dubberId; the default dubber set in initView has id -1, so it adds nothing.
                showVideoTitleDialog { title ->
                    showLoading("正在提交...")
                    val map = HashMap<String, Any>()
                    map["title"] = title
                    map["tts"] = mBinding.etContent.text.toString()
                    map["speed"] = mBinding.sbSpeed.progress
                    map["volume"] = mBinding.sbVolume.progress
                    map["audioType"] = mViewModel.audioType.notN
                    if (mViewModel.taskNo.get().isNullOrEmpty()) map["videoUrl"] = ossPath else map["taskNo"] = mViewModel.taskNo.notN
                    if (authOssPath.isNotEmpty()) map["verifyVideoUrl"] = authOssPath
                    mViewModel.dubberBean.get()?.let {
                        if (it.id > 0) {
                            map["audioType"] = 1
                            map["dubberId"] = it.id
                        }
                    }
                    mViewModel.submitChanTask(map)
                }
            }else {
                // Audio mode only uploads here; the task is submitted from the uploadImgUrl
                // observer in initData once the upload address arrives. The object key joins the
                // formatted day, the stored userId, the epoch seconds and the file's extension, so
                // a path ending in .mp3 gives a key ending in .mp3.
                val path = mViewModel.audioLocalBean.notN?.path ?: ""
                showLoading("正在上传音频文件，请勿退出")
                mViewModel.upLoadOss("chatgpt/user/" + TimeFormatUtils.formatDate("yyyyMMdd", System.currentTimeMillis()) + "/" + MMKVUtils.decodeString("userId") + "/" + (System.currentTimeMillis() / 1000) + "." + path.substringAfterLast("."), path) {
                    // The callback hides the loader and logs what it receives.
                    hideLoading()
                    loge("osserro=$it", TAG)
                }
            }
        }

    }

    /**
     * Converts the picked Uri to a file path, reads its metadata and accepts it only if whole
     * seconds fall within 30 to 300 inclusive. For example 45000 ms passes, and with a config
     * second of 60.0 needCoinNum becomes 45 / 60.0 = 0.75, truncated to 0.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if(it != null){
            val audioPath = FilePathUtil.getPathFromUri(this,it)
            loge("path:$audioPath")
            getPathInfo(audioPath){ time, title, type,size ->
                loge("getPathInfo time=$time title=$title size=$size")
                if (time / 1000 >= 30 && time / 1000 <= 300) { //时间必须大于30秒
                    mViewModel.hasAudioFile.set(2)
                    mViewModel.audioLocalBean.set(AudioLocalBean(title, time / 1000, audioPath, "", "" ))
                    //根据 时常 *位小数获取 分钟数，根据分钟数 获取所需积分（积分后可以不调用接口 可以在继续创作前进行拦截）
                    mViewModel.coinConfigResult.get()?.let {
                        mViewModel.needCoinNum.set((time / 1000 / it.second).toInt())
                    }
                }else{
                    showToast(this, "录音时长不得小于30秒或大于5分钟")
                }
            }
        }
    }

    /**
     * Reads duration in milliseconds, title and MIME type with MediaMetadataRetriever and reports
     * them with the size in whole megabytes, so a 3.5 MB file gives 3. An empty title falls back
     * to the file name, the type keeps only its part after the slash, and an exception reports
     * zeros and empty strings. The retriever is released in finally on every path.
     */
    fun getPathInfo(path: String, resultInfo: (Long,String,String,Long) -> Unit) {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(File(path).absolutePath)
            if(!File(path).exists()){
                showToast(this,"文件不存在")
                resultInfo.invoke(0,"","",0)
            }
            val time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
            val title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""
            val type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
            loge("getPathInfo time=$time  title=$title  type=$type  dura=" + File(path).length())
            resultInfo.invoke(time.toLong(),if (title.isEmpty()) path.substringAfterLast("/") else title,type.substringAfterLast("/"),File(path).length()/1024/1024)
        } catch (e: Exception) {
            e.printStackTrace()
            resultInfo.invoke(0,"","",0)
        } finally {
            mmr.release()
        }
    }

    override fun initData() {
        // Second half of audio-mode submit: stores the uploaded address on the local bean, then
        // asks for a title and submits with audioUrl and audioType fixed to 1. taskNo takes
        // precedence over videoUrl as in toNext.
        mViewModel.uploadImgUrl.observe(this) {
            mViewModel.audioLocalBean.set(mViewModel.audioLocalBean.notN?.copy(ossPath = it))
            showVideoTitleDialog { title ->
                showLoading("正在提交...")
                val map = HashMap<String, Any>()
                map["title"] = title
                if (mViewModel.taskNo.get().isNullOrEmpty()) map["videoUrl"] = ossPath else map["taskNo"] = mViewModel.taskNo.notN
                map["audioUrl"] = it
                map["speed"] = mBinding.sbSpeed.progress
                map["volume"] = mBinding.sbVolume.progress
                map["audioType"] = 1
                if(authOssPath.isNotEmpty()) map["verifyVideoUrl"] = authOssPath
                mViewModel.submitChanTask(map)
            }
        }
        // Waits 2000 ms before hiding the loader and opening the works list on tab 0, then closes
        // this screen.
        mViewModel.submitResult.observe(this){
            mHandler?.postDelayed({
                hideLoading()
                startActivity(WorksActivity::class.java,"index" to 0)
                finish()
            }, 2000)
        }
        // Every load error hides the loader. Messages flagged by needShowVipDialog show the text
        // after the first comma, and non-VIP users also get the VIP guide; one fixed message
        // closes the screen instead of showing a toast.
        mViewModel.loadState.observe(this) {
            hideLoading()
            if ((it.errMessage ?: "").needShowVipDialog()) {
                if (!isVip()) {
                    showToastLong(mActivity,it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        startActivity(VipVideoActivity::class.java)
                    }
                }else{
                    showToastLong(mActivity,it.errMessage.substringAfter(","))
                }
            } else {
                if("AI图片生成失败" == it.errMessage){
                    finish()
                }else{
                    showToast(this, it.errMessage)
                }
            }
        }
        //获取文案配置结果
        mViewModel.changeConfigResult.observe(this){
            // Re-reads maxTxt from storage on each config result and applies it again; assigning
            // filters replaces the previous length filter.
            mBinding.tvMaxTxt.text = "/${decodeInt("maxTxt")}"
            mBinding.etContent.apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                filters = arrayOf(InputFilter.LengthFilter(decodeInt("maxTxt"))) // 设置最大长度
            }
        }
    }

    override fun initView() {
        // Missing extras become empty strings; an empty authOssPath leaves verifyVideoUrl out of
        // both requests.
        path = intent.getStringExtra("path") ?: ""
        ossPath = intent.getStringExtra("ossPath") ?: ""
        authOssPath = intent.getStringExtra("authOssPath") ?: ""
        mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "") //任务单号
        // Handler on the main looper drives seekRun ticks and the delayed exit after submit; it
        // must exist before either is posted.
        mHandler = Handler(mainLooper)
        mBinding.apply {
            // Default dubber with id -1, which toNext ignores when building the request.
            mViewModel.dubberBean.set(DubberListState(-1, "我的配音", "", "", "", "", false, false))
            tvMaxTxt.text = "/${decodeInt("maxTxt")}"
            etContent.apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                filters = arrayOf(InputFilter.LengthFilter(decodeInt("maxTxt"))) // 设置最大长度
            }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // Recomputes cost on every edit: needCoinNum is the character count divided by
                    // tts with integer division, and txtTime is that count times second. For
                    // example 250 characters with tts 100 give 2, and second 60.0 gives txtTime
                    // 120.
                    mViewModel.txtNum.set(etContent.text.toString().length.run { if (this>0)this else 0})
                    mViewModel.coinConfigResult.get()?.let {
                        mViewModel.needCoinNum.set((mViewModel.txtNum.notN.toInt() / it.tts))
                        mViewModel.txtTime.set((mViewModel.needCoinNum.notN * it.second).toInt())
                    }
                }
            })
            // Prefilled text is kept only for VIP users. The listener above already fires on
            // setText, but the lines below repeat the calculation with the stored tts and mSecond
            // as fallbacks when the config has not loaded.
            etContent.setText(if(isVip()) intent.getStringExtra("tts") ?: "" else "")
            mViewModel.txtNum.set(etContent.text.toString().length.run { if (this>0)this else 0})
            mViewModel.needCoinNum.set(mViewModel.txtNum.notN.toInt() / (mViewModel.coinConfigResult.get()?.tts ?: decodeInt("tts")))
            mViewModel.txtTime.set((mViewModel.needCoinNum.notN * (mViewModel.coinConfigResult.get()?.second ?: decodeDouble("mSecond"))).toInt())

            btnFeedback.setOnClickListener {
                startActivity(FeedbackActivity::class.java)
            }
            // Starts the looping video preview; onPause and the dubber picker pause it and
            // onDestroy releases it.
            videoPlayer.setUp(path,true,null)
            videoPlayer.isLooping = true
            videoPlayer.startPlayLogic()
        }
    }

    /**
     * Only request 17 with result code 77 and non-null data is accepted. The Intent supplies path,
     * recordTime and recordContent, and the bean's title is the file name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            17 -> {
                when (resultCode) {
                    77 -> {
                        if (data != null) {
                            mViewModel.hasAudioFile.set(2)
                            var recordPath = data.getStringExtra("recordPath") ?: ""
                            mViewModel.audioLocalBean.set(AudioLocalBean(recordPath.substringAfterLast("/"), data.getLongExtra("recordTime", 0), recordPath,"",data.getStringExtra("recordContent") ?: ""))
                            //根据 时常 *位小数获取 分钟数，根据分钟数 获取所需积分（积分后可以不调用接口 可以在继续创作前进行拦截）
                            mViewModel.coinConfigResult.get()?.let {
                                // Cost is the stored duration divided by second, truncated to an
                                // Int, as in launcher.
                                mViewModel.needCoinNum.set(((mViewModel.audioLocalBean.notN?.duration ?: 0L) / it.second).toInt())
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Pending ticks are removed before the player is reset so seekRun never reads it. The
        // player is MyAudioManager's, shared with other screens, so it is reset, not released.
        mHandler?.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.setOnCompletionListener(null)
        mediaPlayer?.reset()
        mediaPlayer = null
        try {
            // Releasing the video player may throw; it is caught so super.onDestroy still runs.
            mBinding.videoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Credit and cost config are refetched on each resume so the checks in toNext use current
        // values; dubber categories are fetched only while missing.
        mViewModel.getChanUserCoin()
        mViewModel.getChanCoinConfig()
        if(mViewModel.dubberCategory.get() == null) mViewModel.getDubberCategory()
    }

    override fun onPause() {
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        mBinding.ivPlay.isSelected = false
        // Marks isPause only if audio was actually playing, so the next play tap resumes instead
        // of reloading; pause is then called either way.
        if (mediaPlayer?.isPlaying == true) isPause = true
        mediaPlayer?.pause()
        super.onPause()
    }

    /**
     * Ticks once a second while playing, moving the time label and slider to currentPosition in
     * whole seconds, so 12500 ms shows 12. It stops rescheduling once playback ends or pauses.
     */
    private val seekRun: Runnable = object : Runnable {
        override fun run() {
            loge("mProgress=${mediaPlayer?.currentPosition ?: 0}")
            mBinding.tvCurrentTime.text = ((mediaPlayer?.currentPosition ?: 0) / 1000).run { TimeFormatUtils.formatSeconds(this) }
            mBinding.sbProgress.progress = ((mediaPlayer?.currentPosition ?: 0) / 1000)
            if (mediaPlayer?.isPlaying == true) mHandler?.postDelayed(this, 1000)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back key down takes the same path as the back button and finishes the activity; the key
        // is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
