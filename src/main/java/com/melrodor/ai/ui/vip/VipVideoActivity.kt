/*
 * Drives a membership purchase page that plays a looping bundled video, lists membership plans and
 * lets the user pay with Alipay or WeChat. Plan data, user data and payment orders arrive as
 * LiveData from VipVideoViewModel, and the observers registered in initData react to them. A
 * payment goes through buyVip, then an order observer, then the payment SDK or a browser. A
 * success signal then marks the cached user as VIP and calls requestMyInfo, and the requestUser
 * observer closes the page once the server confirms VIP. The isPay and wxPayTradeNo fields carry
 * state from the order step to the success step.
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
import com.calleza.ai.databinding.ActivityVipVideoBinding
import com.melrodor.ai.adapter.VipCommentAdapter
import com.melrodor.ai.adapter.VipGoodsGridAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.VipDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.MountainSendPayEvent
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.appName
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.channel
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import com.calleza.ai.BR

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.melrodor.ai.utils.AliPayResult as PayResult

/**
 * 会员页面 播放小视频形式
 */

class VipVideoActivity : BaseActivity<VipVideoViewModel, ActivityVipVideoBinding>() {

    /** 是否已经展示过dialog*/
    var displayedDialog = false

    /** 是否是支付宝支付*/
    var isAlipay = false

    /** 支付订单号*/
    var wxPayTradeNo = ""

    /** 是否已发起支付*/
    var isPay = false

    /** 是否支付成功回传统计*/
    var isSent = false

    /** 选中的会员种类下标*/
    var selIndex = 0

    /** 倒计时*/
    private var timeCount: TimeUtils? = null

    /**
     * Records which WeChat route the latest order took: true when the in-app SDK request was sent,
     * false when the order's payUrl was opened in a browser.
     */
    var isRealWxPay = true

    /**
     * Taken from an application-scoped store, so wxPaySuccess and notifyUserInfo are shared with
     * other screens rather than owned by this activity.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(
            AppViewModel::class.java
        )
    }

    /**
     * Selecting a plan swaps two entries for copies with the select flag changed instead of
     * mutating them. For example, with selIndex 0 and a tap at position 2, index 0 becomes an
     * unselected copy and index 2 a selected one.
     */
    val mVipAdapter by lazy {
        VipGoodsGridAdapter(this).apply {
            setOnItemClickListener { _, bean, position ->
                val newList = this.currentList.toMutableList()
                if (!bean.select) {
                    newList.removeAt(selIndex)
                    newList.add(selIndex, this.currentList[selIndex].copy(select = false))
                    newList.removeAt(position)
                    newList.add(position, bean.copy(select = true))
                    submitList(newList)
                }
                // selIndex and selGoods are updated even when the tapped plan was already
                // selected, which leaves the list unchanged.
                selIndex = position
                mViewModel.selGoods.set(bean)
            }
        }
    }

    val commentAdapter by lazy { VipCommentAdapter(this) }

