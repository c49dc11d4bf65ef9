/*
 * Runs a help/contact screen that only VIP users may stay on. initData closes the screen for
 * anyone else; otherwise it shows a long toast, animates the button and asks HelpCenterViewModel
 * for help info by channel. The layout reaches ClickProxy through data binding, and toQYWx opens
 * the fetched WeChat URL for logged-in users.
 */
package com.melrodor.ai.ui.consult

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.viewModels
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ConsultActivityBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.utils.getRealChannel
import com.melrodor.ai.utils.sendKeyBehaviorsEvent
import com.melrodor.ai.utils.startBreathingAnim
import com.melrodor.ai.utils.startActivity
import com.norbevex.basal.base.DataBindingConfig

class ConsultActivity : BaseActivity<HelpCenterViewModel, ConsultActivityBinding>() {

    private val mVM: HelpCenterViewModel by viewModels()


    override fun initData() {

        // Non-VIP users are sent away before the toast, the animation and the help request.
        if (!isVip()) {
            finish()
            return
        }
        Toast.makeText(this, "无需扫码，点击下方添加按钮即可跳转微信", Toast.LENGTH_LONG).show()
        startBreathingAnim(mBinding.tvLookMoreGoods, 0.95f, 800)
        mVM.requestHelpInfo(getRealChannel())
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets mVM as its view model and a ClickProxy under BR.click, which is how back
        // and toQYWx are called from the layout.
        return DataBindingConfig(R.layout.consult_activity, BR._all, mVM)
            .addBindingParam(BR.click, ClickProxy())
    }

    private val mClipManager: ClipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    inner class ClickProxy {
        fun back() = finish()

        fun toQYWx() {
            // A user who is not logged in goes to LoginActivity, and this tap ends there without
            // opening the link.
            if (!isLogin()) {
                startActivity<LoginActivity>()
                return
            }
            // Only a non-empty URL is opened and reported as a behavior event, so an absent or
            // not-yet-loaded link makes the tap do nothing.
            if (!mVM.helpInfo.notN.wxUrl.isNullOrEmpty()){
                // decodeString falls back to an empty string when no userId is stored.
                sendKeyBehaviorsEvent(mmkv.decodeString("userId","").toString(),1)
                val uri: Uri = Uri.parse(mVM.helpInfo.notN.wxUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this@ConsultActivity.startActivity(intent)
            }
        }
    }

    override fun initView() {
    }


}
