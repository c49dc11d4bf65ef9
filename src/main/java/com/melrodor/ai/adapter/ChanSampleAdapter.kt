/*
 * Binds ChanSampleVideoBean items as layout data and fills tvCount with a random figure that does
 * not come from the item.
 */
package com.melrodor.ai.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChanSampleBinding
import com.melrodor.ai.utils.getRandomIndex
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChanSampleVideoBean

class ChanSampleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<ChanSampleVideoBean, ItemChanSampleBinding>(
        ctx,
        R.layout.item_chan_sample,
        AdapterDIffer.chanSampleDiff
    ) {
    @SuppressLint("SetTextI18n")
    override fun onBindItem(
        binding: ItemChanSampleBinding?,
        item: ChanSampleVideoBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.apply {
            data = item
        }
        // The count is recomputed on every bind, so the same row can show a different number after
        // it is rebound or recycled. The text is that number followed by "W". tvCount!! throws if
        // the binding is null.
        binding?.tvCount!!.text = "${getRandomIndex(100)+1}W"
    }
}
