/*
 * Provides the shared base for the app's data-bound screens. It offers navigation that sends
 * signed-out users to LoginActivity and swaps VIP pages for VipAnimeActivity, one reusable loading
 * dialog, toasts with a fallback text, TalkingDataSDK page reports, and a single-permission
 * request flow. requestPermission stores its callback and onRequestPermissionsResult answers it
 * later, so a second request made before the first answer replaces the callback that gets the
 * result.
 */
package com.melrodor.ai.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.melrodor.ai.dialog.PerExplainDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.utils.LoadingDialog
import com.melrodor.ai.utils.LoadingUtils
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.openPage
import com.melrodor.ai.utils.pageIntent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbActivity
import com.tendcloud.tenddata.TalkingDataSDK
import com.norbevex.basal.utils.PreferenceStore

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding?> : BaseVmDbActivity<VM, DB>() {
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Holds only the latest requestPermission callback and is never cleared, so every later result
     * for code 1 still reaches it.
     */
    private var permissionCallback: PermissionCallback? = null
    private var explainDialog: Dialog? = null
    override fun useVmDb(): Pair<Boolean, Boolean> = true to true

    inline fun <reified A : Activity> gotoActivity(pair: Array<out Pair<String, Any>>, callBackValue: Int = -1) {

        // When isLogin() is false, LoginActivity opens instead and the pairs and request code are
        // dropped.
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }

        // Matching is by simple name, so gotoActivity<VipVideoActivity>(...) starts
        // VipAnimeActivity with the same extras.
        val newcls = when (A::class.java.simpleName) {
            "VipActivity" -> {
                VipAnimeActivity::class.java
            }
            "VipVideoActivity" -> {
                VipAnimeActivity::class.java
            }
            else -> A::class.java
        }

        val intent = Intent(this, newcls)
        intentValues(intent, pair)
        // The default of -1 means no result is wanted; any other value becomes the
        // startActivityForResult request code.
        if (callBackValue == -1) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, callBackValue)
        }
    }

    /** Opens cls with the extras (VIP pages as VipAnimeActivity); start, when given, launches the intent instead. */
    fun startActivity(cls: Class<out Activity>, vararg pairs: Pair<String, Any?>, start: (Intent) -> Unit = { startActivity(it) }) =
        start(pageIntent(cls, pairs))

    inline fun <reified A : Activity> intent(vararg pairs: Pair<String, Any?>) = openPage(A::class.java, pairs)

    inline fun <reified A : Activity> startVipActivity(vararg pairs: Pair<String, Any?>) = openPage(A::class.java, pairs)

    fun showLoading(msg: String = "加载中", cancelable: Boolean = true, outside: Boolean = false) {
        // Posted to the UI thread so background code can call it. The dialog is built once and
        // reused, so msg, cancelable and outside are passed only on the first call.
        runOnUiThread {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingUtils.showLoading(this@BaseActivity, msg, cancelable, outside)
            }
            mLoadingDialog?.show()
        }

    }

    fun hideLoading() {
        // This is skipped while the Activity is finishing, and the cached dialog is kept.
        if (!isFinishing) {
            mLoadingDialog?.dismiss()
        }
    }

    open fun showShortToast(text: String?) {
        // Null or empty text shows the fixed fallback message instead.
        if (!TextUtils.isEmpty(text)) Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show() else Toast.makeText(
            applicationContext,
            "数据异常",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onPause() {
        super.onPause()

        // Reported under the runtime subclass's simple name, the same name onStart sends, so each
        // screen is tracked on its own.
        TalkingDataSDK.onPageEnd(this, this::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        TalkingDataSDK.onPageBegin(this, this::class.java.simpleName)
    }
    interface PermissionCallback {
        fun onPermissionGranted(permission: String)
        fun onPermissionDenied(permission: String)
    }

//动态权限请求封装
    fun requestPermission(permission: String, callback: PermissionCallback) {

        permissionCallback = callback
        // The "permssion" flag is stored in PreferenceStore, so the explanation dialog shows only
        // on the first request, whatever the permission.
        if (!PreferenceStore.getInstance().getBoolean("permssion", false)) {
            PreferenceStore.getInstance().put("permssion", true)
            PerExplainDialog {
                explainDialog = it
            }.show(supportFragmentManager)
        }
        // A permission that is already granted skips the prompt and calls onPermissionGranted at
        // once. Otherwise the answer arrives under request code 1.
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(this, arrayOf(permission), 1)
        } else {
            callback.onPermissionGranted(permission)
        }


    }

    // The answer to requestPermission's request (code 1) goes to its callback, and the explanation dialog closes.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 1) return
        explainDialog?.dismiss()
        // grantResults is read at the same index as permissions. When both arrays are empty, as
        // Android delivers for an interrupted request, neither callback runs.
        permissions.forEachIndexed { i, permission ->
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) permissionCallback?.onPermissionGranted(permission)
            else permissionCallback?.onPermissionDenied(permission)
        }
    }


}
