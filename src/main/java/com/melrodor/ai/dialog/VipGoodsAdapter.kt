/*
 * Binds a list of goods into item rows and tracks one selected position. Items are matched by id
 * for identity and by full equality for content changes. Each bind strikes through the original
 * price, builds a purchase label from payPercentage, and shows the first tag only on the row at
 * layout position 0. It also marks the row whose layout position equals the selection.
 */
package com.melrodor.ai.dialog

import android.content.Context
import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemOldVipGoodsBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDTO

internal class VipGoodsAdapter(mContext: Context) :
    SimpleDataBindingAdapter<GoodsDTO, ItemOldVipGoodsBinding>(
        mContext,
        R.layout.item_old_vip_goods,
        object : DiffUtil.ItemCallback<GoodsDTO>() {
            override fun areItemsTheSame(oldItem: GoodsDTO, newItem: GoodsDTO) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: GoodsDTO, newItem: GoodsDTO) =
                oldItem == newItem
        }
    ) {
    // Starts at 0, so the first row shows as selected until setSelectPosition is called.
    private var selectPosition = 0

    fun setSelectPosition(position: Int) {
        selectPosition = position
        // Refreshes the whole list so both the previously selected row and the newly selected row
        // rebind.
        notifyDataSetChanged()
    }

    override fun onBindItem(
        mBinding: ItemOldVipGoodsBinding,
        item: GoodsDTO,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        mBinding.tvOriginalPrice.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.setBuyPercent("${item.payPercentage}%用户购买")
        mBinding.setGoods(item)

        mBinding.firstTag.isVisible = holder?.layoutPosition == 0

        if (holder?.layoutPosition == selectPosition) {
            mBinding.setIsSelected(true)
            mBinding.itemContent.scaleX = 1f
            mBinding.itemContent.scaleY = 1f
            mBinding.itemBg.scaleX = 1f
            mBinding.itemBg.scaleY = 1f
        } else {
            mBinding.setIsSelected(false)
            mBinding.itemContent.scaleX = 1f
            mBinding.itemContent.scaleY = 1f
            mBinding.itemBg.scaleX = 1f
            mBinding.itemBg.scaleY = 1f
        }
    }
}
