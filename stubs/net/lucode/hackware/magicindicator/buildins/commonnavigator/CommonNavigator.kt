// Stands in for MagicIndicator's CommonNavigator: a scrolling strip of the adapter's titles over its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : HorizontalScrollView(context) {
    var adapter: CommonNavigatorAdapter? = null
    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
    }

    /** Makes the title views and the indicator; the indicator view attaches it. */
    fun build() {
        removeAllViews()
        titles.removeAllViews()
        val adapter = adapter ?: return
        val box = FrameLayout(context)
        indicator = adapter.getIndicator(context)?.also { box.addView(it as View) }
        for (i in 0 until adapter.getCount()) {
            // The weight is always set, here on a wrap-content width; the library applies weights
            // only in adjust mode, with zero width.
            val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i))
            titles.addView(adapter.getTitleView(context, i) as View, params)
        }
        box.addView(titles)
        addView(box)
        onPageSelected(0)
    }

    fun onPageSelected(position: Int) {
        val count = titles.childCount
        for (i in 0 until count) {
            val title = titles.getChildAt(i) as IPagerTitleView
            if (i == position) title.onSelected(i, count) else title.onDeselected(i, count)
        }
        val selected = titles.getChildAt(position) ?: return
        indicator?.onTitleSelected(selected)
        post { smoothScrollTo(selected.left - (width - selected.width) / 2, 0) }
    }
}
