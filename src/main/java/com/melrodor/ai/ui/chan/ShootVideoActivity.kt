/*
 * Drives android.hardware.Camera and MediaRecorder over a SurfaceView: surfaceCreated opens the
 * camera after permissions, and surfaceDestroyed releases the recorder and camera. The record
 * button toggles between startRecord and stopRecord, and while a take runs, timeRunning ticks once
 * a second on the main looper. The script comes from ShootVideoViewModel.readResult. stopRecord
 * hands the file on and finishes this screen.
 */
package com.melrodor.ai.ui.chan

import android.Manifest
import android.hardware.Camera
import android.media.MediaRecorder
import android.os.Handler
import android.view.SurfaceHolder
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityShootVideoBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.StoragePaths
import com.melrodor.ai.utils.checkXXPermission
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AuthVideoBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.TimeFormatUtils
import com.calleza.ai.BR
import java.io.File

/**
 * Shoots through the camera while the script to read is shown: type 0 the lip-sync video, which goes
 * to ChanVideoLookActivity; type 1 the authorization video for "authBean", which goes to
 * ChanAuthLookActivity with the script read.
 */
@Suppress("DEPRECATION")
class ShootVideoActivity : BaseActivity<ShootVideoViewModel, ActivityShootVideoBinding>(), SurfaceHolder.Callback {
    private var camera: Camera? = null
    /**
     * True when a front camera was opened; it picks the recording's orientation hint.
     */
    private var front = false
    /**
     * Non-null only while a take runs; toRecord uses it to choose between start and stop.
     */
    private var recorder: MediaRecorder? = null
    private var videoPath = ""
    private var time = 0 // seconds recorded
    private var mHandler: Handler? = null

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_shoot_video, BR.viewModel, mViewModel)
        .addBindingParam(BR.click, ClickProxy())

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toRecord() {
            if (recorder == null) startRecord()
            // A lip-sync video must last 30 s, like a chosen one.
            else if (mViewModel.type.notN == 0 && time < 30) showToast("视频时长不得小于30秒")
            else stopRecord()
        }
    }

    override fun initView() {
        mViewModel.type.set(intent.getIntExtra("type", 0))
        // Uses the main looper, so timeRunning may update views.
        mHandler = Handler(mainLooper)
        mBinding.btnRecord.text = "开始录制"
        // Camera work waits for surfaceCreated, because the preview needs a ready surface.
        mBinding.surfaceView.holder.addCallback(this)
    }

    override fun initData() {
        mViewModel.readResult.observe(this) { mBinding.tvScript.text = it.content }
        mViewModel.getReadTxt()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        checkXXPermission(this, "我们需要申请相机和麦克风权限以便录制视频", arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            // The front camera when there is one: the user faces the script.
            val info = Camera.CameraInfo()
            // getCameraInfo refills info for each index. With back camera 0 and front camera 1, id
            // is 1; with no front camera, id is null and camera 0 opens.
            val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
                Camera.getCameraInfo(it, info)
                info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
            }
            front = id != null
            camera = Camera.open(id ?: 0).apply {
                setDisplayOrientation(90)
                setPreviewDisplay(holder)
                startPreview()
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Leaving the screen drops an unfinished take.
        mHandler?.removeCallbacks(timeRunning)
        recorder?.release()
        recorder = null
        camera?.apply {
            stopPreview()
            release()
        }
        camera = null
    }

    private fun startRecord() {
        // With no open camera, the tap does nothing.
        val camera = camera ?: return
        // The file is named by the start time in seconds; for example, 1234567890123 ms gives
        // 1234567890.mp4.
        videoPath = File(StoragePaths.getInstance().getRecordDir(), "${System.currentTimeMillis() / 1000}.mp4").absolutePath
        // MediaRecorder.setCamera needs the camera unlocked; stopRecord locks it again.
        camera.unlock()
        // The setters keep MediaRecorder's required order: sources, output format, encoders,
        // output file, then prepare and start.
        recorder = MediaRecorder().apply {
            setCamera(camera)
            setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            setVideoSource(MediaRecorder.VideoSource.CAMERA)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            // Front takes get 270 degrees and back takes 90, so the file plays upright.
            setOrientationHint(if (front) 270 else 90)
            setOutputFile(videoPath)
            setPreviewDisplay(mBinding.surfaceView.holder.surface)
            prepare()
            start()
        }
        // Reset for each take; the first tick comes one second in and sets time to 1.
        time = 0
        mBinding.btnRecord.text = "完成录制"
        mHandler?.postDelayed(timeRunning, 1000)
    }

    private fun stopRecord() {
        // Removed first so that a pending tick cannot call stopRecord again.
        mHandler?.removeCallbacks(timeRunning)
        recorder?.apply {
            stop()
            release()
        }
        recorder = null
        camera?.lock()
        if (mViewModel.type.notN == 1) {
            // Mode 1 needs the incoming bean; its copy carries the shown script and the new file.
            val bean = intent.getParcelableExtra<AuthVideoBean>("authBean")!!
            startActivity(ChanAuthLookActivity::class.java, "authBean" to bean.copy(content = mBinding.tvScript.text.toString(), authPath = videoPath))
        } else {
            startActivity(ChanVideoLookActivity::class.java, "path" to videoPath, "type" to 0)
        }
        // Finishing tears down the surface, and its callback then releases the camera.
        finish()
    }

    /** Counts the seconds; at 5 minutes the take ends by itself. */
    private val timeRunning = object : Runnable {
        override fun run() {
            time++
            mBinding.tvTime.text = TimeFormatUtils.formatSeconds(time)
            if (time >= 300) stopRecord() else mHandler?.postDelayed(this, 1000)
        }
    }
}
