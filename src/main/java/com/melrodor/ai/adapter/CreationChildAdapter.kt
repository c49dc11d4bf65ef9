/*
 * Lists CreationListBean items using one of two layouts: item_creation_child, bound in onBindItem,
 * or item_video_template, bound in onBindItem2. The layout is chosen per adapter from the
 * categoryId given at construction, not per item, so every row in one adapter uses the same
 * layout.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemCreationChildBinding
import com.calleza.ai.databinding.ItemVideoTemplateBinding
import com.norbevex.basal.base.MoreTypeDataBindingAdapter
import com.norbevex.basal.model.CreationListBean

class CreationChildAdapter(ctx: Context, val categoryId: Int) :
    MoreTypeDataBindingAdapter<CreationListBean, ItemCreationChildBinding, ItemVideoTemplateBinding>(
        ctx,
        R.layout.item_creation_child,
        R.layout.item_video_template,
        AdapterDIffer.creationDiff
    ) {

    // Category -2 uses the video template layout
    override fun getItemViewType(position: Int): Int {

        // Every position gets the same type. For example, categoryId -2 gives 1 for all rows, and
        // categoryId 5 gives 0 for all rows.
        return if (categoryId == -2) 1 else 0
    }

    override fun onBindItem(
        binding: ItemCreationChildBinding?,
        item: CreationListBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.apply {
            data = item
        }
    }

    /**
     * Used for the rows of type 1 from getItemViewType; unlike onBindItem, its holder parameter is
     * non-null.
     */
    override fun onBindItem2(
        binding: ItemVideoTemplateBinding?,
        item: CreationListBean?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.apply {
            data = item
        }
    }
}
