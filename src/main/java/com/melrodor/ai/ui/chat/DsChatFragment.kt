/*
 * Runs a chat screen by watching the view model's LiveData and rebuilding its chat list on each
 * result, then writing the list back with set so the bound adapter redraws. getDigitalDefault
 * feeds digitalDefResult, which builds currentNoTag and then either creates a conversation or
 * loads the one stored under that key. A send goes through ClickProxy.sendText and submitChatQue
 * to submitResult, which starts a streamed answer; each flowChatAnsResult batch is then appended
 * to its matching chat entry. currentNoTag and deepThink are fields shared by the observers and
 * the click handlers, and the side bar switches or deletes conversations through
 * chatRecordAdapter.
 */
package com.melrodor.ai.ui.chat

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentDsChatBinding
import com.melrodor.ai.adapter.ChatRecordAdapter
import com.melrodor.ai.adapter.DsChatAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.mine.SettingActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.AnimationUtils
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.utils.isMarketChannel
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.startActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope

import com.calleza.ai.BR

class DsChatFragment : BaseFragment<DsChatViewModel, FragmentDsChatBinding>() {

    private var isRotated = false
    private var isRunning = false

    val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }


    /**
     * Set from the deep-think toggle in sendText when a question goes out, and read by the
     * submitResult observer to pass mode 1 or 0 to getFlowChatAns.
     */
    private var deepThink = false


    /**
     * Both cl_record and iv_delete clicks reach this listener. iv_delete deletes after a confirm
     * dialog, and any other registered child switches the conversation. The adapter is created on
     * first use, in getDataBindingConfig.
     */
    private val chatRecordAdapter: ChatRecordAdapter by lazy {
        ChatRecordAdapter(requireContext()).apply {
            addChildClickViewIds(R.id.cl_record, R.id.iv_delete)
            setOnItemChildClickListener { _, view, data, _ ->
                when (view.id) {
                    R.id.iv_delete -> {
                        mActivity.showCommonDialog(
                            SpannableString("确定删除  ${data.title} 这个会话吗？"), "确定", "取消"
                        ) {
                            if (it) {
                                // The open conversation is read before deleteConversation runs, so
                                // isCurrent reflects the state at the moment of the click.
                                val currentConBean = mViewModel.conversationBean.notN
                                val isCurrent = data.conversationNo == currentConBean.conversationNo
                                mViewModel.deleteConversation(data.conversationNo)
                                // Deleting the open conversation starts a new one in its place.
                                if (isCurrent) {
                                    mViewModel.createConversation(currentNoTag, true)
                                }
                                ClickProxy().toCloseLeft()
                            }
                        }
                    }

                    else -> {
                        mActivity.showCommonDialog(
                            SpannableString("确定切换会话为 ${data.title} 吗？"), "确定", "取消"
                        ) {
                            if (it) {
                                // The loading view stays up until hasChatRecord fires, since that
                                // observer calls hideLoading.
                                showLoading("加载中...")
                                mViewModel.conversationBean.set(data)
                                mViewModel.getAIChatList()
                                ClickProxy().toCloseLeft()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Key under which the conversation number is stored: stored userId + "user" + digital person
     * id, so userId 42 and id 7 give "42user7". It stays empty until digitalDefResult arrives, so
     * createConversation calls before then pass an empty key.
     */
    var currentNoTag = ""


    private val aiAdapter: DsChatAdapter by lazy { DsChatAdapter(requireContext()) }

    override fun getDataBindingConfig(): DataBindingConfig {

        // The layout is bound to the view model, both adapters and a fresh ClickProxy.
        return DataBindingConfig(R.layout.fragment_ds_chat, BR.dsChatViewModel, mViewModel).addBindingParam(BR.dsChatAdapter, aiAdapter).addBindingParam(
            BR.chatRecordAdapter, chatRecordAdapter
        ).addBindingParam(BR.clickProxy, ClickProxy())
    }


    override fun initData() {

        // A user info change rebuilds the conversation key and reloads the digital person. This
        // only happens while logged in. Before the digital person has come, its observer builds
        // the key.
        appViewModel.notifyUserInfo.observe(viewLifecycleOwner) {
            if (isLogin()) {
                mViewModel.digitalDefResult.value?.let { currentNoTag = MMKVUtils.decodeString("userId") + "user" + it.id }
                mViewModel.isLoading.set(false)
                mViewModel.getDigitalDefault()
            }
        }

        mViewModel.hasChatRecord.observe(viewLifecycleOwner) {
            hideLoading()
            // The empty view shows only when there are no records. The scroll to the last item
            // waits 300 ms and is skipped when the adapter is empty.
            mBinding.llEmpty.visibility = if (it) View.GONE else View.VISIBLE
            mBinding.rvChat.postDelayed(
                { if (aiAdapter.itemCount > 0) mBinding.rvChat.scrollToPosition(aiAdapter.itemCount - 1) }, 300
            )

        }

        mViewModel.loadState.observe(viewLifecycleOwner) {
            // Any exception thrown while showing the toasts or the dialog is printed and does not
            // escape the observer.
            try {
                isRunning = false

                // For messages matched by needShowVipDialog, only the text after the first comma
                // is shown, so "x,Quota used" shows "Quota used"; with no comma the whole message
                // is shown. Only non-VIP users also get the guide dialog.
                if (it.errMessage.needShowVipDialog()) {

                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            startActivity<VipVideoActivity>()
                        }
                    }
                } else {
                    showToast(mActivity, it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mViewModel.digitalDefResult.observe(viewLifecycleOwner) {//获取数字人
            if (it == null) return@observe
            currentNoTag = MMKVUtils.decodeString("userId") + "user" + it.id

            // A missing key reads as "", and null is also turned into "". An empty number means
            // this user and digital person have no conversation yet, so one is created; otherwise
            // a bean holding only the number is set and its history is loaded.
            val conversationNo = mmkv.decodeString(currentNoTag, "") ?: ""
            if (conversationNo.isEmpty()) {
                mViewModel.createConversation(currentNoTag)
            } else {
                mViewModel.conversationBean.set(ConversationBean("", conversationNo, ""))
                mViewModel.getAIChatList()
            }
        }

        mViewModel.submitResult.observe(viewLifecycleOwner) {//提交问题
            mBinding.llEmpty.visibility = View.GONE
            sendTalkingDataEvent("AI聊天页_对话条数")
            // The list is copied, any entry with the same id is removed and the new one appended,
            // so a resubmitted question moves to the end instead of appearing twice.
            val chatList = mViewModel.chatList.notN.toMutableList()
            var index = chatList.indexOfFirst { v ->
                v.id == it.id
            }
            if (index != -1) chatList.removeAt(index)
            chatList.add(it)
            mViewModel.chatList.set(chatList as ArrayList<ChatBean>)

            // deepThink was captured in sendText when the question was sent. Toggling deep-think
            // afterwards does not change the mode of this stream.
            mStreamType = 1
            mViewModel.getFlowChatAns(0, if (deepThink) 1 else 0)
            toEnd()
        }

        mViewModel.flowChatAnsResult.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe
            // A single chunk flagged isEnd marks the whole answer finished (answerType and status
            // 2); otherwise they stay 1 while streaming continues.
            val isEnd = it.indexOfFirst { bean -> bean.isEnd } != -1

            val chatList = mViewModel.chatList.notN.toMutableList()

            // Only the first chunk's chatNo is used to find the entry, and every chunk in the
            // batch is applied to that entry.
            val position = chatList.indexOfFirst { data -> data.chatNo == it.first().chatNo }
            // A chat no longer in the list (another conversation was opened) is not shown.
            if (position == -1) return@observe

            // Chunks are split by streamType: 1 goes to reasoning, 0 goes to answer, and any other
            // type is dropped. For example, (1,"a"), (0,"b"), (1,"c") give reasoning "ac" and
            // answer "b".
            val reasoningStr = it.joinToString("") { v -> if (v.streamType == 1) v.answer else "" }
            val answerStr = it.joinToString("") { v -> if (v.streamType == 0) v.answer else "" }

            // Both texts are appended to what the entry already holds, so a chunk delivered twice
            // would appear twice. A null answer starts from empty, and audioUrl is cleared.
            val updated = chatList[position].copy(
                answerType = if (isEnd) 2 else 1,
                status = if (isEnd) 2 else 1,
                answer = (chatList[position].answer ?: "") + answerStr,
                audioUrl = "",
                reasoning = chatList[position].reasoning + reasoningStr
            )

            // The copy replaces the entry at the same index, which keeps the list order.
            chatList.removeAt(position)
            chatList.add(position, updated)

            mViewModel.chatList.set(chatList as ArrayList<ChatBean>)

            // Every batch schedules another toBottom 2 s later. After onDestroy mHandler is null,
            // so nothing is posted.
            mHandler?.postDelayed({ toBottom() }, 2000)

        }

        mViewModel.ansResult.observe(viewLifecycleOwner) {//问题回答内容


            // Same replace-or-append step as submitResult, but no stream is started.
            val chatList = mViewModel.chatList.notN.toMutableList()
            var index = chatList.indexOfFirst { v ->
                v.id == it.id
            }
            if (index != -1) chatList.removeAt(index)
            chatList.add(it)
            mViewModel.chatList.set(chatList as ArrayList<ChatBean>)
            toEnd()
        }


        // Both requests start when the data is set up; the digital person result then drives
        // conversation loading through its observer above.
        mViewModel.getRandomQuestionList()
        mViewModel.getDigitalDefault()
    }

    override fun initView() {
        // Main-looper handler used for the delayed toBottom calls and cleared in onDestroy.
        mHandler = Handler(Looper.getMainLooper())


        // On the market channel tvLw is hidden and the greeting text changes.
        mBinding.tvLw.visibility = if (isMarketChannel()) View.GONE else View.VISIBLE
        mBinding.tvHello.text = if (isMarketChannel()) "嗨！我是 一剪成片" else "嗨！我是 Deepseek"
        // Sends on IME_NULL, on the send action or on an Enter key event. Returning false also
        // leaves the event to the default handling.
        mBinding.etChatContent.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEND || (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
                ClickProxy().sendText()
            }
            false
        }
        aiAdapter.setMyLp(mBinding.rvChat.layoutManager as LinearLayoutManager)

        sendTalkingDataEvent("Home_page_display")
    }

    /**
     * The layout and the code each create a new instance whenever they need one. This works
     * because the class holds no state of its own and only reaches the fragment's fields.
     */
    inner class ClickProxy {
        // 发送消息
        fun sendText() {
            // The checks run in order: login, then digital person present (refetch and toast if
            // not), then non-empty text. Text made only of spaces is not empty, so it is sent.
            if (!isLogin()) {
                startActivity<LoginActivity>()
                return
            }
            if (mViewModel.digitalDefResult.value == null) {
                mViewModel.getDigitalDefault()
                showToast(mActivity, "数字人信息获取失败，请稍后重试")
                return
            }
            if (mBinding.etChatContent.text.toString().isNotEmpty()) {
                hideKeyboard(mBinding.etChatContent)
                val text = mBinding.etChatContent.text.toString()

                // Stored before submitting, because the submitResult observer reads it when the
                // stream starts.
                deepThink = mBinding.tvDeepThink.isSelected

                mViewModel.submitChatQue(text, -1, mBinding.tvDeepThink.isSelected)

                mBinding.etChatContent.text?.clear()
                mBinding.etChatContent.hint = "请输入您想问的..."
            }
        }

        fun toChangeType() {
            // The selection event is sent only when the toggle turns on; the click event is sent
            // every time.
            mBinding.tvDeepThink.isSelected = !mBinding.tvDeepThink.isSelected
            if (mBinding.tvDeepThink.isSelected) sendTalkingDataEvent("AI聊天页_深度思考选中")
            sendTalkingDataEvent("AI聊天页_深度思考点击")
        }

        fun toLw() {
            mBinding.tvLw.isSelected = !mBinding.tvLw.isSelected
            if (mBinding.tvLw.isSelected) sendTalkingDataEvent("AI聊天页_满血版选中")
            sendTalkingDataEvent("AI聊天页_满血版点击")
        }


        // 清理会话
        fun toCreateConversation() {

            mActivity.showCommonDialog(SpannableString("确定要创建新的对话吗？"), "确定", "取消") {
                if (it) {
                    mViewModel.createConversation(currentNoTag, true)
                }
            }
        }

        // 关闭左侧侧边栏
        fun toCloseLeft() {
            AnimationUtils.playTranslateXAnimation(mBinding.llLeft, false)
        }

        // 开启左侧侧边栏
        fun toOpenLeft() {
            AnimationUtils.playTranslateXAnimation(mBinding.llLeft, true)
            // The conversation list is refetched each time the side bar opens.
            mViewModel.getConversationList()
        }

        fun toSetting() {
            startActivity<SettingActivity>()
        }

        // 切换输入方式
        fun toRecord() {
            // 1 becomes 0 and any other value becomes 1, so an unexpected 2 also becomes 1.
            mViewModel.inputType.set(
                when (mViewModel.inputType.notN.toInt()) {
                    1 -> 0
                    else -> 1
                }
            )
        }

        fun toVip() {
            sendTalkingDataEvent("Subscribe_button")
            startActivity<VipVideoActivity>()
        }

    }

    private var mStreamType = 1
    private var mHandler: Handler? = null

    override fun onDestroy() {
        // Drops pending toBottom posts and the handler, so later flow batches post nothing.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    /**
     * Does nothing unless the last item is currently laid out, because findViewByPosition returns
     * null otherwise. The offset is the item's negative height, placing its top that far above the
     * list's top.
     */
    fun toBottom() {

        val lp = mBinding.rvChat.layoutManager as LinearLayoutManager
        lp.run {
            val lastPosition = itemCount - 1
            val lastView = findViewByPosition(lastPosition)
            lastView?.run {
                lp.scrollToPositionWithOffset(lastPosition, -lastView.height)
            }
        }


    }

    /**
     * Smooth-scrolls to the last item after 300 ms, and skips the scroll when the adapter is
     * empty.
     */
    fun toEnd() {
        mBinding.rvChat.postDelayed(
            { if (aiAdapter.itemCount > 0) mBinding.rvChat.smoothScrollToPosition(aiAdapter.itemCount - 1) }, 300
        )
    }


}
