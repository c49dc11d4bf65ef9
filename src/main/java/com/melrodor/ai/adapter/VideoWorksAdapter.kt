/*
 * Binds my video tasks, matched by taskNo, and decides per row whether statusText shows.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVideoWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VideoTaskDetailsBean

/**
 * My videos. isTxtToVideo decides which statuses still count as loading (see isLoading).
 */
class VideoWorksAdapter(ctx: Context) :
    SimpleDataBindingAdapter<VideoTaskDetailsBean, ItemVideoWorksBinding>(ctx, R.layout.item_video_works, AdapterDIffer.videoWorksDiff) {
    /**
     * It is read only in onBindItem, so a change reaches rows only when they are bound again.
     */
    var isTxtToVideo = true

    override fun onBindItem(binding: ItemVideoWorksBinding?, item: VideoTaskDetailsBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.apply {
            this.item = item
            // Status -1 always shows the text; otherwise isLoading decides. A false result sets
            // statusText to GONE. The !! throws on a null item.
            statusText.isVisible = item!!.status == -1 || item.isLoading(isTxtToVideo)
        }
    }
}
