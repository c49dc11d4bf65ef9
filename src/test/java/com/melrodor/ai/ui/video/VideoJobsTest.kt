/*
 * Drives the video screens end to end under Robolectric, against the backend that Jobs.backend()
 * starts once for the class: the template list on the main screen, template details that write and
 * dub scripts, AiVideoActivity that submits text-to-video tasks, VideoResultActivity that plays
 * and saves, and the video tab of WorksActivity. A screen is never opened directly when the app
 * would open it. The test pops the intent the previous screen started and builds the next activity
 * from it, so extras travel as they would in the app. Checks read the view tree, the latest toast
 * and the backend store lists "videoScripts" and "txtToVideoTasks".
 */
package com.melrodor.ai.ui.video

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.calleza.ai.R
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.dialog.PicToVideoDialog
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.norbevex.basal.model.VideoTaskDetailsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.io.File

/** Jobs 29, 30 and 32 (text to video works): video scripts from templates, text to video, my videos. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    /**
     * Runs once before any test in this class, so all tests share one backend and its store.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    /** Signs in as the app does; the operator sets VIP or not, and a later run of the app reads it. */
    private fun signIn(vip: Boolean): MainActivity {
        Jobs.signIn()
        // 1 marks a member and -1 a non-member. The value is written only after the first sign-in
        // has created the backend user, and the second sign-in is the run that reads it.
        Jobs.backendUser()["vipGrade"] = if (vip) 1 else -1
        return Jobs.signIn()
    }

    private fun View.views() = Jobs.views(this)

    /**
     * Any TextView subclass counts, so EditText and Button texts are included too.
     */
    private fun View.texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Throws NoSuchElementException when no TextView shows exactly this text.
     */
    private fun View.withText(text: String) = views().first { it is TextView && it.text.toString() == text }

    /** The row of the list under this view that shows text. */
    private fun View.row(text: String): View {
        // Takes the last RecyclerView, in Jobs.views order, that holds the text anywhere below it.
        // The row is then looked up among that list's attached children, so the row must already
        // be laid out.
        val list = views().filterIsInstance<RecyclerView>().last { rv -> rv.views().any { it is TextView && it.text == text } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in it.texts() }
    }

    /**
     * Pops the next started activity from the shadow, so consecutive calls see consecutive
     * intents. It fails on the `!!` if nothing was started, or on the assert if a different
     * activity was started.
     */
    private inline fun <reified A : Activity> next(from: Activity): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return intent
    }

    /** The template list ("一键成片", the writing tab's first page) and a tap on a template. */
    private fun openTemplate(main: MainActivity, title: String): VideoTemplateDetailsActivity {
        // The w1 click and settle switch to the writing tab, whose pager must be on page 0, the
        // template list, before a row can be tapped.
        main.findViewById<View>(R.id.w1).performClick()
        settle()
        val page = main.findViewById<ViewPager2>(R.id.vpCreation)
        assertEquals(0, page.currentItem)
        assertTrue(page.texts().containsAll(listOf("带货口播", "知识科普", "探店分享")))
        page.row(title).performClick()
        return Robolectric.buildActivity(VideoTemplateDetailsActivity::class.java, next<VideoTemplateDetailsActivity>(main))
            .setup().get()
    }

    /**
     * A VIP user fills in a topic. The script echoes the topic in the opening, the ending and the
     * title, and dubbing opens PicToVideoDialog with the backend's placeholder audio.
     */
    @Test
    fun job29ScriptFromTemplateFillsInAndDubs() {
        val screen = openTemplate(signIn(vip = true), "带货口播")
        val root = screen.window.decorView
        assertTrue("带货口播" in root.texts())
        screen.findViewById<EditText>(R.id.etInput).setText("露营装备")
        screen.findViewById<View>(R.id.btnConfirm).performClick()
        settle(150)
        assertEquals("生成完成", ShadowToast.getTextOfLatestToast())
        assertEquals(
            "【带货口播】露营装备\n开场：说到露营装备，很多人都想知道它好在哪里。\n要点：三句话讲清卖点，适合短视频口播。\n" +
                "结尾：关于露营装备，你怎么看？欢迎留言。",
            screen.findViewById<TextView>(R.id.tvResultContent).text.toString()
        )

        root.withText("文案配音成片").performClick()
        settle(80)
        // single() fails if the dialog was not added, or was added twice.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<PicToVideoDialog>().single()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(BackendServer.media("placeholder.mp3"), dialog.customMusic)

        // Dubbed again, and the server ends that dubbing as failed, with no audio: the failure is shown.
        dialog.dismiss()
        root.withText("文案配音成片").performClick()
        // The last videoScripts entry is the dubbing just requested. The test waits until it
        // reaches audioStatus 1, then writes -1 so the app's next read of the task sees a failure.
        @Suppress("UNCHECKED_CAST")
        val task = (Jobs.backendStore()["videoScripts"] as List<MutableMap<String, Any?>>).last()
        Jobs.settleUntil { task["audioStatus"] == 1 }
        task["audioStatus"] = -1
        Jobs.settleUntil { ShadowToast.getTextOfLatestToast() == "任务生成失败，请稍后再试" }
        assertEquals("任务生成失败，请稍后再试", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Checks that a second script also appears gradually rather than all at once, and that a
     * following empty-topic demo is not duplicated.
     */
    @Test
    fun job29NextScriptTypesAtOneSpeedAndADemoAfterItShowsOnce() {
        val screen = openTemplate(signIn(vip = true), "知识科普")
        val input = screen.findViewById<EditText>(R.id.etInput)
        val output = screen.findViewById<TextView>(R.id.tvResultContent)
        // The output is cleared when a generation starts, so waiting for it to be empty confirms
        // that the click took effect.
        fun generate(topic: String) {
            input.setText(topic)
            screen.findViewById<View>(R.id.btnConfirm).performClick()
            Jobs.settleUntil { output.text.isEmpty() }
        }
        generate("彩虹")
        Jobs.settleUntil { output.text.endsWith("欢迎留言。") }

        // The next script is typed one character per 100 ms, as the first was.
        generate("为什么冬天我们呼出的气是白色的一团雾，而到了炎热的夏天却怎么也看不见了呢")
        Jobs.settleUntil { output.text.isNotEmpty() }
        val (typed, since) = output.text.length to SystemClock.uptimeMillis()
        settle(20)
        // Bounds typing speed by elapsed time. For example, if 250 ms pass, at most 250 / 100 + 2
        // = 4 new characters may appear; the +2 absorbs rounding at both ends.
        assertTrue(output.text.length - typed <= (SystemClock.uptimeMillis() - since) / 100 + 2)
        Jobs.settleUntil { output.text.endsWith("欢迎留言。") }

        // The demo after it shows its text once.
        generate("")
        settle(60)
        assertEquals("阳光里的蓝光波长短，更容易被空气分子散射，所以我们抬头看到的天空是蓝色的。", output.text.toString())
    }

    /**
     * With no topic, even a non-member gets the demo, whose question is copied into the input. A
     * topic of the user's own gives a VIP toast and opens VipAnimeActivity.
     */
    @Test
    fun job29DemoIsFreeButOwnTopicAsksNonMemberForVip() {
        val screen = openTemplate(signIn(vip = false), "知识科普")
        val input = screen.findViewById<EditText>(R.id.etInput)
        screen.findViewById<View>(R.id.btnConfirm).performClick()
        settle(60)
        assertEquals("为什么天空是蓝色的", input.text.toString())
        assertEquals("阳光里的蓝光波长短，更容易被空气分子散射，所以我们抬头看到的天空是蓝色的。",
            screen.findViewById<TextView>(R.id.tvResultContent).text.toString())

        input.setText("为什么海水是咸的")
        screen.findViewById<View>(R.id.btnConfirm).performClick()
        settle()
        assertEquals("开通会员即可生成视频文案", ShadowToast.getTextOfLatestToast())
        next<VipAnimeActivity>(screen)
    }

    /**
     * The topic from the template screen becomes the AiVideoActivity content. The chosen style,
     * voice and music are checked both on screen and in the submitted task.
     */
    @Test
    fun job30TextToVideoWithStyleVoiceAndMusicShowsAndSaves() {
        val template = openTemplate(signIn(vip = true), "探店分享")
        template.findViewById<EditText>(R.id.etInput).setText("城南面馆")
        template.window.decorView.withText("用主题生成视频").performClick()
        val screen = Robolectric.buildActivity(AiVideoActivity::class.java, next<AiVideoActivity>(template)).setup().get()
        settle()
        val root = screen.window.decorView
        assertEquals("城南面馆", screen.findViewById<EditText>(R.id.etContent).text.toString())
        root.row("动漫").performClick()
        root.row("云扬").performClick()
        (root.withText("背景音乐").parent as View).performClick()
        settle()
        val music = ShadowDialog.getLatestDialog()
        music.window!!.decorView.row("城市夜色").performClick()
        music.findViewById<View>(R.id.btnConfirm).performClick()
        settle()
        assertEquals("城市夜色", screen.findViewById<TextView>(R.id.bgmText).text.toString())
        root.withText("生成视频").performClick()
        settle()
        // The task stores the music as a media URL, while the screen shows only its name.
        val task = (Jobs.backendStore()["txtToVideoTasks"] as List<*>).last() as Map<*, *>
        assertEquals(listOf("城南面馆", "动漫", "云扬", BackendServer.media("placeholder.mp3")),
            listOf(task["content"], task["style"], task["speaker"], task["bgm"]))

        val result = Robolectric.buildActivity(VideoResultActivity::class.java, next<VideoResultActivity>(screen)).setup().get()
        settle(60)
        val video = result.findViewById<VideoView>(R.id.videoView)
        assertEquals(BackendServer.media("placeholder.mp4"), shadowOf(video).videoPath)
        // A tap pauses it; the next continues it where it stopped.
        video.performClick()
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).currentVideoState)
        video.performClick()
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
        // Save is tapped only after storage permission is granted, so the test reaches the
        // download itself.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        result.window.decorView.withText("保存视频").performClick()
        settle()
        assertEquals("视频已保存到相册", ShadowToast.getTextOfLatestToast())
        // The saved copy is looked for under the public Movies directory, with the file name taken
        // from the URL.
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "placeholder.mp4").length() > 0)
    }

    /**
     * The result screen is built straight from an intent whose work points at gone.mp4 on the
     * backend. After the failure toast, the latest dialog must no longer be showing.
     */
    @Test
    fun job30SavingAVideoThatCannotBeDownloadedSaysSo() {
        val gone = VideoTaskDetailsBean(1, "t1", "", BackendServer.media("gone.mp4"))
        val result = Robolectric.buildActivity(VideoResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VideoResultActivity::class.java)
                .putExtra("videoWorksBean", gone).putExtra("taskType", "txtToVideo")).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        result.window.decorView.withText("保存视频").performClick()
        Jobs.settleUntil { ShadowToast.getTextOfLatestToast() == "视频保存失败" }
        assertEquals("视频保存失败", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Both refusals happen on the device. The task count, which is null if the list was never
     * created, must be unchanged afterwards.
     */
    @Test
    fun job30EmptyTextAndNonMemberAreStoppedBeforeSubmitting() {
        signIn(vip = false)
        val screen = Robolectric.buildActivity(AiVideoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AiVideoActivity::class.java).putExtra("txt", "")).setup().get()
        settle()
        val root = screen.window.decorView
        val tasks = (Jobs.backendStore()["txtToVideoTasks"] as List<*>?)?.size
        root.withText("生成视频").performClick()
        assertEquals("请输入视频文案", ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.etContent).setText("一段视频文案")
        root.withText("生成视频").performClick()
        assertEquals("您还不是会员，无法使用此功能", ShadowToast.getTextOfLatestToast())
        // The image in the non-member dialog is what leads to VipAnimeActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image).performClick()
        next<VipAnimeActivity>(screen)
        settle()
        assertEquals(tasks, (Jobs.backendStore()["txtToVideoTasks"] as List<*>?)?.size)
    }

    /**
     * Opens the video works tab twice. The first time, the new task shows a status and opens by
     * taskNo. The second time, it has finished, and the full work with its video URL is passed on.
     */
    @Test
    fun job32MyVideosListTextToVideoWorks() {
        signIn(vip = true)
        val maker = Robolectric.buildActivity(AiVideoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AiVideoActivity::class.java).putExtra("txt", "我的第一条视频")).setup().get()
        settle()
        maker.window.decorView.withText("生成视频").performClick()
        settle()
        val taskNo = next<VideoResultActivity>(maker).getStringExtra("taskNo")

        fun openMyVideos(): Pair<WorksActivity, View> {
            val works = Robolectric.buildActivity(WorksActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), WorksActivity::class.java).putExtra("index", 0)).setup().get()
            settle()
            // Tab 1 of WorksActivity holds VideoWorksFragment, which is then looked up with
            // single().
            works.findViewById<TabLayout>(R.id.tlTabs).getTabAt(1)!!.view.performClick()
            settle()
            val fragment = works.supportFragmentManager.fragments.filterIsInstance<VideoWorksFragment>().single()
            val list = fragment.requireView().views().filterIsInstance<RecyclerView>().single()
            Jobs.settleUntil { list.childCount > 0 } // until the list's answer has come
            return works to list.getChildAt(0)
        }

        val (first, loading) = openMyVideos()
        assertEquals(View.VISIBLE, loading.findViewById<View>(R.id.statusText).visibility)
        loading.performClick()
        assertEquals(taskNo, next<VideoResultActivity>(first).getStringExtra("taskNo"))

        val (later, done) = openMyVideos()
        assertEquals(View.GONE, done.findViewById<View>(R.id.statusText).visibility)
        done.performClick()
        val work = next<VideoResultActivity>(later).getParcelableExtra<VideoTaskDetailsBean>("videoWorksBean")!!
        assertEquals(listOf(taskNo, BackendServer.media("placeholder.mp4")), listOf(work.taskNo, work.video))
    }
}
