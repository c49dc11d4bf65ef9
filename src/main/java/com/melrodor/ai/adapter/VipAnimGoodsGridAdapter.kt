/*
 * Binds each GoodsDataState into the item_vip_anim_goods_grid layout and sets the item view's
 * selected state from the item's select flag. Lists are compared with AdapterDIffer.vipGoodsDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVipAnimGoodsGridBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

/** VIP goods in the grid of VipAnimeActivity; the selected one is drawn selected. */
class VipAnimGoodsGridAdapter(ctx: Context) :
    SimpleDataBindingAdapter<GoodsDataState, ItemVipAnimGoodsGridBinding>(ctx, R.layout.item_vip_anim_goods_grid, AdapterDIffer.vipGoodsDiff) {
    override fun onBindItem(binding: ItemVipAnimGoodsGridBinding?, item: GoodsDataState?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.data = item
        // This is set on every bind, so a recycled view that showed a selected item is cleared. A
        // null item or a null flag counts as unselected.
        holder?.itemView?.isSelected = item?.select == true
    }
}
