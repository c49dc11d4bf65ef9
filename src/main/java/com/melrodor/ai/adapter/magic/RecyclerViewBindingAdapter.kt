/*
 * Data-binding adapters that attach RecyclerView adapters from layout attributes. baseData
 * attaches a ListAdapter only on the first binding, first replacing any layout manager from the
 * layout with a new one of the same kind, and then passes the bound list to the adapter on every
 * binding. setAdapter attaches any adapter and registers an observer that scrolls to the first or
 * last item 100 ms after items change or are inserted.
 */
package com.melrodor.ai.adapter.magic

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.JvmStatic

class RecyclerViewBindingAdapter{

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["huaBaseAdapter", "huaSubmitList", "orientationStatus"], requireAll = false)
        fun <T, VH : RecyclerView.ViewHolder> baseData(
            recyclerView: RecyclerView,
            adapter: ListAdapter<T, VH>?,
            list: List<T>?,
            orientationStatus: Boolean
        ) {
            // With no adapter bound, the list is not submitted either.
            if (adapter == null) return
            // Only the first binding builds the layout manager and attaches the adapter; later
            // bindings skip straight to submitList.
            if (recyclerView.adapter == null) {
                // With no layout manager set, the adapter is attached without one being created
                // here.
                if (recyclerView.layoutManager != null) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is GridLayoutManager) {
                        val spanCount = layoutManager.spanCount
                        // Only the span count is carried over; the new grid uses default vertical
                        // orientation.
                        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
                    } else if (layoutManager is LinearLayoutManager) {
                        // orientationStatus defaults to false when the attribute is absent, so
                        // true gives a horizontal list and false a vertical one.
                        if (orientationStatus) { //1 横向
                            recyclerView.layoutManager = LinearLayoutManager(
                                recyclerView.context,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        } else {
                            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                        }
                    } else if (layoutManager is StaggeredGridLayoutManager) {
                        val spanCount = layoutManager.spanCount
                        val orientation = layoutManager.orientation
                        // Both span count and orientation are kept from the old manager.
                        recyclerView.layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
                    }
                }
                recyclerView.adapter = adapter
            }
            // Runs on every binding, so a new huaSubmitList value is diffed by the ListAdapter
            // against its current list.
            adapter.submitList(list)
        }

        @JvmStatic
        @BindingAdapter(value = ["baseAdapter", "autoScrollTop", "autoScrollBottom"], requireAll = false)
        fun setAdapter(
            recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, autoScrollTop: Boolean = false, autoScrollBottom: Boolean = false,
        ) {
            // Each call registers another observer, so binding the same adapter twice makes every
            // change schedule two scrolls.
            recyclerView.adapter = adapter
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                    super.onItemRangeChanged(positionStart, itemCount, payload)
                    // When both flags are true, only the scroll to the top happens.
                    if (autoScrollTop) {
                        // Posting delays the scroll until after the notify call has returned,
                        // giving the view time to take in the change.
                        recyclerView.postDelayed({
                            recyclerView.scrollToPosition(0)
                        }, 100)
                    } else if (autoScrollBottom) {
                        recyclerView.postDelayed({
                            // itemCount is read when the delayed task runs, so it reflects the
                            // size at that moment.
                            recyclerView.scrollToPosition(adapter.itemCount - 1)
                        }, 100)
                    }
                }

                // Removals and moves trigger no scrolling; only changes and inserts do.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (autoScrollTop) {
                        recyclerView.postDelayed({
                            recyclerView.scrollToPosition(0)
                        }, 100)
                    } else if (autoScrollBottom) {
                        recyclerView.postDelayed({
                            recyclerView.scrollToPosition(adapter.itemCount - 1)
                        }, 100)
                    }
                }
            })
        }
    }

}
