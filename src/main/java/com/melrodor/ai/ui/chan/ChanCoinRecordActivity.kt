/*
 * Shows the paged coin record list, reloading its first page on every resume and loading further
 * pages from the refresh layout's pull-down and load-more callbacks. Load errors from the view
 * model arrive through loadState. Messages that needShowVipDialog accepts are shown without their
 * code prefix, and users who are not VIP also get a guide dialog leading to login or a VIP page.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityChanCoinRecordBinding
import com.melrodor.ai.adapter.ChanCoinRecordAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ChanCoinRecordActivity :
    BaseActivity<ChanCoinRecordViewModel, ActivityChanCoinRecordBinding>() {
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_chan_coin_record, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.refreshListener, object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getChanCoinRecord(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getChanCoinRecord(false)
                }
            })
            .addBindingParam(BR.adapter, recordAdapter)

    override fun initData() {
        mViewModel.loadState.observe(this){
            hideLoading()
            try {
                // errMessage is built as "errCode,errorMsg" by the view model, so
                // substringAfter(",") drops the code; with no comma the whole text is shown.
                if ((it.errMessage ?: "").needShowVipDialog()){
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        // The dialog's button sends users who are not logged in to LoginActivity
                        // and everyone else to a VIP page.
                        mActivity.showVipGuideDialog { _ ->
                            val activity = this@ChanCoinRecordActivity
                            val pairs = emptyArray<Pair<String, Any?>>()
                            if (!activity.isLogin()) {
                                activity.startActivity(Intent(activity, LoginActivity::class.java))
                            } else {
                                // Picks VipAnimeActivity when VipVideoActivity's simple class name
                                // matches either listed string, otherwise VipVideoActivity.
                                val vipClz = if (VipVideoActivity::class.java.simpleName == "VipActivity" || VipVideoActivity::class.java.simpleName == "VipVideoActivity") VipAnimeActivity::class.java else VipVideoActivity::class.java
                                val intent = Intent(activity, vipClz)
                                intentValues(intent, pairs)
                                activity.startActivity(intent)
                            }
                        }
                    }
                } else {
                    showToast(this, it.errMessage)
                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * Starts from page one each time, so the list is current again after returning from a VIP or
     * login screen.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getChanCoinRecord(true)
    }

    override fun initView() {
        mBinding.apply {

        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun worksManage() {

        }
    }

    /**
     * Lazy, so the adapter is created on first access from the binding config and reused
     * afterwards.
     */
    private val recordAdapter: ChanCoinRecordAdapter by lazy {
        ChanCoinRecordAdapter(mActivity)
    }
}
