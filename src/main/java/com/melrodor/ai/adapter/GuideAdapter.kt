/*
 * Binds guide strings to item_guide rows. A full bind sets the item and schedules a delayed, empty
 * task on guideView. A payload bind only looks up the row's binding and changes nothing. A
 * listener with a single onFinished hook can be registered through setOnProgressListener.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemGuideBinding
import com.melrodor.ai.utils.getRandomIndex
import com.norbevex.basal.base.SimpleDataBindingAdapter

class GuideAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<String, ItemGuideBinding>(ctx, R.layout.item_guide, AdapterDIffer.stringDiff) {
    private var num = 0


    private var listener: OnProgressListener? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only a bind with no payloads reaches onBindItem; payload updates leave the row as it is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            DataBindingUtil.getBinding<ItemGuideBinding>(holder.itemView)
        }
    }

    fun setOnProgressListener(listener: OnProgressListener) {
        this.listener = listener
    }

    override fun onBindItem(
        binding: ItemGuideBinding?,
        item: String?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.apply {
            setItem(item)
            // The delay is getRandomIndex(5) times 100 ms, so rows start at staggered
            // times.
            guideView.postDelayed(
                {
                }, getRandomIndex(5) * 100L
            )
        }
    }

    /**
     * Callback with one onFinished hook, kept in listener once setOnProgressListener is called.
     */
    interface OnProgressListener {
        fun onFinished()
    }
}
