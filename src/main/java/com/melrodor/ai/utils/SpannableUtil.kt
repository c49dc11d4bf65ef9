/*
 * Turns an agreement sentence into tappable text. Each function wraps the string in a
 * SpannableString and marks hard-coded character ranges with MyClickableSpan, each span carrying a
 * type number. It then sets LinkMovementMethod so the TextView passes taps on to those spans.
 */
package com.melrodor.ai.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

object SpannableUtil {
    /**
     * 同意协议 后面点击显示协议内容
     */
    fun showAgree(context: Context?,textView: TextView,s: String?) {
        val span = SpannableString(s)
        // End offsets are exclusive, so 9..15 covers indices 9 to 14 and 16..22 covers the next
        // six. A string shorter than 22 characters makes setSpan throw, and a null context throws
        // at the !!.
        span.setSpan(MyClickableSpan(2,context!!), 9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(MyClickableSpan(3,context), 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = span
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 同意协议 后面点击显示协议内容
     */
    fun showRequestFailInviteRecord(context: Context?,textView: TextView,s: String?) {
        val span = SpannableString(s)
        // The same two spans are shifted to 23..29 and 30..36, so the text needs at least 36
        // characters.
        span.setSpan(MyClickableSpan(2,context!!), 23, 29, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(MyClickableSpan(3,context), 30, 36, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = span
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 同意协议 后面点击显示协议内容
     */
    fun showVipAgree(context: Context?,textView: TextView,s: String?) {
        val span = SpannableString(s)
        // A single type-4 span covers indices 3 to 10, so the text needs at least 11 characters.
        span.setSpan(MyClickableSpan(4,context!!), 3, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = span
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
