/*
 * Short toasts, called plainly or on a Context; JvmName keeps the two JVM signatures apart.
 */
package com.norbevex.basal.reform

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOn")
fun Context.showToast(msg: String?) = showToast(this, msg)
