/*
 * Tests SearchActivity by driving its widgets under Robolectric. `search` starts the activity with
 * a searchType extra, and `find` types a keyword, taps the search text view and waits for a first
 * result row. `history` reads back the keyword chips from the flow layout. The template test
 * searches, opens a result and checks that a blank search changes nothing. It then rebuilds the
 * activity to see whether the history survives. The companion test opens a chat from a result's
 * chat button.
 */
package com.melrodor.ai.ui.search

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import android.view.ViewGroup
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.ui.creation.CreationDetailsActivity
import com.melrodor.ai.ui.digital.DigitalChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 11: searching templates (searchType 0, as CreationFragment opens it) and companions against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    /**
     * Builds the activity with searchType in its intent and runs it through setup. These tests
     * pass 0 for templates and 1 for companions.
     */
    private fun search(type: Int) = Robolectric.buildActivity(SearchActivity::class.java,
        Intent().putExtra("searchType", type)).setup()

    private fun SearchActivity.find(keyword: String) {
        findViewById<EditText>(R.id.editText).setText(keyword)
        // Tapping this text view starts the search. Setting the text alone is not relied on to
        // search.
        findViewById<TextView>(R.id.textView).performClick()
        settle()
        // The wait ends once row 0 has a view holder, so callers can click row 0 right after. On a
        // blank search, rows already shown from an earlier search also satisfy it.
        Jobs.settleUntil { findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) != null }
    }

    /**
     * Collects each flow child's tv_history text in child order. An empty flow layout gives an
     * empty list.
     */
    private fun SearchActivity.history() =
        findViewById<ViewGroup>(R.id.flowLayout).let { flow ->
            (0 until flow.childCount).map { flow.getChildAt(it).findViewById<TextView>(R.id.tv_history).text.toString() }
        }

    @Test
    fun findsTemplatesByKeywordKeepsTheHistoryAndOpensOne() {
        Jobs.signIn()
        val controller = search(0)
        val activity = controller.get()
        activity.find("总结")
        val results = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, results.adapter!!.itemCount)
        // After one search the history holds exactly that one keyword.
        assertEquals(listOf("总结"), activity.history())
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CreationDetailsActivity::class.java.name, next.component!!.className)
        // The template id must arrive as the int extra cid. The 0 default would show here if the
        // extra were missing.
        assertEquals(101, next.getIntExtra("cid", 0))

        // A keyword of two spaces must leave the single result in place, and the history check
        // after the rebuild shows it added no entry.
        activity.find("  ")
        assertEquals(1, results.adapter!!.itemCount)
        // The first activity is destroyed before a new one is built, so a history that still shows
        // the keyword is kept beyond the activity instance.
        controller.pause().stop().destroy()
        assertEquals(listOf("总结"), search(0).get().history())
    }

    @Test
    fun findsCompanionsByKeywordAndOpensTheirChat() {
        Jobs.signIn()
        val activity = search(1).get()
        activity.find("面试")
        val results = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, results.adapter!!.itemCount)
        // A companion row opens chat through its digital_chat child, not through a tap on the
        // whole row.
        results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.digital_chat).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DigitalChatActivity::class.java.name, next.component!!.className)
    }
}
