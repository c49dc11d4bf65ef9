/*
 * Lists DrawTaskDetailsBean items in item_choose_pic rows, binding the item and marking the row
 * view selected from its select flag.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChoosePicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DrawTaskDetailsBean

class PicChooseAdapter(ctx: Context) : SimpleDataBindingAdapter<DrawTaskDetailsBean, ItemChoosePicBinding>(
    ctx,
    R.layout.item_choose_pic,
    AdapterDIffer.dWorksDiff
) {

    override fun onBindItem(
        binding: ItemChoosePicBinding?,
        item: DrawTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.setItem(item)
        // Both !! operators throw when the holder or item is null.
        holder!!.itemView.isSelected = item!!.select
    }
}
