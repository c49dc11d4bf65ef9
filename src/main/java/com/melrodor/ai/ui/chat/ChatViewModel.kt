/*
 * Runs the chat screen's request flow and holds its observable state. createConversation stores
 * the conversation and saves its number in MMKV. getDigitalDefault fills digitalDefResult.
 * submitChatQue needs both of these and publishes submitResult. getChatAns then polls with that
 * result's chatNo until it can publish ansResult. isLoading is shared across these calls so that
 * only one question is in flight at a time.
 */
package com.melrodor.ai.ui.chat

import androidx.lifecycle.MutableLiveData
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.model.QuestionBean
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class ChatViewModel : BaseViewModel() {

    val isLoading = State(false)
    /**
     * Holds question cards and conversation history together; entries of type 1 are kept apart
     * from the rest when either list is refreshed.
     */
    val chatList = State(arrayListOf<ChatBean>())
    val inputType = State(0)
    val conversationBean = State<ConversationBean>()
    val submitResult = MutableLiveData<ChatBean>()
    val ansResult = MutableLiveData<ChatBean>()
    val queRandomResult = State<ArrayList<QuestionBean>>()
    val digitalDefResult = MutableLiveData<DigitalListBean>()


    fun createConversation(currentNoTag: String) {
        request({
            baseRequest.createConversation(
            )
        }, {
            conversationBean.set(it)
            // The conversation number is persisted under the caller's key.
            MMKVUtils.encode(currentNoTag, it.conversationNo)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })

    }

    fun getAIChatList() {
        // Nothing is requested until createConversation has succeeded, and a failed fetch leaves
        // the list unchanged.
        if (conversationBean.get() != null) {
            request({
                baseRequest.getChatList(
                    conversationBean.notN.conversationNo
                )
            },
                {
                    // Current type 1 entries stay in front and the server history replaces
                    // everything else, so [card1, card2, oldMsg] plus [a, b] becomes [card1,
                    // card2, a, b].
                    val tempList = arrayListOf<ChatBean>()
                    tempList.addAll(chatList.notN.filter { it.type == 1 })
                    tempList.addAll(it)
                    chatList.set(tempList)
                },
                {

                })
        }
    }

    fun submitChatQue(queStr: String, questionId: Int = -1) {
        // Rejects a new question while an earlier one is still pending, reporting an error message
        // instead.
        if (isLoading.notN) {
            loadErrorValue("正在思考...")
            return
        }
        isLoading.set(true)
        request(
            {
                // Throws unless getDigitalDefault has already delivered a value and a conversation
                // exists.
                val bean = SubmitQueBean(
                    conversationBean.notN.conversationNo,
                    queStr,
                    0,
                    "",
                    digitalDefResult.value!!.id,
                    0,
                    questionId,
                    ""
                )
                baseRequest.submitChatQue(
                 bean
                )
            },
            {
                // The default questionId of -1 marks typed input; any other value marks a picked
                // suggested question.
                if (questionId == -1) {
                    sendTalkingDataEvent("Send_input_box_on_homepage")
                } else {
                    sendTalkingDataEvent("Homepage_QA_click")

                }
                // isLoading is left true here; only getChatAns clears it, on a final status or on
                // failure.
                submitResult.value = it
            },
            {
                isLoading.set(false)
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    fun getChatAns() {
        // Requires a successful submit first, since it reads chatNo from submitResult.
        request(
            { baseRequest.getChatAns(submitResult.value!!.chatNo) },
            {
                // Status 0 or 1: answer not ready yet, poll again
                when (it.status) {
                    // Each re-poll goes through request with delayTime = 1000, so polling runs about
                    // once a second for as long as the status stays 0 or 1. No retry cap is
                    // applied.
                    0, 1 -> {
                        getChatAns()
                    }
                    // Statuses 2 and -1 end polling and release the loading guard.
                    2, -1 -> {
                        ansResult.value = it
                        isLoading.set(false)
                    }
                }
            },
            {
                isLoading.set(false)
                loadErrorValue("${it.errCode},${it.errorMsg}")
            },
            delayTime = 1000
        )
    }

    fun getDigitalDefault() {
        request(
            { baseRequest.getDigitalDefault() },
            {
                digitalDefResult.value = it
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    fun getRandomQuestionList() {
        request(
            {
                baseRequest.getRandomQuestionList()
            },
            {
                // An empty result leaves chatList untouched, although queRandomResult is still set
                // below.
                if (it.isNotEmpty()) {
                    val tempList = arrayListOf<ChatBean>()
                    it.forEach { queBean ->
                        tempList.add(
                            ChatBean(queBean.id, 2, queBean.title, queBean.question, "", "", 1, false,"","")
                        )
                    }
                    // The new cards go first, followed by existing entries whose type is not 1, so
                    // earlier type 1 entries are dropped.
                    chatList.get()?.let {
                        if (it.isNotEmpty()) {
                            val history =
                                arrayListOf<ChatBean>().apply { addAll(chatList.notN.filter { bean -> bean.type != 1 }) }
                            if (history.isNotEmpty()) {
                                tempList.addAll(history)
                            }
                        }
                    }
                    chatList.set(tempList)
                }
                queRandomResult.set(it)
            },
            {

            }
        )
    }
}
