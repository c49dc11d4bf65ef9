/*
 * Shows a non-cancelable dialog anchored to the bottom that hosts a picture-to-video fragment
 * built from the given music string. When the dialog view is set up, the fragment gets a back
 * listener and is added to the child fragment manager. The close button and the fragment's back
 * action both dismiss the dialog.
 */
package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogPicToVideoBinding
import com.melrodor.ai.ui.video.PicToVideoFragment
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.utils.ScreenUtils
import com.tencent.mmkv.MMKV

class PicToVideoDialog(val pActivity: FragmentActivity, val customMusic: String = "", private val agree: (PicToVideoDialog) -> Unit = {}) : BaseDialog(Gravity.BOTTOM, ScreenUtils.dip2px(600f), ViewGroup.LayoutParams.MATCH_PARENT) {

    val mmkv by lazy { MMKV.defaultMMKV() }

    // Lazy, so one dialog instance creates the fragment at most once, and the same instance gets
    // the listener and is added to the container.
    val picToVideoFragment: PicToVideoFragment by lazy {
        PicToVideoFragment.newInstance(customMusic)
    }

    override fun getLayoutId(): Int = R.layout.dialog_pic_to_video

    override fun canclable(): Boolean = false

    override fun initDialogView() {
        binding<DialogPicToVideoBinding> {
            btnClose.setOnClickListener {
                dialog?.dismiss()
            }
            // Registered before the add transaction, so a back action from the embedded page
            // closes the whole dialog.
            picToVideoFragment.setOnFragmentJumpListener(object : PicToVideoFragment.OnFragmentJumpListener {
                override fun onBack() {
                    dialog?.dismiss()
                }
            })
            // Host the picture-to-video page inside the dialog
            childFragmentManager.beginTransaction().add(R.id.fragment_container, picToVideoFragment).show(picToVideoFragment).commit()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
