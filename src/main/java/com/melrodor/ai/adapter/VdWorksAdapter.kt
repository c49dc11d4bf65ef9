/*
 * Lists VdTaskBean items in item_vd_works rows, diffed by AdapterDIffer.vdWorksDiff; each bind
 * only passes the item to the layout's binding, which handles the display.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVdWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VdTaskBean

class VdWorksAdapter(ctx: Context) :
    SimpleDataBindingAdapter<VdTaskBean, ItemVdWorksBinding>(
        ctx,
        R.layout.item_vd_works,
        AdapterDIffer.vdWorksDiff
    ) {

    override fun onBindItem(
        binding: ItemVdWorksBinding?,
        item: VdTaskBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.apply {
            setItem(item)
        }

    }
}
