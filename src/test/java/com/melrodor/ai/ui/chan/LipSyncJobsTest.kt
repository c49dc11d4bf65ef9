/*
 * Drives the lip-sync screens end to end under Robolectric against the local BackendServer. Each
 * test first makes a member with a chosen VIP grade and credit count, then walks the screens by
 * tapping texts and dialog buttons, and finally checks screens, toasts and the backend's per-user
 * store. Nearly every step ends with settle, so looper tasks and network answers finish before the
 * next tap; await waits longer, through Jobs.settleUntil, for results that depend on uploads. A
 * front camera, a microphone object and answers to the system picker feed the screens, and media
 * durations are registered with the shadow retriever and player before the app reads them.
 */
package com.melrodor.ai.ui.chan

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.hardware.Camera
import android.media.AudioRecord
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.calleza.ai.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.adapter.ChanSampleAdapter
import com.melrodor.ai.ui.splash.SplashActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.FileOssUpload
import com.melrodor.ai.utils.MyAudioManager
import com.norbevex.basal.model.AuthVideoBean
import com.norbevex.basal.model.ChanSampleVideoBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

/** Jobs 33, 35-38: the lip-sync samples tab, making lip-sync videos, recording a voice, managing the works. */
@RunWith(RobolectricTestRunner::class)
class LipSyncJobsTest {
    companion object {
        /**
         * Every uploaded, shot or picked video is a copy of this file, so sizes on the backend can
         * be compared with its length.
         */
        private const val FOOTAGE = "stubs/backend/media/placeholder.mp4"
        /**
         * TEXT has 18 characters; as the own-footage test shows, a text voice costs one credit per
         * character, so 100 credits leave 82.
         */
        private const val TEXT = "欢迎来到我的小店，今天给大家介绍新品"

        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The device: a front camera, a microphone that hears a tone, the permissions granted, OSS pointed at the stand-in. */
    @Before
    fun device() {
        // Granted up front so no screen stops on a permission request.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )
        // Registers one front-facing camera under id 0 with the shadow camera.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val microphones = HashMap<AudioRecord, Microphone>()
        // One Microphone per AudioRecord, so each recording gets its own clock and byte count; the
        // map is locked because the provider may be called from threads other than the test's.
        ShadowAudioRecord.setSourceProvider { record -> synchronized(microphones) { microphones.getOrPut(record) { Microphone() } } }
        // Sets the OSS upload settings before any screen or helper uploads.
        Jobs.oss()
    }

    @Test
    fun samplesTabListsTheSamplesAndOpensOne() {
        val main = Jobs.signIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The samples list sits behind the third item of the bottom navigation.
        nav.findViewById<View>(nav.menu.getItem(2).itemId).performClick()
        settle()
        // Found by its adapter type, not by an id.
        val samples = main.window.decorView.all().filterIsInstance<RecyclerView>().first { it.adapter is ChanSampleAdapter }
        // The list fills only after the network answers, so the count is checked once the adapter
        // has items.
        Jobs.settleUntil { samples.adapter!!.itemCount > 0 }
        assertEquals(4, samples.adapter!!.itemCount)
        samples.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // start also checks that the intent names the expected activity class.
        val details = start<SampleDetailsActivity>(shadowOf(main).nextStartedActivity)
        assertEquals("创作同款", details.findViewById<TextView>(R.id.saveTextView).text.toString())
        // The shadow records the path of the VideoView inside the player, its first child.
        val player = details.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).getChildAt(0) as VideoView
        assertEquals(BackendServer.media("placeholder.mp4"), shadowOf(player).videoPath)
    }

