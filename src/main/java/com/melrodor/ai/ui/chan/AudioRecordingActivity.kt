/*
 * Records microphone audio as 16 kHz mono 16-bit PCM into a timestamp-named .pcm file and counts
 * elapsed seconds with a main-looper Handler. Stopping converts that PCM into a .wav file beside
 * it, and the activity returns the result with code 77. The click handlers, the timer Runnable and
 * the lifecycle callbacks all share time, mAudioPath, wavPath and the isStartRecord flag.
 * createAudioRecord must run from the permission callback, and initView must create the Handler,
 * before recording can produce a file.
 */
package com.melrodor.ai.ui.chan

import android.Manifest
import android.content.Intent
import android.media.AudioFormat.CHANNEL_IN_MONO
import android.media.AudioFormat.ENCODING_PCM_16BIT
import android.os.Handler
import android.text.SpannableString
import android.util.Log
import android.view.View
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityAudioRecordingBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.getPathInfo
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.AudioSampler
import com.norbevex.basal.utils.loge
import com.calleza.ai.BR
import java.io.File
import com.melrodor.ai.utils.StoragePaths
import com.norbevex.basal.utils.TimeFormatUtils

/**
 * 音频录制
 */
class AudioRecordingActivity : BaseActivity<AudioRecordingViewModel, ActivityAudioRecordingBinding>(){

    /**
     * Null until initView; every use goes through ?., so posts made before then are silently
     * skipped.
     */
    private var mHandler: Handler? = null//计时
    /**
     * Advanced once per second by timeRunning and zeroed by stopRecord, so each take counts from
     * 0.
     */
    private var time = 0//秒数
    var mAudioSampler: AudioSampler? = null//录音器
    /**
     * Read by encodeWAV 500 ms after stopping, so it must still point at the finished take.
     */
    private var mAudioPath = ""//录制文件的地址
    /**
     * Stays empty until pcm2Wav reports success, which is how toRecordAudition tells whether a WAV
     * is ready.
     */
    var wavPath = ""//转码后的文件地址

