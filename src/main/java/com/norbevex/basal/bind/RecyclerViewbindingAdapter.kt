package com.norbevex.basal.bind

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewbindingAdapter {
    companion object {
        /**
         * Hands the list to the RecyclerView's ListAdapter. A copy is submitted: the page view
         * models append to and set the same list again, which the differ would otherwise ignore.
         */
        @Suppress("UNCHECKED_CAST")
        @BindingAdapter("submitList")
        @JvmStatic
        fun submitList(recyclerView: RecyclerView, list: List<Any?>?) {
            (recyclerView.adapter as? ListAdapter<Any?, *>)?.submitList(list?.let { ArrayList(it) })
        }
    }
}
