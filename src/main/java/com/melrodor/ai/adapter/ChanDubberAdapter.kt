/*
 * Lists DubberListState items. The row's selected state and isUse variable follow item.isUse, and
 * the isPlayer variable follows item.isPlayer. A full bind goes through the base adapter to
 * onBindItem. A bind with payloads skips that path and reapplies the same fields straight from
 * currentList, so a payload notification refreshes the row in place.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDubberBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DubberListState

class ChanDubberAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DubberListState, ItemDubberBinding>(
        ctx,
        R.layout.item_dubber,
        AdapterDIffer.dubberListDiff
    ) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Empty payloads mean a full bind; any payload, whatever its content, takes the partial
        // path.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Returns null when the item view has no attached binding, and the partial update is
            // then skipped.
            val binding = DataBindingUtil.getBinding<ItemDubberBinding>(holder.itemView)
            if (binding != null) {
                binding.data = (currentList[position])
                binding.itemLayout.setSelected(currentList[position].isUse)
                binding.setIsUse(currentList[position].isUse)
                binding.setIsPlayer(currentList[position].isPlayer)
            }
        }
    }

    override fun onBindItem(
        binding: ItemDubberBinding?,
        item: DubberListState?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.apply {
            data = item
            // item!! throws if a null item reaches a full bind.
            binding.itemLayout.setSelected(item!!.isUse)
            setIsUse(item.isUse)
            setIsPlayer(item.isPlayer)

        }


    }
}
