/*
 * Lists VideoListData rows. Tapping a row's cover opens an ImageBigDialog with that item's cover
 * and video, shown through the fragment manager given at construction.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDataVideoBinding
import com.melrodor.ai.dialog.ImageBigDialog
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VideoListData

class DataVideoAdapter(
    mContext: Context,
    var supportFragmentManager: FragmentManager
) : SimpleDataBindingAdapter<VideoListData, ItemDataVideoBinding>(
    mContext, R.layout.item_data_video, object : DiffUtil.ItemCallback<VideoListData>() {

        /**
         * Rows are matched by id, so an item keeps its row across list updates even if its other
         * fields change.
         */
        override fun areItemsTheSame(oldItem: VideoListData, newItem: VideoListData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoListData, newItem: VideoListData): Boolean {
            return oldItem == newItem
        }

    }
) {
    override fun onBindItem(
        mBinding: ItemDataVideoBinding,
        item: VideoListData,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        mBinding.item = item
        // The listener captures this item, so each rebind swaps it for the row's current item.
        mBinding.videoCover.setOnClickListener {
            val dialog = ImageBigDialog(
                mContext, item.cover, item.video
            )
            dialog.show(supportFragmentManager)
        }
    }
}
