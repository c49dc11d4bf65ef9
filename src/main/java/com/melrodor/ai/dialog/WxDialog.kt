/*
 * Shows a centered dialog, 80% of the screen width and not cancelable, where the user can redeem
 * an activation code or open a customer-service link. On setup it binds the click handlers and the
 * view model, observes the redemption and profile results, and requests help info for the current
 * channel. A successful redemption marks the cached user as VIP in MMKV, tells the app-wide view
 * model, and then fetches the profile. When the profile arrives, it replaces the cached user and
 * closes the dialog.
 */
package com.melrodor.ai.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogWxBinding
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.utils.realChannel
import com.melrodor.ai.utils.sendKeyBehaviorsEvent
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.appName
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mmkv.MMKV

/**
 * The width is the screen width times 0.8, truncated; a 1080 px screen gives 864.
 */
class WxDialog(private val mActivity: FragmentActivity) : BaseDialog(Gravity.CENTER, width = (ScreenUtils.getScreenWidth(
    BaseApp.mBaseContext) * 0.8).toInt()) {
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(
            AppViewModel::class.java
        )
    }

    private val mDialogVM: WxDialogViewModel by viewModels()

    override fun canclable() = false

    override fun initDialogView() {
        val binding = binding as DialogWxBinding
        binding.apply {
            click = ClickProxy()
            vm = mDialogVM
        }
        mDialogVM.cdkResult.observe(this) {
            // Success needs both the response flag and a result field equal to "success"; anything
            // else shows the server's message instead.
            if (it.isSuccess && it.data.result == "success") {
                showToast(mActivity, "激活码激活成功，欢迎使用$appName")
                // Mark the cached user as VIP until the refreshed profile arrives
                val userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                if (userBean != null) {
                    userBean.vipGrade = 1
                }
                mmkv.encode("userInfoBean", userBean)
                appViewModel.notifyUserInfo.postValue(true)
                mDialogVM.requestMyInfo()
            } else {
                showToast(mActivity, it.message)
            }
        }
        // This fires only after requestMyInfo, so the dialog closes only once the refreshed
        // profile and its userId are stored.
        mDialogVM.requestUser.observe(this) {
            mmkv.encode("userInfoBean",it)
            mmkv.encode("userId",it.userId)
            appViewModel.notifyUserInfo.postValue(true)
            dialog?.dismiss()
        }
        mDialogVM.requestHelpInfo(realChannel)
    }

    inner class ClickProxy {
        fun back() {
            dismiss()
        }

        // Opens the customer service link outside the app
        fun toService() {
            // Returns without doing anything when the loaded help info has no link, which is the
            // case before requestHelpInfo has delivered one.
            if (mDialogVM.helpInfo.notN.wxUrl.isNullOrEmpty()) return
            sendKeyBehaviorsEvent(mmkv.decodeString("userId", "").toString(), 1)
            val uri: Uri = Uri.parse(mDialogVM.helpInfo.notN.wxUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK starts the viewer in its own task, apart from this dialog's activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        fun useCdk() {
            val binding = binding as DialogWxBinding
            // The code is trimmed, so input made only of whitespace counts as empty and is never
            // sent.
            val code = binding.etCdk.text.toString().trim()
            if (code.isEmpty()) {
                showToast(mActivity, "请输入激活码")
                return
            }
            mDialogVM.requestCDK(code)
        }
    }

    val mmkv by lazy { MMKV.defaultMMKV() }
    override fun getLayoutId() = R.layout.dialog_wx
}
