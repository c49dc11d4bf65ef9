/*
 * Each selection change first runs SimplePagerTitleView's own handling and then sets both scale
 * axes: 1 for the selected tab and minScale for every other tab.
 */
package com.melrodor.ai.adapter.magic

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab title shown at full size when selected and scaled down otherwise.
 */
class ScaleTransitionPagerTitleView(context: Context?) : SimplePagerTitleView(context) {
    /**
     * At 0.75, a title 40 px tall draws 30 px tall, shrinking about the view's pivot.
     */
    private val minScale = 0.75f

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        scaleX = 1f
        scaleY = 1f
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        scaleX = minScale
        scaleY = minScale
    }
}
