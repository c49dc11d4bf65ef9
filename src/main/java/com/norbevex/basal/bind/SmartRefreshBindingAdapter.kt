/*
 * Binding adapters that finish a SmartRefreshLayout's refresh or load-more when a bound Boolean is
 * true, switch its no-more-data mode and attach its listeners. The finish adapters ignore false,
 * so only a true value from the view model ends the indicator.
 */
package com.norbevex.basal.bind

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** Binds a page view model's success States and the screen's listeners to a SmartRefreshLayout. */
class SmartRefreshBindingAdapter {
    companion object {
        @BindingAdapter("smlzFinishRefresh")
        @JvmStatic
        fun setSMLZfinishRefresh(layout: SmartRefreshLayout, success: Boolean) {
            if (success) layout.finishRefresh()
        }

        @BindingAdapter("smlzFinishLoadMore")
        @JvmStatic
        fun setSMLZfinishLoadMore(layout: SmartRefreshLayout, success: Boolean) {
            if (success) layout.finishLoadMore()
        }

        @BindingAdapter("smlzFinishLoadMoreWithNoMoreData")
        @JvmStatic
        fun setSMLZfinishLoadMoreWithNoMoreData(layout: SmartRefreshLayout, noMore: Boolean) {
            if (noMore) layout.finishLoadMoreWithNoMoreData()
        }

        /**
         * With requireAll = false either listener may be bound alone; the missing one arrives as
         * null and is handed to the layout as null.
         */
        @BindingAdapter(value = ["smlzRefreshListener", "smlzLoadMoreListener"], requireAll = false)
        @JvmStatic
        fun setSMLZListener(layout: SmartRefreshLayout, refresh: OnRefreshListener?, loadMore: OnLoadMoreListener?) {
            layout.setOnRefreshListener(refresh)
            layout.setOnLoadMoreListener(loadMore)
        }

        /**
         * One listener object handles both refresh and load-more, in place of the pair bound by
         * smlzRefreshListener and smlzLoadMoreListener.
         */
        @BindingAdapter("refreshLoadListener")
        @JvmStatic
        fun bindRefreshLoadListener(layout: SmartRefreshLayout, listener: OnRefreshLoadMoreListener?) {
            layout.setOnRefreshLoadMoreListener(listener)
        }

        /** Ends a running refresh and load-more once the data arrived. */
        @BindingAdapter("finishRefreshLoadMore")
        @JvmStatic
        fun finishRefreshLoadMore(layout: SmartRefreshLayout, success: Boolean) {
            if (success) {
                layout.finishRefresh()
                layout.finishLoadMore()
            }
        }

        /**
         * Unlike smlzFinishLoadMoreWithNoMoreData, false is passed on here as well, so the
         * no-more-data mode is switched off again when the bound value turns false.
         */
        @BindingAdapter("noMoreData")
        @JvmStatic
        fun bindNoMoreData(layout: SmartRefreshLayout, noMore: Boolean) {
            layout.setNoMoreData(noMore)
        }
    }
}
