/*
 * Lists my product videos and hands each to its layout, matching rows by taskNo via
 * videoFinishDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemMyVideoFinishBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VideoTaskTWDetailsBean

/** My product videos with their state (processing, done, failed). */
class VideoFinishAdapter(ctx: Context) :
    SimpleDataBindingAdapter<VideoTaskTWDetailsBean, ItemMyVideoFinishBinding>(ctx, R.layout.item_my_video_finish, AdapterDIffer.videoFinishDiff) {

    override fun onBindItem(binding: ItemMyVideoFinishBinding?, item: VideoTaskTWDetailsBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        // All display of the task's state is left to the layout; a null binding skips the row.
        binding?.setItem(item)
    }
}
