/*
 * Robolectric tests of the settings, feedback, agreement, customer-service, works and upgrade
 * screens, run against the server that Jobs.backend starts once for the class. A test signs in
 * through Jobs.signIn or signedInWithPhone, reaches settings through openSettings, taps views by
 * their displayed string with tap, and follows each started intent with next. next builds the
 * started activity and settles it, while viewed returns the link of the last ACTION_VIEW. Server
 * state is changed directly through BackendServer and Jobs.backendUser, and buildChannel rewrites
 * the CHANNEL meta-data; noRelease removes any release entry after each test.
 */
package com.melrodor.ai.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.calleza.ai.R
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.ui.chan.ChanVideoRecordFragment
import com.melrodor.ai.ui.chat.DsChatFragment
import com.melrodor.ai.ui.consult.ConsultActivity
import com.melrodor.ai.ui.creation.CreationWorksFragment
import com.melrodor.ai.ui.draw.DrawWorksFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.splash.SplashActivity
import com.melrodor.ai.ui.video.VideoWorksFragment
import com.melrodor.ai.ui.wd.VdWorksFragment
import com.melrodor.ai.ui.wd.WdFragment
import com.melrodor.ai.ui.web.WebViewActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.loadvideo.DownloadManager
import com.norbevex.basal.Constants
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.versionCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 7-10, 12 and 13: settings, feedback, agreement pages, customer service, my works, upgrade. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    @After
    fun noRelease() {
        // Removes the release entry after each test, so that the next test's splash screen does
        // not find a newer version.
        BackendServer.releases.remove(appPackageName)
    }

    @Test
    fun settingsOpenInfoAboutFeedbackClearCacheThenLogOut() {
        val main = signedInWithPhone("13800000001")
        val before = Jobs.storedUser()!!
        val setting = openSettings(main)
        // With the default channel, the view that the other test shows for its own channel stays
        // hidden.
        assertEquals(View.GONE, setting.findViewById<View>(R.id.huaweiChannelView).visibility)

        tap(setting, R.string.acc_my_info)
        // next fails unless the tap started exactly MyInfoActivity, then builds and settles that
        // screen.
        val info = next<MyInfoActivity>(setting)
        assertEquals("13800000001", info.findViewById<TextView>(R.id.infoDetailText).text.toString())
        assertEquals("会员状态：您还不是会员", info.findViewById<TextView>(R.id.infoExtraText).text.toString())

        tap(setting, R.string.acc_about)
        val about = next<AboutActivity>(setting)
        assertEquals("粤ICP备13072019号-13A", about.findViewById<TextView>(R.id.tvIcp).text.toString())
        // The channel toast unlocks after five taps on the version label.
        val toasts = ShadowToast.shownToastCount()
        about.findViewById<View>(R.id.tvAppName).performLongClick()
        // An unchanged toast count shows that the long click shows nothing before the version
        // label has been tapped five times.
        assertEquals(toasts, ShadowToast.shownToastCount())
        repeat(5) { about.findViewById<View>(R.id.tvVersion).performClick() }
        about.findViewById<View>(R.id.tvAppName).performLongClick()
        assertEquals("official--official--" + Constants.VOLCANO_APP_ID, ShadowToast.getTextOfLatestToast())

        tap(setting, R.string.acc_feedback)
        // Only the started intent is checked here; the feedback screen itself is never built in
        // this test.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        tap(setting, R.string.acc_clear_cache)
        assertFalse(setting.isFinishing)

        tap(setting, R.string.acc_logout)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定退出登录？", confirm.findViewById<TextView>(R.id.text).text.toString())
        confirm.findViewById<View>(R.id.okBtn).performClick()
        assertTrue(setting.isFinishing)
        settle()
        // The app logs the device in again as a new user, with no phone bound.
        val after = Jobs.storedUser()!!
        assertNotEquals(before.userId, after.userId)
        assertTrue(after.phoneNum.isNullOrEmpty())
    }

    @Test
    fun settingsNeedABoundPhoneAndDeleteAccountShowsOnHuaweiOnly() {
        // Jobs.signIn alone binds no phone, so settings finishes at once and starts LoginActivity.
        val main = Jobs.signIn()
        val gated = openSettings(main)
        assertTrue(gated.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(gated).nextStartedActivity.component!!.className)

        // The channel meta-data must be set before openSettings, since the settings screen reads
        // it when it is built.
        buildChannel("huawei")
        val user = signedInWithPhone("13800000002")
        val setting = openSettings(user)
        val logOff = setting.findViewById<View>(R.id.huaweiChannelView)
        assertEquals(View.VISIBLE, logOff.visibility)
        logOff.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelBtn).performClick()
        assertEquals("13800000002", Jobs.storedUser()!!.phoneNum)
        logOff.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("注销账号将会失去所有的东西,是否继续", confirm.findViewById<TextView>(R.id.text).text.toString())
        confirm.findViewById<View>(R.id.okBtn).performClick()
        assertTrue(setting.isFinishing)
        settle()
        // Deleting the account leaves the phone null, whereas a logout is checked with
        // isNullOrEmpty.
        assertNull(Jobs.storedUser()!!.phoneNum)
    }

    @Test
    fun feedbackIsSentWithItsTextAndEmptyTextIsRefused() {
        Jobs.signIn()
        // Built directly instead of through next, so nothing settles it and no intent is passed.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        settle()
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        // The server stores feedback only after a submission succeeds; single then also proves the
        // submission was made exactly once.
        assertNull(Jobs.backendStore()["feedback"])

        feedback.findViewById<EditText>(R.id.etContent).setText("生成的视频没有声音")
        feedback.findViewById<EditText>(R.id.etPhone).setText("13800000003")
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        settle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
        val sent = (Jobs.backendStore()["feedback"] as List<*>).single() as Map<*, *>
        assertEquals("生成的视频没有声音", sent["content"])
        assertEquals("13800000003", sent["contacts"])
    }

    @Test
    fun feedbackTheBackendRefusesShowsTheErrorAndStays() {
        Jobs.signIn()
        // The backend ends the session (as a login elsewhere would), so it refuses the feedback.
        BackendServer.usersByToken.remove(Jobs.storedUser()!!.token)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.findViewById<EditText>(R.id.etContent).setText("生成的视频没有声音")
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        settle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
    }

    @Test
    fun agreementPagesOpenWithTheirTitleAndAddress() {
        val setting = openSettings(signedInWithPhone("13800000004"))
        tap(setting, R.string.acc_privacy)
        val privacy = next<WebActivity>(setting)
        assertTrue(privacy.window.decorView.hasText("隐私协议"))
        // first<WebView> returns the first WebView found depth-first, and its shadow's
        // lastLoadedUrl is the address the page was given.
        assertEquals(Constants.PRIVACY_POLICY, shadowOf(privacy.window.decorView.first<WebView>()).lastLoadedUrl)
        tap(setting, R.string.acc_user_agreement)
        val user = next<WebActivity>(setting)
        assertTrue(user.window.decorView.hasText("用户隐私"))
        assertEquals(Constants.USER_AGREEMENT, shadowOf(user.window.decorView.first<WebView>()).lastLoadedUrl)

        // First run: the consent dialog's 《用户协议》 link.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text)
        val spanned = text.text as Spanned
        // Picks the one clickable span whose text, taken from the span's start, begins with the
        // agreement link's title; single throws if no span matches or more than one does.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .single { spanned.toString().substring(spanned.getSpanStart(it)).startsWith("《用户协议》") }.onClick(text)
        val page = next<WebViewActivity>(splash)
        assertTrue(page.window.decorView.hasText("用户协议"))
        assertEquals(Constants.USER_AGREEMENT, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun customerServiceOpensTheContactLinkTheBackendHolds() {
        // The stand-in's contact card (the app keeps the first answer for the whole run).
        val contact = BackendServer.media("placeholder.png")
        val setting = openSettings(signedInWithPhone("13800000005"))
        tap(setting, R.string.acc_service)
        assertEquals(contact, viewed(setting))

        // The advisor page is for members only.
        val gated = Robolectric.buildActivity(ConsultActivity::class.java).setup().get()
        assertTrue(gated.isFinishing)
        Jobs.backendUser()["vipGrade"] = 1
        Jobs.backendUser()["vipExpireDate"] = "2099-01-01"
        // The member fields were changed only on the server, so a second sign-in is needed to
        // bring them into the stored user.
        Jobs.signIn()
        val consult = Robolectric.buildActivity(ConsultActivity::class.java).setup().get()
        settle()
        assertFalse(consult.isFinishing)
        consult.findViewById<View>(R.id.tvLookMoreGoods).performClick()
        assertEquals(contact, viewed(consult))

        // Activation-code builds open WxDialog from settings; it links to the same contact.
        buildChannel("daren")
        val daren = openSettings(Jobs.signIn())
        tap(daren, R.string.acc_activate)
        settle()
        // The cdk_service text is looked up in the dialog's own window, not in the settings
        // screen.
        ShadowDialog.getLatestDialog().window!!.decorView.withText(daren.getString(R.string.cdk_service)).performClick()
        assertEquals(contact, viewed(daren))
    }

    @Test
    fun mainFloatingButtonOpensTheServiceChatLinkItsCodeNames() {
        val main = Jobs.signIn()
        main.findViewById<View>(R.id.floatingServiceView).performClick()
        // Without the WeChat app the link opens in a browser.
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", viewed(main))
    }

    @Test
    fun myWorksOpensSixTabsWithTheirFragments() {
        val main = Jobs.signIn()
        // The A1 tab shows WdFragment, and a tap on its empty text opens WorksActivity.
        main.findViewById<View>(R.id.A1).performClick()
        settle()
        main.supportFragmentManager.fragments.filterIsInstance<WdFragment>().single()
            .requireView().findViewById<View>(R.id.emptyText).performClick()
        val works = next<WorksActivity>(main)
        val tabs = works.findViewById<TabLayout>(R.id.tlTabs)
        val pager = works.findViewById<ViewPager2>(R.id.vpViewPager)
        assertEquals(6, tabs.tabCount)
        // The screen opens on the third of its six tabs, index 2.
        assertEquals(2, pager.currentItem)
        val expected = listOf(
            ChanVideoRecordFragment::class.java, VideoWorksFragment::class.java, VdWorksFragment::class.java,
            DrawWorksFragment::class.java, VideoWorksFragment::class.java, CreationWorksFragment::class.java
        )
        expected.forEachIndexed { index, kind ->
            tabs.getTabAt(index)!!.view.performClick()
            settle(5)
            assertEquals(index, pager.currentItem)
            // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by
            // default is the position; indexes 1 and 4 both hold VideoWorksFragment.
            assertEquals(kind, works.supportFragmentManager.findFragmentByTag("f$index")!!.javaClass)
        }
    }

    @Test
    fun upgradeShowsAndDownloadsANewerReleaseAndStaysSilentWithout() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first splash shows the consent dialog; reading nextStartedActivity afterwards drains
        // the screen it started, so later checks see only later starts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        settle()
        shadowOf(splash).nextStartedActivity

        val silent = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // With no release entry, the splash goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(silent).nextStartedActivity.component!!.className)

        val apk = "release-apk-bytes".toByteArray()
        val url = BackendServer.origin + "release/app-update.apk"
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            outputStream.use { it.write(apk) }
            assertEquals(200, responseCode)
        }
        // The entry pairs a version one above the installed versionCode with the download URL,
        // which makes the release newer than the app.
        BackendServer.releases[appPackageName] = arrayOf<Any>(versionCode + 1, url)
        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // The splash starts nothing while the update dialog is waiting for an answer.
        assertNull(shadowOf(later).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("发现新版本，是否更新？", dialog.findViewById<TextView>(R.id.tvStatus).text.toString())
        dialog.findViewById<View>(R.id.openUrlBtn).performClick()
        assertEquals(url, viewed(later))

        // The permission is granted before the download is tapped, since the download follows that
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        dialog.findViewById<View>(R.id.downloadBtn).performClick()
        assertEquals("下载中...", dialog.findViewById<TextView>(R.id.tvStatus).text.toString())
        settle()
        assertEquals(100, dialog.findViewById<ProgressBar>(R.id.progressBar).progress)
        // The saved file must match the uploaded bytes, and the install intent carries the APK
        // MIME type.
        assertEquals(String(apk), File(DownloadManager.downloadPath, "app-update.apk").readText())
        val install = shadowOf(later).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun upgradeDownloadThatFailsSaysSo() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        settle()
        // A later start finds a release whose file is not on the server.
        BackendServer.releases[appPackageName] = arrayOf<Any>(versionCode + 1, BackendServer.origin + "release/missing.apk")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        dialog.findViewById<View>(R.id.downloadBtn).performClick()
        settle()
        assertEquals("下载失败，请稍后重试", dialog.findViewById<TextView>(R.id.tvStatus).text.toString())
    }

    /** A user whose phone is bound (as after the account jobs); the main screen as the app then shows it. */
    private fun signedInWithPhone(phone: String): MainActivity {
        // The first sign-in creates the server user, and the phone is then set on the server; the
        // second sign-in brings that phone into the stored user and the main screen.
        Jobs.signIn()
        Jobs.backendUser()["phoneNum"] = phone
        return Jobs.signIn()
    }

    /** The chat tab's settings button. */
    private fun openSettings(main: MainActivity): SettingActivity {
        main.findViewById<View>(R.id.v1).performClick()
        // The chat tab must show DsChatFragment before its settings button can be found, and
        // single fails if there is not exactly one.
        settle(5)
        main.supportFragmentManager.fragments.filterIsInstance<DsChatFragment>().single()
            .requireView().findViewById<View>(R.id.ivSetting).performClick()
        return next(main)
    }

    /** Builds this build's channel, as the manifest's CHANNEL of another store's package would. */
    private fun buildChannel(name: String) {
        val app = RuntimeEnvironment.getApplication()
        // Rewrites the CHANNEL meta-data in the package manager's own package info, so code that
        // reads the manifest meta-data later sees the new channel.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
            .metaData.putString("CHANNEL", name)
    }

    private inline fun <reified A : Activity> next(from: Activity): A {
        // Fails on a missing intent or on a different target class before building the screen with
        // the same intent.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        val next = Robolectric.buildActivity(A::class.java, intent).setup().get()
        settle()
        return next
    }

    /** The link the last ACTION_VIEW the screen started opens. */
    private fun viewed(from: Activity): String {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // dataString is the link that the started intent opens, and the ACTION_VIEW check comes
        // first.
        return intent.dataString!!
    }

    /**
     * Finds the view whose text equals the given string resource; withText throws if none is
     * found.
     */
    private fun tap(activity: Activity, text: Int) = activity.window.decorView.withText(activity.getString(text)).performClick()

    /**
     * Searches depth-first: the view itself first, then each child in index order, returning the
     * first match or null.
     */
    private fun View.find(match: (View) -> Boolean): View? = if (match(this)) this else
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(match) } }

    private fun View.withText(text: String) = find { it is TextView && it.text.toString() == text }!!

    private fun View.hasText(text: String) = find { it is TextView && it.text.toString() == text } != null

    /**
     * The cast throws when no view of type V is found.
     */
    private inline fun <reified V : View> View.first() = find { it is V } as V
}
