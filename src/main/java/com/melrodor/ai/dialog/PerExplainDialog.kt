/*
 * Shows a top-aligned, full-height dialog from pre_dialog_layout and gives the created Dialog to
 * the caller's callback; the cast layout binding is not used otherwise.
 */
package com.melrodor.ai.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.calleza.ai.R
import com.calleza.ai.databinding.PreDialogLayoutBinding
import com.norbevex.basal.base.BaseDialog

class PerExplainDialog(
    private val dialogCallBack: (Dialog) -> Unit,
) :
    BaseDialog(Gravity.TOP,
        height = ViewGroup.LayoutParams.MATCH_PARENT) {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        (binding as PreDialogLayoutBinding).apply {
            // The callback runs inside onCreateDialog, each time the dialog is created.
            dialogCallBack.invoke(dialog)
        }
        return dialog
    }



    override fun canclable(): Boolean = true
    override fun getLayoutId(): Int = R.layout.pre_dialog_layout


    override fun initDialogView() {

    }

}
