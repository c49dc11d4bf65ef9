/*
 * Builds and shows one-off dialogs as Activity extension functions, each inflating a data-binding
 * layout, wiring its buttons to a caller callback and then sizing the window. Apart from the VIP
 * guides that hand off to WxDialog and return early, every function runs the same order: inflate,
 * attach click handlers, set the view, make it non-cancelable (showVideoMoreDialog is the one
 * cancelable dialog), call show(), and only after show() change the window's gravity, width,
 * padding and background. Persistent state lives outside the dialogs: showPrivacyDialog bumps
 * counters in MMKV, showVipGuideDialog(type) reads prices from MMKV, and several guides branch on
 * channel checks before anything is built. Four functions return the AlertDialog so the caller can
 * keep it and dismiss it later.
 */
package com.melrodor.ai.utils

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogChanVideoChooseBinding
import com.calleza.ai.databinding.DialogCoinTipsBinding
import com.calleza.ai.databinding.DialogInputNameBinding
import com.calleza.ai.databinding.DialogPicSelectTipBinding
import com.calleza.ai.databinding.DialogServiceGuideBinding
import com.calleza.ai.databinding.DialogUploadLoadingBinding
import com.calleza.ai.databinding.DialogVdVipGuideBinding
import com.calleza.ai.databinding.DialogVideoMoreBinding
import com.calleza.ai.databinding.DialogVideoTitleBinding
import com.calleza.ai.databinding.DialogVipGuideBinding
import com.calleza.ai.databinding.ShowPrivacyDialogBinding
import com.calleza.ai.databinding.ShowPrivacyOutDialogBinding
import com.calleza.ai.databinding.ShowUpgradeDialogBinding
import com.calleza.ai.databinding.ShowVipAnimeDialogBinding
import com.calleza.ai.databinding.ShowVipGuideDialogBinding
import com.melrodor.ai.dialog.CdkDialog
import com.melrodor.ai.dialog.WxDialog
import com.melrodor.ai.ui.mine.WebActivity
import com.norbevex.basal.Constants
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.UpgradeBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.StringUtils
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.realAppPackageName
import com.hjq.permissions.XXPermissions
import kotlin.jvm.internal.Ref

/**
 * Shows content with clickable spans next to confirm and cancel labels. The cancel button is
 * hidden, and the dialog cannot be dismissed by back or outside touch, so the confirm button is
 * the only way to close it and listener is only ever called with true.
 */
