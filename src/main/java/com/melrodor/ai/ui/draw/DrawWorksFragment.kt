/*
 * Shows the user's paged list of draw tasks and opens DrawResultActivity when one is tapped. The
 * binding config gives the layout the view model, a refresh/load-more listener that calls
 * getDrawTaskList with true or false, and an adapter whose click handler chooses what to pass
 * based on item status. initData subscribes to loadState before the first refresh, so load errors
 * become toasts.
 */
package com.melrodor.ai.ui.draw

import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentDrawWorksBinding
import com.melrodor.ai.adapter.DrawWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import com.calleza.ai.BR
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.melrodor.ai.utils.intentValues

class DrawWorksFragment : BaseFragment<DrawWorksViewModel, FragmentDrawWorksBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_draw_works, BR.vm, mViewModel)
            .addBindingParam(BR.uiListener, object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawTaskList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawTaskList(true)
                }

            })
            .addBindingParam(BR.adapter, DrawWorksAdapter(mActivity).apply {
                // Status -1 only shows a toast. Status 2 passes the whole bean, and any other
                // status passes just taskNo.
                setOnItemClickListener { _, bean, position ->
                    if (bean.status == -1){
                        showToast(mActivity, "作品生成失败，请重新生成")
                    }else{
                        if (bean.status == 2){
                            intentValues<DrawResultActivity>(Pair("drawWorksBean", bean))
                        }else{
                            intentValues<DrawResultActivity>(Pair("taskNo", bean.taskNo))
                        }
                    }
                }
            })
    }

    override fun initView() {
        mBinding.apply {
        }
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            try {
                // A null errMessage is checked as empty, but a null message still reaches the
                // plain toast in the else branch.
                if ((it.errMessage ?: "").needShowVipDialog()){
                    hideLoading()
                    //需要开通会员
                    if (isVip()){
                        // The view model joins errors as "code,message", so substringAfter(",")
                        // drops the code. For example, "1001,text" becomes "text".
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    }else{
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        // Only non-VIP users get the guide dialog after the same toast, and its
                        // callback opens VipVideoActivity.
                        mActivity.showVipGuideDialog { _ ->
                            intentValues<VipVideoActivity>()
                        }
                    }
                }else{
                    showToast(mActivity, it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This runs after observe, so errors from the first load reach the observer.
        mViewModel.getDrawTaskList(true)
    }

}
