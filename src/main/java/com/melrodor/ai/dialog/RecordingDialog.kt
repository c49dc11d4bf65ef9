/*
 * Shows a full-screen, non-cancelable dialog with start, cancel and confirm buttons. Start only
 * shows a toast and cancel dismisses. Confirm passes a fixed string to the callback and then
 * dismisses.
 */
package com.melrodor.ai.dialog

import android.view.ViewGroup
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogRecordingBinding
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.reform.showToast

class RecordingDialog(private val confirm: (String) -> Unit) :
    BaseDialog(
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        width = ViewGroup.LayoutParams.MATCH_PARENT
    ) {
    override fun getLayoutId(): Int = R.layout.dialog_recording

    override fun canclable(): Boolean = false

    override fun initDialogView() {
        binding<DialogRecordingBinding> {
            btnStart.setOnClickListener {
                requireActivity().showToast("开始录音")
            }
            btnCancel.setOnClickListener {
                dialog?.dismiss()
            }
            btnConfirm.setOnClickListener {
                // The callback runs before dismissal, so the dialog is still showing while it
                // executes.
                confirm.invoke("完成")
                dialog?.dismiss()
            }
        }
    }
}
