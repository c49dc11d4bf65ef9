/*
 * Shows a row of string tags with one marked selected: selIndex picks the highlighted tag,
 * getSelTag reads it back, and setSelIndex redraws every row so the highlight moves.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemConfigTagBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter

class CreationTagAdapter: SimpleDataBindingAdapter<String, ItemConfigTagBinding> {

    private var selIndex: Int = 0

    fun getSelTag(): String {
        if (itemCount == 0) {
            return ""
        }
        return getItem(selIndex)
    }

    constructor(ctx: Context) : super(ctx, R.layout.item_config_tag, AdapterDIffer.stringDiff)

    /**
     * With a single tag the index is left unchanged, because onBindItem marks the only tag as
     * selected anyway.
     */
    fun setSelIndex(selIndex: Int) {
        // 只有一个不需要更新数据
        if (itemCount == 1) return
        this.selIndex=selIndex
        notifyDataSetChanged()
    }

    override fun onBindItem(
        binding: ItemConfigTagBinding?,
        item: String?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.item = item
            it.tagText.isSelected = (selIndex == position) || itemCount == 1 // 只有一条数据也显示选中
        }
    }
}
