package com.melrodor.ai.ui.splash

import android.content.Intent
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import com.calleza.ai.R
import com.calleza.ai.databinding.SplashActivityBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.guide.GuideActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.utils.MyClickableSpan
import com.melrodor.ai.utils.SdkServices
import com.melrodor.ai.utils.showPrivacyDialog
import com.melrodor.ai.utils.showPrivacyOutDialog
import com.melrodor.ai.utils.showUpgradeDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils

/**
 * Launcher. First run: privacy consent, then the guide; later runs go straight to the main screen.
 */
class SplashActivity : BaseActivity<SplashViewModel, SplashActivityBinding>() {

    // The upgrade dialog cannot be closed, so an upgrade keeps the app here.
    private var upgrading = false

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.splash_activity)

    override fun initView() {}

    override fun initData() {
        mViewModel.upgradeInfo.observe(this) {
            if (it != null && it.url.isNotEmpty()) {
                upgrading = true
                showUpgradeDialog(it)
            }
        }
        if (MMKVUtils.isFirst()) askPrivacy() else start(MainActivity::class.java)
    }

    private fun askPrivacy() {
        val text = "欢迎使用${getString(R.string.app_name)}！请您仔细阅读《用户协议》和《隐私政策》，同意后即可使用我们的服务。"
        val span = SpannableString(text)
        // 2 and 3 are WebViewActivity's linkState for the user agreement and the privacy policy.
        listOf("《用户协议》" to 2, "《隐私政策》" to 3).forEach { (s, link) ->
            val i = text.indexOf(s)
            span.setSpan(MyClickableSpan(link, this), i, i + s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        showPrivacyDialog(span) {
            if (it == "confirm") {
                // Consent ends the first run; the SDKs start now, as ChatAIApp starts them on later launches.
                MMKVUtils.encode("isFirst", false)
                SdkServices.initSdk(application)
                start(GuideActivity::class.java)
            } else {
                // The privacy dialog stays open; leaving from the second prompt closes the app.
                showPrivacyOutDialog { finish() }
            }
        }
    }

    private fun start(next: Class<*>) {
        mViewModel.getUpgradeInfo()
        mViewModel.getChanCoinConfig()
        mViewModel.getGoodsDatas()
        mViewModel.getProductInfo()
        Handler().postDelayed({
            if (upgrading || isFinishing) return@postDelayed
            startActivity(Intent(this, next))
            finish()
        }, 1500)
    }
}
