/*
 * Settings screen that shows the app version, shows or hides channel-specific rows, and sends each
 * tap from the layout's click binding to a ClickProxy method. initView fetches the
 * application-scoped AppViewModel. The logout and account-removal confirmations use it to announce
 * user changes after overwriting the stored identity. Other handlers open web pages, a service
 * link or an activation flow, or clear the WebView cache.
 */
package com.melrodor.ai.ui.mine

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import android.webkit.WebView
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.SettingActivityBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.WxDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.vip.CdkActivity
import com.melrodor.ai.utils.isCdkChannel
import com.melrodor.ai.utils.showPrivacyDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.versionName
import com.norbevex.basal.vm.ViewModelScope
import kotlin.Pair

class SettingActivity : BaseActivity<BaseViewModel, SettingActivityBinding>() {
    /**
     * Shared across the application and assigned in initView, so no click handler may run before
     * initView, or the lateinit access throws.
     */
    lateinit var appViewModel: AppViewModel
    override fun useVmDb() = Pair(false, true)
    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout receives a ClickProxy under BR.click, and the handlers below are reached
        // through that binding.
        return DataBindingConfig(
            R.layout.setting_activity
        ).addBindingParam(BR.click, ClickProxy())
    }

    override fun initView() {
        // Without a bound phone the user is sent to login and this screen is closed.
        if (!isBindPhone()) {
            intent<LoginActivity>()
            finish()
        }
        mBinding.setVersionStr(versionName)
        // The CDK row shows for channel "xlj" or when isCdkChannel is true; for example, channel
        // "huawei" with isCdkChannel false hides it.
        mBinding.cdkChannelView.visibility = if (channel == "xlj" || isCdkChannel()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Shown only for the "huawei" or "honor" channels.
        mBinding.huaweiChannelView.visibility = if (channel == "huawei" || channel == "honor") {
            View.VISIBLE
        } else {
            View.GONE
        }
        appViewModel = ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)

    }

    override fun initData() {

    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun unlogin() {
            // A logged-out user is sent to login instead of seeing the dialog.
            if (!isLogin()) {
                intent<LoginActivity>()
                return
            }
            showPrivacyDialog(
                SpannableString("确定退出登录？"),
                "取消",
                "确定"
            ) {
                // Only the "confirm" answer acts; any other answer leaves stored state unchanged.
                if (it == "confirm") {
                    // The stored identity is overwritten first, then the three AppViewModel flags
                    // are set, then the screen closes.
                    MMKVUtils.encode("userId", "-1")
                    MMKVUtils.encode("uniqueId", "")
                    mmkv.encode("userInfoBean", Constants.userDefBean)
                    appViewModel.exitUserSuccess.value = true
                    appViewModel.notifyUserInfo.value = true
                    appViewModel.resetDid.value = true
                    finish()
                }
            }
        }

        fun logOff() {
            if (!isLogin()) {
                intent<LoginActivity>()
                return
            }
            showPrivacyDialog(
                SpannableString("注销账号将会失去所有的东西,是否继续"),
                "再想想",
                "确定"
            ) {
                // Same reset as unlogin: the same keys, the default user bean and the same three
                // flags.
                if (it == "confirm") {
                    MMKVUtils.encode("userId", "-1")
                    MMKVUtils.encode("uniqueId", "")
                    mmkv.encode("userInfoBean", Constants.userDefBean)
                    appViewModel.exitUserSuccess.value = true
                    appViewModel.notifyUserInfo.value = true
                    appViewModel.resetDid.value = true
                    finish()
                }
            }
        }

        fun toService() {
            // With no help result loaded, the tap does nothing.
            if (appViewModel.helpAppResult.get() != null) {
                val uri = Uri.parse(appViewModel.helpAppResult.getNotN().wxUrl)
                // 创建一个Intent对象，指定动作为ACTION_VIEW
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // 设置Intent的flag，启动新的任务栈
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // 启动Intent
                startActivity(intent)
            }

        }

        fun toAboutUs() {
            intent<AboutActivity>()
        }

        fun toFeedback() {
            intent<FeedbackActivity>()
        }

        fun toUserInfo() {
            intent<MyInfoActivity>()
        }

        //隐私政策
        fun privacy() {
            // The "url" and "name" keys are the extras WebActivity reads.
            intent<WebActivity>("url" to Constants.PRIVACY_POLICY, "name" to "隐私协议")
        }

        //用户协议
        fun toUser() {
            intent<WebActivity>("url" to Constants.USER_AGREEMENT, "name" to "用户隐私")
        }

        fun toActivate() {
            // CDK channels get WxDialog, and every other channel opens CdkActivity.
            if (isCdkChannel()) {
                WxDialog(this@SettingActivity).show(supportFragmentManager)
            } else {
                intent<CdkActivity>()
            }
        }

        fun clear() {
            // A temporary WebView is created only to call clearCache(true), which also removes
            // disk files, and is then destroyed to release it.
            val tempWebView = WebView(this@SettingActivity)
            tempWebView.clearCache(true)
            tempWebView.destroy()
        }
    }
}
