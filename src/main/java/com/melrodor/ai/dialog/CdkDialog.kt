/*
 * Redemption takes two requests: requestCDK with the trimmed code, then requestMyInfo for the
 * profile on success. The profile is written to MMKV and AppViewModel's notifyUserInfo is posted,
 * and only then does the dialog close. Every failure just toasts the server message.
 */
package com.melrodor.ai.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogCdkBinding
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.vip.CdkViewModel
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.appName
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mmkv.MMKV

/** Redeems an activation code; closes once the refreshed profile is stored. */
class CdkDialog(private val mActivity: FragmentActivity) : BaseDialog(width = -1) {
    private val vm: CdkViewModel by viewModels()

    override fun getLayoutId() = R.layout.dialog_cdk

    override fun canclable() = false

    override fun initDialogView() {
        binding<DialogCdkBinding> {
            ivClose.setOnClickListener { dismiss() }
            tvSubmit.setOnClickListener {
                val code = etCdk.text.toString().trim()
                // A code of only spaces trims to empty and sends nothing.
                if (code.isEmpty()) showToast(mActivity, "请输入激活码") else vm.requestCDK(code)
            }
        }
        vm.cdkResult.observe(this) {
            // Success needs both a successful response and data.result equal to "success".
            if (it.isSuccess && it.data.result == "success") {
                showToast(mActivity, "激活码激活成功，欢迎使用$appName")
                vm.requestMyInfo()
            } else showToast(mActivity, it.message)
        }
        vm.requestUser.observe(this) {
            MMKV.defaultMMKV().encode("userInfoBean", it)
            MMKV.defaultMMKV().encode("userId", it.userId)
            // This is posted after the MMKV writes, so observers read the new profile.
            ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java).notifyUserInfo.postValue(true)
            dismiss()
        }
    }
}
