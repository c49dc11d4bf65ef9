/*
 * Converts dp to pixels with the display density and reads either the app window's width or the
 * display's full real width.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.norbevex.basal.BaseApp

object ScreenUtils {
    /**
     * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, so
     * 28 px.
     */
    fun dp2px(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Uses the application context, so BaseApp.mBaseContext must already be set.
     */
    fun dip2px(dp: Float) = dp2px(BaseApp.mBaseContext, dp)

    /** Width of the app's window area. */
    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    /** Full physical width, system bars included. */
    @Suppress("DEPRECATION")
    fun getOutScreenWidth(context: Context): Int {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(size)
        return size.x
    }
}
