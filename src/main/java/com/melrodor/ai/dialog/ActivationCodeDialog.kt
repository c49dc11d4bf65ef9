/*
 * Shows a cancelable dialog that takes an activation code and redeems it through
 * ComposeDataViewModel together with the device's unique id. Observers are attached before the
 * confirm button's listener, so the view model's replies are always handled. A successful
 * redemption saves the expiry flag and expiry time to preferences, logs an analytics event and
 * asks for the user's info. The dialog closes only when that user info arrives, after it has been
 * saved.
 */
package com.melrodor.ai.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.calleza.ai.R
import com.calleza.ai.databinding.JhmDialogLayoutBinding
import com.melrodor.ai.utils.Utils
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.utils.spUserInfo
import com.norbevex.basal.utils.PreferenceStore as SpUtils
import com.melrodor.ai.utils.UniqueUtils

class ActivationCodeDialog(private val yqmCallBack: () -> Unit) : BaseDialog() {
    override fun initDialogView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.jhm_dialog_layout
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = super.onCreateDialog(savedInstanceState)
        // The view model is scoped to this dialog, so the request and both observers share one
        // instance.
        val mViewModel: ComposeDataViewModel by viewModels()
        (binding as JhmDialogLayoutBinding).run {
            initNetData(this, mViewModel)
            // 确定按钮点击事件
            confirmButton.setOnClickListener {
                val code = inputCode.text.toString().trim()
                // The input is trimmed first, so whitespace-only input counts as empty and sends
                // no request.
                if (code.isEmpty()) Toast.makeText(Utils.getApp().applicationContext, "请输入邀请码", Toast.LENGTH_SHORT).show()
                else {
                    val uniqueId = UniqueUtils.getUnique()
                    mViewModel.useCode(uniqueId, code)
                }

            }
            //取消按钮点击事件
            closeButton.setOnClickListener {
                dismiss()
            }
        }


        return mDialog
    }

    override fun canclable(): Boolean {
        return true
    }

    // 当Dialog关闭时，调用该方法
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDestroy()
    }

    // 在Dialog中初始化网络数据
    private fun initNetData(binding: JhmDialogLayoutBinding, mViewModel: ComposeDataViewModel) {
        mViewModel.apply {
            useJhmCode.observe(this@ActivationCodeDialog) {
                Toast.makeText(Utils.getApp().applicationContext, "激活码已被激活", Toast.LENGTH_LONG).show()
                SpUtils.getInstance().put("isExpire",it.isExpire)
                SpUtils.getInstance().put("expireTime",it.expireTime)

                // The dialog stays open here; it closes only when selectUserInfo emits.
                selectInfo()
                sendTalkingDataEvent("Activation_Code_success")

            }
            // After saving the user info, the dialog dismisses itself, which ends the redemption
            // flow.
            selectUserInfo.observe(this@ActivationCodeDialog) {
                spUserInfo(it)
                dismiss()

            }
        }
    }


}
