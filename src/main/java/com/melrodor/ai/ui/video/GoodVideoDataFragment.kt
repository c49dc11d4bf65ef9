/*
 * Shows a paged, pull-to-refresh video list for one category. Data binding hands the layout the
 * refresh and load-more listeners and the adapter. Both listeners call `getGoodVideos` with the
 * current `categoryId`: refresh passes true and load-more passes false. Each value emitted by
 * `goodVideos` is passed to `analysisData`. Tapping an item sends an analytics event chosen by
 * `eventType`, then opens `VideoMaterialDetailsActivity2` with the item and `eventType`.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentGoodVideoDataBinding
import com.melrodor.ai.adapter.GoodVideoDataAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.calleza.ai.BR
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class GoodVideoDataFragment :
    BaseFragment<GoodVideoDataVm, FragmentGoodVideoDataBinding>() {

    /**
     * This is read from the arguments on every access, so `requireArguments` throws if the
     * fragment has no arguments bundle; a missing "id" key gives 0.
     */
    private val categoryId: Int
        get() = requireArguments().getInt("id")
    /**
     * A missing key falls back to "", which sends an empty event name on item clicks.
     */
    private val eventType: String
        get() = requireArguments().getString("eventType","")


    private val wxRecordRefresh = OnRefreshListener {
        mViewModel.getGoodVideos(true,categoryId)
    }
    private val wxRecordLoadMore = OnLoadMoreListener {
        mViewModel.getGoodVideos(false,categoryId) }

    override fun getDataBindingConfig(): DataBindingConfig {
       return DataBindingConfig(R.layout.fragment_good_video_data, BR.vm, mViewModel)
           .addBindingParam(BR.wxRecordRefresh, wxRecordRefresh)
           .addBindingParam(BR.wxRecordLoadMore, wxRecordLoadMore)
           .addBindingParam(BR.adapter, GoodVideoDataAdapter(requireContext()).apply {
            // Values other than "home" and "tab" still send an event, with an empty name.
            setOnItemClickListener { view, item, position ->

                sendTalkingDataEvent(when(eventType){
                    "home" -> "Video_module_click"
                    "tab" -> "Video_sales_list_click"
                    else -> ""
                })

                val bundle = Bundle()
                // The item is passed as a Parcelable under "data", next to the same `eventType`
                // this fragment received.
                bundle.putParcelable("data",item)
                bundle.putString("eventType",eventType)
                startActivity(Intent(context, VideoMaterialDetailsActivity2::class.java).apply {
                    putExtras(bundle)
                })
            }
        })
    }

    override fun initData() {
        // The first page is requested here with refresh=true, before the observer is attached.
        mViewModel.getGoodVideos(true,categoryId)
        // The observer is tied to the fragment's own lifecycle, not its view's lifecycle.
        mViewModel.goodVideos.observe(this){
            mViewModel.analysisData(it)
        }
    }
    override fun initView() {

        // Disable move animations so items don't jump when the list updates
        mBinding.recyclerView.itemAnimator = object : DefaultItemAnimator() {
            override fun animateMove(
                holder: RecyclerView.ViewHolder?,
                fromX: Int,
                fromY: Int,
                toX: Int,
                toY: Int
            ): Boolean {
                return false
            }
        }
    }
}
