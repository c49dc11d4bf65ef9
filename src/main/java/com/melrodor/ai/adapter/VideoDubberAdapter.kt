/*
 * Lists the text-to-video speakers, matching rows by id via aiVideoDubberDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemAiVideoDubberBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.AiVideoDubberBean

/** Text-to-video speakers: select marks the row, play the preview icon. */
class VideoDubberAdapter(ctx: Context) :
    SimpleDataBindingAdapter<AiVideoDubberBean, ItemAiVideoDubberBinding>(ctx, R.layout.item_ai_video_dubber, AdapterDIffer.aiVideoDubberDiff) {

    override fun onBindItem(binding: ItemAiVideoDubberBinding?, item: AiVideoDubberBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.apply {
            setDubberData(item)
            // Both selected states are assigned on each bind, so recycled rows drop the previous
            // speaker's select and play marks. The !! throws on a null item.
            rootLayout.isSelected = item!!.select
            playIcon.isSelected = item.play
        }
    }
}
