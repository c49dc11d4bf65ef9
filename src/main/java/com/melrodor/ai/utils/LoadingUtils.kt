/*
 * Builds a LoadingDialog with the given cancel and outside-touch options. showLoading shows it,
 * sets its message, and returns it so the caller can later pass it to hideLoading. hideLoading
 * accepts null and does nothing in that case.
 */
package com.melrodor.ai.utils

import android.content.Context

object LoadingUtils{

    fun showLoading(
        context: Context,
        msg: String,
        cancelable: Boolean = false,
        outside: Boolean = false,
        listener: LoadingDialog.LoadingListener? = null
    ): LoadingDialog {
        val loadingDialog = LoadingDialog.Builder(context)
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(outside)
            .build()
        loadingDialog.show()
        loadingDialog.setMessage(msg)
        return loadingDialog
    }

    fun hideLoading(loadingDialog: LoadingDialog?) {
        loadingDialog?.dismiss()
    }


}
