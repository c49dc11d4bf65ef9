/*
 * Shows a centered membership upsell dialog that loads the first VIP goods item, lets the user pay
 * for it, and reports each step as an analytics event chosen by eventType. onCreateDialog wires up
 * the view model, starts the observers in initNetData and registers with EventBus before it
 * requests the goods. The buy button then requests Alipay or WeChat order data, depending on the
 * package name. Alipay results come back through mHandler and PayEmpty events come back through
 * payResult. Both success paths run selectUserInfo, which stores the user, may open phone binding,
 * and then dismisses the dialog.
 */
package com.melrodor.ai.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.alipay.sdk.app.PayTask
import com.calleza.ai.R
import com.calleza.ai.databinding.VideoVipTipsLayoutBinding
import com.melrodor.ai.ui.video.LoginBindPhoneActivity
import com.melrodor.ai.utils.MountainSendPayEvent
import com.melrodor.ai.utils.SpannableUtil
import com.melrodor.ai.utils.Utils
import com.melrodor.ai.utils.WXPayUtils
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.startBreathingAnim
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.PayEmpty
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.spUserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.melrodor.ai.utils.AliPayResult
import com.norbevex.basal.utils.PreferenceStore as SpUtil
import org.greenrobot.eventbus.ThreadMode

/**
 * description：会员吸粉弹框
 */
