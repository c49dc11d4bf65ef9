/*
 * Lists the text-to-video styles, matching rows by id via aiVideoStyleDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemAiVideoStyleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.AiVideoStyleBean

/** Text-to-video styles; the chosen one is drawn selected. */
class AiVideoStyleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<AiVideoStyleBean, ItemAiVideoStyleBinding>(ctx, R.layout.item_ai_video_style, AdapterDIffer.aiVideoStyleDiff) {

    override fun onBindItem(binding: ItemAiVideoStyleBinding?, item: AiVideoStyleBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The selection is set on every bind, so a recycled row never keeps another style's state.
        // A null holder or item throws here.
        holder!!.itemView.isSelected = item!!.isSelect
        binding?.item = item
    }
}
