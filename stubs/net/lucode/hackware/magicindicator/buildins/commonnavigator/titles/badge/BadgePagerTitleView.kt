// Stands in for MagicIndicator's BadgePagerTitleView: holds the inner title view and passes its selection on.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class BadgePagerTitleView(context: Context?) : FrameLayout(context!!), IPagerTitleView {
    /**
     * Only the inner title is held here; the library's badge view and badge positioning are
     * absent.
     */
    var innerPagerTitleView: IPagerTitleView? = null
        set(value) {
            removeAllViews()
            field = value
            if (value != null) addView(value as View, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

    override fun onSelected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onSelected(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onDeselected(index, totalCount)
    }
}
