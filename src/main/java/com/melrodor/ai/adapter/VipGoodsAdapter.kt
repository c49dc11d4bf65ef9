/*
 * Binds GoodsDataState rows into the item_vip_goods list layout. The item view's selected state
 * follows each item's select flag, and lists are compared with AdapterDIffer.vipGoodsDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVipGoodsBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

/** VIP goods in a list; the selected one is drawn selected. */
class VipGoodsAdapter(ctx: Context) :
    SimpleDataBindingAdapter<GoodsDataState, ItemVipGoodsBinding>(ctx, R.layout.item_vip_goods, AdapterDIffer.vipGoodsDiff) {
    override fun onBindItem(binding: ItemVipGoodsBinding?, item: GoodsDataState?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.data = item
        // This is assigned on every bind, true or false, so recycled rows never keep an old
        // highlight.
        holder?.itemView?.isSelected = item?.select == true
    }
}
