/*
 * Shows VIP packages with the first preselected, a three-hour countdown, comments and the cached
 * profile, then takes a WeChat or Alipay order from the view model and starts it. Completion is
 * detected three ways: the app-wide wxPaySuccess signal, Alipay's status, or, for browser orders,
 * a server status query on resume. Each ends in paid(), which refetches the profile; the page
 * closes only once that profile says VIP. Leaving without VIP shows a retention dialog until it
 * has been cancelled once.
 */
package com.melrodor.ai.ui.vip

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVipAnimeBinding
import com.melrodor.ai.adapter.VipAnimGoodsGridAdapter
import com.melrodor.ai.adapter.VipCommentAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.VipDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.AliPayResult
import com.melrodor.ai.utils.MountainSendPayEvent
import com.melrodor.ai.utils.WXPayUtils
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The VIP page every VIP entry opens: goods grid, pay method, comments. A purchase counts only
 * when WeChat reports success, Alipay answers "9000" or the server reports the order paid.
 */
class VipAnimeActivity : BaseActivity<VipAnimeViewModel, ActivityVipAnimeBinding>() {

    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    /**
     * Ticks the countdown shown through times; cancelled in onDestroy.
     */
    private var timeCount: TimeUtils? = null
    private var displayedDialog = false
    private var isPay = false
    /**
     * True for orders paid inside the WeChat app, false for browser payUrl orders, which onResume
     * checks with the server.
     */
    private var isRealWxPay = true
    /**
     * Set only from WeChat orders, empty when the server sends none; used for the status query and
     * submitPayTask.
     */
    private var wxPayTradeNo = ""
    /**
     * Index of the selected package, so a tap clears just that item instead of touching every
     * entry.
     */
    private var selIndex = 0

