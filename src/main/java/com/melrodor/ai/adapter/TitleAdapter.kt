/*
 * Shows VideoStoryboardDataList titles whose text colour and background follow each item's select
 * flag. Its inline DiffUtil callback matches items by id, compares contents with equals, and
 * attaches the payload "update" to every changed item. Changed rows therefore go through the
 * payload branch of onBindViewHolder, which rebinds the item and restyles the title. Only new rows
 * and full rebinds reach onBindItem, which applies the same styling.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.TitleLyBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VideoStoryboardDataList

/**
 * The diff callback is passed straight to the base class, so any list given to the adapter is
 * diffed by these three rules.
 */
class TitleAdapter(mContext: Context) : SimpleDataBindingAdapter<VideoStoryboardDataList, TitleLyBinding>(mContext,
    R.layout.title_ly, object :
        DiffUtil.ItemCallback<VideoStoryboardDataList>() {

    override fun areItemsTheSame(oldItem: VideoStoryboardDataList, newItem: VideoStoryboardDataList): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VideoStoryboardDataList, newItem: VideoStoryboardDataList): Boolean {
        return oldItem == newItem
    }

    /**
     * Because the payload is never null, every changed row, including one whose select flag
     * flipped, takes the partial path.
     */
    override fun getChangePayload(oldItem: VideoStoryboardDataList, newItem: VideoStoryboardDataList): Any? {
        return "update" // 局部刷新
    }
}

) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            // findBinding also searches parent views. The row takes the changed item, and the
            // title's colour and background follow select.
            DataBindingUtil.findBinding<TitleLyBinding>(  holder.itemView  )?.let {
                it.setItem(currentList[position])
                if (currentList[position].select) {
                    it.titleText.setTextColor(Color.parseColor("#FF2084FF"))
                    it.titleText.setBackgroundResource(R.drawable.title_select_bg)
                } else {
                    it.titleText.setTextColor(Color.parseColor("#FF7A8095"))
                    it.titleText.setBackgroundResource(R.drawable.title_unselect_bg)
                }
            }
        }
    }

    // Full bind; it must match the payload branch's styling so a row looks the same however it was
    // bound.
    override fun onBindItem(
        mBinding: TitleLyBinding, item: VideoStoryboardDataList, holder: RecyclerView.ViewHolder?, position: Int
    ) {
        mBinding.setItem(item)
        // Selected titles get the highlight colour and title_select_bg; all others get the muted
        // colour and title_unselect_bg.
        if (item.select) {
            mBinding.titleText.setTextColor(Color.parseColor("#FF2084FF"))
            mBinding.titleText.setBackgroundResource(R.drawable.title_select_bg)
        } else {
            mBinding.titleText.setTextColor(Color.parseColor("#FF7A8095"))
            mBinding.titleText.setBackgroundResource(R.drawable.title_unselect_bg)
        }
    }
}
