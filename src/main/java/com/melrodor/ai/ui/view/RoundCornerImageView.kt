/*
 * Clips the image view to rounded corners through an outline sized to the view's current width and
 * height, without redrawing the bitmap.
 */
package com.melrodor.ai.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView clipped to rounded corners (12dp). */
class RoundCornerImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        // The 12 dp radius is converted to pixels; at density 3 it is 36 px.
        val radius = 12 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        clipToOutline = true
    }
}
