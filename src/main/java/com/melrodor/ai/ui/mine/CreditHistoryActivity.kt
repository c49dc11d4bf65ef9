/*
 * Lists the user's credit history in a refreshable, pageable list wired up through data binding.
 * The layout receives the view model, a ClickProxy for the back button, a refresh listener and a
 * CreditHistoryAdapter. Pull-to-refresh asks the view model for the first page, and load-more asks
 * for the next one. initData shows each error from loadState as a toast, then loads the first page
 * and the user's coin balance.
 */
package com.melrodor.ai.ui.mine

import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCreditHistoryBinding
import com.melrodor.ai.adapter.CreditHistoryAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 积分历史记录
 */
class CreditHistoryActivity : BaseActivity<CreditHistoryViewModel, ActivityCreditHistoryBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_credit_history, BR.viewModel, mViewModel)
            .addBindingParam(BR.clickProxy, ClickProxy())
            .addBindingParam(BR.refreshListener, object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getMyCreditHistory(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getMyCreditHistory(false)
                }

            })
            .addBindingParam(BR.adapter, CreditHistoryAdapter(mActivity))
    }

    override fun initView() {
        mBinding.run { }
    }
    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
    override fun initData() {
        // 获取状态码对应的消息
        mViewModel.loadState.observe(this) {
            // showToast is wrapped so that an exception thrown while showing the message is only
            // printed and the observer keeps running.
            try {
                showToast(this@CreditHistoryActivity, it.errMessage)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        mViewModel.getMyCreditHistory(true)
        mViewModel.getUserCoin()
    }





}
