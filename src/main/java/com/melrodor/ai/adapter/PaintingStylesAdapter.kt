/*
 * Shows AIStyleBean items in either a grid layout or a linear layout, picked once per adapter by
 * parentIndex rather than per item. A full bind goes to onBindItem for the grid binding or
 * onBindItem2 for the linear one. A payload bind refreshes only the selected state, and the linear
 * layout also receives select as a binding variable.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDrawStylesGridBinding
import com.calleza.ai.databinding.ItemDrawStylesLinearBinding
import com.norbevex.basal.base.MoreTypeDataBindingAdapter
import com.norbevex.basal.model.AIStyleBean

/**
 * ctx!! throws when a null context is passed.
 */
class PaintingStylesAdapter(ctx: Context?, val parentIndex: Int) :
    MoreTypeDataBindingAdapter<AIStyleBean, ItemDrawStylesGridBinding, ItemDrawStylesLinearBinding>(
        ctx!!,
        R.layout.item_draw_styles_grid,
        R.layout.item_draw_styles_linear,
        AdapterDIffer.paintingStylesDiff
    ) {

    /**
     * Every position returns parentIndex, so all rows in one adapter share a layout; the payload
     * branch below treats 0 as grid and any other value as linear.
     */
    override fun getItemViewType(position: Int): Int {
        return parentIndex
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads only refresh selection, so a change of select does not reload the rest of the
        // row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder.itemViewType == 0) {
                DataBindingUtil.getBinding<ItemDrawStylesGridBinding>(holder.itemView)?.let {
                    it.itemLayout.isSelected = currentList[position].select
                }
            } else {
                DataBindingUtil.getBinding<ItemDrawStylesLinearBinding>(holder.itemView)?.let {
                    it.apply {
                        setSelect(currentList[position].select)
                        itemLayout.isSelected = currentList[position].select
                    }
                }
            }

        }
    }

    override fun onBindItem(
        binding: ItemDrawStylesGridBinding,
        item: AIStyleBean,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding.setItem(item)
        binding.itemLayout.isSelected = item.select
    }

    override fun onBindItem2(
        binding: ItemDrawStylesLinearBinding,
        item: AIStyleBean,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding.setItem(item)
        binding.itemLayout.isSelected = item.select
        binding.setSelect(currentList[position].select)
        // Linear rows always crop their image to fill the view.
        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
