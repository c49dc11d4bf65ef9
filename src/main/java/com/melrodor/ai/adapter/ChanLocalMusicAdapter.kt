/*
 * Lists LocalMusicBean rows with sel and play layout variables. A full bind sets the data, sel and
 * play from the item. A bind with payloads updates only sel and play from currentList, so toggling
 * selection or playback avoids rebinding the whole row.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChanLocalMusicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.LocalMusicBean

class ChanLocalMusicAdapter(ctx: Context) :
    SimpleDataBindingAdapter<LocalMusicBean, ItemChanLocalMusicBinding>(
        ctx,
        R.layout.item_chan_local_music,
        AdapterDIffer.localMusicDiff
    ) {


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // A view with no attached binding gets no update.
            val binding = DataBindingUtil.getBinding<ItemChanLocalMusicBinding>(holder.itemView)
            if (binding != null) {
                // data is not reassigned here, so this path relies on the row already showing the
                // item at this position.
                binding.setSel(currentList[position].sel)
                binding.setPlay(currentList[position].play)
            }
        }
    }

    override fun onBindItem(
        binding: ItemChanLocalMusicBinding?,
        item: LocalMusicBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.apply {
            setData(item)
            // A null item sets both sel and play to null.
            setSel(item?.sel)
            setPlay(item?.play)
        }
    }
}
