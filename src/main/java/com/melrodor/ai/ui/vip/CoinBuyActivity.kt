/*
 * Loads credit packages into a grid with the first one preselected, lets the user pick one and a
 * pay method, then asks the view model for a WeChat or Alipay order and starts that payment.
 * WeChat orders go to the WeChat SDK or, when the server sends a payUrl, to the browser. Alipay
 * orders run PayTask on a background thread. Success arrives through the application-wide
 * wxPaySuccess signal or Alipay's status, and both paths end in paid().
 */
package com.melrodor.ai.ui.vip

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCoinBuyBinding
import com.melrodor.ai.adapter.CoinGoodsGridAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.utils.AliPayResult
import com.melrodor.ai.utils.WXPayUtils
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.vm.ViewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Buys credits: a grid of credit packages, the pay method and a buy button. The page closes once
 * WeChat reports success or Alipay answers "9000"; callers reload the balance when they resume.
 */
class CoinBuyActivity : BaseActivity<CoinBuyViewModel, ActivityCoinBuyBinding>() {
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    /**
     * True from receiving a WeChat order until paid(), so an app-wide wxPaySuccess closes this
     * page only when this page started that payment.
     */
    private var isPay = false

    private val goodsAdapter by lazy {
        CoinGoodsGridAdapter(this).apply {
            setOnItemClickListener { _, item, position ->
                submitList(currentList.mapIndexed { i, g -> g.copy(select = i == position) })
                mViewModel.selGoods.set(item)
            }
        }
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_coin_buy).addBindingParam(BR.click, ClickProxy())

    override fun initView() {
        // The pay flags stored in MMKV decide which boxes show; Alipay starts checked whenever
        // WeChat is not, and buy() reads only the Alipay box.
        val wx = MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.cbWxPay.visibility = if (wx) View.VISIBLE else View.GONE
        mBinding.cbWxPay.isChecked = wx
        mBinding.cbAliPay.visibility = if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
        mBinding.cbAliPay.isChecked = !wx
        mBinding.rvCoin.adapter = goodsAdapter
    }

    override fun initData() {
        mViewModel.loadState.observe(this) { showToast(this, it.errMessage) }
        mViewModel.coinGoods.observe(this) {
            if (it.isNotEmpty()) {
                // Marks the first package selected in place and stores it, so buy() works without
                // a tap; an empty list leaves the page unchanged.
                it[0].select = true
                mViewModel.selGoods.set(it[0])
                goodsAdapter.submitList(it)
            }
        }
        appViewModel.wxPaySuccess.observe(this) { if (it && isPay) paid() }
        mViewModel.wxPay.observe(this) { bean ->
            bean ?: return@observe
            isPay = true
            if (bean.payUrl.isNullOrEmpty()) {
                val s = bean.signature
                WXPayUtils.setWeChat(this, s.appid, bean.partnerId, bean.prepayId, "Sign=WXPay", s.noncestr, s.timestamp.toString(), s.sign)
            } else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.payUrl)))
        }
        mViewModel.aliPay.observe(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                // payV2 blocks until the Alipay flow ends, so it runs on IO and only the result
                // moves back to Main.
                val status = AliPayResult(PayTask(this@CoinBuyActivity).payV2(it.payUrl, true)).resultStatus
                withContext(Dispatchers.Main) {
                    // Any status other than 9000 keeps the page open; 6001 gets the quit message,
                    // everything else the failure one.
                    if (status == "9000") paid()
                    else showToast(this@CoinBuyActivity, if (status == "6001") "退出付款" else "支付失败")
                }
            }
        }
        mViewModel.getCoinGoods()
    }

    private fun paid() {
        isPay = false
        // Asks listeners of the shared view model to reload the user's info.
        appViewModel.notifyUserInfo.postValue(true)
        showToast(this, "积分购买成功")
        finish()
    }

    inner class ClickProxy {
        fun back() = finish()

        fun buy() {
            when {
                mViewModel.selGoods.get() == null -> showToast(this@CoinBuyActivity, "请选择积分套餐")
                mBinding.cbAliPay.isChecked -> mViewModel.aliPays()
                else -> mViewModel.wxPays()
            }
        }
    }
}
