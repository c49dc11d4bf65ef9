/*
 * Covers writing an article from a template, copying it, reopening it from the works list, and the
 * refusals for an empty field and exhausted free uses. openTemplate signs in, moves the writing
 * pager to its third page, taps the 工作总结 row and returns the CreationDetailsActivity it started.
 * fillAndGenerate fills that form and taps generate. open follows the last started activity by
 * building its target from the same intent. Backend counters such as freeTimes2 are set directly
 * to reach the refusal path.
 */
package com.melrodor.ai.ui.creation

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.Jobs.text
import com.melrodor.ai.Jobs.views
import com.melrodor.ai.ui.works.WorksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 23-24: writing from a template and reopening the articles, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CreationJobsTest {

    private fun <T : Activity> open(activity: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each started activity can be
        // followed only once.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        // Settling after setup lets the new activity's first loads finish before it is returned.
        return Robolectric.buildActivity(type, next).setup().get().also { settle() }
    }

    /** The writing tab, the first server category, the template "工作总结": its form. */
    private fun openTemplate(): CreationDetailsActivity {
        val main = Jobs.signIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.w1
        settle()
        // Pages 0 and 1 are the app's own tabs (video templates, companions); page 2 is the first category.
        main.findViewById<ViewPager2>(R.id.vpCreation).currentItem = 2
        settle()
        var item = text(main.window.decorView, "工作总结")
        // text finds the TextView; climbing parents until the direct child of a RecyclerView
        // reaches the row view, whose click opens the template.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        return open(main, CreationDetailsActivity::class.java)
    }

    /** Types the work into the first field and picks the tag "轻松" of the second, then taps generate. */
    private fun fillAndGenerate(details: CreationDetailsActivity, work: String) {
        // The first EditText in view order is the work field; passing an empty string here leads
        // to the 请填写工作内容 refusal.
        views(details.window.decorView).filterIsInstance<EditText>().first().setText(work)
        text(details.window.decorView, "轻松").performClick()
        text(details.window.decorView, details.getString(R.string.creation_generate)).performClick()
        settle()
    }

    private fun article(result: CreationResultActivity): String {
        // Settling 250 rounds before reading lets the typed-out article finish appearing.
        settle(250)
        return result.findViewById<TextView>(R.id.tvResultContent).text.toString()
    }

    @Test
    fun writesFromTheTemplateFieldsAndCopiesTheArticle() {
        val details = openTemplate()
        fillAndGenerate(details, "季度销售额增长两成")
        val result = open(details, CreationResultActivity::class.java)
        // The article is typed out one character per 100 ms, however many pieces have come in.
        val typed = result.findViewById<TextView>(R.id.tvResultContent)
        val start = typed.length()
        val since = SystemClock.uptimeMillis()
        Jobs.settleUntil { typed.text.endsWith("祝您使用愉快。") }
        // At most one new character per 100 ms, plus one. For example, 1,000 ms of uptime allows
        // at most 11 new characters, so text shown all at once would fail.
        assertTrue(typed.length() - start <= (SystemClock.uptimeMillis() - since) / 100 + 1)
        val text = article(result)
        // The article embeds the template's title, the typed work and the chosen style tag.
        assertTrue(text, text.contains("《工作总结》") && text.contains("工作内容：季度销售额增长两成。") && text.contains("文章风格：轻松。"))
        assertEquals("生成完成", ShadowToast.getTextOfLatestToast())
        text(result.window.decorView, result.getString(R.string.creation_copy)).performClick()
        val clipboard = result.getSystemService(ClipboardManager::class.java)
        // Copy puts exactly the shown article into the clipboard's first item.
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun myArticlesListTheWrittenArticleAndOpenIt() {
        val details = openTemplate()
        fillAndGenerate(details, "完成了新版本的上线")
        article(open(details, CreationResultActivity::class.java))
        val works = Robolectric.buildActivity(WorksActivity::class.java,
            Intent().putExtra("index", 5)).setup().get()
        // list() picks the first RecyclerView holding exactly one item, and is looked up again on
        // each round because the pages may build their lists later.
        fun list() = views(works.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter?.itemCount == 1 }
        Jobs.settleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        val list = list()!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val reopened = open(works, CreationResultActivity::class.java)
        assertTrue(reopened.findViewById<TextView>(R.id.tvResultContent).text.contains("工作内容：完成了新版本的上线。"))
    }

    @Test
    fun anEmptyFieldIsRefusedAndNoFreeUsesLeftOffersVip() {
        val details = openTemplate()
        fillAndGenerate(details, "")
        assertEquals("请填写工作内容", ShadowToast.getTextOfLatestToast())
        // A refused form starts no activity.
        assertNull(shadowOf(details).nextStartedActivity)

        // With freeTimes2 at 0, a filled form is refused with the VIP toast and a dialog instead
        // of opening the result.
        Jobs.backendStore()["freeTimes2"] = 0
        fillAndGenerate(details, "新版本上线")
        assertEquals("免费次数已用完，开通会员可无限创作", ShadowToast.getTextOfLatestToast())
        assertNotNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(details).nextStartedActivity)
    }
}
