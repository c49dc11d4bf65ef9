/*
 * Robolectric tests that drive the login, guide, WeChat entry and phone-binding screens against
 * the backend server that Jobs.backend starts once for the class. Most tests check two sides of
 * one account: the user the app stores (Jobs.storedUser) and the server's record of it
 * (Jobs.backendUser, BackendServer.usersByToken). Every screen is opened through open, which keeps
 * its controller in opened so that close can tear it down after the test or partway through one.
 * Each action that reaches the server is followed by settle() before its toast, dialog or stored
 * user is checked.
 */
package com.melrodor.ai.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.AccountEndpoints
import backend.BackendServer
import com.calleza.ai.R
import com.calleza.ai.wxapi.WXEntryActivity
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.ui.guide.GuideActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.MyInfoActivity
import com.melrodor.ai.ui.video.LoginBindPhoneActivity
import com.melrodor.ai.utils.LoadingDialog
import com.norbevex.basal.Constants
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.tencent.mm.opensdk.channel.a.b as WxChecksum

/** Jobs 2-6: device login and refresh, SMS-code login, one-click fallback, WeChat login, phone binding. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Controllers of the screens opened through open, in opening order; close empties it, so a
     * close partway through a test only tears down the screens opened before it.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    companion object {
        // JUnit calls @BeforeClass methods only if they are static, so the companion function
        // needs @JvmStatic.
        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    @Test
    fun deviceLoginStoresTheStandInsUserAndALaterRunRefreshesIt() {
        mainRun()
        val user = Jobs.storedUser()!!
        assertEquals(Jobs.backendUser()["userId"], user.userId)
        assertNull(ShadowDialog.getLatestDialog())
        // myInfo opens a new MyInfoActivity on each call, so the status line shows whatever user
        // is stored at that moment.
        assertEquals("会员状态：您还不是会员", myInfo().findViewById<TextView>(R.id.infoExtraText).text.toString())

        // Only the server's record changes here; the stored user takes the new member fields from
        // the refresh in the next mainRun, and the matching userId then shows it was refreshed
        // rather than replaced.
        Jobs.backendUser()["vipGrade"] = 1
        Jobs.backendUser()["vipExpireDate"] = "2099-12-31"
        mainRun()
        assertEquals(user.userId, Jobs.storedUser()!!.userId)
        assertEquals("会员状态：2099-12-31到期", myInfo().findViewById<TextView>(R.id.infoExtraText).text.toString())
    }

    @Test
    fun guideLogsTheDeviceInAndAnEndedSessionFallsBackToANewDeviceLogin() {
        open(GuideActivity::class.java)
        settle()
        val first = Jobs.storedUser()!!
        assertEquals(Jobs.backendUser()["userId"], first.userId)

        // The stand-in ends the session (as a login of the account elsewhere would): the refresh falls back.
        BackendServer.usersByToken.remove(first.token)
        // The first run after the token is removed only empties the stored token; a new device
        // login, with a userId different from the first one, appears only on the run after it.
        mainRun()
        assertEquals("", Jobs.storedUser()!!.token)

        mainRun()
        assertNotEquals(first.userId, Jobs.storedUser()!!.userId)
        assertEquals(Jobs.backendUser()["userId"], Jobs.storedUser()!!.userId)
    }

    @Test
    fun smsCodeLoginBindsThePhoneToTheDeviceUser() {
        mainRun()
        // Tears down the main screen before the login screen opens.
        close()
        val device = Jobs.storedUser()!!
        val login = open(LoginActivity::class.java)
        sendCode(login, "13800000031")
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
        // The correct code is read from the server's smsCodes map, which the sendCode request
        // filled for this phone.
        login.findViewById<EditText>(R.id.codeInput).setText(AccountEndpoints.smsCodes["13800000031"])
        loginButton(login).performClick()
        // Without a tick on logoImage, the login click raises a dialog that must be confirmed
        // before the login goes ahead.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        settle()

        assertTrue(login.isFinishing)
        // The same userId as the device user means the phone was bound to the existing account
        // instead of creating a new one.
        assertEquals(device.userId, Jobs.storedUser()!!.userId)
        assertEquals("13800000031", Jobs.storedUser()!!.phoneNum)
        assertEquals("13800000031", myInfo().findViewById<TextView>(R.id.infoDetailText).text.toString())
    }

    @Test
    fun smsCodeLoginRejectsAnEmptyOrMalformedPhoneAndAWrongCode() {
        mainRun()
        val first = open(LoginActivity::class.java)
        sendCode(first, "")
        // The empty phone is refused by the app itself, but "12345" reaches the server, and its
        // refusal shows as "code,message" (400 and the server's text).
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        sendCode(first, "12345")
        assertEquals("400,手机号格式不正确", ShadowToast.getTextOfLatestToast())

        val login = open(LoginActivity::class.java)
        sendCode(login, "13800000032")
        // Ticking logoImage first lets the login click go ahead without the dialog that the
        // previous test had to confirm.
        login.findViewById<View>(R.id.logoImage).performClick()
        // Picks a code that can't match the one sent: "111111" if the server sent "000000",
        // otherwise "000000".
        val wrong = if (AccountEndpoints.smsCodes["13800000032"] == "000000") "111111" else "000000"
        login.findViewById<EditText>(R.id.codeInput).setText(wrong)
        loginButton(login).performClick()
        settle()
        assertEquals("400,验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        // The stored phone stays an empty string, not null, after a refused code.
        assertEquals("", Jobs.storedUser()!!.phoneNum)
    }

    @Test
    fun aFourDigitCodeTypedAfterThePhoneLightsTheLoginButton() {
        mainRun()
        val login = open(LoginActivity::class.java)
        // The button starts dimmed at 0.5 alpha and reaches 1 only once a phone and a four-digit
        // code are both typed.
        assertEquals(0.5f, loginButton(login).alpha)
        login.findViewById<EditText>(R.id.phoneInput).setText("13800000034")
        login.findViewById<EditText>(R.id.codeInput).setText("4321")
        settle(1)
        assertEquals(1f, loginButton(login).alpha)
    }

    @Test
    fun oneClickLoginIsUnavailableSoTheSmsFormIsThePath() {
        mainRun()
        val login = open(LoginActivity::class.java)
        settle()
        // With no tap at all, the subtitle is hidden and the SMS form is shown, and no dialog
        // appears.
        assertEquals(View.GONE, login.findViewById<View>(R.id.subtitleText).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.formLayout).visibility)
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(login.isFinishing)
    }

    @Test
    fun weChatLoginWithTheCallbacksCodeSignsTheUserIn() {
        open(GuideActivity::class.java)
        settle()
        val device = Jobs.storedUser()!!
        val login = open(LoginActivity::class.java)
        // closeImage switches the screen away from the SMS form, which the next test sees as
        // formLayout becoming GONE.
        login.findViewById<View>(R.id.closeImage).performClick()
        settle(1)
        login.findViewById<View>(R.id.logoImage).performClick()
        // eyeImage starts the WeChat authorization, and a LoadingDialog stays showing until the
        // answer arrives.
        login.findViewById<View>(R.id.eyeImage).performClick()
        val loading = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(loading.isShowing)

        // nanoTime makes the code unique, so the "wx_"-prefixed openId checked below can only come
        // from this callback.
        val code = "wx-auth-${System.nanoTime()}"
        // Opening WXEntryActivity with the built intent hands the SDK response to the app the way
        // WeChat would.
        open(WXEntryActivity::class.java, weChatAnswer(code, BaseResp.ErrCode.ERR_OK))
        settle()
        assertTrue(login.isFinishing)
        assertEquals(device.userId, Jobs.storedUser()!!.userId)
        assertEquals("wx_$code", Jobs.backendUser()["openId"])
    }

    @Test
    fun weChatLoginNeedsConsentAndADeniedAuthorizationSignsNoOneIn() {
        mainRun()
        val login = open(LoginActivity::class.java)
        login.findViewById<View>(R.id.closeImage).performClick()
        settle(1)
        assertEquals(View.GONE, login.findViewById<View>(R.id.formLayout).visibility)
        // Without the logoImage tick, eyeImage only shows the privacy-consent toast and starts
        // nothing.
        login.findViewById<View>(R.id.eyeImage).performClick()
        assertEquals("请仔细阅读并同意隐私政策", ShadowToast.getTextOfLatestToast())

        login.findViewById<View>(R.id.logoImage).performClick()
        login.findViewById<View>(R.id.eyeImage).performClick()
        val entry = open(WXEntryActivity::class.java, weChatAnswer("", BaseResp.ErrCode.ERR_AUTH_DENIED))
        settle()
        assertTrue(entry.isFinishing)
        assertFalse(login.isFinishing)
        // After a denied authorization the entry screen finishes, while the login screen stays
        // open and the server's openId stays empty.
        assertEquals("", Jobs.backendUser()["openId"])
    }

    @Test
    fun vipWithoutPhoneIsPromptedAndBindsThroughLogin() {
        mainRun()
        Jobs.backendUser()["vipGrade"] = 1
        // A member with no phone is prompted on the second run, because the server's vipGrade
        // changed only after the first one.
        val main = mainRun()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.findViewById<TextView>(R.id.text).text.contains("请绑定手机号"))
        prompt.findViewById<View>(R.id.okBtn).performClick()
        // The intent that okBtn started is opened as is below, so the login screen receives
        // whatever extras the main screen put in it.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        close()

        val login = open(LoginActivity::class.java, next)
        login.findViewById<View>(R.id.logoImage).performClick()
        sendCode(login, "13800000061")
        login.findViewById<EditText>(R.id.codeInput).setText(AccountEndpoints.smsCodes["13800000061"])
        loginButton(login).performClick()
        settle()
        assertTrue(login.isFinishing)
        assertEquals("13800000061", Jobs.storedUser()!!.phoneNum)
        assertTrue(Jobs.storedUser()!!.isVIP())

        val later = mainRun()
        assertNull(shadowOf(later).nextStartedActivity)
        // getLatestDialog can still return a dialog from earlier in the test, so only a dialog
        // that is showing counts as a prompt.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun bindPhoneScreenBindsThePhoneWithTheSentCode() {
        mainRun()
        val bind = open(LoginBindPhoneActivity::class.java)
        bind.findViewById<EditText>(R.id.phoneInput).setText("13800000062")
        // On this screen subtitleText requests the code and then shows a countdown,
        // loginButtonText ticks the agreement, and sendCodeText submits the binding.
        bind.findViewById<View>(R.id.subtitleText).performClick()
        settle()
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast())
        assertTrue(bind.findViewById<TextView>(R.id.subtitleText).text.startsWith("倒计时"))
        bind.findViewById<EditText>(R.id.codeInput).setText(AccountEndpoints.smsCodes["13800000062"])
        bind.findViewById<View>(R.id.loginButtonText).performClick()
        bind.findViewById<View>(R.id.sendCodeText).performClick()
        settle()
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertTrue(bind.isFinishing)
        // The server's record holds the phone at once, but the stored user gets it only through
        // the refresh in the following mainRun.
        assertEquals("13800000062", Jobs.backendUser()["phoneNum"])

        mainRun()
        assertEquals("13800000062", Jobs.storedUser()!!.phoneNum)
    }

    @Test
    fun bindPhoneScreenChecksThePhoneTheAgreementAndTheCode() {
        mainRun()
        val bind = open(LoginBindPhoneActivity::class.java)
        val phone = bind.findViewById<EditText>(R.id.phoneInput)
        val getCode = bind.findViewById<View>(R.id.subtitleText)
        getCode.performClick()
        // Both of these phone checks run in the app with no settle, so the toast is already there
        // when it is checked.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        phone.setText("12000000000")
        getCode.performClick()
        assertEquals("手机号输入有误，请查验", ShadowToast.getTextOfLatestToast())

        phone.setText("13800000063")
        getCode.performClick()
        settle()
        val wrong = if (AccountEndpoints.smsCodes["13800000063"] == "000000") "111111" else "000000"
        bind.findViewById<EditText>(R.id.codeInput).setText(wrong)
        bind.findViewById<View>(R.id.sendCodeText).performClick()
        assertEquals("请阅读同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        bind.findViewById<View>(R.id.loginButtonText).performClick()
        bind.findViewById<View>(R.id.sendCodeText).performClick()
        settle()
        // This screen shows the server's wrong-code message without the "400," prefix that the
        // login screen adds.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(bind.isFinishing)
        assertEquals("", Jobs.backendUser()["phoneNum"])
    }

    /** A run of the home screen: the app's silent device login and user refresh. */
    private fun mainRun() = open(MainActivity::class.java).also { settle() }

    /**
     * setup() takes the screen through create, start and resume with the given intent, or with
     * none when intent is null.
     */
    private fun <A : Activity> open(screen: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(screen, intent).setup().also { opened += it }.get()

    /**
     * Closes the screens opened so far. A login refreshes every live chat tab, which first needs the default counselor
     * (ChatEndpoints); screens left open would also keep listening for the next test's WeChat code.
     */
    @After
    fun close() {
        // Each controller goes through pause, stop and destroy in the lifecycle's order, and
        // clearing the list keeps a second close from destroying them again.
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    private fun sendCode(login: LoginActivity, phone: String) {
        login.findViewById<EditText>(R.id.phoneInput).setText(phone)
        login.findViewById<View>(R.id.sendCodeText).performClick()
        // Settling lets the server's answer arrive, so the toast and the smsCodes entry can be
        // read right after this returns.
        settle()
    }

    private fun loginButton(login: LoginActivity): View {
        val form = login.findViewById<ViewGroup>(R.id.formLayout)
        // Only direct children of formLayout are searched; EditText is excluded because it is
        // itself a TextView, and first throws if no child has the acc_login text.
        return (0 until form.childCount).map(form::getChildAt)
            .first { it !is EditText && it is TextView && it.text.toString() == login.getString(R.string.acc_login) }
    }

    private fun myInfo() = open(MyInfoActivity::class.java)

    /** What WeChat hands WXEntryActivity after an authorization: the SDK's message extras around a SendAuth.Resp. */
    private fun weChatAnswer(code: String, errCode: Int): Intent {
        // toBundle writes the response's fields, including code and errCode, into the extras that
        // WXEntryActivity reads.
        val resp = SendAuth.Resp().also {
            it.code = code
            it.errCode = errCode
        }
        // The CHECK_SUM extra is computed by WxChecksum.a from this content, SDK_INT and package,
        // so those three extras must stay the same values that go into it.
        val content = "weixin://sendresp?appid=${Constants.WX_APP_ID}"
        val wx = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME
        return Intent().putExtras(Bundle().also(resp::toBundle))
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
            .putExtra(ConstantsAPI.APP_PACKAGE, wx)
            .putExtra(ConstantsAPI.CONTENT, content)
            .putExtra(ConstantsAPI.CHECK_SUM, WxChecksum.a(content, Build.SDK_INT, wx))
    }
}