    /**
     * 数据绑定配置
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_audio_recording, BR.viewModel, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
    }

    /**
     * 初始化数据
     */
    override fun initData() {

        //音频上传到oss后的回调
        mViewModel.uploadImgUrl.observe(this){
            hideLoading()
            val intent = Intent()
            intent.putExtra("wavPath", wavPath)//本地音频路径
            intent.putExtra("wavOssPath", it)//oss音频链接
            intent.putExtra("tts", mBinding.etContent.text.toString())//录音文本
            // Uses the same result code 77 as toRecordAudition but with different extra keys.
            setResult(77, intent)
            finish()
        }

        checkXXPermission(this,"我们需要申请相机和麦克风权限以便录制视频，同时为了确保能够获取到正确的视频路径，我们还需要您的存储权限",
            arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            // If this callback does not run, mAudioSampler stays null; start and stop then skip
            // the sampler while the timer still ticks.
            createAudioRecord()
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        //计时器
        mHandler = Handler(mainLooper)
    }

    /**
     * 初始化录音类
     */
    private fun createAudioRecord() {
        // The null guard keeps the first sampler when this is called again.
        if (mAudioSampler == null) {
            mAudioSampler = AudioSampler.Builder().sampleRate(16000)
                .channel(CHANNEL_IN_MONO)
                .format(ENCODING_PCM_16BIT).create()
        }
    }

    /**
     * 页面的点击事件
     */
    inner class ClickProxy{

        fun back(){finish()}

        /**
         * 清空配音文本
         */
        fun toClear(){mBinding.etContent.text.clear()}

        /**
         * 重置录音内容
         */
        fun toRecordReset() {
            mViewModel.audioTime.set("00:00")
            mViewModel.audioUrl.set("")
            mAudioPath = ""
            // The timer is removed before stopRecord(true) zeroes time; true skips the WAV
            // conversion and the loading dialog.
            mHandler?.removeCallbacks(timeRunning)
            showToast("音频录制已重置")
            mViewModel.isStartRecord.set(false)
            stopRecord(true)
            mBinding.recordedPanel.visibility = View.GONE
            mBinding.recordedActions.visibility = View.GONE

        }

        /**
         * 校验录音时长，合法时带着录音结果返回
         */
        fun toRecordAudition(){
            // An empty path means recording has not been stopped, or conversion is unfinished or
            // failed.
            if (wavPath.isNullOrEmpty()){
                showToast("文件路径获取失败，请重试")
                return
            }
            getPathInfo(this@AudioRecordingActivity,wavPath){time, title, type, size ->
                loge("getPathInfo time=$time title=$title size=$size")
                // Whole seconds are taken from milliseconds, e.g. 45600 becomes 45; 29999 becomes
                // 29 and is rejected, and up to 300 is accepted.
                val recordTimeS = time / 1000
                if (recordTimeS < 30 || recordTimeS > 300 ){
                    showToast("录音时长不得小于30秒或大于5分钟")
                    return@getPathInfo
                }
                val intent = Intent()
                intent.putExtra("recordPath", wavPath)//录音本地路径
                intent.putExtra("recordTime", recordTimeS)//录音时长
                intent.putExtra("recordContent", mBinding.etContent.text.toString())//录音内容
                setResult(77, intent)
                finish()
            }
        }

        /**
         * 开始录制，先判断录制文本是否合法
         */
        fun toRecordStart(){
            if (mBinding.etContent.text.toString().isNullOrEmpty()){
                showToast("请输入您要阅读的文案")
                return
            }
            // While a recording is running, this click means stop; otherwise it starts a take.
            if (mViewModel.isStartRecord.notN){
                // At 31 counted seconds the dialog still appears, and at 32 the take stops. If the
                // dialog reports false the take is reset; otherwise the timer and sampler keep
                // running.
                if(time <= 31){
                    showCommonDialog(SpannableString("配音时长应大于30秒"),"继续录制", "取消录制"){
                        if (!it) toRecordReset()
                    }
                }else{
                    // stopRecord starts the delayed WAV conversion and zeroes time.
                    stopRecord()
                    mHandler?.removeCallbacks(timeRunning)

                    showToast("音频录制完成")
                    mBinding.recordedPanel.visibility = View.VISIBLE
                    mBinding.recordedActions.visibility = View.VISIBLE
                }
            }else{
                mViewModel.isStartRecord.set(true)
                startRecord()
            }
        }
    }

    /**
     *  计时器
     */
    private val timeRunning = object  : Runnable{
        override fun run() {
            // When time reaches 299, a new ClickProxy goes through the stop branch because time is
            // then past 31. Without this, the Runnable re-posts itself each second.
            time++
            mViewModel.audioTime.set(TimeFormatUtils.stringForTime(time.toFloat()))
            if (time >= 299){
                showToast("视频长度超过5分钟，已自动停止录制")
                ClickProxy().toRecordStart()
            }else{
                // 继续计时
                mHandler?.postDelayed(this, 1000)
            }
        }
    }

    /**
     * 开始录音
     */
    private fun startRecord() {
        // Cleared so a previous take's WAV cannot be returned for the new one.
        wavPath = ""
        val pcmFile = File(
            StoragePaths.getInstance().getRecordDir(),
            (System.currentTimeMillis() / 1000).toString() + ".pcm")//时间戳.pcm命名
        mAudioPath = pcmFile.getAbsolutePath()//文件地址
        if (mAudioSampler != null) {
            mAudioSampler!!.startRecord(pcmFile.getAbsolutePath())
        }
        // The first tick fires one second after starting.
        mHandler?.postDelayed(timeRunning, 1000)
    }

    /**
     * 结束录音
     * reset为true时结束后不转码
     */
    private fun stopRecord(reset: Boolean = false) {
        time = 0
        mViewModel.isStartRecord.set(false)
        if (mAudioSampler != null) {
            mAudioSampler!!.stopRecord()
        }
        if (!reset){    //非重置时转码
            //转码有点慢，界面加一个加载圈
            showLoading("正在解析，请勿退出", false)//显示加载圈
            // Conversion runs 500 ms later on the same handler, after the loading dialog call.
            // onDestroy cancels it if it is still pending.
            mHandler?.postDelayed({
                encodeWAV(mAudioPath)
            }, 500)
        }
    }

    /**
     * pcm转成wav文件
     */
    fun encodeWAV(pcmPath: String) {
        Log.e("encodeWAV", "开始: " + System.currentTimeMillis())

        // Strips directory and extension: for "/a/rec/123.pcm", the last '/' is at 6 and the last
        // '.' at 10, so substring(7) is cut to length 3, giving "123".
        val name = pcmPath.substring(pcmPath.lastIndexOf("/")+1).substring(0,pcmPath.lastIndexOf(".")-pcmPath.lastIndexOf("/")-1)//时间戳.pcm命名(去掉目录和扩展名)
        Log.e("encodeWAV", "name: $name")
        val pcmFile = File(pcmPath)
        val wavFile = File(
            StoragePaths.getInstance().getRecordDir(),
            "$name.wav")//时间戳.wav命名
        if (!pcmFile.exists()) {
            // The loading dialog was opened in stopRecord, so every exit path here hides it.
            hideLoading()
            showToast("要上传的文件不在")
        } else {
            if (mAudioSampler != null) {
                mAudioSampler!!.pcm2Wav(pcmFile, wavFile){
                    // On failure wavPath stays empty, so toRecordAudition keeps refusing.
                    if (it){
                        wavPath = wavFile.getAbsolutePath()//文件地址
                        hideLoading()
                    }else{
                        hideLoading()
                        showToast("音频文件上传失败")
                    }
                }
            }
        }
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消handle的计时
        mHandler?.removeCallbacksAndMessages(null)
        mAudioSampler?.release()
    }

    /**
     * 界面暂停，重置时间，清除handle
     */
    override fun onPause() {
        super.onPause()
        mViewModel.audioTime.set("00:00")
        mHandler?.removeCallbacks(timeRunning)
        // Leaving the screen discards the current take without converting it.
        stopRecord(true)
    }

}
