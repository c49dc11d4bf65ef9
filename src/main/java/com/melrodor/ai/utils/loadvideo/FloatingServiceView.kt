package com.melrodor.ai.utils.loadvideo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The button floating over a screen (customer service, picture-to-video). */
class FloatingServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun setOnFloatingClickListener(listener: OnFloatingClickListener) = setOnClickListener { listener.onClickView() }
}
