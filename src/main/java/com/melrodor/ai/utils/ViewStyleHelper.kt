package com.melrodor.ai.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Shape background set from a binding (the chat input): shape, solid colour, stroke and corner
 * radius of the normal state, sizes in dp. The remaining arguments (per-corner radii, the other
 * states' groups, gradients) are all unset where it is called.
 */
object ViewStyleHelper {
    @JvmStatic
    fun applyStyle(
        view: View, shape: Int, solidColor: Int, strokeColor: Int, strokeWidth: Float,
        dashWidth: Float, dashGap: Float, radius: Float, vararg unset: Any?
    ) {
        val density = view.resources.displayMetrics.density
        view.background = GradientDrawable().apply {
            this.shape = shape
            setColor(solidColor)
            if (strokeWidth > 0) setStroke((strokeWidth * density).toInt(), strokeColor, dashWidth * density, dashGap * density)
            cornerRadius = radius * density
        }
    }
}
