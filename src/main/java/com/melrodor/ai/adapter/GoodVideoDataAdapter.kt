/*
 * Lists VideoCommodityBean items in item_good_video rows through data binding, with
 * AdapterDIffer.videoDataDiff deciding which rows change; each bind only hands the item to the
 * layout, which does its own display.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemGoodVideoBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VideoCommodityBean

class GoodVideoDataAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<VideoCommodityBean, ItemGoodVideoBinding>(
        ctx, R.layout.item_good_video, AdapterDIffer.videoDataDiff
    ) {

    override fun onBindItem(
        binding: ItemGoodVideoBinding?,
        item: VideoCommodityBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.setItem(item)

    }
}
