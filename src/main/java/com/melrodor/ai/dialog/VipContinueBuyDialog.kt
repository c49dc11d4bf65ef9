/*
 * Shows a bottom dialog that lists VIP goods in a horizontal list, lets the user pick one and pay
 * for it, and reports analytics events named after eventType. Goods arrive through the
 * queryVipGoods observer, which fills the adapter and preselects the first item. Item clicks
 * change the selection held in goodsId and prices. The pay button asks the view model for Alipay
 * or WeChat order data depending on the app's package name, and the matching observer starts the
 * payment. Success, whether from the Alipay thread through mHandler or from an EventBus PayEmpty
 * event, leads to selectUserInfo, which refreshes the user, may open phone binding and closes the
 * dialog.
 */
package com.melrodor.ai.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.calleza.ai.R
import com.calleza.ai.databinding.VideoVipOnecBuyLayoutBinding
import com.melrodor.ai.ui.video.LoginBindPhoneActivity
import com.melrodor.ai.utils.MountainSendPayEvent
import com.melrodor.ai.utils.Utils
import com.melrodor.ai.utils.WXPayUtils
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.startBreathingAnim
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.PayEmpty
import com.norbevex.basal.utils.spUserInfo
import com.melrodor.ai.utils.AliPayResult as PayResult
import com.norbevex.basal.utils.PreferenceStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipContinueBuyDialog(
    activity: Activity, supportFragmentManager: FragmentManager,
    val eventType: String
) : BaseDialog(Gravity.BOTTOM, width = -1) {
    /**
     * Id of the selected goods item, written by the default selection and by item clicks, read by
     * the pay button and cleared in onDestroy.
     */
    var goodsId: String? = null
    var activity: Activity = activity
    var supportFragmentManager: FragmentManager = supportFragmentManager
    /**
     * Price of the selected item in whole units (actualPrice divided by 100), reported after a
     * successful payment.
     */
    var prices: Int? = null
    /**
     * Keeps the view model so selectUserInfo can reach it outside onCreateDialog.
     */
    private var vipViewModel: ComposeDataViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.video_vip_onec_buy_layout
    }

    override fun canclable(): Boolean {
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The viewModels() delegate scopes the view model to this dialog fragment and creates it
        // lazily on first use.
        val viewModel: ComposeDataViewModel by viewModels()
        // If eventType matches none of the four branches, eventName stays empty and that empty
        // name is still sent.
        var eventName: String = ""
        // 上报视频页面会员购买展示事件
        when (eventType) {
            "record" -> {
                eventName = "Video_record_paid_display"
            }

            "tab" -> {
                eventName = "Video_sales_paid_display"
            }

            "home" -> {
                eventName = "Video_paid_display"
            }

            "material" -> {
                eventName = "Material_page_payment"
            }
        }
        sendTalkingDataEvent(eventName)

        val binding = this.binding as VideoVipOnecBuyLayoutBinding
        vipViewModel = viewModel
        val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.productList.layoutManager = manager

        val adapter = VipGoodsAdapter(activity)
        // Observers and the EventBus subscription are set up before getVipGoodsInfo(1) requests
        // the goods list.
        initNetData(binding, viewModel, adapter)
        initEventBus()
        viewModel.getVipGoodsInfo(1)

        adapter.setOnItemClickListener { _, item, position ->
            // 模拟选中效果
            adapter.setSelectPosition(position)
            // Integer division drops the remainder, so an actualPrice of 1990 gives prices 19.
            prices = (item?.actualPrice!!) / 100
            goodsId = item?.id.toString()
        }
        // Closing reports a close event for the current eventType, shows VideoVipTipsDialog, then
        // dismisses, which also runs onDestroy through onDismiss.
        binding.titleView.setOnClickListener {
            sendTalkingDataEvent(
                when (eventType) {
                    "record" -> {
                        "Video_record_with_paid_close"
                    }

                    "material" -> {
                        "Turn_off_paid_video_materials"
                    }

                    "tab" -> {
                        "Video_sales_with_paid_close"
                    }

                    "home" -> {
                        "Video_payment_close"
                    }

                    else -> {
                        ""
                    }
                }
            )
            VideoVipTipsDialog(activity, eventType).show(supportFragmentManager)
            dialog.dismiss()
        }
        binding.payOnceBy.setOnClickListener {
            sendTalkingDataEvent(
                when (eventType) {
                    "record" -> {
                        "Video_record_with_paid_clicks"
                    }

                    "material" -> {
                        "Material_payment_click"
                    }

                    "tab" -> {
                        "Video_sales_with_paid_clicks"
                    }

                    "home" -> {
                        "Video_payment_click"
                    }

                    else -> {
                        ""
                    }
                }
            )
            // Nothing happens until a goods item is selected. The package name check picks Alipay
            // for one application id and WeChat for all others.
            if (goodsId != null && goodsId!!.isNotEmpty()) {
                if (activity.packageName == "com.ledian.twdh") {
                    if (goodsId != null) {
                        viewModel.aliInfo(goodsId!!)
                    }
                } else {
                    if (goodsId != null) {
                        viewModel.wechatInfo(goodsId!!)
                    }
                }
            }

        }
        return dialog
    }

    override fun initDialogView() {
    }

    private fun initNetData(
        binding: VideoVipOnecBuyLayoutBinding,
        viewModel: ComposeDataViewModel,
        adapter: VipGoodsAdapter
    ) {
        startBreathingAnim(binding.payOnceBy)
        // Null order data is ignored, so only real Alipay order data starts a payment.
        viewModel.aliPayData.observe(this) {
            if (it == null) return@observe
            aliPay(it)
        }

        // 会员信息
        viewModel.queryVipGoods.observe(this) {
            // The adapter is attached only once goods data exists, and the list is also stored in
            // goodsList on the view model.
            viewModel.goodsList.set(it.goods)
            binding.productList.adapter = adapter
            adapter.submitList(it.goods)
            // 默认选中位置
            if (it.goods.isNotEmpty()) {
                // Preselects the first item, so paying works without a click. Its price is
                // converted the same way as in the click listener.
                goodsId = it.goods?.first()?.id.toString()
                prices = it.goods?.first()?.actualPrice!! / 100
            }
        }
        viewModel.wechatPayData.observe(this) {
            val wechatSignatureBeans = it.signature
            // Forwards the server-signed WeChat fields to WXPayUtils, with the timestamp turned
            // into a string and the fixed "Sign=WXPay" value.
            WXPayUtils.setWeChat(
                Utils.getApp().applicationContext,
                wechatSignatureBeans.appid,
                wechatSignatureBeans.partnerid,
                wechatSignatureBeans.prepayid,
                "Sign=WXPay",
                wechatSignatureBeans.noncestr,
                wechatSignatureBeans.timestamp.toString() + "",
                wechatSignatureBeans.sign
            )
        }
    }

    // 调起支付宝支付
    private fun aliPay(aliBean: AliPayBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Only the status
        // "9000" sends message 0 (success), and every other status sends message 1.
        val alipayRunnable = Runnable {
            // 实例化支付任务
            val payTask = PayTask(activity)
            // 执行支付操作，获取支付结果
            val result = payTask.payV2(aliBean.payUrl, true)
            // 解析支付结果
            val payResult = PayResult(result)
            val resultStatus = payResult.resultStatus!!
            // 根据支付结果状态通知主线程
            when (resultStatus) {
                "9000" -> mHandler.sendEmptyMessage(0)
                else -> mHandler.sendEmptyMessage(1)
            }
        }
        // 启动线程执行支付任务
        Thread(alipayRunnable).start()
    }

    /**
     * Runs on the main looper because sending events, showing a toast and observing LiveData in
     * selectUserInfo must happen on the UI thread. Returning false leaves the message to the
     * Handler's default handling.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        var eventName: String = ""

        // 根据消息标志进行不同的操作
        when (msg.what) {
            // Success reports the success event for eventType, then refreshes user info.
            0 -> {
                when (eventType) {
                    "record" -> {
                        eventName = "Video_record_delivery_payment_successful"
                    }

                    "tab" -> {
                        eventName = "Video_sales_delivery_payment_successful"
                    }

                    "home" -> {
                        eventName = "Video_details_payment_successful"
                    }

                    "material" -> {
                        eventName = "Video_material_payment_successful"
                    }
                }
                sendTalkingDataEvent(eventName)
                // 支付成功后，更新用户信息
                selectUserInfo()
            }

            // Failure reports the failure event and shows a toast. The dialog stays open so the
            // user can retry.
            1 -> {
                when (eventType) {
                    "record" -> {
                        eventName = "Video_record_delivery_payment_failed"
                    }

                    "tab" -> {
                        eventName = "Video_sales_delivery_payment_failed"
                    }

                    "home" -> {
                        eventName = "Video_details_payment_failed"
                    }

                    "material" -> {
                        eventName = "Video_material_payment_failed"
                    }
                }
                sendTalkingDataEvent(eventName)

                Alipay.showShortToast("支付失败")
            }
        }
        false
    }

    /**
     * 订阅相关方法
     */


    // 初始化事件订阅
    private fun initEventBus() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Dismissing tears down at once: the selection is cleared and the subscription removed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        goodsId = null
        // 在 Fragment 销毁时取消事件注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which selectUserInfo needs because it
     * observes LiveData. Here only a successful result refreshes the user. A failure only reports
     * an event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(payEvent: PayEmpty) {
        var eventName: String = ""
        if (payEvent.playResult) {
            when (eventType) {
                "record" -> {
                    eventName = "Video_record_delivery_payment_successful"
                }

                "tab" -> {
                    eventName = "Video_sales_delivery_payment_successful"
                }

                "home" -> {
                    eventName = "Video_details_payment_successful"
                }

                "material" -> {
                    eventName = "Video_material_payment_successful"
                }
            }
            sendTalkingDataEvent(eventName)
            // 处理支付结果
            selectUserInfo()
        } else {
            when (eventType) {
                "record" -> {
                    eventName = "Video_record_delivery_payment_failed"
                }

                "tab" -> {
                    eventName = "Video_sales_delivery_payment_failed"
                }

                "home" -> {
                    eventName = "Video_details_payment_failed"
                }

                "material" -> {
                    eventName = "Video_material_payment_failed"
                }
            }
            sendTalkingDataEvent(eventName)
        }
    }

    /**
     * The observer is attached before selectInfo() runs so the refreshed user is caught. On the
     * result it saves the user info. For apps other than one package name, it also reports the
     * payment with the userId and prices, and opens phone binding if no phone is stored. It then
     * dismisses the dialog.
     */
    private fun selectUserInfo() {
        vipViewModel?.selectUserInfo?.observe(this) {
            spUserInfo(it)
            //支付成功直接跳转
            if (Utils.getApp().packageName != "com.oxgrass.tuwen") {
                prices?.let { price ->
                    MountainSendPayEvent(it.userId.toString(), price)
                }
                // An empty stored phone (the default when "userPhone" is missing) means the
                // account has no bound phone, so LoginBindPhoneActivity opens with extra user =
                // "1".
                val phone = PreferenceStore.getInstance().getString("userPhone", "")
                if (phone!!.isEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("user", "1")
                    val reg = Intent(Utils.getApp().baseContext, LoginBindPhoneActivity::class.java)
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    reg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ContextCompat.startActivity(Utils.getApp().baseContext, reg.putExtras(bundle), null)
                }
            }
            dismiss()
        }
        vipViewModel?.selectInfo()

    }
}
