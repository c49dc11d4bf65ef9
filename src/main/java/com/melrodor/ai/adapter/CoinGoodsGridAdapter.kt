/*
 * Shows CoinGoodsBean items in a grid, with the row's selected state driven by item.select. A full
 * bind goes through the base adapter to onBindItem, which sets the data and the selected state. A
 * bind with payloads updates only the selected state from currentList, so changing the chosen item
 * does not rebind the rest of the row.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemCoinGoodsGridBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CoinGoodsBean

class CoinGoodsGridAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CoinGoodsBean, ItemCoinGoodsGridBinding>(
        ctx,
        R.layout.item_coin_goods_grid,
        AdapterDIffer.coinGoodsDiff
    ) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The binding is used only as a check: a view without one returns before its selection
            // changes.
            DataBindingUtil.getBinding<ItemCoinGoodsGridBinding>(holder.itemView)
                ?: return

            // Only the selected state changes; the bound data stays as it was.
            holder.itemView.setSelected(currentList[position].select)
        }
    }

    override fun onBindItem(
        binding: ItemCoinGoodsGridBinding?,
        item: CoinGoodsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.apply {
            data = item
            // item!! throws if a null item arrives with a non-null binding.
            holder?.itemView?.setSelected(item!!.select)
        }
    }
}
