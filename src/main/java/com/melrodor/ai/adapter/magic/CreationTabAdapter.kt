/*
 * Supplies a MagicIndicator navigator with one tab title per category in the shared list and a
 * filled wrap indicator behind the selected tab. Each title is a ScaleTransitionPagerTitleView
 * placed inside a BadgePagerTitleView, and the badge wrapper is what the navigator receives. A tap
 * on a title reports its index and category title through clickItem, which the owner assigns after
 * construction.
 */
package com.melrodor.ai.adapter.magic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.norbevex.basal.model.CategoryBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class CreationTabAdapter(private val list: ArrayList<CategoryBean>) : CommonNavigatorAdapter() {

    /**
     * Left null, taps on titles do nothing because of the safe call.
     */
    var clickItem: ((index: Int, text: String) -> Unit)? = null
    override fun getCount(): Int {
        return list.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val badgePagerTitleView = BadgePagerTitleView(context)
        ScaleTransitionPagerTitleView(context).apply {
            text = list[index].title
            textSize = 14f
            normalColor = Color.parseColor("#FF283149")
            selectedColor = Color.parseColor("#FFFFFF")
            setOnClickListener {
                // The title is read from the list at tap time, not when the view was built.
                clickItem?.invoke(index, list[index].title)
            }
            badgePagerTitleView.innerPagerTitleView = this
        }
        return badgePagerTitleView
    }

    /**
     * Every tab returns the same weight, so no tab gets a larger share than another.
     */
    override fun getTitleWeight(context: Context?, index: Int): Float {
        return 2f
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun TextView.setDrawableIcon(drawableId: Int, direction: Int) {
        //direction:0左1上2右3下
        val drawable = resources.getDrawable(drawableId, null).apply {
            // setCompoundDrawables draws only within bounds already set on the drawable, so they
            // are set to its minimum size here.
            setBounds(0, 0, this.minimumWidth, this.minimumHeight)
        }
        when (direction) {
            0 -> this.setCompoundDrawables(drawable, null, null, null)
            1 -> this.setCompoundDrawables(null, drawable, null, null)
            2 -> this.setCompoundDrawables(null, null, drawable, null)
            3 -> this.setCompoundDrawables(null, null, null, drawable)
            else -> this.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun getIndicator(context: Context?): WrapPagerIndicator {
        return WrapPagerIndicator(context).apply {
            fillColor = Color.parseColor("#FFB382FF")
        }
    }
}
