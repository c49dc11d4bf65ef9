/*
 * These spans override ClickableSpan's link look with a fixed blue and no underline. The two
 * subclasses only fix the title passed as "name"; the url always comes from the caller.
 */
package com.melrodor.ai.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melrodor.ai.ui.mine.WebActivity

/** A link in agreement text: opens url in WebActivity under name. */
open class AgreementSpan(private val context: Context, private val url: String, private val name: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        context.startActivity(Intent(context, WebActivity::class.java).putExtra("url", url).putExtra("name", name))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // Not calling super skips ClickableSpan's default link colour and underline.
        ds.color = Color.parseColor("#3598FF")
    }
}

class PrivacyAgreementSpan(context: Context, url: String) : AgreementSpan(context, url, "隐私政策")

class UserAgreementSpan(context: Context, url: String) : AgreementSpan(context, url, "服务协议")
