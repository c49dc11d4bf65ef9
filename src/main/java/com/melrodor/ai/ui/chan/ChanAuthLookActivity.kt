/*
 * The clip loops from authBean.authPath, and a blocking loader covers the steps after Next. The
 * clip is uploaded through the view model, the stored key is saved as authOssPath when
 * uploadImgUrl fires, and then submitFaceTask is called. Both taskResult and taskDetailsResult end
 * in onVerified. loadState errors hide the loader and toast, offering the VIP guide to non-members
 * when needShowVipDialog matches.
 */
package com.melrodor.ai.ui.chan

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityChanAuthLookBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AuthVideoBean
import com.norbevex.basal.model.ChanAuthDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.TimeFormatUtils
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR

/**
 * Preview of the shot authorization video ("authBean"). Next uploads it, submits the face match
 * against the lip-sync video and waits for the verdict; a pass goes on to ChanAudioSelectActivity.
 */
class ChanAuthLookActivity : BaseActivity<ChanAuthLookViewModel, ActivityChanAuthLookBinding>() {
    private lateinit var authBean: AuthVideoBean

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_chan_auth_look)
        .addBindingParam(BR.clickProxy, ClickProxy())

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toReset() {
            // Reopens ShootVideoActivity in mode 1 with the same bean and closes this preview.
            startActivity(ShootVideoActivity::class.java, "type" to 1, "authBean" to authBean)
            finish()
        }

        fun toNext() {
            // The loader stays up until onVerified, a loadState error or the upload error callback
            // hides it.
            showLoading("正在进行视频校验，请耐心等待", false)
            // The object key is date, userId, then the upload time in seconds; the upload goes on in
            // the uploadImgUrl observer.
            mViewModel.upLoadOss("chatgpt/user/${TimeFormatUtils.formatDate("yyyyMMdd", System.currentTimeMillis())}/${MMKVUtils.decodeString("userId")}/${System.currentTimeMillis() / 1000}.mp4", authBean.authPath) {
                // The upload error arrives off the main thread, so hiding the loader and toasting
                // are posted back to it.
                runOnUiThread {
                    hideLoading()
                    showToast(it)
                }
            }
        }
    }

    override fun initView() {
        // !! crashes here at once if the screen starts without "authBean".
        authBean = intent.getParcelableExtra("authBean")!!
        mBinding.videoView.setOnPreparedListener {
            // Looping and starting wait for preparation, which setVideoPath below sets off.
            it.isLooping = true
            it.start()
        }
        mBinding.videoView.setVideoPath(authBean.authPath)
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            hideLoading()
            // needShowVipDialog reads the raw message, but only the part after the first comma is
            // shown.
            if (it.errMessage.needShowVipDialog() && !isVip()) {
                showToastLong(it.errMessage.substringAfter(","))
                mActivity.showVipGuideDialog {
                    startActivity(VipVideoActivity::class.java)
                }
            } else {
                showToast(it.errMessage.substringAfter(","))
            }
        }
        mViewModel.uploadImgUrl.observe(this) {
            authBean.authOssPath = it
            // authBean is updated in place first, so the key also travels to
            // ChanAudioSelectActivity on a pass.
            mViewModel.submitFaceTask(authBean)
        }
        mViewModel.taskResult.observe(this) { onVerified(it) }
        mViewModel.taskDetailsResult.observe(this) { onVerified(it) }
    }

    /** result 1 passed: on to the voice with both videos; -1 failed, with msg. */
    private fun onVerified(result: ChanAuthDetailsBean) {
        hideLoading()
        // Any result other than 1 stays on this screen with msg shown, so the user can retake.
        if (result.result == 1) {
            startActivity(
                ChanAudioSelectActivity::class.java, "path" to authBean.path,
                "ossPath" to authBean.ossPath, "authOssPath" to authBean.authOssPath
            )
            finish()
        } else {
            showToastLong(result.msg)
        }
    }

    override fun onPause() {
        // Paused before super and restarted in onResume, so the loop does not run in the
        // background.
        mBinding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.start()
    }

    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }
}