fun Activity.showTipsDialog(content: SpannableString, confirmStr: String = "同意", cancelStr: String = "不同意", listener: (Boolean) -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<ShowPrivacyDialogBinding>(LayoutInflater.from(this), R.layout.show_privacy_dialog, null, false)
    view?.apply {
        text.also {
            // A transparent highlight removes the colored box that LinkMovementMethod draws over a
            // span while it is tapped; the movement method is what makes the spans in content
            // respond to clicks.
            it.highlightColor = Color.TRANSPARENT
            it.text = content
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        cancelBtn.apply {
            text = cancelStr
            // The label is set even though the button is hidden, so listener(false) cannot be
            // reached from this dialog.
            isVisible = false
            setOnClickListener {
                listener(false)
                alertDialog.dismiss()
            }
        }
        okBtn.apply {
            text = confirmStr
            setOnClickListener {
                listener(true)
                alertDialog.dismiss()
            }
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    // The width is 79% of the screen, truncated by toInt; for example 1080 px * 0.79 = 853.2,
    // giving 853 px. Zero padding and a transparent decor view let the layout's own background
    // define the visible shape.
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Uses the default dialog theme rather than DialogTheme. agreeBtn reports true and okBtn reports
 * false, and each dismisses before calling listener. okBtn's starting visibility comes from the
 * layout; the timer below makes it visible when the countdown ends.
 */
fun Activity.showServiceGuideDialog(listener: (Boolean) -> Unit) {
    val builder = AlertDialog.Builder(this)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogServiceGuideBinding>(LayoutInflater.from(this), R.layout.dialog_service_guide, null, false)
    view?.apply {
        agreeBtn.setOnClickListener {
            alertDialog.dismiss()
            listener(true)
        }
        okBtn.setOnClickListener {
            alertDialog.dismiss()
            listener(false)
        }
        // The second button only appears after a five second countdown
        object : CountDownTimer(5000L, 1000L) {
            /**
             * l is the remaining time in milliseconds, so integer division shows whole seconds;
             * for example 4999 ms remaining displays 4.
             */
            override fun onTick(l: Long) {
                countdownText.text = (l / 1000L).toString()
            }

            override fun onFinish() {
                // Dismissing the dialog does not cancel the timer, so onFinish checks that the
                // activity is not finishing before it touches the bound views.
                if (!this@showServiceGuideDialog.isFinishing) {
                    countdownText.isVisible = false
                    okBtn.isVisible = true
                }
            }
        }.start()
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        // A 36 dp bottom padding on the decor view leaves space under the content, unlike the zero
        // padding used by most of the other dialogs.
        it.decorView.setPadding(0, 0, 0, ScreenUtils.dip2px(36F))
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * On a CDK channel, WxDialog is shown instead and listener is never called. Otherwise the display
 * event is sent. Closing dismisses without a callback. Tapping the image opens CdkDialog on the
 * "xlj" channel, and on any other channel sends the click event and calls listener(true); false is
 * never passed.
 */
fun FragmentActivity.showVipGuideDialog(listener: (Boolean) -> Unit) {
    if (isCdkChannel()) {
        WxDialog(this).show(supportFragmentManager)
        return
    }
    sendTalkingDataEvent("Paid_pop-up_display")
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogVipGuideBinding>(LayoutInflater.from(this), R.layout.dialog_vip_guide, null, false)
    view?.apply {
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        image.setOnClickListener {
            alertDialog.dismiss()
            if (channel == "xlj") CdkDialog(this@showVipGuideDialog).show(supportFragmentManager)
            else {
                sendTalkingDataEvent("Paid_pop-up_window_click")
                listener(true)
            }
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        // 82% of the screen width, for example 1080 px * 0.82 = 885.6, truncated to 885 px.
        params.width = (ScreenUtils.getScreenWidth(this) * 0.82).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * A call that passes only the trailing lambda resolves to the overload above, because Kotlin
 * prefers the candidate that needs no default arguments. This version is reached only when
 * needCoin is passed explicitly. Apart from choosing the image, it behaves like the overload
 * above.
 */
fun FragmentActivity.showVipGuideDialog(needCoin: Boolean = false, listener: (Boolean) -> Unit) {
    if (isCdkChannel()) {
        WxDialog(this).show(supportFragmentManager)
        return
    }
    sendTalkingDataEvent("Paid_pop-up_display")
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogVipGuideBinding>(LayoutInflater.from(this), R.layout.dialog_vip_guide, null, false)
    view?.apply {
        // Coin users get a different guide image
        Glide.with(image.context).load(if (!isCoinVip() && !needCoin) R.drawable.vip_guide else R.drawable.vip_guide_coin).into(image)
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        image.setOnClickListener {
            alertDialog.dismiss()
            if (channel == "xlj") CdkDialog(this@showVipGuideDialog).show(supportFragmentManager)
            else {
                sendTalkingDataEvent("Paid_pop-up_window_click")
                listener(true)
            }
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.82).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Unlike the other guides, this one sends no events, always loads vip_guide, and reports false
 * when closed. An image tap calls listener(true), except on the "xlj" channel, where CdkDialog
 * opens and listener is not called.
 */
fun FragmentActivity.showSpecialVipGuideDialog(listener: (Boolean) -> Unit) {
    if (isCdkChannel()) {
        WxDialog(this).show(supportFragmentManager)
        return
    }
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogVipGuideBinding>(LayoutInflater.from(this), R.layout.dialog_vip_guide, null, false)
    view?.apply {
        Glide.with(image.context).load(R.drawable.vip_guide).into(image)
        closeBtn.setOnClickListener {
            listener(false)
            alertDialog.dismiss()
        }
        image.setOnClickListener {
            alertDialog.dismiss()
            if (channel == "xlj") CdkDialog(this@showSpecialVipGuideDialog).show(supportFragmentManager)
            else listener(true)
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.82).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Same layout and sizing as showTipsDialog, but both buttons stay visible: cancel calls
 * listener(false) and confirm calls listener(true), each before the dialog is dismissed.
 */
fun Activity.showCommonDialog(content: SpannableString, confirmStr: String = "同意", cancelStr: String = "不同意", listener: (Boolean) -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<ShowPrivacyDialogBinding>(LayoutInflater.from(this), R.layout.show_privacy_dialog, null, false)
    view?.apply {
        text.also {
            it.highlightColor = Color.TRANSPARENT
            it.text = content
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        cancelBtn.apply {
            text = cancelStr
            setOnClickListener {
                listener(false)
                alertDialog.dismiss()
            }
        }
        okBtn.apply {
            text = confirmStr
            setOnClickListener {
                listener(true)
                alertDialog.dismiss()
            }
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Laid out as a bottom sheet, with BOTTOM gravity and full width. It returns the dialog so the
 * caller can hold it. Each button dismisses first and then reports its choice.
 */
fun Activity.showPicSelTipDialog(listener: (Boolean) -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogPicSelectTipBinding>(LayoutInflater.from(this), R.layout.dialog_pic_select_tip, null, false)
    view?.apply {
        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
            listener(false)
        }
        okBtn.setOnClickListener {
            alertDialog.dismiss()
            listener(true)
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
    return alertDialog
}

/**
 * Note the parameter order: cancelStr comes before confirmStr, the reverse of showTipsDialog and
 * showCommonDialog, so positional arguments must follow this order. listener receives the string
 * "cancel" or "confirm".
 */
fun Activity.showPrivacyDialog(spannableString: SpannableString, cancelStr: String = "不同意", confirmStr: String = "同意", listener: (String) -> Unit) {
    // The warm-tips variant (cancel text "不同意") counts its displays and answers
    if (cancelStr == "不同意") {
        // Reads the stored count and writes it back plus one, so a stored 2 becomes 3 on this
        // show.
        MMKVUtils.encode("Display_of_warm_tips", MMKVUtils.decodeInt("Display_of_warm_tips") + 1)
    }
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<ShowPrivacyDialogBinding>(LayoutInflater.from(this), R.layout.show_privacy_dialog, null, false)
    view?.apply {
        text.also {
            it.highlightColor = Color.TRANSPARENT
            it.text = spannableString
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        cancelBtn.apply {
            text = cancelStr
            setOnClickListener {
                listener("cancel")
                // With the default cancel label, the dialog stays open after a cancel tap and only
                // the disagree count grows, so listener("cancel") can fire on every tap. With any
                // other label, the dialog is dismissed after the callback.
                if (cancelStr != "不同意") alertDialog.dismiss()
                else MMKVUtils.encode("Tips_disagree", MMKVUtils.decodeInt("Tips_disagree") + 1)
            }
        }
        okBtn.apply {
            text = confirmStr
            setOnClickListener {
                // The agree count is kept only for the default label, and it is written before
                // listener runs and before the dialog is dismissed.
                if (cancelStr == "不同意") {
                    MMKVUtils.encode("Warm_reminder_Agree", MMKVUtils.decodeInt("Warm_reminder_Agree") + 1)
                }
                listener("confirm")
                alertDialog.dismiss()
            }
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * cancelBtn dismisses and reports "cancel"; okBtn only dismisses, so listener never receives any
 * other value. The width is 87% of the screen.
 */
fun Activity.showPrivacyOutDialog(listener: (String) -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<ShowPrivacyOutDialogBinding>(LayoutInflater.from(this), R.layout.show_privacy_out_dialog, null, false)
    view?.apply {
        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
            listener("cancel")
        }
        okBtn.setOnClickListener {
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.87).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Closing dismisses without a callback; only okBtn calls listener(true), and it does so before
 * dismissing.
 */
fun Activity.showCoinTipsDialog(listener: (Boolean) -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogCoinTipsBinding>(LayoutInflater.from(this), R.layout.dialog_coin_tips, null, false)
    view?.apply {
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        okBtn.setOnClickListener {
            listener(true)
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * goods is read as first = shown price, second = original price, third = the text after the slash.
 * For example, Triple(18, 38, "m") shows price 18, the original price as ¥38/m, and a discount of
 * 38 - 18 = 20元.
 */
fun Activity.showVipAnimeDialog(goods: Triple<Int, Int, String>, listener: (Boolean) -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<ShowVipAnimeDialogBinding>(LayoutInflater.from(this), R.layout.show_vip_anime_dialog, null, false)
    sendTalkingDataEvent("Guide_Paid_Display")
    view?.apply {
        // TimeUtils is given 600000 ms and a listener. Only the minute, second and millisecond
        // values are shown, and the minute value goes into hourText.
        TimeUtils(600000L, object : MyTimeListener {
            override fun onTimeChange(day: String, hour: String, minute: String, second: String, millisecond: String) {
                hourText.text = minute
                secondText.text = second
                millisecondText.text = millisecond
            }
        })
        originalPriceText.text = "原价\n¥${goods.second}/${goods.third}"
        restoredPriceText.text = "恢复原价\n¥${goods.second}/${goods.third}"
        discountText.text = "${goods.second - goods.first}元"
        priceText.text = goods.first.toString()
        // Passes a color string, the layout's current title text and a search string to
        // StringUtils.matcherSearchTitle, and puts the result back into title.
        title.text = StringUtils.matcherSearchTitle("#FF2E43AA", title.text.toString(), "10万84957")
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
            listener(false)
        }
        okBtn.setOnClickListener {
            sendTalkingDataEvent("Elastic_layer_button")
            listener(true)
            alertDialog.dismiss()
        }
        // Both policy buttons open WebActivity with a "url" extra and leave this dialog open
        // underneath.
        vipPrivacyBtn.setOnClickListener {
            startActivity(Intent(this@showVipAnimeDialog, WebActivity::class.java).apply { putExtra("url", Constants.VIP_PRIVACY_POLICY) })
        }
        privacyBtn.setOnClickListener {
            startActivity(Intent(this@showVipAnimeDialog, WebActivity::class.java).apply { putExtra("url", Constants.PRIVACY_POLICY) })
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.82f).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Uses the platform android.app.AlertDialog with the default theme, unlike the other functions,
 * and nothing in this function dismisses it. isDownload is a mutable flag shared with
 * UpgradePermissionListener; while its element is true, further download taps return at once.
 */
fun Activity.showUpgradeDialog(upgradeBean: UpgradeBean) {
    val isDownload = Ref.BooleanRef()
    val builder = android.app.AlertDialog.Builder(this)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<ShowUpgradeDialogBinding>(LayoutInflater.from(this), R.layout.show_upgrade_dialog, null, false)
    view?.apply {
        openUrlBtn.setOnClickListener {
            // Opens upgradeBean.url with ACTION_VIEW and leaves the dialog showing.
            this@showUpgradeDialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(upgradeBean.url)))
        }
        downloadBtn.setOnClickListener {
            if (isDownload.element) return@setOnClickListener
            // Requests MANAGE_EXTERNAL_STORAGE through XXPermissions; the result goes to
            // UpgradePermissionListener, which receives the binding, the flag, the bean and the
            // activity.
            XXPermissions.with(this@showUpgradeDialog).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(UpgradePermissionListener(this, isDownload, upgradeBean, this@showUpgradeDialog))
        }
        // Showing and sizing happen inside the binding's apply block, so root means the binding's
        // root, and ScreenUtils needs the activity by its label.
        alertDialog.setView(root)
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.window!!.let {
            val params = it.attributes
            params.gravity = Gravity.CENTER
            params.width = (ScreenUtils.getScreenWidth(this@showUpgradeDialog) * 0.73).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.decorView.setPadding(0, 0, 0, ScreenUtils.dip2px(36F))
            it.decorView.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Stores type in the binding's variable so the layout can depend on it; okBtn dismisses and passes
 * the same type back. Only type 1 starts the price animation, one second after setup.
 */
fun Activity.showVipGuideDialog(type: Int, listener: (Int) -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<ShowVipGuideDialogBinding>(LayoutInflater.from(this), R.layout.show_vip_guide_dialog, null, false)
    view?.apply {
        this.type = type
        okBtn.setOnClickListener {
            alertDialog.dismiss()
            listener(type)
        }
        if (type == 1) {
            // Animate the price up from the stored original price
            priceText.postDelayed({
                // Runs from the stored maxOriginalPrice to maxPrice + 20 over 2000 ms with an
                // accelerating curve. For example, 30 and 59 animate 30 to 79. The values are
                // ints, so the text always shows whole numbers.
                ValueAnimator.ofInt(MMKVUtils.decodeInt("maxOriginalPrice"), MMKVUtils.decodeInt("maxPrice") + 20).apply {
                    duration = 2000
                    interpolator = AccelerateInterpolator()
                    addUpdateListener {
                        priceText.text = it.animatedValue.toString()
                    }
                    // The animator and dialog are wrapped in Ref.ObjectRef holders and handed to
                    // VipGuideAnimatorListener together with listener and type; what happens at
                    // the end of the animation is defined in that class.
                    addListener(VipGuideAnimatorListener(Ref.ObjectRef<ValueAnimator>().also { it.element = this }, Ref.ObjectRef<AlertDialog>().also { it.element = alertDialog }, listener, type))
                    start()
                }
            }, 1000)
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    // The enter and exit animation style is set after show() and before the sizing below. A 100 dp
    // bottom padding follows.
    alertDialog.window!!.setWindowAnimations(R.style.DialogAnimation)
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.82f).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, ScreenUtils.dip2px(100f))
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Returns the dialog for the caller to keep. The video loops from a bundled raw resource, and a
 * 300000 ms TimeUtils countdown drives countdownText.
 */
fun Activity.showVdVipGuideDialog(listener: (Boolean) -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogVdVipGuideBinding>(LayoutInflater.from(this), R.layout.dialog_vd_vip_guide, null, false)
    view?.apply {
        TimeUtils(300000, object : MyTimeListener {
            override fun onTimeChange(day: String, hour: String, minute: String, second: String, millisecond: String) {
                // A fixed 0 is placed before minute, and a one-character second is left-padded;
                // for example minute "4" and second "7" give 00:04:07.
                countdownText.text = "00:0${minute}:${if (second.length == 1) "0$second" else second}"
            }
        })
        // Looping and start are set in onPrepared because the MediaPlayer is available only once
        // the URI set below has been prepared.
        videoView.setOnPreparedListener {
            it.isLooping = true
            it.start()
        }
        videoView.setVideoURI("android.resource://${realAppPackageName}/${R.raw.vip_guide_video}".toUri())
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
            listener(false)
        }
        okBtn.setOnClickListener {
            alertDialog.dismiss()
            listener(true)
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
    // suspend frees the VideoView's player. The listener is set after show(), so it covers every
    // dismiss path that follows, including both buttons.
    alertDialog.setOnDismissListener {
        view?.videoView?.suspend()
    }
    return alertDialog
}

/**
 * hint also serves as the toast text when the field is empty, and an empty field keeps the dialog
 * open. Only a truly empty string is rejected, so whitespace-only input is passed to listener.
 */
fun Activity.showVideoTitleDialog(title: String = "请输入视频标题", defContent: String = "", hint: String = "请输入视频标题", listener: (String) -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogVideoTitleBinding>(LayoutInflater.from(this), R.layout.dialog_video_title, null, false)
    view?.apply {
        titleText.text = title
        inputEdit.apply {
            setText(defContent)
            setHint(hint)
        }
        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        okBtn.setOnClickListener {
            if (inputEdit.text.toString().isEmpty()) {
                showToast(this@showVideoTitleDialog, hint)
                return@setOnClickListener
            }
            listener(inputEdit.text.toString())
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Prefills name and builds the title from app_name. Empty input shows a toast and keeps the dialog
 * open; otherwise listener receives the text and the dialog is dismissed. Closing gives no
 * callback.
 */
fun Activity.showInputNameDialog(name: String, listener: (String) -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogInputNameBinding>(LayoutInflater.from(this), R.layout.dialog_input_name, null, false)
    view?.apply {
        nameEdit.setText(name)
        titleText.text = "将对${getString(R.string.app_name)}进行授权"
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        okBtn.setOnClickListener {
            if (nameEdit.text.toString().isEmpty()) {
                showToast(this@showInputNameDialog, "请输入您的姓名")
                return@setOnClickListener
            }
            listener(nameEdit.text.toString())
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

/**
 * Returns the dialog so the caller can dismiss it when the work ends; time and size only feed the
 * log line and the final message.
 */
fun Activity.showUploadLoading(time: Int, size: Int): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogUploadLoadingBinding>(LayoutInflater.from(this), R.layout.dialog_upload_loading, null, false)
    view?.apply {
        loge("time=$time size=$size")
        // Step through the status messages while the upload runs
        statusText.postDelayed({
            statusText.text = "正在检测面部清晰度..."
            statusText.postDelayed({
                statusText.text = "正在检测语音清晰度..."
                statusText.postDelayed({
                    statusText.text = "您拍摄的视频${size}MB，预估需要${time}分钟"
                }, 10000)
            }, 10000)
        }, 2000)
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
    return alertDialog
}

/**
 * Options 1 and 2 are hidden unless bean.success() is true. Option taps do not dismiss; listener
 * receives the dialog and an index from 0 to 3 and decides whether to close it. This is the only
 * dialog here left cancelable.
 */
fun Activity.showVideoMoreDialog(bean: ChanTaskDetailsBean, listener: (AlertDialog, Int) -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogVideoMoreBinding>(LayoutInflater.from(this), R.layout.dialog_video_more, null, false)
    view?.apply {
        titleText.text = bean.title
        timeText.text = bean.createTime
        option2Btn.isGone = !bean.success()
        option1Btn.isGone = !bean.success()
        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        option0Btn.setOnClickListener {
            listener(alertDialog, 0)
        }
        option1Btn.setOnClickListener {
            listener(alertDialog, 1)
        }
        option2Btn.setOnClickListener {
            listener(alertDialog, 2)
        }
        option3Btn.setOnClickListener {
            listener(alertDialog, 3)
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(true)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
    return alertDialog
}

/**
 * Record calls listener(true) and upload calls listener(false), each followed by a dismiss; close
 * only dismisses. Every button first sends its own event through sendNoVipTalkingDataEvent.
 */
fun Activity.showChanVideoChooseDialog(listener: (Boolean) -> Unit) {
    sendNoVipTalkingDataEvent("Mouth_shape_recording_popup_window")
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val alertDialog = builder.create()
    val view = DataBindingUtil.inflate<DialogChanVideoChooseBinding>(LayoutInflater.from(this), R.layout.dialog_chan_video_choose, null, false)
    view?.apply {
        closeButton.setOnClickListener {
            sendNoVipTalkingDataEvent("Mouth_shape_Record_popup_closed")
            alertDialog.dismiss()
        }
        uploadButton.setOnClickListener {
            sendNoVipTalkingDataEvent("Mouth_shape_Popup_Upload")
            listener(false)
            alertDialog.dismiss()
        }
        recordButton.setOnClickListener {
            sendNoVipTalkingDataEvent("Mouth_shape_popup_recording")
            listener(true)
            alertDialog.dismiss()
        }
    }
    alertDialog.setView(view.root)
    alertDialog.setCancelable(false)
    alertDialog.show()
    alertDialog.window!!.let {
        val params = it.attributes
        params.gravity = Gravity.CENTER
        params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.attributes = params
        it.decorView.setPadding(0, 0, 0, 0)
        it.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}
