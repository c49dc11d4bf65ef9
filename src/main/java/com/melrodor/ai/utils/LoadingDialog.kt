/*
 * A dialog with a spinner above a single text line, laid out in code, plus a builder that sets
 * only its two cancel flags.
 */
package com.melrodor.ai.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A modal spinner with a line of text under it, built in code. */
class LoadingDialog(context: Context) : Dialog(context) {
    private val message = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // setPadding takes raw pixels, so this padding is not scaled by screen density.
            setPadding(60, 48, 60, 48)
            addView(ProgressBar(context))
            addView(message)
        })
    }

    fun setMessage(msg: String) {
        message.text = msg
    }

    class Builder(private val context: Context) {
        private var cancelable = false
        private var outside = false

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCanceledOnTouchOutside(outside: Boolean) = apply { this.outside = outside }

        /**
         * With the builder defaults, neither the back key nor a tap outside closes the dialog, and
         * the message stays empty until setMessage.
         */
        fun build() = LoadingDialog(context).apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(outside)
        }
    }

    interface LoadingListener
}
