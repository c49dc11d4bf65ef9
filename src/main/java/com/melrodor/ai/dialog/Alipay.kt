package com.melrodor.ai.dialog

import android.widget.Toast
import com.melrodor.ai.utils.Utils

/** Toasts of the pay dialogs' Alipay results. */
object Alipay {
    fun showShortToast(text: String) = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
}
