package com.melrodor.ai.ui.digital

import com.calleza.ai.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityDigitalChatBinding
import com.melrodor.ai.adapter.AiChatAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.chat.ChatViewModel
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.showToastLong

/**
 * Chat with the AI companion passed as "digitalBean", the way ChatFragment chats with the default
 * counselor: one conversation per user and companion, each answer polled by ChatViewModel.
 */
class DigitalChatActivity : BaseActivity<ChatViewModel, ActivityDigitalChatBinding>() {

    private val bean by lazy { intent.getParcelableExtra<DigitalListBean>("digitalBean")!! }

    private val chatAdapter by lazy { AiChatAdapter(this).apply { setDefAIAvatar(bean.avatar) } }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_digital_chat, BR.dChatVM, mViewModel)
        .addBindingParam(BR.chatAdapter, chatAdapter).addBindingParam(BR.click, ClickProxy())

    override fun initView() {
        mBinding.tvTitle.text = bean.title
        mBinding.tvPrologue.text = bean.prologue
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            // Same handling as ChatFragment: a VIP error also shows the VIP guide to non-VIP users.
            if (it.errMessage.needShowVipDialog()) {
                showToastLong(this, it.errMessage.substringAfter(","))
                if (!isVip()) showVipGuideDialog { intent<VipVideoActivity>() }
            } else {
                showToast(this, it.errMessage)
            }
        }
        mViewModel.digitalDefResult.observe(this) {
            // The conversation number is kept per user and companion, e.g. "42user7".
            val tag = MMKVUtils.decodeString("userId") + "user" + it.id
            val conversationNo = mmkv.decodeString(tag, "") ?: ""
            if (conversationNo.isEmpty()) {
                mViewModel.createConversation(tag)
            } else {
                mViewModel.conversationBean.set(ConversationBean("", conversationNo, ""))
                mViewModel.getAIChatList()
            }
        }
        mViewModel.submitResult.observe(this) {
            put(it)
            mViewModel.getChatAns()
        }
        mViewModel.ansResult.observe(this) { put(it) }
        mViewModel.digitalDefResult.value = bean
    }

    // The row with the same id is replaced by chat at the end of the list.
    private fun put(chat: ChatBean) {
        val list = ArrayList(mViewModel.chatList.notN.filter { it.id != chat.id })
        list.add(chat)
        mViewModel.chatList.set(list)
    }

    inner class ClickProxy {
        fun back() = finish()

        fun sendText() {
            val text = mBinding.etChatContent.text.toString()
            if (text.isNotEmpty()) {
                mViewModel.submitChatQue(text)
                mBinding.etChatContent.text?.clear()
            }
        }
    }
}
