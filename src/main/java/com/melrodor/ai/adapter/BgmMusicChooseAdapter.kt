/*
 * Lists background music choices. Each row's selected state follows item.select, and the play
 * icon's selected state follows item.play. An item with id 0 is the "none" entry: it shows noneTag
 * and hides the play icon.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemBgmMusicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.MusicBgmBean

class BgmMusicChooseAdapter(ctx: Context) :
    SimpleDataBindingAdapter<MusicBgmBean, ItemBgmMusicBinding>(
        ctx,
        R.layout.item_bgm_music,
        AdapterDIffer.musicBgmDiff
    ) {
    override fun onBindItem(
        binding: ItemBgmMusicBinding?,
        item: MusicBgmBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {

        // Both holder and item are forced non-null, so a null from the base adapter throws here.
        holder!!.itemView.setSelected(item!!.select)
        binding?.apply {
            data = item
            ivPlay.setSelected(item.play)
            // Each branch sets both views because recycled rows keep the visibility from their
            // previous item.
            if (item.id == 0) {
                noneTag.visibility = View.VISIBLE
                ivPlay.visibility = View.GONE
            } else {
                noneTag.visibility = View.GONE
                ivPlay.visibility = View.VISIBLE
            }
        }
    }
}
