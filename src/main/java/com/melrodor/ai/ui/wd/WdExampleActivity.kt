/*
 * Shows an example video for one effect setup and hands that same setup on to the next screen.
 * initView reads the WdIntentBean and title from the launching intent, starts looping playback of
 * bean.video and wires the next button. That button sends logged-out users to LoginActivity and
 * otherwise forwards the title and bean unchanged. The lifecycle overrides pause, resume and
 * release the player so playback follows the activity.
 */
package com.melrodor.ai.ui.wd

import android.content.Intent
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityWdExampleBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.utils.intentValues
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdIntentBean

class WdExampleActivity : BaseActivity<WdExampleViewModel, ActivityWdExampleBinding>() {
    private var picA = ""
    private var picB = ""
    private var maxImageSelection = 1
    private lateinit var bean: WdIntentBean

    override fun initView() {
        // The caller must put a WdIntentBean under "configBean"; without it the !! throws here and
        // the screen never opens.
        bean = intent.getParcelableExtra<WdIntentBean>("configBean")!!
        maxImageSelection = bean.picNum

        mBinding.titleText.text = intent.getStringExtra("title") ?: ""
        mBinding.backView.setOnClickListener {
            finish()
        }
        mBinding.nextView.setOnClickListener {
            // Built before the login check but only read on the logged-in path, with the title
            // falling back to an empty string as above.
            val pairs = arrayOf<Pair<String, Any?>>(
                "title" to (intent.getStringExtra("title") ?: ""),
                "configBean" to bean
            )
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // VIP pages are opened through VipAnimeActivity instead
                val target = if (VdUploadPicActivity::class.java.simpleName == "VipActivity" ||
                    VdUploadPicActivity::class.java.simpleName == "VipVideoActivity"
                ) VipAnimeActivity::class.java else VdUploadPicActivity::class.java
                val nextIntent = Intent(this, target)
                intentValues(nextIntent, pairs)
                startActivity(nextIntent)
            }
        }
        mBinding.videoPlayer.setUp(bean.video, true, null)
        mBinding.videoPlayer.isLooping = true
        mBinding.videoPlayer.startPlayLogic()
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_wd_example)

    override fun initData() {
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toNext() {
        }
    }

    override fun onDestroy() {
        // Any exception from release is only printed, so super.onDestroy below still runs.
        try {
            mBinding.videoPlayer.currentPlayer.release()
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }
    override fun onPause() {
        // The player is paused before the activity's own pause handling, and onResume resumes it
        // only after super, the mirror order.
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.currentPlayer.onVideoResume()
    }
}
