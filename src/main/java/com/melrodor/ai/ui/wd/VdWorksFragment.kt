/*
 * Lists the user's photo-effect tasks page by page through the view model. The layout's refresh
 * control calls back for a fresh first page or the next page. Tapping a task either opens its
 * result or explains why it can't.
 */
package com.melrodor.ai.ui.wd

import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentVdWorksBinding
import com.melrodor.ai.adapter.VdWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.utils.intentValues
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** My photo-effect works (WorksActivity tab 2); a finished one opens VdResultActivity. */
class VdWorksFragment : BaseFragment<VdWorksViewModel, FragmentVdWorksBinding>() {
    private val worksAdapter by lazy {
        VdWorksAdapter(mActivity).apply {
            setOnItemClickListener { _, item, _ ->
                when (item.status) {
                    2 -> intentValues<VdResultActivity>("vdTaskBean" to item)
                    -1 -> mActivity.showToast("作品生成失败，请重新生成")
                    else -> mActivity.showToast("作品生成中，请稍后查看")
                }
            }
        }
    }

    /**
     * The refresh and load-more listener goes to the layout as uiState, along with the adapter.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_vd_works, BR.viewModel, mViewModel)
        .addBindingParam(BR.uiState, object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = mViewModel.getVdTaskList(true)

            override fun onLoadMore(refreshLayout: RefreshLayout) = mViewModel.getVdTaskList(false)
        })
        .addBindingParam(BR.adapter, worksAdapter)

    override fun initView() {
    }

    override fun initData() {
        // Observed with the view's lifecycle so a recreated view doesn't add a second toast
        // observer.
        mViewModel.loadState.observe(viewLifecycleOwner) { mActivity.showToast(it.errMessage) }
        // Loads the first page.
        mViewModel.getVdTaskList(true)
    }
}
