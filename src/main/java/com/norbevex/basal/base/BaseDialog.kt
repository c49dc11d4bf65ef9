/*
 * DialogFragment base that builds a plain Dialog, inflates the subclass's data-binding layout into
 * the window's decor view, then applies the constructor's gravity, width and height to the window.
 * Subclasses supply the layout, view setup and cancelable flag; the show helpers add the fragment
 * under its own tag.
 */
package com.norbevex.basal.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * 自定义弹框
 */
abstract class BaseDialog(
    val gravity: Int = Gravity.CENTER,//位置：例 底部、中间等
    val height: Int = WindowManager.LayoutParams.WRAP_CONTENT,//高度
    val width: Int = WindowManager.LayoutParams.WRAP_CONTENT,//宽度
) : DialogFragment() {

    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    /** Runs block on binding as the layout's generated binding class. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(block: T.() -> Unit) = (binding as T).block()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val window = dialog.window
        // Attaching to the decor view places the layout directly in the dialog window, so no
        // setContentView call follows.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutId(),
            (window?.decorView as ViewGroup),
            true
        )
        // Runs after binding is assigned, so initDialogView can use it.
        initDialogView()
        isCancelable = canclable()
        val wl: WindowManager.LayoutParams? = window.attributes
        wl?.apply {
            gravity = this@BaseDialog.gravity
            width = this@BaseDialog.width
            height = this@BaseDialog.height
        }
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = wl
        return dialog
    }

    abstract fun getLayoutId(): Int

    abstract fun initDialogView()

    abstract fun canclable(): Boolean

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, tag)
    }

    /**
     * commitAllowingStateLoss lets this run after the host saved its state, where show would
     * throw; the add may be lost on restore.
     */
    fun showAllStateLoss(fragmentManager: FragmentManager) {
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun showMyDialog(fragmentManager: FragmentManager): DialogFragment {
        super.show(fragmentManager, tag)
        return this
    }
}
