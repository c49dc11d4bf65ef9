/*
 * Copies text to the system clipboard as a plain-text clip labelled "label", then shows a short
 * toast. copyTextContent always shows the same fixed message, while copyTextContentSuccess shows
 * the text the caller passes in.
 */
package com.melrodor.ai.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * 复制商品链接
 * content 复制的内容
 */
fun copyTextContent(content: String) {
    val cm = Utils.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    // 将文本内容放到系统剪贴板里。
    val mClipData = ClipData.newPlainText("label", content)
    cm!!.setPrimaryClip(mClipData)
    Toast.makeText(Utils.appContext(), "商品链接复制成功", Toast.LENGTH_SHORT).show()
}



fun copyTextContentSuccess(content: String, text: String) {
    val cm = Utils.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    // 将文本内容放到系统剪贴板里。
    val mClipData = ClipData.newPlainText("label", content)
    cm!!.setPrimaryClip(mClipData)
    Toast.makeText(Utils.appContext(), text, Toast.LENGTH_SHORT).show()
}
