/*
 * Binds music rows for a picker dialog, drawing two selected states from each MusicBean. select
 * marks the whole row, and play marks the play view.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDialogBgmBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.MusicBean

/*
音乐选择弹窗
*/
class DialogBgmAdapter(ctx: Context) :
    SimpleDataBindingAdapter<MusicBean, ItemDialogBgmBinding>(ctx, R.layout.item_dialog_bgm, AdapterDIffer.musicDiff){

    override fun onBindItem(
        binding: ItemDialogBgmBinding?,
        item: MusicBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // The holder and the item must both be non-null here. If either is null, this throws
        // before the binding is touched.
        holder!!.itemView.isSelected = item!!.select
        binding?.let {
            it.item = item
            it.playView.isSelected=item.play
        }
    }
}
