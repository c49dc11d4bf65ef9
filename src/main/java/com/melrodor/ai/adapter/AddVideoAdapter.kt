/*
 * Binds each picked clip to its row via setVideoData. Rows are matched by id through
 * videoListDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemAddDataVideoBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VideoListData

/** The clips picked for the video; each row has a delete button (iv_delete). */
class AddVideoAdapter(ctx: Context) :
    SimpleDataBindingAdapter<VideoListData, ItemAddDataVideoBinding>(ctx, R.layout.item_add_data_video, AdapterDIffer.videoListDiff) {

    /**
     * A null binding skips the row, while a null item is passed on to the layout unchanged.
     */
    override fun onBindItem(binding: ItemAddDataVideoBinding?, item: VideoListData?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.setVideoData(item)
    }
}