    private val goodsAdapter by lazy {
        VipAnimGoodsGridAdapter(this).apply {
            setOnItemClickListener { _, bean, position ->
                if (!bean.select) {
                    val list = currentList.toMutableList()
                    list[selIndex] = list[selIndex].copy(select = false)
                    list[position] = bean.copy(select = true)
                    submitList(list)
                }
                selIndex = position
                mViewModel.selGoods.set(bean)
            }
        }
    }
    private val commentAdapter by lazy { VipCommentAdapter(this) }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_vip_anime, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.adapter, commentAdapter)

    override fun initView() {
        // This channel redeems codes instead of buying.
        if (channel == "xlj") {
            startActivity(Intent(this, if (isLogin()) CdkActivity::class.java else LoginActivity::class.java))
            finish()
        }
        // Shows the cached profile at once; requestUser replaces it after a payment.
        mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.let { mViewModel.userInfo.set(it) }
        val wx = MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.cbWxPay.visibility = if (wx) View.VISIBLE else View.GONE
        mBinding.cbWxPay.isChecked = wx
        mBinding.cbAliPay.visibility = if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
        mBinding.cbAliPay.isChecked = !wx
        mBinding.rvVip.adapter = goodsAdapter
        sendTalkingDataEvent("Paid_page_display")
    }

    override fun initData() {
        // 3 * 60 * 60 * 1000 = 10,800,000 ms; each tick hands hour, minute and second to the
        // binding, and days and milliseconds are dropped.
        timeCount = TimeUtils(3 * 60 * 60 * 1000L, object : MyTimeListener {
            override fun onTimeChange(day: String, hour: String, minute: String, second: String, millisecond: String) {
                mViewModel.times.set(Triple(hour, minute, second))
            }
        })
        mViewModel.loadState.observe(this) { showToast(this, it.errMessage) }
        mViewModel.vipGoods.observe(this) {
            if (it.isNotEmpty()) {
                // Reset with the new list so the next tap clears the right item.
                selIndex = 0
                it[0].select = true
                mViewModel.selGoods.set(it[0])
                goodsAdapter.submitList(it)
            }
        }
        mViewModel.requestUser.observe(this) {
            mmkv.encode("userInfoBean", it)
            mViewModel.userInfo.set(it)
            // Ends the loading shown by paid().
            hideLoading()
            // A profile without VIP leaves the page open.
            if (it.isVIP()) {
                // The price is divided by 100 with integer division, so 2990 reports 29.
                MountainSendPayEvent(mmkv.decodeString("userId").toString(), (mViewModel.selGoods.get()?.actualPrice ?: 0) / 100)
                showToast(this, "会员开通成功")
                finish()
            }
        }
        appViewModel.wxPaySuccess.observe(this) { if (it && isPay) paid() }
        mViewModel.wxPay.observe(this) { bean ->
            bean ?: return@observe
            isPay = true
            wxPayTradeNo = bean.tradeNo ?: ""
            // An empty payUrl means pay in the WeChat app; otherwise the order opens in the
            // browser and onResume asks the server.
            isRealWxPay = bean.payUrl.isNullOrEmpty()
            if (isRealWxPay) {
                val s = bean.signature
                WXPayUtils.setWeChat(this, s.appid, bean.partnerId, bean.prepayId, "Sign=WXPay", s.noncestr, s.timestamp.toString(), s.sign)
            } else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.payUrl)))
        }
        mViewModel.aliPay.observe(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                // payV2 blocks, so it runs on IO; the result is handled back on Main.
                val status = AliPayResult(PayTask(this@VipAnimeActivity).payV2(it.payUrl, true)).resultStatus
                withContext(Dispatchers.Main) {
                    if (status == "9000") paid()
                    else showToast(this@VipAnimeActivity, if (status == "6001") "退出付款" else "支付失败")
                }
            }
        }
        mViewModel.zfPayResult.observe(this) {
            // payStatus 1 is paid, 0 unpaid, and any other value means the order was not found.
            if (it.payStatus == 1) paid()
            else showToastLong(this, if (it.payStatus == 0) "未支付" else "未查询到订单")
        }
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments()
    }

    /** A paid order: reports it, marks the cached user VIP and fetches the profile, which closes the page. */
    private fun paid() {
        isPay = false
        mViewModel.submitPayTask(wxPayTradeNo)
        // Marks the cached profile VIP right away, so pages reading the cache see it before
        // requestMyInfo answers.
        mmkv.encode("userInfoBean", mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.apply { vipGrade = 1 })
        appViewModel.notifyUserInfo.postValue(true)
        // The loading stays until requestUser arrives and hides it.
        showLoading("数据更新")
        mViewModel.requestMyInfo()
    }

    override fun onResume() {
        super.onResume()
        // Back from a pay page in the browser: ask the server whether the order was paid.
        if (isPay && !isRealWxPay) {
            // Cleared first so later resumes don't query the same order again.
            isPay = false
            mViewModel.zfPayStatus(wxPayTradeNo)
        }
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer updates a destroyed page.
        timeCount?.cancle()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // The back key goes through the same retention check as the back button; returning
            // true consumes it.
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class ClickProxy {
        /** A non-member leaving sees the retention offer once. */
        fun back() {
            sendTalkingDataEvent("Paid_click_return")
            if (isVip() || displayedDialog) {
                finish()
                return
            }
            // Cancelling marks the dialog as shown, so the next back closes the page; any other
            // answer buys the dialog's package, or the current one when it gives none.
            VipDialog(this@VipAnimeActivity) { type, bean ->
                if (type == "cancel") displayedDialog = true
                else {
                    bean?.let { mViewModel.selGoods.set(it) }
                    buyVip()
                }
            }.show(supportFragmentManager)
        }

        fun buyVip() {
            sendTalkingDataEvent("Paid_click_activation")
            // Alipay is used when its box is checked, otherwise WeChat.
            when {
                mViewModel.selGoods.get() == null -> showToast(this@VipAnimeActivity, "请选择要购买的会员类型")
                mBinding.cbAliPay.isChecked -> mViewModel.aliPays()
                else -> mViewModel.wxPays()
            }
        }

        /**
         * type 0 opens the privacy policy; any other value opens the VIP policy.
         */
        fun toPrivacy(type: Int) {
            startActivity(
                Intent(mActivity, WebActivity::class.java)
                    .putExtra("url", if (type == 0) Constants.PRIVACY_POLICY else Constants.VIP_PRIVACY_POLICY)
            )
        }
    }
}
