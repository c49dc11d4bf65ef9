/*
 * Tests the product-promotion video flow screen by screen under Robolectric. `next` reads the
 * intent the current activity started, asserts its class and builds that activity from it, so the
 * main test follows the app's own navigation and extras. Helpers find views by exact shown text,
 * lists by adapter type and rows by position. Tasks the app submits are read from the backend
 * store's promoTasks list, and drafts are read from Room on a worker thread. Shorter tests open a
 * single screen with hand-built extras to check draft upserts, paging, preview pausing, the
 * storage request, stale lists and login/VIP gating.
 */
package com.melrodor.ai.ui.video

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.calleza.ai.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.adapter.ChooseVideosAdapter
import com.melrodor.ai.adapter.DataVideoAdapter
import com.melrodor.ai.adapter.VideoDubberAdapter
import com.melrodor.ai.adapter.VideoFinishAdapter
import com.melrodor.ai.room.base.VideoDataBase
import com.melrodor.ai.room.bean.VideoRoomBean
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.norbevex.basal.model.VideoChooseData
import com.norbevex.basal.model.VideoCommodityBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import org.robolectric.shadows.ShadowVideoView
import kotlin.concurrent.thread

/** Job 31 (entered from the AI视频 tab): a product-promotion video from stock clips, its Room draft, and the checks on the way. */
@RunWith(RobolectricTestRunner::class)
class PromoVideoJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    /**
     * Returns every view under the decor view, shown or not. Callers filter by visibility
     * themselves.
     */
    private fun Activity.views(): List<View> = Jobs.views(window.decorView)

    /**
     * Keeps only shown TextViews, in the order `Jobs.views` returns them. Empty strings stay in
     * the list, which is why some callers filter them out.
     */
    private fun texts(view: View) = Jobs.views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The nth shown view whose text is exactly text. */
    private fun Activity.textView(text: String, nth: Int = 0) =
        views().filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }[nth]

    /**
     * Returns the first RecyclerView whose adapter is of type A. The reified type lets the
     * is-check run at runtime, and `first` throws if no such list exists.
     */
    private inline fun <reified A : RecyclerView.Adapter<*>> Activity.list(): RecyclerView =
        views().filterIsInstance<RecyclerView>().first { it.adapter is A }

    private fun RecyclerView.row(position: Int): View {
        // Waits for the row to be bound before the `!!`. A position that never binds ends in a
        // NullPointerException.
        Jobs.settleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun <A : Activity> next(from: Activity, screen: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // Building from the started intent passes its extras to the new screen, and settling
        // before return lets its first loads land.
        return Robolectric.buildActivity(screen, intent).setup().get().also { settle() }
    }

    /** The drafts Room keeps (Room refuses the main thread). */
    private fun drafts(): List<VideoRoomBean> {
        var rows = emptyList<VideoRoomBean>()
        // Room refuses queries on the main thread, so the query runs on a new thread. Joining that
        // thread before reading `rows` makes its write visible here.
        thread { rows = VideoDataBase.db().videoDao().getAllVideo() }.join()
        return rows
    }

    private fun signInAsVip(): MainActivity {
        Jobs.signIn()
        // The backend user is made VIP after a first sign-in. The second sign-in reloads the
        // stored user, which the assertion then checks for VIP.
        Jobs.backendUser()["vipGrade"] = 1
        return Jobs.signIn().also { assertTrue(Jobs.storedUser()!!.isVIP()) }
    }

    @Test
    fun pickProductAndClipsMakeVideoWithVoiceAndMusicThenOpenItWhenDone() {
        // The AI视频 tab's header entry 带货视频.
        val main = signInAsVip()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.y1
        settle()
        main.textView("带货视频").performClick()
        val home = next(main, OneCutVideoActivity::class.java)
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        // Each tab's label is the first shown text in its custom view.
        assertEquals(listOf("美妆个护", "食品饮料"), (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!)[0] })
        val products = home.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("保湿精华液", "氨基酸洗面奶"), texts(products))
        products.row(0).performClick()

        // The product's clips by storyboard: pick two of the first scene and one of the second; a new title.
        val details = next(home, VideoMaterialDetailsActivity2::class.java)
        assertTrue(texts(details.window.decorView).contains("保湿精华液，今天下单立享优惠"))
        // The first 换一批 on this screen swaps the title, as the next check shows.
        details.textView("换一批").performClick()
        settle()
        assertTrue(texts(details.window.decorView).contains("保湿精华液：好用不贵，闭眼入"))
        val scenes = details.findViewById<RecyclerView>(R.id.rvFlex)
        assertEquals(listOf("开箱展示", "使用过程", "效果对比"), texts(scenes))
        val clips = details.list<DataVideoAdapter>()
        // Rows 0 and 1 are picked in scene 0, then scene 1 is opened and its row 0 picked. The
        // picked strip holding 3 shows picks from different scenes add up.
        clips.row(0).findViewById<View>(R.id.iv_select).performClick()
        clips.row(1).findViewById<View>(R.id.iv_select).performClick()
        scenes.row(1).performClick()
        settle()
        clips.row(0).findViewById<View>(R.id.iv_select).performClick()
        settle()
        assertEquals(3, details.findViewById<RecyclerView>(R.id.rvHorizontal).adapter!!.itemCount)
        details.textView("开始制作").performClick()

        // The title and a text; another text, a voice, music from the music dialog, subtitles; make it.
        val make = next(details, StartMyVideoMakeActivity::class.java)
        val shown = texts(make.window.decorView)
        assertTrue(shown.contains("保湿精华液：好用不贵，闭眼入"))
        assertTrue(shown.contains("这款保湿精华液我已经用了一个月，效果看得见，价格才129.00元。"))
        // nth is 1 here, meaning the second shown 换一批 on this screen. The next check shows it
        // swaps the body text, not the title.
        make.textView("换一批", 1).performClick()
        settle()
        assertTrue(texts(make.window.decorView).contains("还在犹豫？保湿精华液已经卖出3200件，点击下方链接马上抢。"))
        val voices = make.list<VideoDubberAdapter>()
        // Empty strings from the rows are dropped, leaving only the voice names.
        assertEquals(listOf("晓晓", "云扬", "童童"), texts(voices).filter { it.isNotEmpty() })
        voices.row(2).performClick()
        make.textView("更多").performClick()
        settle()
        val musicDialog = ShadowDialog.getLatestDialog()
        // `single()` fails unless the music dialog holds exactly one list.
        val tracks = Jobs.views(musicDialog.window!!.decorView).filterIsInstance<RecyclerView>().single()
        assertEquals(listOf("轻快吉他", "城市夜色"), texts(tracks).filter { it.isNotEmpty() })
        tracks.row(1).performClick()
        // The second track must be confirmed with btnConfirm; the task's bgm below shows the pick
        // took effect.
        musicDialog.findViewById<View>(R.id.btnConfirm).performClick()
        settle()
        // One tap on the subtitle box leads to subtitle 0 in the task sent below.
        make.findViewById<CheckBox>(R.id.subtitleCheck).performClick()
        make.textView("生成视频").performClick()
        settle()

        // The task is being made; the draft is kept in Room and the records list it.
        val making = next(make, VideoAnimationActivity::class.java)
        assertTrue(texts(making.window.decorView).contains("保湿精华液"))
        making.textView("我的视频").performClick()
        val records = next(making, MyVideosRecordsActivity::class.java)
        // `single()` requires the store to hold exactly this one promotion task at this point.
        val task = Jobs.backendStore()["promoTasks"].let { (it as List<*>).single() as Map<*, *> }
        // Picking the third voice row is sent as dubberId "2", a string rather than a number.
        assertEquals("2", task["dubberId"])
        assertEquals(BackendServer.media("placeholder.mp3"), task["bgm"])
        assertEquals(0, task["subtitle"])
        assertEquals(3, (task["clips"] as List<*>).size)
        // The task number comes back as a string and is turned into a Long to match the draft's
        // key in Room.
        val taskNo = (task["taskNo"] as String).toLong()
        assertEquals(listOf(VideoRoomBean(taskNo, BackendServer.media("placeholder.png"), "保湿精华液")), drafts().filter { it.taskNo == taskNo })
        val videos = records.list<VideoFinishAdapter>()
        // A task still being made shows as in progress with a regenerate action, and tapping it
        // only produces the waiting toast.
        assertEquals(listOf("保湿精华液", "处理中", "重新生成"), texts(videos.row(0)))
        videos.row(0).performClick()
        assertEquals("处理中，请耐心等待", ShadowToast.getTextOfLatestToast())

        // Back on the records later: the task is done and the made video opens.
        Robolectric.buildActivity(MyVideosRecordsActivity::class.java).setup().get().also { settle() }.let { later ->
            val done = later.list<VideoFinishAdapter>()
            assertEquals(listOf("保湿精华液", "已完成", "查看视频"), texts(done.row(0)))
            done.row(0).performClick()
            val video = next(later, MyVideoGenerateActivity::class.java)
            // The player is pointed at the made video's media URL, and the status text is hidden.
            assertEquals(BackendServer.media("placeholder.mp4"), shadowOf(video.findViewById<VideoView>(R.id.videoView)).videoPath)
            assertFalse(video.findViewById<View>(R.id.statusText).isShown)
            assertTrue(texts(video.window.decorView).any { it.startsWith("认准保湿精华液") })
        }
    }

    /**
     * Its id 21 matches the cid extra "21" in `makeCoffee`. Only the title and cover surface in
     * the assertions below.
     */
    private val coffee = VideoCommodityBean(21, "冻干咖啡粉", "cover.png", null, 4990, 20, 998, 15000, "", "p21", "", "", listOf(), 0)

    @Test
    fun draftIsSavedOncePerTaskListedAndDeleted() {
        fun leaveMaking(taskNo: String, product: VideoCommodityBean, button: Int) {
            val intent = Intent().putExtra("data", product).putExtra("taskNo", taskNo)
            val making = Robolectric.buildActivity(VideoAnimationActivity::class.java, intent).setup().get()
            // The back arrow and the records button both keep the draft.
            making.views().filter { it.hasOnClickListeners() }[button].performClick()
            assertEquals(MyVideosRecordsActivity::class.java.name, shadowOf(making).nextStartedActivity.component!!.className)
            // The draft write is not finished when the click returns, so the test waits until a
            // draft with this title can be read.
            Jobs.settleUntil { drafts().any { it.title == product.title } }
        }
        // The database outlives a test: only this test's task number counts.
        fun mine() = drafts().filter { it.taskNo == 900001L }
        leaveMaking("900001", coffee, 0)
        assertEquals(listOf(VideoRoomBean(900001, "cover.png", "冻干咖啡粉")), mine())
        // Leaving again with the same task number and a new title must replace the row, not add a
        // second one.
        leaveMaking("900001", coffee.copy(title = "冻干咖啡粉 两盒装"), 1)
        assertEquals(listOf(VideoRoomBean(900001, "cover.png", "冻干咖啡粉 两盒装")), mine())
        // Deleting also has to run off the main thread. Afterwards no row with this task number is
        // left.
        thread { VideoDataBase.db().videoDao().deleteVideoId(900001) }.join()
        assertEquals(emptyList<VideoRoomBean>(), mine())
    }

    /** The extras the details screen passes when one clip of the coffee is picked. */
    private fun makeCoffee() = Intent().putExtra("data", coffee).putExtra("contentStr", "冻干咖啡粉")
        .putExtra("videos", "2111").putExtra("cid", "21").putExtra("eventType", "tab")
        .putParcelableArrayListExtra("chooseList", arrayListOf(VideoChooseData(2111, 211, "", "", "开箱展示", 4.5f)))

    @Test
    fun myVideosLoadTheNextPage() {
        signInAsVip()
        val make = Robolectric.buildActivity(StartMyVideoMakeActivity::class.java, makeCoffee()).setup().get()
        settle()
        // Eleven tasks are made with a longer settle each time. Eleven is one more than the first
        // page of 10, so the list needs a second page.
        repeat(11) {
            make.textView("生成视频").performClick()
            settle(10)
        }
        val records = Robolectric.buildActivity(MyVideosRecordsActivity::class.java).setup().get()
        val videos = records.list<VideoFinishAdapter>()
        Jobs.settleUntil { videos.adapter!!.itemCount == 10 }
        assertEquals(10, videos.adapter!!.itemCount)
        // `autoLoadMore` triggers the refresh layout's load-more as a scroll to the end would. The
        // list growing from 10 to 11 shows the next page was appended.
        records.views().filterIsInstance<SmartRefreshLayout>().single().autoLoadMore()
        Jobs.settleUntil { videos.adapter!!.itemCount == 11 }
        assertEquals(11, videos.adapter!!.itemCount)
    }

    @Test
    fun clipPreviewPausedByATapContinuesOnTheNext() {
        val details = Robolectric.buildActivity(VideoMaterialDetailsActivity2::class.java,
            Intent().putExtra("data", coffee).putExtra("eventType", "tab")).setup().get()
        settle()
        // Tapping a clip's cover opens the preview dialog with its own VideoView.
        details.list<DataVideoAdapter>().row(0).findViewById<View>(R.id.videoCover).performClick()
        settle()
        val player = ShadowDialog.getLatestDialog().findViewById<VideoView>(R.id.vv)
        // Each tap on the player flips it: the first pauses it, the second starts it again.
        player.performClick()
        assertEquals(ShadowVideoView.PAUSE, shadowOf(player).currentVideoState)
        player.performClick()
        assertEquals(ShadowVideoView.START, shadowOf(player).currentVideoState)
    }

    @Test
    fun savingTheMadeVideoAsksForStorageAndSavesOnceAllowed() {
        signInAsVip()
        val make = Robolectric.buildActivity(StartMyVideoMakeActivity::class.java, makeCoffee()).setup().get()
        settle()
        make.textView("生成视频").performClick()
        settle()
        val taskNo = ((Jobs.backendStore()["promoTasks"] as List<*>).last() as Map<*, *>)["taskNo"]
        // Each call builds a fresh generate screen for the same task, passing the task number as a
        // string extra.
        fun open() = Robolectric.buildActivity(MyVideoGenerateActivity::class.java, Intent().putExtra("taskNo", "$taskNo"))
            .setup().get().also { settle() }
        // The first opening sees the task in progress. Only the second opening, by which time it
        // is done, is used.
        open() // in progress at the first look
        val video = open()
        video.textView("保存视频").performClick()
        val storage = Manifest.permission.READ_EXTERNAL_STORAGE
        // Only read-storage permission is asked for when saving.
        assertEquals(listOf(storage), shadowOf(video).lastRequestedPermission.requestedPermissions.toList())
        // The user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage)
        // Robolectric does not deliver a permission result by itself, so the grant is set first
        // and the result is then passed in by hand. The request code 1 is the one the activity is
        // taken to use.
        video.onRequestPermissionsResult(1, arrayOf(storage), intArrayOf(PackageManager.PERMISSION_GRANTED))
        Jobs.settleUntil { ShadowToast.getTextOfLatestToast() == "下载完成" }
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun makingBeforeTheListsComeOrAfterChangingClipsTwiceSendsWhatIsShown() {
        signInAsVip()
        // 生成视频 tapped before the voices have come: the first entry (no voice) counts as chosen.
        val early = Robolectric.buildActivity(StartMyVideoMakeActivity::class.java, makeCoffee()).setup().get()
        // Tapped straight after setup with no settle, before the voice list has loaded.
        early.textView("生成视频").performClick()
        settle()
        assertEquals(VideoAnimationActivity::class.java.name, shadowOf(early).nextStartedActivity.component!!.className)
        // With no voice list loaded, the task is sent with dubberId "0".
        assertEquals("0", ((Jobs.backendStore()["promoTasks"] as List<*>).last() as Map<*, *>)["dubberId"])

        // The clips changed twice: only the last ones shown are sent.
        val make = Robolectric.buildActivity(StartMyVideoMakeActivity::class.java, makeCoffee()).setup().get()
        settle()
        repeat(2) {
            make.textView("换一批").performClick()
            settle()
        }
        // The shown count is read before tapping, and the task's clips must match it: 3 after two
        // swaps.
        val shown = make.list<ChooseVideosAdapter>().adapter!!.itemCount
        make.textView("生成视频").performClick()
        settle()
        val task = (Jobs.backendStore()["promoTasks"] as List<*>).last() as Map<*, *>
        assertEquals(3, shown)
        assertEquals(shown, (task["clips"] as List<*>).size)
    }

    @Test
    fun downloadingClipsWithNoneListedRefusesNoLaterDownload() {
        signInAsVip()
        // The permission is granted up front so the download taps do not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val details = Robolectric.buildActivity(VideoMaterialDetailsActivity2::class.java,
            Intent().putExtra("data", coffee).putExtra("eventType", "tab")).setup().get()
        settle()
        // With no clips listed, the latest toast must not be the downloading one after two quick
        // taps.
        repeat(2) { details.textView("下载素材").performClick() }
        assertNotEquals("正在下载中...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noClipChosenStopsAndMakingNeedsLoginThenVip() {
        val details = Robolectric.buildActivity(VideoMaterialDetailsActivity2::class.java,
            Intent().putExtra("data", coffee).putExtra("eventType", "tab")).setup().get()
        settle()
        details.textView("开始制作").performClick()
        // Without a picked clip, the toast appears and no screen is started.
        assertEquals("请选择视频素材", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(details).nextStartedActivity)

        // With a clip picked the making screen opens; its make button is behind login, then VIP.
        val make = Robolectric.buildActivity(StartMyVideoMakeActivity::class.java, makeCoffee()).setup().get()
        settle()
        make.textView("生成视频").performClick()
        // When signed out, the make tap shows a dialog whose image leads to LoginActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(make).nextStartedActivity.component!!.className)

        // Once signed in but not VIP, the same taps lead to VipAnimeActivity instead.
        Jobs.signIn()
        make.textView("生成视频").performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image).performClick()
        assertEquals(VipAnimeActivity::class.java.name, shadowOf(make).nextStartedActivity.component!!.className)
        settle()
        // promoTasks is still absent, so neither gated tap sent a task.
        assertNull(Jobs.backendStore()["promoTasks"])
    }
}
