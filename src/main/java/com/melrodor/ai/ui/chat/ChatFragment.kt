/*
 * Runs the chat screen: it binds a chat list adapter and a click handler object to the layout, and
 * reacts to ChatViewModel results. At start it loads random questions and the default digital
 * person. When that person arrives, it builds a per-user key, reads a saved conversation id from
 * MMKV, and either creates a conversation or loads its history. Each submitted question or
 * received answer replaces the entry with the same id, or is appended, then the view scrolls to
 * the bottom. Users who are not logged in can spend a stored free-use counter to see a question's
 * answer, which is added locally without a request.
 */
package com.melrodor.ai.ui.chat

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentChatBinding
import com.melrodor.ai.adapter.AiChatAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.mine.SettingActivity
import com.melrodor.ai.ui.vip.VipActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import com.calleza.ai.BR

class ChatFragment : BaseFragment<ChatViewModel, FragmentChatBinding>() {
    /**
     * Application-scoped view model shared across screens; its notifyUserInfo drives a reload
     * after login.
     */
    val appViewModel: AppViewModel by lazy{
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    /**
     * MMKV key built as userId + "user" + digital person id, for example "42user7"; the value
     * stored under it is the conversation id.
     */
    private var currentNoTag= ""
    private var isRotated = false

    /**
     * Lazy, so it is created on first use in getDataBindingConfig; requireContext needs the
     * fragment to be attached by then.
     */
    private val aiAdapter : AiChatAdapter by lazy {
        AiChatAdapter(requireContext()).apply {
            addChildClickViewIds(R.id.tvOpenVip,R.id.tvQuestion)
            setOnItemChildClickListener { adapter, view, data, position ->
                when(view.id){
                    R.id.tvOpenVip-> intentValues(VipActivity::class.java)
                    R.id.tvQuestion->{
                        sendTalkingDataEvent("Homepage_QA_click")
                        if (isLogin()) {
                            // Looks the tapped item up by id in the current random questions; if
                            // none matches, nothing is sent.
                            mViewModel.queRandomResult.getNotN().firstOrNull { it.id == data.id }?.let {
                                mViewModel.submitChatQue(it.question,it.id)
                            }
                        } else {
                            // 未登录时使用免费次数直接展示问题答案
                            val times = mmkv.decodeInt("unLoginFreeTimes",0)
                            if (times<=0) {
                                showToast(mActivity, "免费次数用尽，请先登录")
                                intentValues(LoginActivity::class.java)
                                return@setOnItemChildClickListener
                            }

                            mViewModel.queRandomResult.getNotN().firstOrNull { it.id == data.id }?.let {
                                // Spends one free use before showing the answer, for example 3
                                // becomes 2.
                                mmkv.encode("unLoginFreeTimes",mmkv.decodeInt("unLoginFreeTimes") -1)
                                // The entry is built from the stored question and answer, so no
                                // network call is made.
                                mViewModel.chatList.getNotN().add(
                                    ChatBean(
                                        0,
                                        2,
                                        it.question,
                                        it.answer,
                                        "",
                                        "",
                                        0,
                                        false,
                                        "",
                                        ""
                                    )
                                )
                                // The list was changed in place, so it is set again on chatList to
                                // publish the change.
                                mViewModel.chatList.set(mViewModel.chatList.getNotN())
                            }

                        }
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reading aiAdapter here creates the adapter and makes it available to the layout as the
        // adapter variable.
        return DataBindingConfig(R.layout.fragment_chat).addBindingParam(BR.adapter, aiAdapter)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initData() {
        // Fires whenever user info changes, but acts only when logged in.
        appViewModel.notifyUserInfo.observe(viewLifecycleOwner){
            if (isLogin()) {
                // Before the default digital person has loaded, its observer builds the key.
                mViewModel.digitalDefResult.value?.let { currentNoTag = MMKVUtils.decodeString("userId") + "user" + it.id }
                mViewModel.isLoading.set(false)
                // Fetching the default again lets the digitalDefResult observer set up the
                // conversation for the now logged-in user.
                mViewModel.getDigitalDefault()
            }
        }

        // Bound to the fragment itself as lifecycle owner, while the other observers use
        // viewLifecycleOwner.
        mViewModel.loadState.observe(this) {
            try{
                // For messages matching needShowVipDialog, only the text after the first comma is
                // shown, so "x,limit reached" shows "limit reached"; non-VIP users also get a
                // guide dialog leading to VipVideoActivity.
                if (it.errMessage.needShowVipDialog()) {
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        mActivity.showVipGuideDialog { v ->
                            intentValues(VipVideoActivity::class.java)
                        }
                    }
                } else {
                    showToast(mActivity, it.errMessage)
                }
            }catch (e:Exception){
                // Failures while showing toasts or the dialog are printed and do not stop the
                // observer.
                e.printStackTrace()
            }

        }

        mViewModel.digitalDefResult.observe(viewLifecycleOwner){
            it?.let {
                currentNoTag = MMKVUtils.decodeString("userId") + "user" + it.id
                aiAdapter.setDefAIAvatar(it.avatar)
                val conversationId = mmkv.decodeString(currentNoTag,"")?:""
                // No saved id means a new conversation is created under currentNoTag; otherwise a
                // ConversationBean holding only that id is set and its history loaded.
                if (conversationId.isEmpty()) {
                    mViewModel.createConversation(currentNoTag)
                }else{
                    mViewModel.conversationBean.set(ConversationBean("",conversationId,""))
                    mViewModel.getAIChatList()
                }
            }
        }

        mViewModel.submitResult.observe(viewLifecycleOwner){
            // Replace-or-append by id on a copy of the list: ids [1,2,3] with submitted id 2
            // become [1,3,2].
            var currentIndex=-1
            val chatList = mViewModel.chatList.getNotN().toMutableList()
            for ((index,item) in chatList.withIndex()){
                if(it.id==item.id){
                    currentIndex=index
                    break
                }
            }
            if(currentIndex!=-1){
                chatList.removeAt(currentIndex)
            }
            chatList.add(it)
            mViewModel.chatList.set(chatList as ArrayList<ChatBean>)
            // Once the question is in the list, the answer is requested.
            mViewModel.getChatAns()
            toEnd()
        }

        mViewModel.ansResult.observe(viewLifecycleOwner){
            // Same replace-or-append as for submitted questions, for example [1,2] with answer id
            // 3 becomes [1,2,3], but no further request follows.
            var currentIndex=-1
            val chatList = mViewModel.chatList.getNotN().toMutableList()
            for ((index,item) in chatList.withIndex()){
                if(it.id==item.id){
                    currentIndex=index
                    break
                }
            }
            if(currentIndex!=-1){
                chatList.removeAt(currentIndex)
            }
            chatList.add(it)
            mViewModel.chatList.set(chatList as ArrayList<ChatBean>)
            toEnd()
        }

        mViewModel.getRandomQuestionList()
        mViewModel.getDigitalDefault()
    }

    override fun initView() {
        mBinding.viewModel = mViewModel

        // Plays the logo as an animated GIF.
        Glide.with(mBinding.ivLogo.context).asGif().load(R.drawable.chat_logo).into(mBinding.ivLogo)

        mBinding.etChatContent.setOnEditorActionListener { v, actionId, event ->
            // 检查是否是发送操作或回车键
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // A new proxy is created here; it keeps no state of its own, so it acts like the
                // one bound to the layout.
                ClickProxy().sendText()
            }
            // 返回 false，表示事件没有被消费，需要继续执行其他操作
            false

        }

        sendTalkingDataEvent("Home_page_display")
    }

    /**
     * Inner class so the layout's click bindings can reach the fragment's view model, binding and
     * navigation helpers.
     */
    inner class ClickProxy{

        fun toVip(){
            sendTalkingDataEvent("Subscribe_button")
            intentValues(VipActivity::class.java)
        }

        fun toSetting(){
            intentValues(SettingActivity::class.java)
        }

        fun lookMore(v: View){
            // Toggles the view between 0 and 45 degrees over 300 ms; the flag lives on the
            // fragment so it is shared by all proxy instances.
            if (isRotated) {
                v.animate().rotation(0f).setDuration(300)
                    .start() // 转回原位
            } else {
                v.animate().rotation(45f).setDuration(300)
                    .start() // 顺时针旋转 45 度
            }
            isRotated = !isRotated
        }

        fun refreshRandom(){
            mViewModel.getRandomQuestionList()
        }

        fun toFeedback(){
            intentValues(FeedbackActivity::class.java)
        }

        /**
         * 按住说话
         * */
        fun startRecord(){

        }

        /**
         * 切换键盘/录音窗口
         * */
        fun toRecord(){
            // Flips between 1 and 0; any value other than 1 becomes 1.
            mViewModel.inputType.set(if (mViewModel.inputType.getNotN() ==1) 0 else 1)
        }

        /**
         * 发送文字
         * */
        fun sendText(){
            if (isLogin()) {
                // Sending needs the default digital person; if it is missing, the fetch is retried
                // and the typed text is kept.
                if (mViewModel.digitalDefResult.value==null){
                    mViewModel.getDigitalDefault()
                    showToast(mActivity, "数字人信息获取失败，请稍后重试")
                    return
                }
                // Empty input is ignored; the field is cleared only after the text has been
                // submitted.
                if (mBinding.etChatContent.text.toString().isNotEmpty()) {
                    hideKeyboard(mBinding.etChatContent)
                    mViewModel.submitChatQue(mBinding.etChatContent.text.toString())
                    mBinding.etChatContent.text?.clear()
                }
            }else{
                intentValues(LoginActivity::class.java)
            }
        }
    }

    fun toEnd(){
        // Waits 100 ms, giving the list time to lay out new items before scrolling the ScrollView
        // to its bottom.
        mBinding.scrollView.postDelayed(
            {
                mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            },100
        )
    }
}
