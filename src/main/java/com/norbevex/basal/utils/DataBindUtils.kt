package com.norbevex.basal.utils

import android.view.View
import androidx.databinding.BindingAdapter

object DataBindUtils {
    @BindingAdapter("visible")
    @JvmStatic
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** While an answer is still coming, the send button is disabled and dimmed. */
    @BindingAdapter("stopSend")
    @JvmStatic
    fun stopSend(view: View, stop: Boolean) {
        view.isEnabled = !stop
        view.alpha = if (stop) 0.5f else 1f
    }
}
