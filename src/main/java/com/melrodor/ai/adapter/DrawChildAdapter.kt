/*
 * Binds each DrawListBean to its row by setting the binding's item variable. No other view is
 * touched here, and a null binding leaves the row unchanged.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDrawChildBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DrawListBean

class DrawChildAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<DrawListBean, ItemDrawChildBinding>(ctx,R.layout.item_draw_child,AdapterDIffer.drawDiff) {
    override fun onBindItem(
        binding: ItemDrawChildBinding?,
        item: DrawListBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding skips the row.
        binding?.let {
            it.item=item
        }
    }

}
