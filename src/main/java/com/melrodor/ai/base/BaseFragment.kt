/*
 * Gives fragments the same login-gated, VIP-redirecting navigation and cached loading dialog as
 * BaseActivity, built on requireContext(), plus a helper that hides the soft keyboard.
 */
package com.melrodor.ai.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.utils.LoadingDialog
import com.melrodor.ai.utils.LoadingUtils
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.openPage
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbFragment

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding?> : BaseVmDbFragment<VM, DB>() {
    private var mLoadingDialog: LoadingDialog? = null


    /**
     * Follows the same rules as BaseActivity.gotoActivity. requireContext() throws
     * IllegalStateException when the fragment is not attached, so this works only while the
     * fragment is attached.
     */
    inline fun <reified A : Activity> gotoActivity(pair: Array<out Pair<String, Any>>, callBackValue: Int = -1) {
        if (!isLogin()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            return
        }


        val newcls = when (A::class.java.simpleName) {
            "VipActivity" -> { VipAnimeActivity::class.java
            }
            "VipVideoActivity" -> {
                VipAnimeActivity::class.java
            }
            else -> A::class.java
        }

        val intent = Intent(requireContext(), newcls)
        intentValues(intent, pair)
        if (callBackValue == -1) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, callBackValue)
        }
    }

    /** intentActivity, intentTo and intentVip open a page as utils' openPage does (VIP pages as VipAnimeActivity). */
    inline fun <reified A : Activity> intentActivity(vararg pairs: Pair<String, Any?>) = requireContext().openPage(A::class.java, pairs)

    inline fun <reified A : Activity> intentTo(vararg pairs: Pair<String, Any?>) = requireContext().openPage(A::class.java, pairs)

    /**
     * Unlike intentActivity and intentTo, this takes the class as an argument, so the target can
     * be chosen at runtime.
     */
    fun intentVip(cls: Class<out Activity>, vararg pairs: Pair<String, Any?>) = requireContext().openPage(cls, pairs)

    /**
     * Closes the keyboard for whichever window holds view, using that view's window token and no
     * hide flags.
     */
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Unlike the Activity version, this runs on the caller's thread. The dialog is created once,
     * so msg, cancelable and outside are used only on the first call.
     */
    fun showLoading(msg: String = "加载中", cancelable: Boolean = true, outside: Boolean = false) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingUtils.showLoading(requireContext(), msg, cancelable, outside)
        }
        mLoadingDialog?.show()
    }

    /**
     * There is no finishing check here. The dialog stays cached, so the next showLoading shows the
     * same instance.
     */
    fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    override fun useVmDb(): Pair<Boolean, Boolean> = true to true

}