    @Test
    fun makesALipSyncVideoFromOwnFootage() {
        vip(credits = 100)
        val select = start<ChanVideoSelectActivity>(Intent(app, ChanVideoSelectActivity::class.java))
        // Declines the phone-binding prompt if it is shown and does nothing otherwise.
        notNowToPhone()
        select.tap("立即创作")
        dialogTap(R.id.okBtn, "同意")
        settle()
        // Chooses to shoot; the 31 s take passes the 30 s minimum that tooShortTakesAreRefused
        // checks.
        dialogTap(R.id.recordButton)
        val look = start<ChanVideoLookActivity>(shoot(shadowOf(select).nextStartedActivity, seconds = 31))
        look.tap("我确认视频为本人拍摄或已获本人授权")
        look.tap("我承诺不将生成内容用于违法用途")
        look.tap("下一步")

        // The voice screen starts only after an upload finishes, so its intent is awaited rather
        // than read at once.
        val voice = start<ChanAudioSelectActivity>(await { shadowOf(look).nextStartedActivity })
        voice.tap("配音员")
        val dubbers = dialogWith(R.id.btnConfirm)
        // The wanted voice is on the picker's second page; clickUp then reaches the row's
        // clickable parent.
        dubbers.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        settle()
        dubbers.window!!.decorView.find("云扬")!!.clickUp()
        settle()
        dubbers.findViewById<View>(R.id.btnConfirm).performClick()
        settle()
        assertTrue(voice.window.decorView.find("云扬")!!.isShown)
        voice.findViewById<EditText>(R.id.etContent).setText(TEXT)
        settle()
        // The cost line reads the balance before submitting: 18 characters against 100 credits.
        assertTrue(voice.window.decorView.find("消耗${TEXT.length}积分，剩余100积分") != null)
        val works = submit(voice, "新品口播")

        // After submitting, the backend has taken the 18 credits: 100 - 18 = 82.
        assertEquals(100 - TEXT.length, Jobs.backendStore()["credits"])
        assertTrue(works.window.decorView.find("新品口播") != null)
        assertTrue(works.window.decorView.find("生成中") != null)
        // A new works screen, loaded again from the backend, shows the view action for the work.
        val later = start<WorksActivity>(Intent(app, WorksActivity::class.java).putExtra("index", 0))
        assertTrue(later.window.decorView.find("查看") != null)
    }

