/*
 * Works like the list adapter but uses the item_vip_goods_grid layout. The item goes to data, the
 * view's selected state mirrors select, and lists are compared with AdapterDIffer.vipGoodsDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVipGoodsGridBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

/** VIP goods in a grid; the selected one is drawn selected. */
class VipGoodsGridAdapter(ctx: Context) :
    SimpleDataBindingAdapter<GoodsDataState, ItemVipGoodsGridBinding>(ctx, R.layout.item_vip_goods_grid, AdapterDIffer.vipGoodsDiff) {
    override fun onBindItem(binding: ItemVipGoodsGridBinding?, item: GoodsDataState?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.data = item
        // A null item or a null select gives false, so the cell draws unselected.
        holder?.itemView?.isSelected = item?.select == true
    }
}
