/*
 * A VIP purchase screen. It loads goods and reviews through VipViewModel, keeps one goods item
 * selected, and starts payment through the WeChat SDK, an external pay URL, Alipay's PayTask, or
 * PayClient on the "yl" channel, depending on what the view model emits. After a successful
 * payment the WeChat, Alipay and zfPayResult paths each call submitPayTask with wxPayTradeNo, set
 * vipGrade to 1 on the cached user bean, and call requestMyInfo. The requestUser observer then
 * stores the refreshed user and closes the screen after 500 ms. Observers are registered in
 * initData before the goods and reviews are fetched.
 */
package com.melrodor.ai.ui.vip

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVipBinding
import com.melrodor.ai.adapter.VipCommentAdapter
import com.melrodor.ai.adapter.VipGoodsAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.VipDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.MountainSendPayEvent
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.chinaums.pppay.unify.PayClient
import com.chinaums.pppay.unify.PayRequest
import com.calleza.ai.BR
import com.melrodor.ai.utils.AliPayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipActivity : BaseActivity<VipViewModel, ActivityVipBinding>() {

    /**
     * This view model is application-scoped, so its wxPaySuccess and notifyUserInfo events are
     * shared with other screens.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig
        = DataBindingConfig(R.layout.activity_vip, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.adapter, commentAdapter)

    var isAlipay = false
    private var timeCount: TimeUtils? = null
    var displayedDialog = false
    var isSent = false

    /**
     * This flag is set when a wxPay order starts and cleared on the first success event, so only a
     * payment started here is submitted, and only once.
     */
    var isPay = false
    var isRealWxPay = true
    var wxPayTradeNo = ""

    /**
     * This is the position of the selected item in the adapter's current list. The click handler
     * uses it to unselect the previous item.
     */
    var selIndex = 0
    val mVipAdapter: VipGoodsAdapter by lazy {
        val mVipAdapter = VipGoodsAdapter(this@VipActivity)
        // The handler builds a new list of copies instead of mutating items, so submitList sees
        // changed entries. For example, with selIndex 0 and a tap on position 2, item 0 is
        // replaced by a copy with select false and item 2 by a copy with select true, then
        // selIndex becomes 2. Tapping the already-selected item skips the list rebuild, but
        // selIndex and selGoods are still updated.
        mVipAdapter.setOnItemClickListener { v, item, position ->
            val listList = mVipAdapter.currentList.toMutableList()
            if (!item.select) {
                listList.removeAt(selIndex)
                listList.add(
                    selIndex,
                    mVipAdapter.currentList[selIndex].copy(select = false)
                )
                listList.removeAt(position)
                listList.add(position, item.copy(select = true))
                mVipAdapter.submitList(listList)
            }
            selIndex = position
            mViewModel.selGoods.set(item)
        }
        mVipAdapter
    }
    val commentAdapter: VipCommentAdapter by lazy {
        VipCommentAdapter(this@VipActivity)
    }

    override fun initData() {
        // The countdown spans 3 × 60 × 60 × 1000 = 10,800,000 ms, which is three hours. Each tick
        // pushes hour, minute and second into times for the layout.
        timeCount = TimeUtils(3 * 60 * 60 * 1000L, object : MyTimeListener {
            override fun onTimeChange(
                day: String, hour: String,
                minute: String, second: String, millisecond: String,
            ) {
                mViewModel.times.set(Triple(hour, minute, second))
            }
        })
        mViewModel.requestUser.observe(this) {
            mViewModel.userInfo.set(it)
            mmkv.encode("userInfoBean", it)
            // On the "yl" channel the screen closes after any user refresh, without checking VIP
            // status.
            if (channel == "yl") {
                showToast(this@VipActivity, "会员开通成功")
                // The 500 ms delay leaves the success toast visible before finish. The isFinishing
                // check skips the work if the activity is already closing.
                Handler().postDelayed(
                    {
                        if (!this@VipActivity.isFinishing) {
                            hideLoading()
                            finish()
                        }
                    }, 500
                )
            } else {
                if (it.isVIP()) {
                    isSent = true
                    if (mViewModel.selGoods.get() != null) {
                        // The purchase event reports actualPrice divided by 100. When no item is
                        // selected, 0 is reported instead.
                        val money = mViewModel.selGoods.notN.actualPrice / 100
                        MountainSendPayEvent(mmkv.decodeString("userId").toString(), money)
                    } else
                        MountainSendPayEvent(mmkv.decodeString("userId").toString(), 0)
                    showToast(this@VipActivity, "会员开通成功")
                    Handler().postDelayed(
                        {
                            if (!this@VipActivity.isFinishing) {
                                hideLoading()
                                finish()
                            }
                        }, 500
                    )
                }
            }
        }
        mViewModel.loadState.observe(this) {
            showToast(this@VipActivity, it.errMessage)
        }

        /*
        * 监听微信支付成功结果
        * */
        appViewModel.wxPaySuccess.observe(this) {
            if (it && isPay) {
                isPay = false
                mViewModel.submitPayTask(wxPayTradeNo)
                val updateUserBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                updateUserBean?.vipGrade = 1
                mmkv.encode("userInfoBean", updateUserBean)
                appViewModel.notifyUserInfo.postValue(true)
                // The value is stored in seconds: the current epoch second plus 72 × 60 × 60 =
                // 259,200. The Alipay success path does not write this key.
                val vipDialogTime = System.currentTimeMillis() / 1000 + 72 * 60 * 60
                mmkv.encode("vipDialogTime", vipDialogTime)
                showLoading("数据更新")
                mViewModel.requestMyInfo()
            }
        }
        mViewModel.vipGoods.observe(this) {
            if (it.isNotEmpty()) {
                it.sortedByDescending { goods -> goods.actualPrice }
                // The first item in the emitted list is preselected. Its select flag is set in
                // place before the list is submitted.
                selIndex = 0
                mViewModel.selGoods.set(it[selIndex])
                it[selIndex].select = true
                mVipAdapter.submitList(it)
            }
        }
        mViewModel.wxPay.observe(this) {
            // The aliPay and zfPayResult observers post null here to clear a stale order, so a
            // null value is ignored.
            if (it == null) return@observe
            isPay = true
            // On the "yl" channel the trade number is saved under "wxTradeNo", and payRes is
            // serialized to JSON as the PayClient payload. Without payRes, only a toast is shown.
            if (channel == "yl") {
                if (it.payRes != null) {
                    mmkv.encode("wxTradeNo", it.tradeNo)
                    val request = PayRequest()
                    request.type = "01"
                    request.payload = GsonUtil.GsonString(it.payRes)
                    PayClient.with(this).pay(request)
                } else
                    showToast(this, "支付参数为空，无法调起支付")
                return@observe
            }
            // An empty payUrl means a native WeChat SDK request built from the signed fields.
            // Otherwise payUrl is opened with an ACTION_VIEW intent.
            if (it.payUrl.isNullOrEmpty()) {
                // 微信支付
                isRealWxPay = true
                val wxApi =
                    WXAPIFactory.createWXAPI(this@VipActivity, Constants.WX_APP_ID, true)
                wxApi.registerApp(Constants.WX_APP_ID)
                val req = PayReq()
                req.appId = it.signature.appid
                req.partnerId = it.partnerId
                req.prepayId = it.prepayId
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.signature.noncestr
                req.timeStamp = it.signature.timestamp.toString()
                req.sign = it.signature.sign
                // The trade number is kept for the later submitPayTask call. A null value becomes
                // an empty string.
                wxPayTradeNo = it.tradeNo ?: ""
                wxApi.sendReq(req)
            } else {
                // 第三方 微信支付
                isRealWxPay = false
                wxPayTradeNo = it.tradeNo ?: ""
                val uri = Uri.parse(it.payUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
        mViewModel.aliPay.observe(this) {
            // Clearing wxPay means a later redelivery of the last WeChat order does not launch
            // that flow again.
            mViewModel.wxPay.value = null
            // payV2 blocks until the Alipay UI returns, so it runs on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {
                val alPay = PayTask(this@VipActivity)
                val aliPayResult = AliPayResult(alPay.payV2(it.payUrl, true))
                val resultStatus = aliPayResult.resultStatus
                // Only "9000" counts as success. "4000" and "6001" show toasts on the UI thread,
                // and any other status shows nothing.
                if (resultStatus == "9000") {
                    mViewModel.submitPayTask(wxPayTradeNo)
                    val updateUserBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                    updateUserBean?.vipGrade = 1
                    mmkv.encode("userInfoBean", updateUserBean)
                    appViewModel.notifyUserInfo.postValue(true)
                    showLoading("数据更新")
                    mViewModel.requestMyInfo()
                } else {
                    runOnUiThread {
                        if (resultStatus == "4000")
                            Toast.makeText(this@VipActivity, "参数错误", Toast.LENGTH_SHORT).show()
                        if (resultStatus == "6001") // 用户中途取消
                            Toast.makeText(this@VipActivity, "退出付款", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        mViewModel.zfPayResult.observe(this) {
            mViewModel.wxPay.value = null
            // A payStatus of 1 is success. A payStatus of 0 shows "未支付", and any other value shows
            // "未查询到订单".
            if (it.payStatus == 1) {
                // 成功
                mViewModel.submitPayTask(wxPayTradeNo)
                val updateUserBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                updateUserBean?.vipGrade = 1
                mmkv.encode("userInfoBean", updateUserBean)
                appViewModel.notifyUserInfo.postValue(true)
                val vipDialogTime = System.currentTimeMillis() / 1000 + 72 * 60 * 60
                mmkv.encode("vipDialogTime", vipDialogTime)
                showLoading("数据更新")
                mViewModel.requestMyInfo()
            } else {
                showToastLong(
                    this@VipActivity,
                    if (it.payStatus == 0) "未支付" else "未查询到订单"
                )
            }
        }
        // Fetching happens only after every observer is registered, so the first results are not
        // missed.
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments()
    }

    override fun initView() {
        // The "xlj" channel redirects to login or CdkActivity and finishes. finish does not
        // return, so the rest of initView still runs.
        if (channel == "xlj") {
            if (!isLogin())
                startActivity(Intent(this@VipActivity, LoginActivity::class.java))
            else startActivity(Intent(this@VipActivity, CdkActivity::class.java))
            finish()
        }
        // Outside "yl", a user who is already VIP gets a toast and the screen closes.
        if (channel != "yl" && isVip()) {
            showToast(this@VipActivity, "您已经是会员")
            finish()
        }
        mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.let {
            mViewModel.userInfo.set(it)
        }
        mBinding.also {
            // The stored "wxPay" flag sets WeChat's visibility and default check. Alipay is
            // checked whenever that flag is false.
            it.rbWxPay.visibility = if (MMKVUtils.decodeTrueBoolean("wxPay")) View.VISIBLE else View.GONE
            it.rbWxPay.isChecked = MMKVUtils.decodeTrueBoolean("wxPay")
            it.rbAliPay.visibility = if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
            it.rbAliPay.isChecked = !MMKVUtils.decodeTrueBoolean("wxPay")

            it.rvVipGoods.adapter = mVipAdapter
            // This overrides the visibility set above: the WeChat button shows only on the "yl" or
            // "test" channel, whatever the stored flag says.
            it.rbWxPay.also { m ->
                m.visibility = if (channel == "yl" || channel == "test")
                    View.VISIBLE else View.GONE
            }
        }
        sendTalkingDataEvent("Paid_page_display")
    }

    override fun onDestroy() {
        // Stopping the countdown here keeps it from ticking into a destroyed screen.
        timeCount?.cancle()
        super.onDestroy()
    }

    /**
     * Back presses go through ClickProxy.back so the retention dialog can appear. Returning true
     * consumes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (isAlipay) {
            mViewModel.requestMyInfo()
            isAlipay = false
        }
    }

    inner class ClickProxy {

        /**
         * A VIP user leaves at once. A non-VIP user gets VipDialog the first time. "cancel" sets
         * displayedDialog so the next back closes the screen. Any other button buys the dialog's
         * chosen item, or the current selection, with a toast when neither exists.
         */
        fun back(){
            sendTalkingDataEvent("Paid_click_return")
            if (isVip()) {
                this@VipActivity.finish()
            } else {
                if (!displayedDialog) {
                    VipDialog(this@VipActivity) { btn, select ->
                        if (btn == "cancel") {
                            displayedDialog = true
                        } else {
                            select?.let {
                                mViewModel.selGoods.set(it)
                                buyVip()
                            } ?: let {
                                if (mViewModel.selGoods.get() == null)
                                    showToast(this@VipActivity, "请选择要购买的会员类型")
                                else buyVip()
                            }
                        }
                    }.show(supportFragmentManager)
                } else finish()
            }
        }

        /**
         * A checked Alipay button calls aliPays, and anything else calls wxPays. The view model
         * answers through the aliPay or wxPay LiveData observed in initData.
         */
        fun buyVip(){
            sendTalkingDataEvent("Paid_click_activation")
            if (mBinding.rbAliPay.isChecked)
                mViewModel.aliPays()
            else mViewModel.wxPays()
        }

        /**
         * type 0 opens the general privacy policy and any other value opens the VIP policy. The
         * URL is passed to WebActivity as the "url" extra.
         */
        fun toPrivacy(type: Int) {
            val url = if (type == 0) {
                Constants.PRIVACY_POLICY
            } else Constants.VIP_PRIVACY_POLICY

            startActivity(
                Intent(mActivity, WebActivity::class.java)
                    .apply {
                        putExtra("url", url)
                    }
            )
        }
    }

}