    override fun initData() {
        // Countdown of 3*60*60*1000 = 10,800,000 ms; each tick writes hour, minute and second into
        // mViewModel.times for the binding. It is cancelled in onDestroy.
        timeCount = TimeUtils(3 * 60 * 60 * 1000.toLong(), object : MyTimeListener {
            override fun onTimeChange(
                day: String,
                hour: String,
                minute: String,
                second: String,
                millisecond: String
            ) {
                mViewModel.times.set(Triple(hour, minute, second))
            }
        })
        // Fires after requestMyInfo. The cached user is always refreshed, but the success steps
        // run only when the server reports VIP.
        mViewModel.requestUser.observe(this) { bean ->
            mmkv.encode("userInfoBean", bean)
            hideLoading()
            // 支付成功
            if (bean.isVIP()) {
                isSent = true
                if (mViewModel.selGoods.get() != null) {
                    val price =
                        mViewModel.selGoods.notN.actualPrice / 100
                    MountainSendPayEvent(mmkv.decodeString("userId").toString(), price)
                } else {
                    MountainSendPayEvent(mmkv.decodeString("userId").toString(), 0)
                }
                showToast(this, "会员开通成功")
                // The finish is delayed 500 ms so the success toast can show, and it is skipped if
                // the activity is already finishing.
                Handler().postDelayed({
                    if (!isFinishing) {
                        hideLoading()
                        finish()
                    }
                }, 500)
            }
        }

        // Only acts while isPay is set, and clears it at once, so an emission without an order
        // from this page, or a repeated one, does not run the success steps twice.
        appViewModel.wxPaySuccess.observe(this) {
            if (it && isPay) {
                isPay = false
                if (mViewModel.selGoods.get() != null) {
                    val price = mViewModel.selGoods.notN.actualPrice / 100
                    MountainSendPayEvent(mmkv.decodeString("userId").toString(), price)
                }
                mViewModel.submitPayTask(wxPayTradeNo)
                mmkv.encode("userInfoBean", mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.apply {
                    this.vipGrade = 1
                })
                appViewModel.notifyUserInfo.postValue(true)  //广播通知
                // Stores a timestamp in seconds: the current epoch seconds plus 259200.
                mmkv.encode(
                    "vipDialogTime",
                    System.currentTimeMillis() / 1000 + 259200
                )
                showLoading("数据更新")
                if (intent.getStringExtra("type") == "vd") {
                    sendTalkingDataEvent("AI特效_会员页_支付成功")
                }
                mViewModel.requestMyInfo()
            }
        }

        // Sorts the list in place by actualPrice, highest first, and preselects index 0, so the
        // most expensive plan starts selected.
        mViewModel.vipGoods.observe(this) {
            if (it.isNotEmpty()) {
                it.sortByDescending { it.actualPrice }
                selIndex = 0
                mViewModel.selGoods.set(it[selIndex])
                it[selIndex].select = true
                mVipAdapter.submitList(it)
            }
        }

        // 微信支付
        mViewModel.wxPay.observe(this) { result ->
            result ?: return@observe
            isPay = true
            // An empty or missing payUrl means an in-app WeChat request built from the signature
            // fields. Otherwise the payUrl is opened with ACTION_VIEW.
            if (result.payUrl.isNullOrEmpty()) {
                isRealWxPay = true
                val msgApi =
                    WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true)
                msgApi.registerApp(Constants.WX_APP_ID)
                val request = PayReq() //调起微信
                request.appId = result.signature.appid
                request.partnerId = result.partnerId
                request.prepayId = result.prepayId
                request.packageValue = "Sign=WXPay"
                request.nonceStr = result.signature.noncestr
                request.timeStamp = result.signature.timestamp.toString()
                request.sign = result.signature.sign
                // Kept so that the success observer can pass this order number to submitPayTask.
                wxPayTradeNo = result.tradeNo ?: ""
                msgApi.sendReq(request)
            } else {
                isRealWxPay = false
                wxPayTradeNo = result.tradeNo ?: ""
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(result.payUrl)
                startActivity(intent)
            }
        }
        //支付宝支付
        mViewModel.aliPay.observe(this) {
            // The wxPay observer ignores null, so this clears any earlier WeChat order without
            // launching a payment.
            mViewModel.wxPay.value = null
           lifecycleScope.launch(Dispatchers.IO) {
               // payV2 blocks until the Alipay flow ends, which is why it runs on Dispatchers.IO.
               val result = PayTask(this@VipVideoActivity).payV2(it.payUrl, true)
               val resultInfo: String = PayResult(result).getResultStatus()
               // Only status "9000" is handled as success. Of the other statuses, only "4000" and
               // "6001" show a toast.
               if (resultInfo == "9000") {
                   mViewModel.submitPayTask(wxPayTradeNo)
                   mmkv.encode("userInfoBean", mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.apply {
                       this.vipGrade = 1
                   })
                   appViewModel.notifyUserInfo.postValue(true)  //广播通知
                   showLoading("数据更新")
                   if (intent.getStringExtra("type") == "vd") {
                       sendTalkingDataEvent("AI特效_会员页_支付成功")
                   }
                   mViewModel.requestMyInfo()
               } else {
                   // The toasts are posted back to the main thread because this block runs on an
                   // IO thread.
                   runOnUiThread {
                       if (resultInfo == "4000") Toast.makeText(
                           this@VipVideoActivity,
                           "参数错误",
                           Toast.LENGTH_SHORT
                       ).show()
                       if (resultInfo == "6001") Toast.makeText(
                           this@VipVideoActivity,
                           "退出付款",
                           Toast.LENGTH_SHORT
                       ).show()
                   }
               }
           }
        }
        //支付结果
        mViewModel.zfPayResult.observe(this) { result ->
            if (result.payStatus == 1) {
                // Same local VIP update as the WeChat path, applied when the polled result has
                // payStatus 1. It does not call submitPayTask.
                mmkv.encode("userInfoBean", mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.apply {
                    this.vipGrade = 1
                })
                appViewModel.notifyUserInfo.postValue(true)  //广播通知
                mmkv.encode(
                    "vipDialogTime",
                    System.currentTimeMillis() / 1000 + 259200
                )
                showLoading("数据更新")
                mViewModel.requestMyInfo()
            }
        }

