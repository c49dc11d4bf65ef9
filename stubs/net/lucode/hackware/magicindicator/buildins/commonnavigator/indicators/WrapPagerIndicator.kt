// Stands in for MagicIndicator's WrapPagerIndicator: a rounded block of fillColor behind the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class WrapPagerIndicator(context: Context?) : View(context), IPagerIndicator {
    var fillColor = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var title: View? = null

    override fun onTitleSelected(title: View) {
        this.title = title
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val t = title ?: return
        paint.color = fillColor
        val radius = t.height / 2f
        // Fills exactly the title's bounds, without the library's padding or scroll-following
        // movement.
        canvas.drawRoundRect(t.left.toFloat(), t.top.toFloat(), t.right.toFloat(), t.bottom.toFloat(), radius, radius, paint)
    }
}
