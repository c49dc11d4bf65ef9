/*
 * Covers drawing from gallery samples and from prompts, saving pictures and videos, the works
 * lists, and turning drawings into a video. Native graphics mode lets a saved picture's pixels be
 * decoded. Each test starts from user, which clears the backend's store and sets credits and the
 * VIP grade, so no test sees another's drawings. Helpers find views by text and type, walk nested
 * fragment managers, tap list rows after scrolling to them, and follow started activities by
 * building them from their intents. MediaStoreProvider stores inserted media as files in the
 * public Pictures folder, so the tests can check a save on disk.
 */
package com.melrodor.ai.ui.draw

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.calleza.ai.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.Jobs.settleUntil
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.video.PicToVideoFragment
import com.melrodor.ai.ui.video.VideoResultActivity
import com.melrodor.ai.ui.video.VideoWorksFragment
import com.melrodor.ai.ui.works.WorksActivity
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs 25-28 and the pictures-to-video half of 32: AI drawing, my drawings, pictures to video, my videos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a saved picture's pixels are read back
class DrawJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    /** The device's media store, as far as saving a picture asks it: each inserted picture is a file in Pictures. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * The new item's uri is the collection uri plus its display name; openFile turns that last
         * segment back into a file name.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        /**
         * Opens or creates the named file in Pictures, making the folder first, in the mode the
         * caller asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .apply { mkdirs() }, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        /**
         * Queries return null, and updates and deletes change no rows.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    private fun View.all() = Jobs.views(this)

    /**
     * The first TextView in view order whose whole text matches; first throws
     * NoSuchElementException if there is none.
     */
    private fun View.text(text: String) = all().first { it is TextView && it.text.toString() == text }

    private fun View.lists() = all().filterIsInstance<RecyclerView>()

    /**
     * Scrolls first so the row gets a view holder, taps it, then settles five rounds for what the
     * tap starts.
     */
    private fun RecyclerView.tap(position: Int) {
        scrollToPosition(position)
        settle(2)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(5)
    }

    /**
     * Depth-first over every fragment and its children, each parent before its child fragments.
     */
    private fun FragmentManager.tree(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.tree() }

    private inline fun <reified F : Fragment> FragmentManager.find(): F = tree().filterIsInstance<F>().first()

    private inline fun <reified A : Activity> FragmentActivity.next(): A {
        // Peeking leaves the intent queued; nextStartedActivity then takes it. settle(60) lets the
        // new activity's loads and first polls run.
        settleUntil { shadowOf(this).peekNextStartedActivity() != null }
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { settle(60) }
    }

    /** The device's user (the same in every test) with nothing stored, the credits and VIP given, signed in again. */
    private fun user(credits: Int, vip: Boolean): MainActivity {
        // The first signIn happens before the store is cleared and the values are set. vipGrade is
        // 1 for a VIP and -1 otherwise. The second signIn returns the MainActivity the test uses.
        Jobs.signIn()
        Jobs.backendStore().clear()
        Jobs.backendStore()["credits"] = credits
        Jobs.backendUser()["vipGrade"] = if (vip) 1 else -1
        return Jobs.signIn()
    }

    /** A signed-in user with credits (and VIP when asked), on the draw tab. */
    private fun drawTab(vip: Boolean = false): MainActivity {
        val main = user(10, vip)
        // x1 is the draw tab's item in the bottom navigation; drawTab gives the user 10 credits.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(R.id.x1).performClick()
        settle()
        return main
    }

    /** Draws the prompt on the prompt page in the style at stylePosition and follows the task to its result. */
    private fun drawFromPrompt(main: MainActivity, prompt: String, stylePosition: Int = 0): DrawResultActivity {
        main.findViewById<View>(R.id.tvSd).performClick()
        settle(5)
        val page = main.supportFragmentManager.find<SdDrawFragment>().requireView()
        page.findViewById<EditText>(R.id.etPrompt).setText(prompt)
        // The first list on the prompt page is the style list; stylePosition picks its row.
        page.lists().first().tap(stylePosition)
        page.text("立即生成").performClick()
        settle()
        // The result is ready once its loading view is gone.
        return main.next<DrawResultActivity>().also { result ->
            settleUntil { result.findViewById<View>(R.id.loading).visibility == View.GONE }
        }
    }

    private fun saved(folder: String, name: String) = File(Environment.getExternalStoragePublicDirectory(folder), name).exists()

    /**
     * Grants MANAGE_EXTERNAL_STORAGE through the application's shadow before any save.
     */
    private fun grantStorage() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    @Test
    fun drawTheSameAsAGallerySampleAndSaveIt() {
        val main = drawTab()
        val lg = main.supportFragmentManager.find<LgDrawFragment>().requireView()
        settleUntil { lg.findViewById<MagicIndicator>(R.id.tl).childCount > 0 }
        val titles = lg.findViewById<MagicIndicator>(R.id.tl).all().filterIsInstance<TextView>().map { it.text.toString() }
        // The gallery's category tabs come from the backend in this order.
        assertEquals(listOf("动漫", "风景", "国风"), titles)

        val gallery = main.supportFragmentManager.find<LgDrawFragment>().childFragmentManager.fragments
            .filterIsInstance<DrawChildFragment>().first { it.requireArguments().getInt("categoryId") == 1 }
        val samples = gallery.requireView().lists().first()
        settleUntil { samples.adapter!!.itemCount > 0 }
        assertEquals(2, samples.adapter!!.itemCount)
        samples.tap(0)
        val details = main.next<DrawDetailsActivity>()
        details.findViewById<View>(R.id.tvGenerate).performClick()
        settle()
        // The result activity is built directly rather than through next, so the loop below can
        // watch the task in the backend before the screen settles further.
        val result = Robolectric.buildActivity(DrawResultActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        val task = (Jobs.backendStore()["drawTasks"] as List<Map<String, Any>>).single()
        // Settles one round at a time until the backend moves the task off status 0. Three rounds
        // later, the loading view must still be showing.
        while (task["status"] == 0) settle(1)
        settle(3)
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.loading).visibility)
        settleUntil { result.findViewById<View>(R.id.loading).visibility == View.GONE }
        // Generating from the sample sends that sample's prompt.
        assertEquals("樱花树下的少女，日系动漫风格", task["prompt"])
        assertEquals(View.GONE, result.findViewById<View>(R.id.loading).visibility)
        assertNotNull(result.window.decorView.all().filterIsInstance<ImageView>().first().drawable)

        grantStorage()
        // The provider is registered under the media store's authority before the save, so the
        // insert and write land in Pictures.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        result.window.decorView.text("保存图片").performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        // Saved with the watermark (dark) in its bottom-right corner over the stand-in's blue picture, not downloaded as is.
        assertFalse(saved(Environment.DIRECTORY_PICTURES, "placeholder.png"))
        val bytes = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .listFiles()!!.single { it.name.endsWith(".jpg") }.readBytes()
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The pixel 2 in from the bottom-right corner must have blue below 100, while the pixel 2
        // in from the top-left keeps blue above 150; indices are inset by 2 to stay inside the
        // bitmap.
        assertTrue(Color.blue(picture.getPixel(picture.width - 2, picture.height - 2)) < 100)
        assertTrue(Color.blue(picture.getPixel(2, 2)) > 150)
    }

    /** A gallery sample whose picture the server no longer has: saving it ends the loading and says so. */
    @Test
    fun aSampleThatCannotBeSavedSaysSo() {
        user(10, false)
        grantStorage()
        // The sample's picture url points at a file the backend's media does not have; the details
        // page gets it in the drawListBean extra.
        val sample = DrawListBean(1, BackendServer.media("gone.png"))
        val details = Robolectric.buildActivity(DrawDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DrawDetailsActivity::class.java).putExtra("drawListBean", sample)).setup().get()
        details.window.decorView.text("保存图片").performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() == "图片保存失败" }
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast())
        // No showing dialog may still display 下载中 after the failure.
        assertTrue(ShadowDialog.getShownDialogs().none { d -> d.isShowing && d.window!!.decorView.all().any { it is TextView && it.text.toString() == "下载中" } })
    }

    @Test
    fun drawFromAPromptInAStyle() {
        val main = drawTab()
        main.findViewById<View>(R.id.tvSd).performClick()
        settle(5)
        val styles = main.supportFragmentManager.find<SdDrawFragment>().requireView().lists().first()
        // The style list fills in from the backend with four styles.
        settleUntil { styles.adapter!!.itemCount == 4 }
        assertEquals(4, styles.adapter!!.itemCount)

        val result = drawFromPrompt(main, "月光下的古城", 3)
        @Suppress("UNCHECKED_CAST")
        val task = (Jobs.backendStore()["drawTasks"] as List<Map<String, Any>>).single()
        assertEquals("月光下的古城", task["prompt"])
        // Style row 3 is sent as styleId 4, and the drawing costs 2 of the 10 credits, leaving 8.
        assertEquals(4, task["styleId"])
        assertEquals(8, Jobs.backendStore()["credits"])
        assertEquals(View.GONE, result.findViewById<View>(R.id.loading).visibility)
        assertNotNull(result.window.decorView.all().filterIsInstance<ImageView>().first().drawable)
    }

    @Test
    fun promptDrawingNeedsAPromptAndCredits() {
        // With 0 credits, an empty prompt is refused first; a filled prompt gets the credits toast
        // and a dialog, and neither opens a result.
        user(0, false)
        val page = Robolectric.buildActivity(SdDrawActivity::class.java).setup().get()
        settle()
        page.window.decorView.text("立即生成").performClick()
        settle()
        assertEquals("请输入画面描述", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page).nextStartedActivity)

        page.findViewById<EditText>(R.id.etPrompt).setText("雨夜的街道")
        page.window.decorView.text("立即生成").performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() != "请输入画面描述" }
        assertEquals("积分不足，开通会员即可获得积分", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun myDrawingsListTheUsersDrawings() {
        val main = drawTab()
        drawFromPrompt(main, "海边的小屋")
        main.findViewById<View>(R.id.tvSd).performClick()
        val page = main.supportFragmentManager.find<SdDrawFragment>().requireView()
        page.findViewById<EditText>(R.id.etPrompt).setText("森林里的鹿")
        page.text("立即生成").performClick()
        settle()
        // The second drawing's started activity is taken and dropped, so next finds WorksActivity,
        // and that drawing's result is never opened.
        shadowOf(main).nextStartedActivity

        main.supportFragmentManager.find<DrawFragment>().requireView().text("我的作品").performClick()
        val works = main.next<WorksActivity>()
        val list = works.supportFragmentManager.find<DrawWorksFragment>().requireView().lists().first()
        settleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        val drawing = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 is the second drawing, still generating, which shows 生成中; the finished first
        // drawing in row 1 does not.
        assertTrue(drawing.text("生成中").isShown)
        assertFalse(list.findViewHolderForAdapterPosition(1)!!.itemView.text("生成中").isShown)

        list.tap(0)
        // An unfinished drawing opens with its taskNo only; a finished one opens with its whole
        // DrawTaskDetailsBean, whose image is the backend's placeholder.
        assertTrue(shadowOf(works).nextStartedActivity.getStringExtra("taskNo")!!.isNotEmpty())
        list.tap(1)
        val done = shadowOf(works).nextStartedActivity.getParcelableExtra<DrawTaskDetailsBean>("drawWorksBean")!!
        assertEquals(BackendServer.media("placeholder.png"), done.image)
    }

    /** Two drawings picked in the pictures-to-video dialog with a music: the VideoResultActivity it opens. */
    private fun pictureVideo(main: MainActivity): VideoResultActivity {
        drawFromPrompt(main, "春天的花园")
        drawFromPrompt(main, "夏天的海滩")
        main.supportFragmentManager.find<DrawFragment>().requireView().text("灵感").performClick()
        settle(5)
        main.findViewById<View>(R.id.floatingAction).performClick()
        settle()
        // The fragment's two lists are destructured in view order: pictures first, music second.
        val (pictures, musics) = main.supportFragmentManager.find<PicToVideoFragment>().requireView().lists()
        settleUntil { pictures.adapter!!.itemCount == 2 && musics.adapter!!.itemCount == 3 }
        assertEquals(2, pictures.adapter!!.itemCount)
        pictures.tap(0)
        pictures.tap(1)
        // Picks music row 1 of the three; both drawings are picked above.
        musics.tap(1)
        main.supportFragmentManager.find<PicToVideoFragment>().requireView().text("生成视频").performClick()
        settle()
        // next infers VideoResultActivity from the return type.
        return main.next()
    }

    @Test
    fun drawingsToAVideoWithMusicAndSaveIt() {
        val result = pictureVideo(drawTab(vip = true))
        settleUntil { shadowOf(result.findViewById<VideoView>(R.id.videoView)).videoPath != null }
        @Suppress("UNCHECKED_CAST")
        val task = (Jobs.backendStore()["picVideoTasks"] as List<Map<String, Any>>).single()
        // The task stores the two picked images as one comma-separated string, and the music as
        // its media url.
        assertEquals(2, (task["images"] as String).split(",").size)
        assertEquals(BackendServer.media("placeholder.mp3"), task["bgm"])
        assertEquals(BackendServer.media("placeholder.mp4"), shadowOf(result.findViewById<VideoView>(R.id.videoView)).videoPath)

        grantStorage()
        result.window.decorView.text("保存视频").performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() == "视频已保存到相册" }
        assertEquals("视频已保存到相册", ShadowToast.getTextOfLatestToast())
        // The video is saved in Movies under the name it has in the backend's media.
        assertTrue(saved(Environment.DIRECTORY_MOVIES, "placeholder.mp4"))
    }

    @Test
    fun pictureVideoNeedsVipAndPictures() {
        val main = drawTab()
        main.findViewById<View>(R.id.floatingAction).performClick()
        settle()
        main.supportFragmentManager.find<PicToVideoFragment>().requireView().text("生成视频").performClick()
        // A non-VIP user is refused at the button with a toast and a dialog.
        assertEquals("您还不是会员，无法使用此功能", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val vip = drawTab(vip = true)
        vip.findViewById<View>(R.id.floatingAction).performClick()
        settle()
        val page = vip.supportFragmentManager.find<PicToVideoFragment>().requireView()
        // A VIP with no drawings sees the empty hint, and generating is refused for lack of picked
        // pictures.
        assertTrue(page.text("暂无绘画作品").isShown)
        page.text("生成视频").performClick()
        assertEquals("请选择要合成的图片", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(vip).nextStartedActivity)
    }

    @Test
    fun myVideosListThePictureVideos() {
        val main = drawTab(vip = true)
        pictureVideo(main)
        main.supportFragmentManager.find<DrawFragment>().requireView().text("我的作品").performClick()
        val works = main.next<WorksActivity>()
        // Tab 4 shows the video works. The list is taken from the VideoWorksFragment whose
        // taskType argument is picToVideo.
        works.findViewById<TabLayout>(R.id.tlTabs).getTabAt(4)!!.view.performClick()
        settle()
        val list = works.supportFragmentManager.fragments.filterIsInstance<VideoWorksFragment>()
            .first { it.requireArguments().getString("taskType") == "picToVideo" }.requireView().lists().first()
        settleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        list.tap(0)
        val opened = shadowOf(works).nextStartedActivity
        // Opening a video work passes its taskType and the whole VideoTaskDetailsBean, whose video
        // is the backend's placeholder.
        assertEquals("picToVideo", opened.getStringExtra("taskType"))
        val video = opened.getParcelableExtra<VideoTaskDetailsBean>("videoWorksBean")!!
        assertEquals(BackendServer.media("placeholder.mp4"), video.video)
    }
}
