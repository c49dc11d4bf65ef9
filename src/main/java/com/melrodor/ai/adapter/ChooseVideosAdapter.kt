/*
 * Lists the clips chosen for the video, matching rows by id through videoChooseDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ChooseVideoAdapterBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VideoChooseData

/** The clips the video will be made from. */
class ChooseVideosAdapter(ctx: Context) :
    SimpleDataBindingAdapter<VideoChooseData, ChooseVideoAdapterBinding>(ctx, R.layout.choose_video_adapter, AdapterDIffer.videoChooseDiff) {

    override fun onBindItem(binding: ChooseVideoAdapterBinding?, item: VideoChooseData?, holder: RecyclerView.ViewHolder?, position: Int) {
        // A null binding binds nothing; the item, even null, goes to the layout through setItem.
        binding?.setItem(item)
    }
}
