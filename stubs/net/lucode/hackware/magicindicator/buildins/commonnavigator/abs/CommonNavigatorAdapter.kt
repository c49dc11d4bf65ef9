// Stands in for MagicIndicator's CommonNavigatorAdapter: the tab count, title views, their weights and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context?, index: Int): IPagerTitleView
    abstract fun getIndicator(context: Context?): IPagerIndicator?
    open fun getTitleWeight(context: Context?, index: Int) = 1f
}
