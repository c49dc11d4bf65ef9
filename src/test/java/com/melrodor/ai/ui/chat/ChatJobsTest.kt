/*
 * Drives the chat tab and the companion chat end to end under Robolectric, against the backend
 * that Jobs.backend sets up once before the class runs. Each test signs in through laterRun and
 * reaches the single DsChatFragment through chatTab. It types into the fragment's data-bound
 * views, then settles the main looper repeatedly until the list shows the awaited text, because
 * answers arrive over several polls. Assertions read the screen through rows, which flattens each
 * row's visible TextViews into one string, and read or change the backend's state through
 * Jobs.backendStore. Dialogs go through confirm, which checks their message before tapping OK.
 */
package com.melrodor.ai.ui.chat

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentDsChatBindingImpl
import com.melrodor.ai.Jobs
import com.melrodor.ai.Jobs.settle
import com.melrodor.ai.ui.digital.DigitalChatActivity
import com.melrodor.ai.ui.digital.DigitalChildFragment
import com.melrodor.ai.ui.creation.CreationFragment
import com.melrodor.ai.ui.digital.DigitalFragment
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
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

/** Jobs 20-22: ask the AI (DsChatFragment), its chat sessions, and chatting with a chosen AI companion. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Jobs.backend()
    }

    @Test
    fun askWithDeepThinkAnswerFillsInOverThePollsThenThinkingEnds() {
        val (_, chat) = chatTab()
        val rv = chat.binding().rvChat
        // Before anything is sent, a row already contains this question.
        assertTrue(rows(rv).any { it.contains("如何写好一份周报？") })
        chat.binding().tvDeepThink.performClick()
        chat.send("怎样学好英语")

        var sawPartial = false
        settleUntil {
            val last = rows(rv).last()
            // sawPartial only records that the middle state was seen on at least one settle round;
            // the lambda's result still waits for the finished state.
            if (last.contains("思考中...") && last.contains("我是小智") && !last.contains("欢迎继续追问")) sawPartial = true
            last.contains("欢迎继续追问") && !last.contains("思考中...")
        }
        val last = rows(rv).last()
        assertTrue(sawPartial)
        assertTrue(last.contains("怎样学好英语"))
        assertTrue(last.contains("问题是「怎样学好英语」，共6个字。先弄清它想解决什么，再分步回答。"))
        assertTrue(last.contains("我是小智。关于「怎样学好英语」：\n1. 先想清楚「怎样学好英语」要达到的目标。"))
        assertTrue(last.contains("3. 有不清楚的地方，欢迎继续追问。"))
        assertFalse(last.contains("思考中..."))
        // Once the answer is complete the send button is enabled again.
        assertTrue(chat.binding().ivSend.isEnabled)
    }

    @Test
    fun sendingRulesEmptyQuestionOneAtATimeAndTheFreeQuestionsGate() {
        val (main, chat) = chatTab()
        val rv = chat.binding().rvChat
        val before = rows(rv)
        // The field is empty here, so the tap must leave both the list and the backend's chats
        // untouched; chats may be missing or an empty list.
        chat.binding().ivSend.performClick()
        settle()
        assertEquals(before, rows(rv))
        assertTrue(Jobs.backendStore()["chats"].let { it == null || (it as List<*>).isEmpty() })

        chat.send("第一个问题")
        chat.binding().etChatContent.setText("第二个问题")
        // The IME send action while the first answer is still coming is refused with the 正在思考...
        // toast and never reaches the backend, so exactly one chat is stored below.
        chat.binding().etChatContent.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("正在思考...", ShadowToast.getTextOfLatestToast())
        settleUntil { rows(rv).last().contains("欢迎继续追问") }
        // Deep think is off in this test, so the answer has no 问题是「 reasoning line.
        assertFalse(rows(rv).last().contains("问题是「"))
        assertEquals(1, (Jobs.backendStore()["chats"] as List<*>).size)

        // With the free-question counter at 0, the send is refused with a toast and a dialog whose
        // image opens VipAnimeActivity. The question is never added to the list.
        Jobs.backendStore()["freeChats"] = 0
        chat.send("第三个问题")
        settle()
        assertEquals("免费提问次数已用完，开通会员后可继续提问", ShadowToast.getTextOfLatestToast())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image).performClick()
        assertEquals(VipAnimeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(rows(rv).any { it.contains("第三个问题") })
    }

    @Test
    fun sessionsNewSwitchToAnOlderOneAndDeleteOne() {
        val (_, chat) = chatTab()
        val binding = chat.binding()
        chat.send("周末去哪里玩")
        settleUntil { rows(binding.rvChat).last().contains("关于「周末去哪里玩」：\n1.") && binding.ivSend.isEnabled }

        // Tapping mboundView3 asks, in the dialog checked by confirm, whether to start a new
        // conversation; confirming empties the chat and shows llEmpty.
        binding.mboundView3.performClick()
        confirm("确定要创建新的对话吗？")
        assertFalse(rows(binding.rvChat).any { it.contains("周末去哪里玩") })
        assertEquals(View.VISIBLE, binding.llEmpty.visibility)

        // Tapping mboundView1 opens the sidebar llLeft with the session list rvRecord.
        binding.mboundView1.performClick()
        // The sidebar shows as it slides in, not only when it is in place.
        assertEquals(View.VISIBLE, binding.llLeft.visibility)
        settle()
        // The session list has the new, empty conversation first and the earlier one second;
        // substringBefore keeps each row's first line, its title.
        assertEquals(listOf("新对话", "周末去哪里玩"), rows(binding.rvRecord).map { it.substringBefore("\n") })
        // Switching to position 1 loads that session's messages back into rvChat, ending with its
        // completed answer.
        tapRow(binding.rvRecord, 1, R.id.cl_record)
        confirm("确定切换会话为 周末去哪里玩 吗？")
        assertTrue(rows(binding.rvChat).last().contains("3. 有不清楚的地方，欢迎继续追问。"))

        binding.mboundView1.performClick()
        settle()
        // Deleting the open, empty conversation leaves only the earlier session, and rvChat then
        // shows that session's messages.
        tapRow(binding.rvRecord, 0, R.id.iv_delete)
        confirm("确定删除  新对话 这个会话吗？")
        binding.mboundView1.performClick()
        settle()
        assertEquals(listOf("周末去哪里玩"), rows(binding.rvRecord).map { it.substringBefore("\n") })
        assertTrue(rows(binding.rvChat).last().contains("周末去哪里玩"))
    }

    @Test
    fun aPauseInTheStreamedAnswerRepeatsNoPiece() {
        val (_, chat) = chatTab()
        val rv = chat.binding().rvChat
        chat.send("怎样做好时间管理")
        settleUntil { rows(rv).last().contains("1. 先想清楚") }
        // The answer pauses: the stand-in releases nothing new on the next poll.
        Jobs.backendStore()["released:" + chats().last()["chatNo"]] = 0
        settleUntil { rows(rv).last().contains("欢迎继续追问") }
        // Splitting on 我是小智。 gives exactly 2 parts only when the greeting appears once, so a
        // repeated piece would make the count 3 or more.
        assertEquals(2, rows(rv).last().split("我是小智。").size)
    }

    @Test
    fun aNewOrDeletedConversationWhileTheAnswerComesInLeavesTheChatUsable() {
        val (_, chat) = chatTab()
        val binding = chat.binding()
        binding.tvDeepThink.performClick()
        chat.send("如何准备考试")
        settleUntil { rows(binding.rvChat).last().contains("问题是「如何准备考试」") }
        // A new conversation while the answer comes in: the rest of the answer is not shown here.
        binding.mboundView3.performClick()
        confirm("确定要创建新的对话吗？")
        // Waits until the backend marks the first chat with status 2, then settles five more
        // rounds so that any late poll result would have reached the screen; the old question must
        // not appear.
        settleUntil { chats().first()["status"] == 2 }
        settle(5)
        assertFalse(rows(binding.rvChat).any { it.contains("如何准备考试") })

        chat.send("怎样坚持跑步")
        settleUntil { rows(binding.rvChat).last().contains("问题是「怎样坚持跑步」") }
        // Deleting the open conversation while its answer comes in: the next poll fails, and the next question is taken.
        binding.mboundView1.performClick()
        // Waits until the sidebar lists both sessions; rows then lays the list out so the view
        // holder at position 0 exists.
        settleUntil { binding.rvRecord.adapter!!.itemCount == 2 }
        rows(binding.rvRecord)
        binding.rvRecord.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        confirm("确定删除  怎样坚持跑步 这个会话吗？")
        // The delete removes the session whose answer is being polled, so the next poll fails, and
        // its error shows as the toast 404,不存在.
        assertEquals("404,不存在", ShadowToast.getTextOfLatestToast())

        // The chat must take a new question after that failure and answer it fully.
        chat.send("明天穿什么")
        settleUntil { rows(binding.rvChat).last().let { it.contains("明天穿什么") && it.contains("欢迎继续追问") } }
    }

    @Test
    fun chatWithACompanionChosenByCategory() {
        val main = laterRun()
        // w1 is the writing tab; the companions' page sits on the inner pager vpCreation.
        main.findViewById<View>(R.id.w1).performClick()
        settle()
        // The writing tab's second page, "AI伴侣", is the companions' page.
        main.findViewById<ViewPager2>(R.id.vpCreation).currentItem = 1
        settle()
        val digital = main.supportFragmentManager.fragments.filterIsInstance<CreationFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DigitalFragment>().single()
        val pager = digital.requireView().findViewById<ViewPager2>(R.id.vp_digital)
        // Three category pages; the fragment for categoryId 1 lists two companions.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(listOf("暖暖", "阿哲"), rows(companions(digital, 1)).map { it.substringBefore("\n") })
        // After moving to the third page, its fragment has categoryId 3 and lists a single
        // companion.
        pager.currentItem = 2
        settle()
        val list = companions(digital, 3)
        assertEquals(1, rows(list).size)
        assertTrue(rows(list)[0].startsWith("周经理\n"))
        // The row's shown texts end with the description line and then its tags, one per line.
        assertTrue(rows(list)[0].endsWith("\n简历修改与面试辅导\n面试\n简历"))

        // Tapping the row itself (id 0) starts DigitalChatActivity; the test builds it from the
        // captured intent so it opens with the same extras.
        tapRow(list, 0, 0)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DigitalChatActivity::class.java.name, next.component!!.className)
        val companion = Robolectric.buildActivity(DigitalChatActivity::class.java, next).setup().get()
        settle()
        assertEquals("周经理", companion.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("你好，我们先从你的简历说起吧。", companion.findViewById<TextView>(R.id.tv_prologue).text.toString())
        companion.findViewById<EditText>(R.id.et_chat_content).setText("面试时怎么介绍自己")
        companion.findViewById<View>(R.id.iv_send).performClick()
        // lastOrNull and orEmpty keep the check false, instead of throwing, while the companion's
        // list is still empty.
        settleUntil { rows(companion.findViewById(R.id.rv_chat)).lastOrNull().orEmpty().contains("欢迎继续追问") }
        val answer = rows(companion.findViewById(R.id.rv_chat)).last()
        assertTrue(answer.contains("面试时怎么介绍自己"))
        assertTrue(answer.contains("我是周经理。关于「面试时怎么介绍自己」："))
        assertTrue(answer.contains("3. 有不清楚的地方，欢迎继续追问。"))
    }

    /** A later run (the user signed in by the first), on the chat tab. */
    private fun chatTab(): Pair<MainActivity, DsChatFragment> {
        val main = laterRun()
        // v1 selects the chat tab; after settling, exactly one DsChatFragment must be attached, or
        // single throws.
        main.findViewById<View>(R.id.v1).performClick()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<DsChatFragment>().single()
    }

    private fun laterRun(): MainActivity {
        // Jobs.signIn comes first, and a fresh MainActivity is then built and settled so its first
        // loads finish before the test acts.
        Jobs.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return main
    }

    /** The stand-in's record of the user's questions, oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun chats() = Jobs.backendStore()["chats"] as List<Map<String, Any>>

    /** Settles until the screen shows what is awaited (the answers come over several polls). */
    private fun settleUntil(done: () -> Boolean) = assertTrue(Jobs.settleUntil(done))

    /**
     * The binding is read from the fragment's root view; the non-null assertion fails if that view
     * was not inflated through data binding.
     */
    private fun DsChatFragment.binding() = DataBindingUtil.getBinding<FragmentDsChatBindingImpl>(requireView())!!

    /**
     * Sends through a tap on ivSend rather than the IME action, so the button's own checks run.
     */
    private fun DsChatFragment.send(question: String) {
        binding().etChatContent.setText(question)
        binding().ivSend.performClick()
    }

    private fun confirm(text: String) {
        // Checks the latest dialog's message exactly, then taps OK and settles so the confirmed
        // action finishes before the next step.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(text, dialog.findViewById<TextView>(R.id.text).text.toString())
        dialog.findViewById<View>(R.id.okBtn).performClick()
        settle()
    }

    /** Lays the whole list out and gives each row's shown texts, one line each. */
    private fun rows(rv: RecyclerView): List<String> {
        // An exact 1080 by 50000 pixel layout is tall enough for every item to get a bound view
        // holder, so findViewHolderForAdapterPosition finds each one. An item it does not reach
        // fails the non-null assertion.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 50000)
        return (0 until rv.adapter!!.itemCount).map { texts(rv.findViewHolderForAdapterPosition(it)!!.itemView).joinToString("\n") }
    }

    /**
     * Hidden views give nothing, even when their children are visible, and empty TextViews are
     * dropped, so a row's string has no blank lines. Children are walked depth-first in layout
     * order; an EditText is a TextView and is read the same way.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps a row of the list (id 0) or the view of that id in it. */
    private fun tapRow(rv: RecyclerView, position: Int, id: Int) {
        // Lays the list out first so the row at position has a view holder to click.
        rows(rv)
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById(id)).performClick()
        settle()
    }

    /**
     * Depth-first, returns the first RecyclerView found under view, or null.
     */
    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    /** The companions list of the category's page. */
    private fun companions(digital: DigitalFragment, categoryId: Int) = recycler(
        digital.childFragmentManager.fragments.filterIsInstance<DigitalChildFragment>()
            .first { it.arguments!!.getInt("categoryId") == categoryId }.requireView()
    )!!
}
