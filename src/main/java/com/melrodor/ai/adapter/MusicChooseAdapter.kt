/*
 * Lists MusicBean items in item_music rows, mapping two flags onto view selection: select marks
 * the whole row and play marks musicView.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemMusicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.MusicBean

class MusicChooseAdapter(ctx: Context) :
    SimpleDataBindingAdapter<MusicBean, ItemMusicBinding>(
        ctx,
        R.layout.item_music,
        AdapterDIffer.musicDiff
    ) {
    override fun onBindItem(
        binding: ItemMusicBinding?,
        item: MusicBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // Row choice and playback use separate views, so both states can show at once. Both !!
        // operators throw on a null holder or item.
        holder!!.itemView.isSelected = item!!.select
        binding?.apply {
            setItem(item)
            musicView.isSelected = item.play
        }
    }
}