        // Loading starts after all observers are registered, so the first results reach them. Any
        // loadState error is shown as a toast.
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments() //获取评论
        mViewModel.loadState.observe(this) {
            showToast(this, it.errMessage)
        }
    }

    override fun initView() {
        // For the "xlj" channel, the page forwards to CdkActivity, or to login when the user is
        // signed out, and then finishes.
        if ("xlj" == channel) {
            if (isLogin()) {
                var cls: Class<*> = CdkActivity::class.java
                if (cls.simpleName == "VipActivity" || cls.simpleName == "VipVideoActivity") cls =
                    VipAnimeActivity::class.java
                val intent = Intent(this, cls)
                intentValues(intent, emptyArray())
                startActivity(intent)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            finish()
        }
        mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.let {
            mViewModel.userInfo.set(it)
        }

        // Each checkbox is visible only when its "wxPay" or "aliPay" flag is set. Alipay starts
        // checked only when the "wxPay" flag is off.
        mBinding.cbWxPay.apply {
            visibility =
                if (MMKVUtils.decodeTrueBoolean("wxPay")) View.VISIBLE else View.GONE
            isChecked = MMKVUtils.decodeTrueBoolean("wxPay")
        }
        mBinding.cbAliPay.apply {
            visibility =
                if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
            isChecked = !MMKVUtils.decodeTrueBoolean("wxPay")
        }
        mBinding.rvVip.adapter = mVipAdapter

        mBinding.videoView.setOnPreparedListener { mp ->
            //循环播放
            mp.isLooping = true
            mp.start()
        }
        mBinding.videoView.setVideoURI(Uri.parse("android.resource://" + appPackageName + "/" + R.raw.vip_video))

        // Under this app name Alipay is forced on. Since buyVip checks cbAliPay first, Alipay then
        // wins even if WeChat is also checked.
        if (appName == "AI智听") {
            mBinding.cbAliPay.isChecked = true
        }
        sendTalkingDataEvent("Paid_page_display") //埋点：支付页面显示
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vip_video, BR.vm, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.adapter, commentAdapter)
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    /**
     * When isAlipay is set, user info is refreshed on return and the flag is cleared, so the
     * refresh happens once.
     */
    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
        if (isAlipay) {
            mViewModel.requestMyInfo()
            isAlipay = false
        }
    }

    override fun onDestroy() {
        // The video and countdown are released before super.onDestroy.
        mBinding.videoView.suspend()
        timeCount?.cancle()
        super.onDestroy()
    }

    inner class ClickProxy {
        /**
         * Non-VIP users get the retention dialog once. Choosing "cancel" sets displayedDialog, so
         * the next back press finishes the page.
         */
        fun back() {
            sendTalkingDataEvent("Paid_click_return") //埋点：支付页 点击返回
            if (isVip()) {
                finish()
                return
            }
            if (!displayedDialog) {
                VipDialog(
                    this@VipVideoActivity
                ) { type, bean ->
                    if ("cancel" == type) {
                        displayedDialog = true
                        return@VipDialog
                    }
                    // A null bean means buy the plan already selected on the page, and a toast is
                    // shown if none is selected. A non-null bean replaces the selection first.
                    if (bean == null) {
                        if (mViewModel.selGoods.get() == null) {
                            showToast(this@VipVideoActivity, "请选择要购买的会员类型")
                            return@VipDialog
                        }
                        ClickProxy().buyVip()
                    } else {
                        mViewModel.selGoods.set(bean)
                        ClickProxy().buyVip()
                    }
                }.show(supportFragmentManager)
            } else finish()
        }

        //充值
        fun buyVip() {
            // Tracking events are sent before the payment method is chosen. The extra event is
            // sent only for type "vd".
            sendTalkingDataEvent("Paid_click_activation") //埋点：支付页 点击激活
            if (intent.getStringExtra("type") == "vd") {
                sendTalkingDataEvent("AI特效_会员页_立即开通点击")
            }
            // The method comes from the checkbox state: Alipay when checked, otherwise WeChat.
            if (mBinding.cbAliPay.isChecked) {
                mViewModel.aliPays()
            } else {
                mViewModel.wxPays()
            }
        }

        //去币兑换页
        fun toCoinBuy() {
            // Only VIP users may go on. Signed-in users open CoinBuyActivity, and signed-out users
            // are sent to login.
            if (isVip()) {
                if (isLogin()) {
                    var cls: Class<*> = CoinBuyActivity::class.java
                    if (cls.simpleName == "VipActivity" || cls.simpleName == "VipVideoActivity") cls =
                        VipAnimeActivity::class.java
                    val intent = Intent(this@VipVideoActivity, cls)
                    intentValues(intent, emptyArray())
                    startActivity(intent)
                } else {
                    startActivity(Intent(this@VipVideoActivity, LoginActivity::class.java))
                }
            } else {
                showToast(this@VipVideoActivity, "开通会员后才可购买积分")
            }
        }

        //打开隐私协议页
        fun toPrivacy(type: Int) {
            // Type 0 opens PRIVACY_POLICY, and any other value opens VIP_PRIVACY_POLICY.
            startActivity(Intent(mActivity, WebActivity::class.java).apply {
                putExtra(
                    "url",
                    if (type == 0) Constants.PRIVACY_POLICY else Constants.VIP_PRIVACY_POLICY
                )
            })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is handled by back() and consumed, so the dialog logic also applies to the
        // hardware back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
