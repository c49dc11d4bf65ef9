/*
 * Drives the photo-effect flow from end to end under Robolectric against the backend server on
 * this machine. Each test signs in and walks from the effects tab through a category, an example
 * and its preview into VdUploadPicActivity. It picks photos as MediaStore rows whose bytes all
 * come from one PNG, then taps make. Results are checked in the started activities' intents, in
 * the backend's store of credits and tasks, and in the bytes the server returns by URL. The
 * helpers run in order: openUpload, then pick, then make, then open for each started screen. open
 * takes the started intent off Robolectric's queue, so each start can be read only once.
 */
package com.melrodor.ai.ui.wd

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.calleza.ai.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.Jobs.text
import com.melrodor.ai.Jobs.views
import com.melrodor.ai.ui.splash.SplashActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.LoadingDialog
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.model.WdIntentBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Job 34: an old photo animated or a hug made from photos uploaded to the stand-in's OSS, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PhotoEffectJobTest {
    /**
     * Every picked photo reads from this one file, so both photos of a hug have the same bytes and
     * differ only in the URL they are stored under.
     */
    private val photo = File("stubs/backend/media/placeholder.png")


    /**
     * Starting from the view that shows the title, it climbs parents until it reaches the one
     * whose parent is a RecyclerView, so the click goes to the list row's own click handler rather
     * than to the text inside it.
     */
    private fun tapItem(activity: Activity, title: String) {
        var item = text(activity.window.decorView, title)
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        settle()
    }

    /**
     * Asserts that the next started activity has the expected type, then builds that type from the
     * same intent so its extras reach it; nextStartedActivity removes the intent, so a later call
     * sees the start after it.
     */
    private fun <T : Activity> open(activity: Activity, type: Class<T>): T {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get().also { settle() }
    }

    /**
     * The first run's consent (the splash loads the credit configuration), a signed-in user with [credits] and VIP
     * as given, the app's OSS settings on the stand-in; then the effects tab (tab 0), the category, the example and
     * its next button, and the upload screen's consent.
     */
    private fun openUpload(category: String, example: String, vip: Boolean = true, credits: Int = 100): VdUploadPicActivity {
        Jobs.backend()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        settle()
        Jobs.signIn()
        // The backend reads a vipGrade above 0 as VIP; a user made by newUser starts at -1, so
        // leaving vip false keeps the user below VIP.
        if (vip) Jobs.backendUser()["vipGrade"] = 1
        Jobs.backendStore()["credits"] = credits
        Jobs.oss()
        // Signs in again after the backend's user and store were changed; the screen this call
        // returns is the one the rest of the walk starts from.
        val main = Jobs.signIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.A1
        settle()
        tapItem(main, category)
        val details = open(main, WdCategoryDetailsActivity::class.java)
        tapItem(details, example)
        val preview = open(details, WdExampleActivity::class.java)
        preview.findViewById<View>(R.id.nextView).performClick()
        val upload = open(preview, VdUploadPicActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        return upload
    }

    /** Taps the photo frame ([second] or first) of the shown tab and picks photo [n], a row of the device's MediaStore. */
    private fun pick(upload: VdUploadPicActivity, n: Int, second: Boolean = false) {
        // Each pick inserts a new row, so each photo gets its own content URI; the registered
        // supplier makes opening that URI return the PNG's bytes.
        val uri = upload.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo$n.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        shadowOf(upload.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() }
        // The upload screen keeps one fragment per tab, and the pager's current item chooses whose
        // frame is tapped.
        val page = upload.fragmentList[upload.findViewById<ViewPager2>(R.id.viewPager).currentItem]
        page.requireView().findViewById<View>(if (second) R.id.secondImage else R.id.firstImage).performClick()
        // The tap must start an ACTION_GET_CONTENT picker; the row's URI is fed back with
        // RESULT_OK, as a gallery would return it.
        val picker = shadowOf(upload).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }

    private fun make(upload: VdUploadPicActivity) {
        upload.findViewById<View>(R.id.makeView).performClick()
        settle(80)
    }

    /**
     * A fresh WorksActivity with extra index 2 loads its list again; the backend's done() answers
     * false on a task's first poll and true from the second, which matches the first visit showing
     * the task generating and this one opening its result.
     */
    private fun works(): WorksActivity =
        Robolectric.buildActivity(WorksActivity::class.java, Intent().putExtra("index", 2)).setup().get().also { settle() }

    /** The newest work of the shown list (below the tab strip, not the pager's own list), once its answer is in. */
    private fun firstWork(works: WorksActivity): View {
        // Null until the list has bound a row at position 0, which is why settleUntil waits on it.
        fun first() = views(works.window.decorView).filterIsInstance<RecyclerView>()
            .lastOrNull { it.isShown && it.parent !is ViewPager2 }?.findViewHolderForAdapterPosition(0)
        Jobs.settleUntil { first() != null }
        return first()!!.itemView
    }

    @Test
    fun animatesAnOldPhotoAndShowsTheVideoInMyWorks() {
        val upload = openUpload("老照片动起来", "老照片微笑")
        // Each task costs the backend's vdCreditPerTask of 10, so the 100 credits given by
        // openUpload drop to 90 after one task.
        assertEquals("制作需开通会员 每次消耗10积分", upload.findViewById<TextView>(R.id.tipsText).text.toString())
        pick(upload, 1)
        make(upload)
        val submitted = open(upload, VdSubmitActivity::class.java)
        val bean = submitted.intent.getParcelableExtra<WdIntentBean>("configBean")!!
        // The one-photo effect passes 1 here, where the hug passes 2.
        assertEquals(1, bean.processing)
        assertEquals(90, Jobs.backendStore()["credits"])

        // Right after the submit, the task shows as generating, and a tap only shows a toast and
        // opens nothing.
        submitted.findViewById<View>(R.id.worksView).performClick()
        val first = open(submitted, WorksActivity::class.java)
        assertTrue(views(firstWork(first)).any { it is TextView && it.isShown && it.text == "生成中" })
        firstWork(first).performClick()
        assertEquals("作品生成中，请稍后查看", ShadowToast.getTextOfLatestToast())

        val later = works()
        firstWork(later).performClick()
        val result = open(later, VdResultActivity::class.java)
        val task = result.intent.getParcelableExtra<VdTaskBean>("vdTaskBean")!!
        // The result screen plays the backend's placeholder video URL.
        assertEquals(BackendServer.media("placeholder.mp4"), shadowOf(views(result.window.decorView)
            .filterIsInstance<VideoView>().first()).videoPath)
        // The task keeps the uploaded photo's URL, and the stand-in's OSS serves the photo back.
        assertTrue(task.cover, task.cover.startsWith(BackendServer.origin + "ipmdata/ait2i/user/"))
        assertArrayEquals(photo.readBytes(), URL(task.cover).readBytes())
    }

    @Test
    fun aHugNeedsTwoPhotosAndUploadsBoth() {
        val upload = openUpload("跨越时空的拥抱", "温暖拥抱")
        val makeView = upload.findViewById<View>(R.id.makeView)
        // make stays disabled until both frames hold a photo; one photo is not enough for a hug.
        assertFalse(makeView.isEnabled)
        pick(upload, 1)
        assertFalse(makeView.isEnabled)
        pick(upload, 2, second = true)
        assertTrue(makeView.isEnabled)
        make(upload)
        val bean = open(upload, VdSubmitActivity::class.java).intent.getParcelableExtra<WdIntentBean>("configBean")!!
        assertEquals(2, bean.processing)
        // The store holds exactly one task; two distinct URLs show that the two picks were stored
        // under different paths even though their bytes are equal.
        @Suppress("UNCHECKED_CAST")
        val imgs = (Jobs.backendStore()["vdTasks"] as List<Map<String, Any>>).single()["imgs"] as List<String>
        assertEquals(2, imgs.toSet().size)
        imgs.forEach { assertArrayEquals(photo.readBytes(), URL(it).readBytes()) }
    }

    @Test
    fun noPhotoNoVipTooFewCreditsAndAGeneratingTaskStopTheSubmit() {
        // The user is not VIP and has 5 credits. make is disabled before any pick, and after a
        // pick the dialog's ok button leads to VipAnimeActivity.
        val upload = openUpload("老照片动起来", "老照片眨眼", vip = false, credits = 5)
        assertFalse(upload.findViewById<View>(R.id.makeView).isEnabled)
        pick(upload, 1)
        make(upload)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        assertEquals(VipAnimeActivity::class.java.name, shadowOf(upload).nextStartedActivity.component!!.className)

        // The user is now VIP but still has 5 credits, below the 10 a task costs, so the dialog's
        // image leads to CoinBuyActivity and nothing is charged.
        Jobs.backendUser()["vipGrade"] = 1
        Jobs.signIn()
        val short = openAgain(upload)
        pick(short, 1)
        make(short)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image).performClick()
        assertEquals(CoinBuyActivity::class.java.name, shadowOf(short).nextStartedActivity.component!!.className)
        assertEquals(5, Jobs.backendStore()["credits"])

        // With 20 credits the first task is charged 10, leaving 10. A second submit while that
        // task is generating is refused, so the store keeps one task and credits stay at 10.
        Jobs.backendStore()["credits"] = 20
        val first = openAgain(upload)
        pick(first, 1)
        make(first)
        open(first, VdSubmitActivity::class.java)
        val second = openAgain(upload)
        pick(second, 2)
        make(second)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text).text.contains("上个任务正在生成中"))
        // The loading shown for the status check ends with the answer.
        assertFalse(ShadowDialog.getShownDialogs().last { it is LoadingDialog }.isShowing)
        assertEquals(1, (Jobs.backendStore()["vdTasks"] as List<*>).size)
        assertEquals(10, Jobs.backendStore()["credits"])
    }

    /** The upload screen once more, started as the example's next button started [first], its consent agreed. */
    private fun openAgain(first: VdUploadPicActivity): VdUploadPicActivity {
        // A copy of the first screen's intent carries the same example's extras, so the walk
        // through the tabs and lists is skipped.
        val upload = Robolectric.buildActivity(VdUploadPicActivity::class.java, Intent(first.intent)).setup().get()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        return upload
    }
}
