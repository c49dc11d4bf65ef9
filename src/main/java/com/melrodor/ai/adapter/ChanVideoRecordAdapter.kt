/*
 * Lists ChanTaskDetailsBean items as video records, binding each one directly as the
 * item_chan_video_record layout's data, with comparison done by AdapterDIffer.chanTaskListDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChanVideoRecordBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChanTaskDetailsBean

class ChanVideoRecordAdapter(ctx: Context) :
    SimpleDataBindingAdapter<ChanTaskDetailsBean, ItemChanVideoRecordBinding>(
        ctx,
        R.layout.item_chan_video_record,
        AdapterDIffer.chanTaskListDiff
    ) {
    override fun onBindItem(
        binding: ItemChanVideoRecordBinding?,
        item: ChanTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding leaves the row unbound.
        binding?.apply {
            data=item
        }
    }
}