    @Test
    fun recordsAVoiceSampleAndMakesTheVideoSpeakIt() {
        vip(credits = 100)
        val footage = uploaded("voice_footage.mp4")
        val voice = start<ChanAudioSelectActivity>(footageIntent<ChanAudioSelectActivity>(footage))
        voice.tap("音频配音")
        // Recording is started for a result, which is read back from the shadow below.
        voice.tap("录制音频")
        val request = shadowOf(voice).nextStartedActivityForResult
        val recording = start<AudioRecordingActivity>(request.intent)
        recording.findViewById<EditText>(R.id.etContent).setText(TEXT)
        recording.tap("开始录制")
        Thread.sleep(200)
        // The real sleeps let the recorder thread start and drain; 33 s of looper time also moves
        // SystemClock.uptimeMillis, so the Microphone owes 33 s of samples.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(33))
        Thread.sleep(300)
        recording.tap("结束录制")
        settle()
        assertEquals("音频录制完成", ShadowToast.getTextOfLatestToast())
        val wav = recording.wavPath
        // The WAV is a 44-byte header plus 16 kHz 16-bit mono data, 32 bytes per millisecond:
        // 1,056,000 data bytes give 33000 ms, so 33 s.
        val millis = (File(wav).length() - 44) / 32
        val seconds = (millis / 1000).toInt()
        assertTrue(seconds > 31)
        // Registered so the app's retriever and player report the recorded length for this path.
        ShadowMediaMetadataRetriever.addMetadata(wav, MediaMetadataRetriever.METADATA_KEY_DURATION, "$millis")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav), ShadowMediaPlayer.MediaInfo(millis.toInt(), 0))
        recording.tap("使用")
        assertTrue(recording.isFinishing)
        // The two activities were built separately, so the recording's result is handed to the
        // voice screen by hand.
        shadowOf(voice).receiveResult(request.intent, shadowOf(recording).resultCode, shadowOf(recording).resultIntent)
        settle()

        assertTrue(voice.window.decorView.find(File(wav).name)!!.isShown)
        // Own audio costs one credit per whole second, so 33 s cost 33 of the 100 credits.
        assertTrue(voice.window.decorView.find("消耗${seconds}积分，剩余100积分") != null)
        val play = voice.findViewById<ImageView>(R.id.ivPlay)
        play.performClick()
        settle()
        assertTrue(play.isSelected)
        // MyAudioManager keeps one player that all screens share.
        assertTrue(com.melrodor.ai.utils.MyAudioManager.instance!!.isPlaying)
        submit(voice, "我的声音")

        val task = (Jobs.backendStore()["lipSyncTasks"] as List<*>).last() as Map<*, *>
        // The audio the task points to on the backend has as many bytes as the local WAV.
        assertEquals(File(wav).readBytes().size, URL(task["audioUrl"] as String).readBytes().size)
        assertEquals(100 - seconds, Jobs.backendStore()["credits"])
    }

    @Test
    fun managesLipSyncWorks() {
        vip(credits = 100)
        work("周一口播")
        work("周二口播")
        start<WorksActivity>(Intent(app, WorksActivity::class.java).putExtra("index", 0))
        val works = start<WorksActivity>(Intent(app, WorksActivity::class.java).putExtra("index", 0))

        works.more("周一口播")
        // In the more menu, option 0 renames, 3 deletes, 2 saves to the gallery and 1 opens the
        // voice screen again on the same footage, as the steps below use them.
        dialogTap(R.id.option0Btn)
        dialogWith(R.id.inputEdit).findViewById<EditText>(R.id.inputEdit).setText("周一新品")
        dialogTap(R.id.okBtn, "确定")
        settle()
        assertTrue(works.window.decorView.find("周一新品") != null)

        works.more("周二口播")
        dialogTap(R.id.option3Btn)
        dialogTap(R.id.okBtn, "确定")
        settle()
        assertNull(works.window.decorView.find("周二口播"))

        works.more("周一新品")
        dialogTap(R.id.option2Btn)
        // Saving downloads the file first, so the toast is awaited; the saved copy keeps the
        // server file's name in the public Movies folder.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "视频已保存到相册" } }
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "placeholder.mp4").exists())

        works.more("周一新品")
        dialogTap(R.id.option1Btn)
        val revoice = start<ChanAudioSelectActivity>(await { shadowOf(works).nextStartedActivity })
        assertEquals(TEXT, revoice.findViewById<EditText>(R.id.etContent).text.toString())
        submit(revoice, "周一重配")
        // Renaming changed the first task's title on the backend, and re-voicing added a second
        // task that reuses the first task's source video.
        val tasks = (Jobs.backendStore()["lipSyncTasks"] as List<*>).map { it as Map<*, *> }
        assertEquals(listOf("周一新品", "周一重配"), tasks.map { it["title"] })
        assertEquals(tasks[0]["sourceVideoUrl"], tasks[1]["sourceVideoUrl"])
    }

    @Test
    fun makesTheSameAsASample() {
        vip(credits = 100)
        val sample = ChanSampleVideoBean(BackendServer.media("placeholder.mp4"))
        val details = start<SampleDetailsActivity>(Intent(app, SampleDetailsActivity::class.java).putExtra("sample", sample))
        details.tap("创作同款")
        dialogTap(R.id.okBtn, "同意")
        settle()
        // Picks a 60 s video instead of shooting one.
        dialogTap(R.id.uploadButton)
        pick(details, "sample_take.mp4", seconds = 60)
        val look = start<ChanVideoLookActivity>(shadowOf(details).nextStartedActivity)
        look.tap("我确认视频为本人拍摄或已获本人授权")
        look.tap("我承诺不将生成内容用于违法用途")
        look.tap("下一步")

        // Same-as-sample goes through the authorization screen; the shot authorization video's OSS
        // path travels on in the authOssPath extra.
        val auth = start<ChanAuthVideoActivity>(await { shadowOf(look).nextStartedActivity })
        auth.tap("拍摄授权视频")
        dialogWith(R.id.nameEdit).findViewById<EditText>(R.id.nameEdit).setText("张三")
        dialogTap(R.id.okBtn, "确定")
        val authLook = start<ChanAuthLookActivity>(shoot(shadowOf(auth).nextStartedActivity, seconds = 5))
        authLook.tap("下一步")
        val voice = start<ChanAudioSelectActivity>(await { shadowOf(authLook).nextStartedActivity })
        voice.findViewById<EditText>(R.id.etContent).setText(TEXT)
        submit(voice, "同款口播")

        val task = (Jobs.backendStore()["lipSyncTasks"] as List<*>).last() as Map<*, *>
        // The task points to that authorization video, and its source video has the footage file's
        // exact size.
        assertEquals(voice.intent.getStringExtra("authOssPath"), task["verifyVideoUrl"])
        assertEquals(File(FOOTAGE).length().toInt(), URL(task["sourceVideoUrl"] as String).readBytes().size)
    }

    @Test
    fun anAuthorizationVideoMadeOnceIsChosenAgain() {
        vip(credits = 100)
        val footage = uploaded("auth_footage.mp4")
        val intent = footageIntent<ChanAuthVideoActivity>(footage)
        val first = start<ChanAuthVideoActivity>(intent)
        first.tap("下一步")
        // Next with no authorization video chosen only shows a toast and starts nothing.
        assertEquals("请选择授权视频", ShadowToast.getTextOfLatestToast())
        first.tap("选择已有授权视频")
        // The list of earlier authorization videos is empty before one is made.
        assertTrue(dialogWith(R.id.btnClose).window!!.decorView.find("暂无数据")!!.isShown)
        dialogTap(R.id.btnClose)
        first.tap("拍摄授权视频")
        dialogWith(R.id.nameEdit).findViewById<EditText>(R.id.nameEdit).setText("张三")
        dialogTap(R.id.okBtn, "确定")
        val authLook = start<ChanAuthLookActivity>(shoot(shadowOf(first).nextStartedActivity, seconds = 5))
        authLook.tap("下一步")
        val made = await { shadowOf(authLook).nextStartedActivity }.getStringExtra("authOssPath")

        // A second screen built from the same intent now lists the video made before.
        val again = start<ChanAuthVideoActivity>(intent)
        again.tap("选择已有授权视频")
        // The offered entry is found by its text, which starts like the shooting screen's script.
        val offered = dialogWith(R.id.btnClose).window!!.decorView.all().filterIsInstance<TextView>()
            .single { it.text.startsWith("大家好") }
        offered.clickUp()
        settle()
        assertTrue(again.findViewById<View>(R.id.selectedVideoLayout).isShown)
        again.tap("下一步")
        val voice = await { shadowOf(again).nextStartedActivity }
        assertEquals(ChanAudioSelectActivity::class.java.name, voice.component!!.className)
        assertEquals(made, voice.getStringExtra("authOssPath"))
    }

    @Test
    fun theGatesStopWhoIsNotVipOrShortOfCredits() {
        // Grade -1 with 0 credits stands for a member without VIP.
        member(-1, credits = 0)
        val footage = uploaded("gate_footage.mp4")
        val look = start<ChanVideoLookActivity>(
            Intent(app, ChanVideoLookActivity::class.java).putExtra("path", footage.first).putExtra("type", 1)
        )
        look.tap("我确认视频为本人拍摄或已获本人授权")
        look.tap("我承诺不将生成内容用于违法用途")
        look.tap("下一步")
        // Tapping the dialog's image opens the VIP screen.
        dialogTap(R.id.image)
        assertEquals(VipAnimeActivity::class.java.name, shadowOf(look).nextStartedActivity.component!!.className)

        val voiceIntent = footageIntent<ChanAudioSelectActivity>(footage)
        val voice = start<ChanAudioSelectActivity>(voiceIntent)
        voice.tap("下一步")
        dialogTap(R.id.image)
        assertEquals(VipAnimeActivity::class.java.name, shadowOf(voice).nextStartedActivity.component!!.className)

        // Now VIP with 5 credits: an empty script is refused first, then the 18-character script
        // leads to recharge and no credits are spent.
        vip(credits = 5)
        val member = start<ChanAudioSelectActivity>(voiceIntent)
        member.tap("下一步")
        assertEquals("请输入要合成的文案", ShadowToast.getTextOfLatestToast())
        member.findViewById<EditText>(R.id.etContent).setText(TEXT)
        member.tap("下一步")
        dialogTap(R.id.okBtn, "前往充值")
        assertEquals(CoinBuyActivity::class.java.name, shadowOf(member).nextStartedActivity.component!!.className)
        assertEquals(5, Jobs.backendStore()["credits"])
    }

    @Test
    fun tooShortTakesAreRefused() {
        member(-1, credits = 0)
        val shoot = start<ShootVideoActivity>(Intent(app, ShootVideoActivity::class.java))
        shoot.surfaceReady()
        shoot.tap("开始录制")
        // 10 s of looper time is under the 30 s minimum, so finishing is refused and no screen
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        shoot.tap("完成录制")
        assertEquals("视频时长不得小于30秒", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(shoot).nextStartedActivity)

        val select = start<ChanVideoSelectActivity>(Intent(app, ChanVideoSelectActivity::class.java))
        select.tap("立即创作")
        dialogTap(R.id.okBtn, "同意")
        settle()
        dialogTap(R.id.uploadButton)
        // A picked 20 s video is refused the same way.
        pick(select, "short_take.mp4", seconds = 20)
        assertEquals("视频时长不得小于30秒，请重新选择", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(select).nextStartedActivity)

        val recording = start<AudioRecordingActivity>(Intent(app, AudioRecordingActivity::class.java))
        recording.tap("开始录制")
        // Recording needs a script first.
        assertEquals("请输入您要阅读的文案", ShadowToast.getTextOfLatestToast())
        recording.findViewById<EditText>(R.id.etContent).setText(TEXT)
        recording.tap("开始录制")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        recording.tap("结束录制")
        // A short recording brings up a dialog; cancelling resets the recording and empties
        // wavPath.
        assertTrue(dialogWith(R.id.okBtn).window!!.decorView.find("配音时长应大于30秒") != null)
        dialogTap(R.id.cancelBtn, "取消录制")
        assertEquals("音频录制已重置", ShadowToast.getTextOfLatestToast())
        assertEquals("", recording.wavPath)
    }

    @Test
    fun aWorkStillBeingMadeHoldsBackTheNext() {
        vip(credits = 100)
        // This work is still being made when the sample's create flow starts, which the dialog
        // below refuses.
        work("进行中")
        val sample = ChanSampleVideoBean(BackendServer.media("placeholder.mp4"))
        val details = start<SampleDetailsActivity>(Intent(app, SampleDetailsActivity::class.java).putExtra("sample", sample))
        details.tap("创作同款")
        dialogTap(R.id.okBtn, "同意")
        settle()
        assertTrue(dialogWith(R.id.okBtn).window!!.decorView.find("您有数字人视频正在生成中，请稍后再试") != null)
        dialogTap(R.id.okBtn, "好的")
        assertTrue(details.isFinishing)
    }

    /** A replacement video that fails the duration check leaves the first in place: Next goes on with the first. */
    @Test
    fun aRejectedReplacementKeepsTheFirstVideo() {
        vip(credits = 100)
        // A local copy registered as 60 s long is the first, accepted choice.
        val first = File(app.cacheDir, "first_take.mp4").apply { writeBytes(File(FOOTAGE).readBytes()) }.absolutePath
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")
        val look = start<ChanVideoLookActivity>(Intent(app, ChanVideoLookActivity::class.java).putExtra("path", first).putExtra("type", 1))
        look.tap("重新选择")
        dialogTap(R.id.okBtn, "确定")
        // The 20 s retake is refused and must not replace the first path.
        pick(look, "short_retake.mp4", seconds = 20)
        assertEquals("视频时长不得小于30秒，请重新选择", ShadowToast.getTextOfLatestToast())
        look.tap("我确认视频为本人拍摄或已获本人授权")
        look.tap("我承诺不将生成内容用于违法用途")
        look.tap("下一步")
        assertEquals(first, await { shadowOf(look).nextStartedActivity }.getStringExtra("path"))
    }

    /** The server refuses the list of earlier authorization videos (the session ended): its refresh ends and says why. */
    @Test
    fun aRefusedAuthorizationListStopsLoading() {
        vip(credits = 100)
        val footage = uploaded("refused_footage.mp4")
        val auth = start<ChanAuthVideoActivity>(footageIntent<ChanAuthVideoActivity>(footage))
        auth.tap("选择已有授权视频")
        val list = dialogWith(R.id.btnClose).window!!.decorView.all().filterIsInstance<SmartRefreshLayout>().single()
        // Removing the user's token from the backend makes the next request fail as signed out.
        BackendServer.usersByToken.remove(Jobs.storedUser()!!.token)
        list.autoRefresh()
        settle()
        // The refresh has to end instead of staying in the refreshing state.
        assertEquals(RefreshState.None, list.state)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
    }

    /** A made video whose file is gone from the server: saving it says so, from the works list and from its page. */
    @Test
    fun aVideoThatCannotBeSavedSaysSo() {
        vip(credits = 100)
        work("周三口播")
        start<WorksActivity>(Intent(app, WorksActivity::class.java).putExtra("index", 0))
        ((Jobs.backendStore()["lipSyncTasks"] as List<*>).single() as MutableMap<String, Any>)["videoUrl"] = BackendServer.media("gone.mp4")
        // The task's video URL now points to a file the backend does not have; a new works screen
        // loads it.
        val works = start<WorksActivity>(Intent(app, WorksActivity::class.java).putExtra("index", 0))
        works.more("周三口播")
        dialogTap(R.id.option2Btn)
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "视频保存失败" } }
        // No downloading dialog may stay open after the failure.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.window!!.decorView.find("下载中") != null })
        dialogTap(R.id.closeBtn)

        works.tap("查看")
        val page = start<SampleDetailsActivity>(shadowOf(works).nextStartedActivity)
        // Clears earlier toasts so the wait below sees only this save's result.
        ShadowToast.reset()
        page.findViewById<View>(R.id.saveTextView).performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "视频保存失败" } }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.window!!.decorView.find("下载中") != null })
    }

    /** Own audio on the voice screen: a cancelled delete keeps it; deleting it while it plays stops it. */
    @Test
    fun deletingThePlayingAudioStopsIt() {
        vip(credits = 100)
        // The shared player may still be playing from an earlier screen, and this test checks that
        // it stops.
        MyAudioManager.stopAudio() // an earlier test's voice screen may have left it playing
        val footage = uploaded("delete_footage.mp4")
        val voice = start<ChanAudioSelectActivity>(footageIntent<ChanAudioSelectActivity>(footage))
        val play = ownAudio(voice, "song.mp3")
        play.performClick()
        settle()
        assertTrue(MyAudioManager.instance!!.isPlaying)
        // The delete control is the last child of the play button's row.
        val delete = (play.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        delete.performClick()
        dialogTap(R.id.cancelBtn, "不同意")
        assertTrue(voice.window.decorView.find("song.mp3")!!.isShown)
        delete.performClick()
        dialogTap(R.id.okBtn, "同意")
        assertFalse(MyAudioManager.instance!!.isPlaying)
        assertFalse(play.isSelected)
    }

    /** The app's one audio player outlives a voice screen: after one is left, the next plays its audio. */
    @Test
    fun aLaterVoiceScreenPlaysItsAudio() {
        vip(credits = 100)
        // EMULATE makes the shadow player refuse calls in states a device refuses, such as after
        // release; it goes back to SILENT at the end because the player outlives this test.
        val player = shadowOf(MyAudioManager.instance) // refuses calls after release, as a device's player does
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        val footage = uploaded("replay_footage.mp4")
        val intent = footageIntent<ChanAudioSelectActivity>(footage)
        val first = Robolectric.buildActivity(ChanAudioSelectActivity::class.java, intent).setup()
        settle()
        ownAudio(first.get(), "first.mp3").performClick()
        settle()
        // The first screen goes through full teardown before the second one plays.
        first.pause().stop().destroy()

        val again = start<ChanAudioSelectActivity>(intent)
        ownAudio(again, "second.mp3").performClick()
        settle()
        assertTrue(MyAudioManager.instance!!.isPlaying)
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.SILENT)
    }

    /**
     * The app starts (its first run's consent; the start stores the credit configuration), then the stand-in's
     * operator makes the signed-in user a VIP with credits and no works; a later run of the app picks it up.
     */
    private fun vip(credits: Int) = member(1, credits)

    /**
     * Runs the splash screen, agreeing only when isFirst is still unset or true, and signs in so
     * the backend knows the user. It then sets the grade, empties the user's store so no earlier
     * works or tasks remain, sets the credits, and signs in again so the app reads the new state.
     * The final loop drains the started intents, so a later nextStartedActivity check sees only
     * the test's own screens.
     */
    private fun member(grade: Int, credits: Int) {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        if (MMKV.defaultMMKV().decodeBool("isFirst", true)) dialogTap(R.id.okBtn, "同意")
        settle()
        Jobs.signIn()
        Jobs.backendUser()["vipGrade"] = grade
        Jobs.backendStore().clear()
        Jobs.backendStore()["credits"] = credits
        Jobs.signIn()
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** A VIP without a phone is asked to bind one first: not now. */
    private fun notNowToPhone() {
        // Only a showing dialog with the bind-later text is answered; with none shown, nothing is
        // clicked.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.find("下次绑定") != null }
            ?.findViewById<View>(R.id.cancelBtn)?.performClick()
        settle()
    }

    /** Footage on the device, uploaded by the app's OSS uploader: its path and its URL. */
    private fun uploaded(name: String): Pair<String, String> {
        // A real file under filesDir, for the uploader to read.
        val file = File(app.filesDir, name).apply { writeBytes(File(FOOTAGE).readBytes()) }
        var url: String? = null
        // The upload calls back later; a failure is printed, and await then fails with its own
        // error.
        FileOssUpload.getInstance().upLoad("ipmdata", "chatgpt/user/jobs/$name", file.path, { url = it }, { System.err.println("OSS failed: $it") })
        return file.path to await { url }
    }

    /** A lip-sync work of the text, made from uploaded footage on the voice screen. */
    private fun work(title: String) {
        val footage = uploaded("$title.mp4")
        val voice = start<ChanAudioSelectActivity>(footageIntent<ChanAudioSelectActivity>(footage))
        voice.findViewById<EditText>(R.id.etContent).setText(TEXT)
        submit(voice, title)
    }

    /** Picks an audio file of 40 s on the voice screen; returns its play button. */
    private fun ownAudio(voice: ChanAudioSelectActivity, name: String): ImageView {
        voice.tap("音频配音")
        voice.tap("上传音频")
        pick(voice, name, seconds = 40)
        // The app reads a picked file from its copy in cacheDir under the same name, where pick
        // also registers the duration, so the player's 40 s length goes there too.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(app.cacheDir, name).absolutePath), ShadowMediaPlayer.MediaInfo(40_000, 0))
        return voice.findViewById(R.id.ivPlay)
    }

    /** Taps Next on the voice screen, names the video and follows it to the works. */
    private fun submit(voice: ChanAudioSelectActivity, title: String): WorksActivity {
        voice.tap("下一步")
        dialogWith(R.id.inputEdit).findViewById<EditText>(R.id.inputEdit).setText(title)
        dialogTap(R.id.okBtn, "确定")
        // Naming the video starts the works screen only after the backend answers, so its intent
        // is awaited.
        return start(await { shadowOf(voice).nextStartedActivity })
    }

    /** Shoots a take of so many seconds; the device's camera writes the file. Returns the next screen's intent. */
    private fun shoot(intent: Intent, seconds: Long): Intent {
        val shoot = start<ShootVideoActivity>(intent)
        assertTrue(shoot.findViewById<TextView>(R.id.tvScript).text.startsWith("大家好"))
        shoot.surfaceReady()
        shoot.tap("开始录制")
        // Looper time stands in for recording time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shoot.tap("完成录制")
        val next = shadowOf(shoot).nextStartedActivity
        // The next screen names the file either in path or in the authorization bean's authPath;
        // the footage is copied there so later screens read a real video.
        val path = next.getStringExtra("path") ?: next.getParcelableExtra<AuthVideoBean>("authBean")!!.authPath
        File(path).writeBytes(File(FOOTAGE).readBytes())
        return next
    }

    private fun ShootVideoActivity.surfaceReady() {
        val holder = shadowOf(findViewById<SurfaceView>(R.id.surfaceView)).fakeSurfaceHolder
        // Calls surfaceCreated on every registered callback, iterating over a copy in case a
        // callback changes the list.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
    }

    /** Picks a video of so many seconds in the system picker the activity opened. */
    private fun pick(activity: Activity, name: String, seconds: Int) {
        val request = shadowOf(activity).nextStartedActivityForResult
        // The activity must have opened a GET_CONTENT picker; it is answered with a content URI
        // backed by the footage file.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val uri = Uri.parse("content://media/external/video/media/$name")
        shadowOf(app.contentResolver).registerInputStream(uri, File(FOOTAGE).inputStream())
        // The duration is registered under the cacheDir path where the app's copy of the pick is
        // read.
        ShadowMediaMetadataRetriever.addMetadata(
            File(app.cacheDir, name).absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}"
        )
        // Also pops the same request from the plain started list, so a later nextStartedActivity
        // check sees only what comes after the pick.
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }

    /** The intent the footage screens pass on: the local path and the uploaded OSS address. */
    private inline fun <reified T : Activity> footageIntent(footage: Pair<String, String>) =
        Intent(app, T::class.java).putExtra("path", footage.first).putExtra("ossPath", footage.second)

    private inline fun <reified T : Activity> start(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component!!.className)
        // setup takes the screen through create, start and resume, then settle lets its first
        // loads finish.
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { settle() }
    }

    private fun <T> await(what: () -> T?): T {
        var value: T? = null
        // Keeps the last non-null value; if settleUntil gives up, value stays null and the error
        // below is thrown.
        Jobs.settleUntil { what().also { value = it } != null }
        return value ?: throw AssertionError("it never came")
    }

    private fun Activity.tap(text: String) {
        window.decorView.find(text)!!.clickUp()
        settle()
    }

    /** Opens the more menu of the work titled title. */
    private fun WorksActivity.more(title: String) {
        var row = window.decorView.find(title)!!
        // Climbs from the title text to the row view that is a direct child of the RecyclerView.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.more).performClick()
        settle()
    }

    private fun dialogWith(id: Int): Dialog =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    private fun dialogTap(id: Int, text: String? = null) {
        val button = dialogWith(id).findViewById<View>(id)
        // When text is given, the button must read it, which catches a tap on the wrong dialog.
        if (text != null) assertEquals(text, (button as TextView).text.toString())
        button.performClick()
        settle()
    }

    /** Clicks the view, or the nearest parent that listens to clicks. */
    private fun View.clickUp() {
        var view = this
        // If nothing up the tree is clickable, it stops at the topmost view and clicks that.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /**
     * Depth-first, returning the first exact text match even if hidden, so callers check isShown
     * where it matters.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun View.all() = Jobs.views(this)

    /** A microphone hearing a 440 Hz tone, 16 kHz 16-bit mono, as fast as the clock runs. */
    private class Microphone : ShadowAudioRecord.AudioRecordSource {
        // Reads hand out bytes in step with SystemClock.uptimeMillis: 32 per millisecond, since
        // 16000 samples of 2 bytes make one second.
        private var start = -1L
        private var sent = 0L

        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            val now = SystemClock.uptimeMillis()
            if (start < 0) start = now
            // Bytes owed since the first read, capped at the buffer and rounded down to even so no
            // sample is split: 15 ms in with 400 sent, 480 - 400 = 80.
            val owed = ((now - start) * 32 - sent).coerceIn(0, sizeInBytes.toLong()).toInt() and 1.inv()
            // With nothing owed it sleeps briefly, so the reading thread does not spin, and
            // returns 0 bytes.
            if (owed == 0) {
                Thread.sleep(2)
                return 0
            }
            for (i in 0 until owed step 2) {
                // (sent + i) / 2 is the sample index; the tone runs at 440 Hz over 16000 samples a
                // second, scaled to an amplitude of 8000.
                val sample = (sin((sent + i) / 2 * 2 * PI * 440 / 16000) * 8000).toInt()
                // Little-endian: low byte first, then high byte.
                audioData[offsetInBytes + i] = sample.toByte()
                audioData[offsetInBytes + i + 1] = (sample shr 8).toByte()
            }
            sent += owed
            return owed
        }
    }
}
