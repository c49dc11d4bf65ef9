/*
 * A clickable text span drawn as blue text with no underline. When tapped, it opens
 * WebViewActivity and passes the stored linkState as the "linkState" int extra. Before launching,
 * it makes the TextView's tap highlight transparent.
 */
package com.melrodor.ai.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.melrodor.ai.ui.web.WebViewActivity

class MyClickableSpan(linkState: Int, context: Context) : ClickableSpan() {
    private val context: Context
    private val linkState: Int

    override fun onClick(widget: View) {
        //去除高亮框
        avoidHintColor(widget)
        //跳转到webview界面
        val intent = Intent(context, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("linkState", linkState)
        intent.putExtras(bundle)
        // NEW_TASK lets startActivity work even when context is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 去除点击后的高亮
     * @param v
     */
    private fun avoidHintColor(v: View) {

        if (v is TextView) {
            v.highlightColor = context.resources.getColor(android.R.color.transparent)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#3598FF")
    }

    /**
     * The constructor parameters are copied into the private fields declared above.
     */
    init {
        this.context = context
        this.linkState = linkState
    }
}
