/*
 * Drives VIP and credit purchases, activation codes and credit history under Robolectric, against
 * the backend store. Prices are checked in fen, so ¥99.9 is 9990. Orders stay at payStatus 0 until
 * pay() sets 1, and the app learns the result only when WeChat reports back through
 * WXPayEntryActivity, or on resume when a pay page was used. signIn rewrites every backend user's
 * VIP fields, runs MainActivity once, and drops the order, credit, record and report lists, so
 * each test starts from the same state. View helpers collect texts and views depth first, and
 * items() lays a RecyclerView out at a fixed size so its rows exist.
 */
package com.melrodor.ai.ui.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.VipEndpoints
import com.calleza.ai.R
import com.calleza.ai.wxapi.WXPayEntryActivity
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.dialog.ActivationCodeDialog
import com.melrodor.ai.dialog.CdkDialog
import com.melrodor.ai.dialog.VipContinueBuyDialog
import com.melrodor.ai.dialog.WxDialog
import com.melrodor.ai.ui.chan.ChanCoinRecordActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.CreditHistoryActivity
import com.melrodor.ai.ui.video.LoginBindPhoneActivity
import com.norbevex.basal.Constants
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Jobs 14-19: buying VIP and credits (orders stay unpaid unless a test pays them), codes, credit history. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    /**
     * Collects texts depth first in child order; TextView subclasses such as EditText and Button
     * count.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects in pre-order, with the root first when it matches, then each child's subtree in
     * order.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList())

    /**
     * Taps the first TextView, in pre-order, whose text matches exactly. Throws if there is none.
     */
    private fun tap(root: View, text: String) = views(root, TextView::class.java).first { it.text.toString() == text }.performClick()

    private fun tap(activity: Activity, text: Int) = tap(activity.window.decorView, activity.getString(text))

    private fun items(list: RecyclerView): List<View> {
        // Lays the list out 1080 px wide and at most 4000 px high, so only the rows that fit in
        // that height are created and returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws when no order exists since signIn, because signIn removed the "orders" key.
     */
    @Suppress("UNCHECKED_CAST")
    private fun orders() = Jobs.backendStore()["orders"] as List<MutableMap<String, Any>>

    /** What only test code may do: the stand-in's order is paid. */
    private fun pay(order: MutableMap<String, Any>) = order.put("payStatus", 1)

    /** WeChat reports a payment back: the intent the WeChat SDK delivers to WXPayEntryActivity. */
    private fun weChatReturns(errCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle()
        // The errCode written into the PayResp bundle is what WXPayEntryActivity later reads as
        // the payment result.
        PayResp().also { it.errCode = errCode }.toBundle(extras)
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // The SDK's own sender turns the args into a started-activity intent aimed at
        // WXPayEntryActivity; the content carries the app's WeChat id.
        MMessageActV2.send(app, MMessageActV2.Args().also {
            it.targetPkgName = app.packageName
            it.targetClassName = WXPayEntryActivity::class.java.name
            it.content = "weixin://sendresp?appid=" + Constants.WX_APP_ID
            it.bundle = extras
        })
        var intent: Intent? = null
        // Drains every started intent, keeping the last one for WXPayEntryActivity. Later
        // next-activity checks then see only what happens after the payment.
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.className == WXPayEntryActivity::class.java.name) intent = next
        }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup()
        settle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * The app's silent device login (MainActivity), left again so its tabs don't answer this test's broadcasts. Every
     * run of a JVM logs in as the same device, so the stand-in's user starts each test as a non-member with no orders.
     */
    private fun signIn(member: Boolean = false) {
        // Member users get vipGrade 1 and an expiry three days ahead; non-members get -1 and an
        // empty date.
        Jobs.backend()
        BackendServer.usersByToken.values.forEach {
            it["vipGrade"] = if (member) 1 else -1
            it["vipExpireDate"] = if (member) LocalDate.now().plusDays(3).toString() else ""
        }
        // MainActivity is run through its lifecycle and destroyed, so only the login it performs
        // remains.
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }.pause().stop().destroy()
        listOf("orders", "credits", "creditRecords", "conversionReports").forEach { Jobs.backendStore().remove(it) }
    }

    /** A screen to show a dialog over, signed in. */
    private fun host(): FragmentActivity {
        // A bare FragmentActivity gives the dialogs a fragment manager after a non-member sign-in.
        signIn()
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * The annual goods at index 1 costs 9990. Paying, then WeChat's OK, makes the user VIP until
     * today + 365, closes the page and records a conversion report for that trade number.
     */
    @Test
    fun buyVipMakesUnpaidOrderAtGoodsPriceAndPaidOrderMakesUserVip() {
        signIn()
        val vip = Robolectric.buildActivity(VipAnimeActivity::class.java).setup().get()
        Jobs.settleUntil { vip.findViewById<RecyclerView>(R.id.rvVip).adapter!!.itemCount == 3 }
        val goods = items(vip.findViewById(R.id.rvVip))
        assertEquals(listOf("月度会员", "¥19.9", "年度会员", "¥99.9", "永久会员", "¥199"), goods.flatMap { texts(it) })
        assertEquals(3, views(vip.window.decorView, RecyclerView::class.java).last().adapter!!.itemCount)
        goods[1].performClick()
        assertTrue(vip.findViewById<RadioButton>(R.id.cbWxPay).isChecked)
        tap(vip, R.string.vip_open_now)
        settle()

        // No WeChat app here: sendReq goes nowhere, the order stays unpaid and the user is not VIP.
        val order = orders().single()
        assertEquals(listOf(9990, 0), listOf(order["price"], order["payStatus"]))
        assertFalse(vip.isFinishing)
        assertFalse(Jobs.storedUser()!!.isVIP())

        pay(order)
        weChatReturns(BaseResp.ErrCode.ERR_OK)
        assertEquals("会员开通成功", toast())
        assertTrue(vip.isFinishing)
        assertTrue(Jobs.storedUser()!!.isVIP())
        assertEquals(LocalDate.now().plusDays(365).toString(), Jobs.storedUser()!!.vipExpireDate)
        @Suppress("UNCHECKED_CAST")
        val reports = Jobs.backendStore()["conversionReports"] as List<Map<String, String>>
        assertTrue(reports.any { it["tradeNo"] == order["tradeNo"] })
    }

    /**
     * With VipEndpoints.payPage set, the purchase opens a pay URL built from the trade number, and
     * the order is checked on each resume. The flag is static, so finally clears it for the other
     * tests.
     */
    @Test
    fun payPageOrderIsCheckedOnReturnUnpaidStaysNonVipPaidMakesVip() {
        VipEndpoints.payPage = true
        try {
            signIn()
            val controller = Robolectric.buildActivity(VipAnimeActivity::class.java).setup()
            val vip = controller.get()
            settle()
            tap(vip, R.string.vip_open_now)
            settle()
            val page = shadowOf(vip).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(BackendServer.origin + "pay/" + orders().last()["tradeNo"], page.dataString)
            controller.pause().resume()
            settle()
            assertEquals("未支付", toast())
            assertFalse(vip.isFinishing)
            assertFalse(Jobs.storedUser()!!.isVIP())

            tap(vip, R.string.vip_open_now)
            settle()
            // The second order is paid before resume. It uses the default goods, so VIP runs to
            // today + 30.
            pay(orders().last())
            controller.pause().resume()
            settle()
            assertEquals("会员开通成功", toast())
            assertTrue(Jobs.storedUser()!!.isVIP())
            assertEquals(LocalDate.now().plusDays(30).toString(), Jobs.storedUser()!!.vipExpireDate)
        } finally {
            VipEndpoints.payPage = false
        }
    }

    /**
     * The default goods pays by Alipay at 1990 and fails, since no Alipay is present; either
     * failure toast is accepted. A later WeChat cancel leaves the page open and the user non-VIP.
     */
    @Test
    fun alipayOrderIsMadeButPaymentFailsHereAndWeChatCancelLeavesUserNonVip() {
        signIn()
        val vip = Robolectric.buildActivity(VipAnimeActivity::class.java).setup().get()
        settle()
        vip.findViewById<RadioButton>(R.id.cbAliPay).performClick()
        tap(vip, R.string.vip_open_now)
        settle(100)
        assertEquals(listOf(1990, 0), orders().single().let { listOf(it["price"], it["payStatus"]) })
        assertTrue(toast() == "支付失败" || toast() == "退出付款")

        vip.findViewById<RadioButton>(R.id.cbWxPay).performClick()
        tap(vip, R.string.vip_open_now)
        settle()
        weChatReturns(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertFalse(vip.isFinishing)
        assertFalse(Jobs.storedUser()!!.isVIP())
    }

    /**
     * For a non-member, VipVideoActivity refuses credit purchase, and its default goods is ordered
     * at 19900. For a member, VipActivity toasts and finishes at once, and credit purchase opens
     * CoinBuyActivity.
     */
    @Test
    fun vipPagesGateMembersAndCreditPurchase() {
        signIn()
        val video = Robolectric.buildActivity(VipVideoActivity::class.java).setup().get()
        settle()
        tap(video, R.string.vip_to_coin)
        assertEquals("开通会员后才可购买积分", toast())
        tap(video, R.string.vip_open_now)
        settle()
        assertEquals(19900, orders().single()["price"])

        signIn(member = true)
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertEquals("您已经是会员", toast())
        assertTrue(vip.isFinishing)
        val video2 = Robolectric.buildActivity(VipVideoActivity::class.java).setup().get()
        settle()
        tap(video2, R.string.vip_to_coin)
        assertEquals(CoinBuyActivity::class.java.name, shadowOf(video2).nextStartedActivity.component!!.className)
    }

    /**
     * The first back press on VipAnimeActivity offers goods, and the third one is bought at 19900.
     * The second back press shows a dialog closed by ivClose, and only the third back press
     * finishes the page.
     */
    @Test
    fun inFlowOffersShowGoodsAndLeadToThePurchase() {
        val main = host()
        val vip = Robolectric.buildActivity(VipAnimeActivity::class.java).setup().get()
        settle()
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settle()
        val offer = ShadowDialog.getLatestDialog()
        val offerGoods = items(offer.findViewById(R.id.rvGoods))
        assertEquals(3, offerGoods.size)
        offerGoods[2].performClick()
        offer.findViewById<View>(R.id.tvBuy).performClick()
        settle()
        assertEquals(19900, orders().last()["price"])
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose).performClick()
        assertFalse(vip.isFinishing)
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(vip.isFinishing)

        // The continue-buy dialog's one-off purchase makes the second order. Its title opens a
        // separate tips dialog showing ¥20, whose buy button makes a third order, also at 1990.
        VipContinueBuyDialog(main, main.supportFragmentManager, "home").show(main.supportFragmentManager)
        settle()
        val onceBuy = ShadowDialog.getLatestDialog()
        assertEquals(3, items(onceBuy.findViewById(R.id.productList)).size)
        onceBuy.findViewById<View>(R.id.payOnceBy).performClick()
        settle()
        assertEquals(listOf(2, 1990, 0), listOf(orders().size, orders().last()["price"], orders().last()["payStatus"]))

        onceBuy.findViewById<View>(R.id.titleView).performClick()
        settle()
        val tips = ShadowDialog.getLatestDialog()
        assertNotEquals(onceBuy, tips)
        assertTrue(texts(tips.window!!.decorView).contains("¥20"))
        tips.findViewById<View>(R.id.buyBtn).performClick()
        settle()
        assertEquals(listOf(3, 1990), listOf(orders().size, orders().last()["price"]))
        // Orders alone do not change vipGrade; it stays -1 until the last order is paid and WeChat
        // returns OK.
        assertEquals(-1, Jobs.backendUser()["vipGrade"])

        pay(orders().last())
        weChatReturns(BaseResp.ErrCode.ERR_OK)
        assertFalse(tips.isShowing)
        assertEquals(1, Jobs.backendUser()["vipGrade"])
        val bind = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginBindPhoneActivity::class.java.name, bind.component!!.className)
        // After payment the app starts LoginBindPhoneActivity with the "user" extra equal to "1".
        assertEquals("1", bind.getStringExtra("user"))
    }

    /**
     * Each code maps to days of VIP, and each later code extends the current expiry rather than
     * today. So 30, then 365 makes 395, then 30 more makes 425. A reused code gets the server's
     * message back.
     */
    @Test
    fun activationCodeGrantsVipWrongOrUsedCodeShowsServerMessage() {
        val main = host()
        VipEndpoints.codes.putAll(mapOf("VIP30-0001" to 30, "VIP365-0001" to 365, "VIP30-0002" to 30))
        val cdk = Robolectric.buildActivity(CdkActivity::class.java).setup().get()
        cdk.findViewById<View>(R.id.tvSubmit).performClick()
        // The empty-code toast text differs between CdkActivity and CdkDialog, so each is checked
        // separately.
        assertEquals("请填写激活码", toast())
        cdk.findViewById<EditText>(R.id.etCdk).setText("NO-SUCH-CODE")
        cdk.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("激活码不存在", toast())
        cdk.findViewById<EditText>(R.id.etCdk).setText("VIP30-0001")
        cdk.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertTrue(toast().startsWith("激活码激活成功"))
        assertTrue(cdk.isFinishing)
        assertEquals(LocalDate.now().plusDays(30).toString(), Jobs.storedUser()!!.vipExpireDate)
        assertTrue(Jobs.storedUser()!!.isVIP())

        WxDialog(main).show(main.supportFragmentManager)
        settle()
        val wx = ShadowDialog.getLatestDialog()
        wx.findViewById<EditText>(R.id.etCdk).setText("VIP30-0001")
        tap(wx.window!!.decorView, main.getString(R.string.cdk_submit))
        settle()
        assertEquals("激活码已被使用", toast())
        wx.findViewById<EditText>(R.id.etCdk).setText("VIP365-0001")
        tap(wx.window!!.decorView, main.getString(R.string.cdk_submit))
        settle()
        assertFalse(wx.isShowing)
        assertEquals(LocalDate.now().plusDays(395).toString(), Jobs.storedUser()!!.vipExpireDate)

        CdkDialog(main).show(main.supportFragmentManager)
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入激活码", toast())
        dialog.findViewById<EditText>(R.id.etCdk).setText("VIP30-0002")
        dialog.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertFalse(dialog.isShowing)
        assertEquals(LocalDate.now().plusDays(425).toString(), Jobs.storedUser()!!.vipExpireDate)
    }

    /**
     * Only codes in VipEndpoints.deviceCodes work here, so VIP30-0003 is refused and the dialog
     * stays open. A listed code closes it and sets vipGrade 1 with an expiry 30 days ahead on the
     * backend user.
     */
    @Test
    fun deviceBoundCodeGrantsVipOnceWrongCodeKeepsDialogOpen() {
        val main = host()
        VipEndpoints.deviceCodes["DEV30-0001"] = 30
        ActivationCodeDialog {}.show(main.supportFragmentManager, "code")
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals("请输入邀请码", toast())
        dialog.findViewById<EditText>(R.id.inputCode).setText("VIP30-0003")
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        settle()
        assertTrue(dialog.isShowing)
        assertFalse(Jobs.backendUser()["vipGrade"] == 1)
        dialog.findViewById<EditText>(R.id.inputCode).setText("DEV30-0001")
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        settle()
        assertEquals("激活码已被激活", toast())
        assertFalse(dialog.isShowing)
        assertEquals(1, Jobs.backendUser()["vipGrade"])
        assertEquals(LocalDate.now().plusDays(30).toString(), Jobs.backendUser()["vipExpireDate"])
    }

    /**
     * Goods at index 1 is 500 credits for 3990. Once it is paid and WeChat returns OK, the page
     * closes and the history shows a balance of 500.
     */
    @Test
    fun buyCreditsMakesUnpaidOrderAndPaidOrderRaisesBalance() {
        signIn()
        val coin = Robolectric.buildActivity(CoinBuyActivity::class.java).setup().get()
        settle()
        val goods = items(coin.findViewById(R.id.rvCoin))
        assertEquals(listOf("100积分", "¥9.9", "500积分", "¥39.9"), goods.flatMap { texts(it) })
        goods[1].performClick()
        tap(coin, R.string.coin_buy_now)
        settle()
        val order = orders().single()
        assertEquals(listOf(3990, 0), listOf(order["price"], order["payStatus"]))
        assertFalse(coin.isFinishing)

        pay(order)
        weChatReturns(BaseResp.ErrCode.ERR_OK)
        assertEquals("积分购买成功", toast())
        assertTrue(coin.isFinishing)
        val history = Robolectric.buildActivity(CreditHistoryActivity::class.java).setup().get()
        settle()
        assertTrue(texts(history.window.decorView).contains("当前积分：500"))
    }

    @Test
    fun creditHistoryListsChargesAndPurchasesWithBalance() {
        signIn()
        Jobs.backendStore()["credits"] = 0
        // A backend call carrying the signed-in token, used below to charge credits directly
        // without any screen.
        val call = BackendServer.Call().also { it.token = Jobs.storedUser()!!.token }
        val history = Robolectric.buildActivity(CreditHistoryActivity::class.java).setup().get()
        settle()
        assertTrue(texts(history.window.decorView).contains("当前积分：0"))

        val coin = Robolectric.buildActivity(CoinBuyActivity::class.java).setup().get()
        settle()
        // Buys the default goods. Given the later balance of 45 after 11 charges of 5, that goods
        // added 100 credits: 100 - 55 = 45.
        tap(coin, R.string.coin_buy_now)
        settle()
        pay(orders().single())
        Robolectric.buildActivity(CreditHistoryActivity::class.java).setup()
        settle()
        for (i in 1..11) BackendServer.charge(call, 5, "AI绘画 $i")
        val later = Robolectric.buildActivity(CreditHistoryActivity::class.java).setup().get()
        val list = views(later.window.decorView, RecyclerView::class.java).single()
        // The history lists 10 entries, newest first, so the top row is charge 11 with texts index
        // 0 as its name and index 2 as -5.
        Jobs.settleUntil { list.adapter!!.itemCount == 10 && texts(later.window.decorView).contains("当前积分：45") }
        assertTrue(texts(later.window.decorView).contains("当前积分：45"))
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals(listOf("AI绘画 11", "-5"), texts(items(list)[0]).let { listOf(it[0], it[2]) })

        val records = Robolectric.buildActivity(ChanCoinRecordActivity::class.java).setup().get()
        val recordList = views(records.window.decorView, RecyclerView::class.java).single()
        // The record screen lists all 12 entries, the purchase and the 11 charges, again newest
        // first.
        Jobs.settleUntil { recordList.adapter!!.itemCount == 12 }
        assertEquals(12, recordList.adapter!!.itemCount)
        assertEquals(listOf("AI绘画 11", "-5"), texts(items(recordList)[0]).let { listOf(it[0], it[2]) })
    }
}
