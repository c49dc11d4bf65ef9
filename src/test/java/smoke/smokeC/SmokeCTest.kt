package smoke.smokeC

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.melrodor.ai.dialog.AiMusicBgmDialog
import com.melrodor.ai.dialog.ChanDubberDialog
import com.melrodor.ai.dialog.PicToVideoDialog
import com.melrodor.ai.ui.chan.*
import com.melrodor.ai.ui.video.*
import com.norbevex.basal.model.*
import com.norbevex.basal.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Throwaway smoke check: opens each AI-video, one-cut and lip-sync screen. */
@RunWith(RobolectricTestRunner::class)
class SmokeCTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            if (System.getProperty("api.base.url") == null) {
                System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer().start(0)}/")
            }
        }
    }

    @Before
    fun login() {
        val c = URL(System.getProperty("api.base.url") + "v3/user/login/").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.outputStream.use { it.write("uniqueId=smokeC&channel=official".toByteArray()) }
        val data = JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data")
        val user = UserBean(data.getInt("userId"), data.getString("token"), "13800000000", if (vip) 1 else -1, "2099-01-01")
        MMKV.defaultMMKV().encode("userInfoBean", user)
        MMKV.defaultMMKV().encode("userId", user.userId)
        MMKVUtils.encode("isFirst", false)
        MMKVUtils.encode("tts", 1); MMKVUtils.encode("mSecond", 1.0); MMKVUtils.encode("maxTxt", 500)
        MMKVUtils.encode("vdCoin", 10); MMKVUtils.encode("note", ""); MMKVUtils.encode("vipCoin", 100)
        MMKVUtils.encode("audit", false); MMKVUtils.encode("wxPay", true); MMKVUtils.encode("aliPay", true)
        MMKVUtils.encode("maxPrice", 199); MMKVUtils.encode("maxOriginalPrice", 999)
    }

    private val vip = System.getProperty("smoke.vip") != "false"

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        for ((k, v) in extras) when (v) {
            is String -> intent.putExtra(k, v)
            is Int -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v)
            is Parcelable -> intent.putExtra(k, v)
            is ArrayList<*> -> intent.putParcelableArrayListExtra(k, v as ArrayList<Parcelable>)
        }
        val c = Robolectric.buildActivity(cls, intent).setup()
        settle()
        println("OPENED ${cls.simpleName} finishing=${c.get().isFinishing}")
        return c.get()
    }

    private fun host(): AppCompatActivity {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return a
    }

    private fun hostFragment(f: Fragment) {
        val a = host()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        settle()
        println("OPENED ${f.javaClass.simpleName}")
    }

    private val commodity = VideoCommodityBean(5, "商品", "http://x/c.png", "http://x/v.mp4", 1999, 10, 200, 3,
        "http://x/s", "p1", "http://x/p", "http://x/p1", listOf("http://x/c.png"), 2)
    private val template = CreationListBean(1, "模板", "http://x/c.png", "标题", "内容", 3, "desc", 1, "tag")

    // AI video
    @Test fun videoFragment() = hostFragment(VideoFragment())
    @Test fun videoChanFragment() = hostFragment(VideoChanFragment())
    @Test fun picToVideoFragment() = hostFragment(PicToVideoFragment.newInstance(""))
    @Test fun picToVideoDialogOwnHost() { val h = host(); PicToVideoDialog(h, "").show(h.supportFragmentManager); settle() }
    @Test fun videoResultTxt() { open(VideoResultActivity::class.java, "taskNo" to "T1", "taskType" to "txtToVideo") }
    @Test fun videoResultWorks() { open(VideoResultActivity::class.java, "videoWorksBean" to VideoTaskDetailsBean(2, "T1", "http://x/c.png", "http://x/v.mp4"), "taskType" to "picToVideo") }
    @Test fun videoWorksTxt() = hostFragment(VideoWorksFragment.newInstance("txtToVideo"))
    @Test fun videoWorksPic() = hostFragment(VideoWorksFragment.newInstance("picToVideo"))
    @Test fun videoTemplateDetails() { open(VideoTemplateDetailsActivity::class.java, "videoTemplate" to template, "first" to template.copy(id = 2), "second" to template.copy(id = 3)) }
    @Test fun aiVideo() { open(AiVideoActivity::class.java, "txt" to "一段文案") }
    @Test fun aiMusicBgmDialog() { val h = host(); AiMusicBgmDialog(h) {}.show(h.supportFragmentManager); settle() }

    // one-cut
    @Test fun oneCut() { open(OneCutVideoActivity::class.java) }
    @Test fun goodVideoData() = hostFragment(GoodVideoDataFragment().apply { arguments = Bundle().apply { putInt("id", 1); putString("eventType", "tab") } })
    @Test fun materialDetailsData() { open(VideoMaterialDetailsActivity2::class.java, "data" to commodity, "eventType" to "tab") }
    @Test fun materialDetailsId() { open(VideoMaterialDetailsActivity2::class.java, "id" to 5, "eventType" to "record") }
    @Test fun startMyVideoMake() {
        open(StartMyVideoMakeActivity::class.java, "data" to commodity,
            "chooseList" to arrayListOf(VideoChooseData(1, 2, "http://x/c.png", "http://x/v.mp4", "s", 3f)),
            "contentStr" to "文案", "videos" to "1", "eventType" to "tab", "cid" to "5", "isChoose" to true)
    }
    @Test fun videoAnimation() { open(VideoAnimationActivity::class.java, "data" to commodity, "taskNo" to "T1") }
    @Test fun myVideosRecords() { open(MyVideosRecordsActivity::class.java) }
    @Test fun myVideoGenerate() { open(MyVideoGenerateActivity::class.java, "title" to "t", "taskNo" to "T1", "cover" to "http://x/c.png", "commodityId" to 5) }

    // lip-sync
    @Test fun chanVideoSelect() { open(ChanVideoSelectActivity::class.java) }
    @Test fun shootVideo() { open(ShootVideoActivity::class.java) }
    @Test fun shootVideoAuth() { open(ShootVideoActivity::class.java, "type" to 1, "authBean" to AuthVideoBean("u", "", "/p.mp4", "o", "", "")) }
    @Test fun chanVideoLook0() { open(ChanVideoLookActivity::class.java, "path" to "/sdcard/v.mp4", "type" to 0) }
    @Test fun chanVideoLook1() { open(ChanVideoLookActivity::class.java, "path" to "/sdcard/v.mp4", "type" to 1) }
    @Test fun chanAuthVideo() { open(ChanAuthVideoActivity::class.java, "path" to "/sdcard/v.mp4", "ossPath" to "http://x/v.mp4") }
    @Test fun chanAuthLook() { open(ChanAuthLookActivity::class.java, "authBean" to AuthVideoBean("u", "读这段", "/p.mp4", "o", "/a.mp4", "")) }
    @Test fun chanAudioSelect() { open(ChanAudioSelectActivity::class.java, "path" to "/sdcard/v.mp4", "ossPath" to "http://x/v.mp4", "authOssPath" to "http://x/a.mp4") }
    @Test fun chanAudioSelectTask() { open(ChanAudioSelectActivity::class.java, "taskNo" to "T1", "path" to "http://x/v.mp4", "ossPath" to "http://x/v.mp4", "tts" to "文本") }
    @Test fun chanDubberDialog() { val h = host(); ChanDubberDialog(h, arrayListOf(CategoryBean(1, "男声"), CategoryBean(2, "女声"))) {}.show(h.supportFragmentManager); settle() }
    @Test fun audioRecording() { open(AudioRecordingActivity::class.java) }
    @Test fun chanVideoRecord() = hostFragment(ChanVideoRecordFragment())
    @Test fun sampleDetailsTask() { open(SampleDetailsActivity::class.java, "taskNo" to "T1", "videoUrl" to "http://x/v.mp4") }
    @Test fun sampleDetailsSample() { open(SampleDetailsActivity::class.java, "sample" to ChanSampleVideoBean("http://x/v.mp4")) }
}