class VideoVipTipsDialog(var activity: Activity, val eventType: String) :
    BaseDialog(gravity = Gravity.CENTER_VERTICAL, width = WindowManager.LayoutParams.MATCH_PARENT) {

    /**
     * Set in onCreateDialog so that selectUserInfo, which runs later from the handler or EventBus,
     * reaches the same view model. It is null before that.
     */
    private var vipViewModel: ComposeDataViewModel? = null
    /**
     * Bound to the main looper, so messages that the Alipay worker thread sends from aliPay are
     * handled on the UI thread. Message 0 means success and message 1 means failure. An eventType
     * outside the four known values maps to an empty event name, and that empty name is still
     * sent.
     */
    private val mHandler: Handler =
        Handler(Looper.getMainLooper()) { msg: Message ->
            when (msg.what) {
                0 -> { //PAY_success
                    val info = when (eventType) {
                        "record" -> "Video_record_retention_layer_successful"
                        "tab" -> "Video_sales_retention_layer_successful"
                        "home" -> "Video_module_retention_layer_successful"
                        "material" -> "Video_material_retention_layer_successful"
                        else -> ""
                    }
                    sendTalkingDataEvent(info)
                    selectUserInfo()
                }

                1 -> { //PAY_failed
                    val info = when (eventType) {
                        "record" -> "Video_record_retention_layer_failed"
                        "tab" -> "Video_sales_retention_layer_failed"
                        "home" -> "Video_module_retention_layer_failed"
                        "material" -> "Video_material_retention_layer_failed"
                        else -> ""
                    }
                    sendTalkingDataEvent(info)
                    Alipay.showShortToast("支付失败")
                }
            }
            // Returning false leaves the message unconsumed, so the Handler's own handleMessage
            // also runs after this callback.
            false
        }
    override fun initDialogView() {}
    override fun getLayoutId(): Int {
        return R.layout.video_vip_tips_layout
    }

    override fun canclable(): Boolean {
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        State(false)
        // The view model is scoped to this dialog fragment, and the lazy delegate creates it the
        // first time it is read below.
        val viewModel by viewModels<ComposeDataViewModel>()
        val info = when (eventType) {
            "record" -> "Video_record_retention_layer_display"
            "tab" -> "Video_sales_retention_layer_display"
            "home" -> "Video_module_retention_layer_display"
            "material" -> "Video_material_retention_layer_display"
            else -> ""
        }
        sendTalkingDataEvent(info)
        binding.apply {
            (this as VideoVipTipsLayoutBinding).apply {
                SpannableUtil.showVipAgree(Utils.getApp(), vipTipsTv, vipTipsTv.text.toString())
                vipViewModel = viewModel
                // Order matters here: the observers and the EventBus registration are set up
                // first, then getVipGoodsInfo(1) requests the goods.
                initNetData(this, viewModel)
                initEventBus()
                viewModel.getVipGoodsInfo(1)
                // countDownTimer makes this icon visible after 3 seconds. Tapping it dismisses the
                // dialog and also finishes the host activity.
                iconView.setOnClickListener {
                    val info = when (eventType) {
                        "record" -> "Video_record_retention_barrage_closed"
                        "tab" -> "Video_sales_retention_barrage_closed"
                        "home" -> "Video_module_retention_barrage_closed"
                        "material" -> "Video_material_retention_barrage_closed"
                        else -> ""
                    }
                    sendTalkingDataEvent(info)
                    dialog.dismiss()
                    activity.finish()
                }
                buyBtn.setOnClickListener {
                    val info = when (eventType) {
                        "record" -> "Video_record_retention_layer_click"
                        "tab" -> "Video_sales_retention_layer_click"
                        "home" -> "Video_module_retention_layer_click"
                        "material" -> "Video_material_retention_layer_click"
                        else -> ""
                    }
                    sendTalkingDataEvent(info)
                    // Tapping before the goods list has loaded, or after onDestroy has cleared
                    // goodsId, does nothing.
                    if (!goodsId.isNullOrEmpty()) {
                        // The package name picks the payment channel: that one package requests
                        // Alipay order data, and every other package requests WeChat order data.
                        if (activity.packageName == "com.ledian.twdh") {
                            goodsId?.let { viewModel.aliInfo(it) }
                        } else {
                            goodsId?.let { viewModel.wechatInfo(it) }
                        }
                    }
                }
            }
        }

        return dialog
    }

    /**
     * Id of the first goods item, as text. The goods observer sets it and onDestroy clears it.
     */
    var goodsId:String? = null

    /**
     * Price of the first goods item as an Int, sent with the pay event in selectUserInfo.
     */
    var prices: Int? = null

    private fun initNetData(
        binding: VideoVipTipsLayoutBinding, viewModel: ComposeDataViewModel
    ) {
        startBreathingAnim(binding.buyBtn)
        countDownTimer(binding)
        var price = ""
        // Only the first goods entry is used. An empty list leaves goodsId null, so the buy button
        // does nothing.
        viewModel.queryVipGoods?.observe(this) { bean ->
            bean.goods.run {
                if (this.isNotEmpty()) {
                    val dto = this.first()
                    // boxPrice returns the text shown in tipsTitle, and that same text is parsed
                    // to an Int here: for example, "30" gives 30.
                    prices = dto.boxPrice(dto.actualPrice.let {
                        it * 1.0
                    }).toInt()
                    goodsId = dto.id.toString()
                    binding.tipsTitle = dto.boxPrice(dto.actualPrice.let { it * 1.0 })
                    price = dto.boxPrice(dto.actualPrice.let { it * 1.0 })
                }
            }
        }

        // Passes the signed WeChat order fields on, with the fixed package value "Sign=WXPay" and
        // the timestamp converted to text. Nothing happens if signature is null.
        viewModel.wechatPayData?.observe(this) {
            it.signature?.let { wx ->

                WXPayUtils.setWeChat(
                    Utils.getApp().applicationContext,
                    wx.appid,
                    wx.partnerid,
                    wx.prepayid,
                    "Sign=WXPay",
                    wx.noncestr,
                    wx.timestamp.toString(),
                    wx.sign
                )
            }

        }
        // A null payload is ignored.
        viewModel.aliPayData.observe(this@VideoVipTipsDialog) {
            it?.let { it1 -> aliPay(it1) }
        }
    }

    private fun aliPay(aliBean: AliPayBean) {

        // payV2 blocks until the payment flow finishes, so it runs on a new thread and reports
        // back by posting 0 or 1 to mHandler.
        Thread {
            val payTask = PayTask(activity)
            val result = payTask.payV2(aliBean.payUrl, true)
            val payResult = AliPayResult(result)
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            when (resultStatus) {
                "9000" -> {
                    mHandler.sendEmptyMessage(0)
                }

                "6001", "4000" -> {
                    mHandler.sendEmptyMessage(1)
                }

                else -> {
                    mHandler.sendEmptyMessage(1)
                }
            }
        }.start()
    }

    /**
     * The observer is registered before selectInfo triggers the request, so it receives the reply.
     * On that reply it stores the user info. Then, for every package but one, it sends the pay
     * event with userId and prices, and opens LoginBindPhoneActivity with user="1" when no
     * "userPhone" is stored. Finally it dismisses the dialog.
     */
    private fun selectUserInfo() {
        vipViewModel?.selectUserInfo?.observe(this@VideoVipTipsDialog, {
            spUserInfo(it)

            if (Utils.getApp().packageName != "com.oxgrass.tuwen") {
                prices?.let { price ->
                    MountainSendPayEvent(it.userId.toString(), price)
                }
                if (SpUtil.getInstance().getString("userPhone", "").isEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("user", "1")
                    val intent = Intent(Utils.getApp().baseContext, LoginBindPhoneActivity::class.java)
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ContextCompat.startActivity(
                        Utils.getApp().baseContext, intent.putExtras(bundle), null
                    )
                }

            }
            dismiss()
        })
        vipViewModel?.selectInfo()
    }

    private fun countDownTimer(binding: VideoVipTipsLayoutBinding) {
        // Runs for 3000 ms in total with 1000 ms ticks. The ticks do nothing, and onFinish shows
        // the close icon after 3 seconds.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.iconView.visibility = View.VISIBLE
            }
        }.start()

    }

    /**
     * 订阅支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(payEvent: PayEmpty) {
        // Follows the same success path as the Alipay handler, for results delivered as PayEmpty
        // events on the main thread. A failure here only logs the event and shows no toast.
        if (payEvent.playResult) {
            val info = when (eventType) {
                "record" -> "Video_record_retention_layer_successful"
                "tab" -> "Video_sales_retention_layer_successful"
                "home" -> "Video_module_retention_layer_successful"
                "material" -> "Video_material_retention_layer_successful"
                else -> ""
            }
            sendTalkingDataEvent(info)
            selectUserInfo()
        } else {
            //支付失败
            val info = when (eventType) {
                "record" -> "Video_record_retention_layer_failed"
                "tab" -> "Video_sales_retention_layer_failed"
                "home" -> "Video_module_retention_layer_failed"
                "material" -> "Video_material_retention_layer_failed"
                else -> ""
            }
            sendTalkingDataEvent(info)
        }
    }

    /**
     * The guard stops repeated calls from registering twice, which EventBus would reject by
     * throwing an exception.
     */
    fun initEventBus() {
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing goodsId makes any later buy taps do nothing.
        goodsId = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the teardown on dismissal too, so the EventBus subscription ends once the dialog is
        // dismissed. The isRegistered check keeps a second onDestroy call harmless.
        onDestroy()
    }
}
