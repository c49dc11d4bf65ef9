/*
 * Shows a paged list of video tasks of one kind, chosen by the taskType argument. initView copies
 * that argument into the view model's type and derives the adapter's isTxtToVideo flag from it.
 * Data binding gives the layout a refresh/load-more listener and the adapter, and each pull calls
 * getVideoTaskList, which picks its endpoint from type. initData reports load errors and asks for
 * the first page.
 */
package com.melrodor.ai.ui.video

import android.os.Bundle
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentVideoWorksBinding
import com.melrodor.ai.adapter.VideoWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 视频作品列表
 */
class VideoWorksFragment : BaseFragment<VideoWorksViewModel, FragmentVideoWorksBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(taskType: String) =
            VideoWorksFragment().apply {
                // The taskType string travels in the arguments so that initView can put it back
                // into the view model.
                arguments = Bundle().apply {
                    putString("taskType", taskType)
                }
            }
    }

    private val worksAdapter: VideoWorksAdapter by lazy {
        VideoWorksAdapter(mActivity).apply {
            // A status of -1 only shows a failure toast. Other items open VideoResultActivity with
            // the whole bean when not loading, or with just taskNo while still loading.
            setOnItemClickListener { v, item, pos ->
                if (item.status == -1) {
                    mActivity.showToast("作品生成失败，请重新生成")
                } else {
                    if (!item.isLoading(this@apply.isTxtToVideo)) {
                        intentValues<VideoResultActivity>(
                            "videoWorksBean" to item,
                            "taskType" to mViewModel.type.notN,
                        )
                    } else {
                        intentValues<VideoResultActivity>(
                            "taskNo" to item.taskNo,
                            "taskType" to mViewModel.type.notN,
                        )
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig
        = DataBindingConfig(R.layout.fragment_video_works, BR.worksViewModel, mViewModel)
            .addBindingParam(BR.refreshLoadListener, object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getVideoTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getVideoTaskList(false)
                }
            })
            .addBindingParam(BR.worksAdapter, worksAdapter)

    override fun initData() {
        mViewModel.loadState.observe(this) {
            try {
                // A null message counts as empty. When needShowVipDialog matches, only the text
                // after the first comma is shown, so a value in the view model's "code,message"
                // form such as "500,limit" shows "limit".
                if ((it.errMessage ?: "").needShowVipDialog()){
                    hideLoading()
                    if (isVip()){
                        showToastLong(mActivity,it.errMessage.substringAfter(","))
                    }else{
                        // 非VIP用户额外弹出VIP引导弹窗
                        showToastLong(mActivity,it.errMessage.substringAfter(","))
                        // Non-VIP users also get the guide dialog, whose action opens
                        // VipVideoActivity.
                        mActivity.showVipGuideDialog {
                            intentValues<VipVideoActivity>()
                        }
                    }
                }else{
                    mActivity.showToast(it.errMessage)
                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        // Loads page one. The endpoint depends on type, so type must already hold the argument
        // value.
        mViewModel.getVideoTaskList(true)
    }

    override fun initView() {
        arguments?.run {
            mViewModel.type.set(getString("taskType", "txtToVideo"))
        }

        worksAdapter.apply {
            // Every type other than "picToVideo", including the default "txtToVideo", counts as
            // text-to-video.
            isTxtToVideo = mViewModel.type.notN != "picToVideo"
        }


    }
}
