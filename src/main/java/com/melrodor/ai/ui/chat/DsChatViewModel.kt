/*
 * Holds the state for a chat screen and the requests that fill it: opening or deleting
 * conversations, loading history, the recommended questions and the digital-human profile, sending
 * a question and fetching its answer. Screens observe the State and MutableResult fields, and each
 * method writes its response into one of them. The calls must come in order. createConversation
 * and getDigitalDefault must succeed before submitChatQue, because it reads conversationBean and
 * digitalDefResult without null fallback. submitChatQue must succeed before getChatAns or
 * getFlowChatAns, because both read the chatNo from submitResult. isLoading is the one shared busy
 * flag: a submit sets it, and the answer-fetching paths or any failure clear it.
 */
package com.melrodor.ai.ui.chat

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.model.FlowChatBean
import com.norbevex.basal.model.QuestionBean
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

/**
 * Failures in createConversation, getDigitalDefault, submitChatQue and both answer fetchers are
 * reported through loadErrorValue as "code,message". The other requests pass an empty onError and
 * fail silently.
 */
class DsChatViewModel : BaseViewModel() {
     /**
      * Set to true by submitChatQue and left true after the submit succeeds. Only getChatAns,
      * getFlowChatAns or an error clears it, so a second question is refused until the answer has
      * finished.
      */
     val isLoading = State(false)
     val chatList = State(arrayListOf<ChatBean>())
     val inputType = State(0)
     val conversationBean = State<ConversationBean>()
     val submitResult = MutableResult<ChatBean>()
     val ansResult = MutableResult<ChatBean>()
     val queRandomResult = State<ArrayList<QuestionBean>>()
     val flowChatAnsResult = MutableResult<ArrayList<FlowChatBean>>()
     val hasChatRecord = MutableResult<Boolean>()

     val digitalDefResult = MutableResult<DigitalListBean>()

     val conversationListResult = State<ArrayList<ConversationBean>>()


     fun createConversation(currentNoTag: String, queryChatList: Boolean = false) {
          request(
               {
                    baseRequest.createConversation()
               },
               {
                    conversationBean.set(it)
                    // Saves the new conversationNo under the key the caller supplies, so each
                    // caller can keep its own current conversation.
                    MMKVUtils.encode(currentNoTag, it.conversationNo)
                    if (queryChatList) {
                         getAIChatList()
                    }

               },
               onError = {
                    loadErrorValue("${it.errCode},${it.errorMsg}")
               }
          )
     }


     /**
      * 删除单个对话
      */
     fun deleteConversation(conversationNo: String) {
          request(
               {
                    baseRequest.deleteConversation(conversationNo)
               },
               {

               },
               onError = {}
          )
     }


     /**
      * 数字人信息
      */
     fun getDigitalDefault() {
          request(
               {
                    baseRequest.getDigitalDefault()
               },
               {
                    digitalDefResult.value = it
               },
               onError = {
                    loadErrorValue("${it.errCode},${it.errorMsg}")
               }
          )
     }


     /**
      * 获取聊天记录
      */
     fun getAIChatList() {
          // Without a conversation there is nothing to query, so the method returns without a
          // request or any state change.
          if (conversationBean.get() == null) {
               return
          }
          request(
               {
                    baseRequest.getChatList(conversationBean.getNotN().conversationNo)
               },
               { records ->
                    val tempList = arrayListOf<ChatBean>()
                    // Rebuilds the list with the current type-1 entries first and the fetched
                    // records after them, and drops every other local entry. For example, [q(type
                    // 1), x(type 0)] with records [r1, r2] becomes [q, r1, r2].
                    val suggestions = chatList.getNotN().filter { it.type == 1 }
                    tempList.addAll(suggestions)
                    tempList.addAll(records)
                    chatList.set(tempList)
                    // Becomes false when the conversation has no records, even if type-1 entries
                    // remain in chatList.
                    hasChatRecord.setValue(records.isNotEmpty())
               },
               onError = {}
          )

     }

     /**
      * 发送问题
      */
     fun submitChatQue(queStr: String, questionId: Int = -1, deepThink: Boolean) {
          // Refuses the question rather than queueing it, so at most one submission is in flight.
          if (isLoading.getNotN()) {
               loadErrorValue("正在思考...")
               return
          }
          isLoading.set(true)
          request(
               {
                    // Throws if getDigitalDefault has not yet filled digitalDefResult or
                    // createConversation has not set conversationBean. The deepThink flag picks
                    // which model identifier is sent.
                    val bean = SubmitQueBean(
                         conversationBean.getNotN().conversationNo,
                         queStr,
                         0,
                         "",
                         digitalDefResult.value!!.id,
                         1,
                         questionId,
                         if (deepThink) "dsr1" else "dsv3"
                    )
                    baseRequest.submitChatQue(bean)
               },
               {
                    // The default questionId of -1 marks text typed in the input box; any other id
                    // marks a tapped question, and each case logs a different analytics event.
                    if (questionId == -1) {
                         sendTalkingDataEvent("Send_input_box_on_homepage")
                    } else {
                         sendTalkingDataEvent("Homepage_QA_click")
                    }
                    // isLoading stays true here, and the caller is expected to start getChatAns or
                    // getFlowChatAns with the chatNo in this result.
                    submitResult.value = it
               },
               onError = {
                    isLoading.set(false)
                    loadErrorValue("${it.errCode},${it.errorMsg}")
               },
          )
     }

     /**
      * 非流（轮询）获取答案
      */
     fun getChatAns() {
          // Polls recursively, and each round passes delayTime 1000 to request. It stops only on a
          // terminal status or an error.
          request(
               {
                    baseRequest.getChatAns(submitResult.value!!.chatNo)
               },
               {
                    //0、1 继续轮询，-1、2 结束

                    when (it.status) {
                         0, 1 -> {
                              getChatAns()
                         }

                         -1, 2 -> {
                              // Only a terminal status publishes the answer, so observers never
                              // see the intermediate polls.
                              ansResult.value = it
                              isLoading.set(false)
                         }
                    }
               },
               delayTime = 1000,
               onError = {
                    isLoading.set(false)
                    loadErrorValue("${it.errCode},${it.errorMsg}")
               }
          )
     }


     /**
      *  获取会话列表
      */
     fun getConversationList() {
          request(
               {
                    baseRequest.getConversationList()
               },
               {
                    conversationListResult.set(it)

               },
               onError = {}
          )
     }


     /**
      * 流式获取答案
      */
     fun getFlowChatAns(flowIndex: Int, streamType: Int, delay: Long = 1000) {
          // Fetches the answer in batches starting at flowIndex. streamType and delay are passed
          // along unchanged on each follow-up request.
          request(
               {
                    baseRequest.getFlowChatAns(submitResult.value!!.chatNo, flowIndex)
               },
               {
                    if (it.isNotEmpty()) {
                         // Looks for the end marker anywhere in the batch. Either way the whole
                         // batch is published before deciding whether to continue.
                         val endIndex = it.indexOfFirst { it.isEnd }
                         if (endIndex == -1) {
                              flowChatAnsResult.value = it
                              // Continues from the last sentenceId in this batch, using the
                              // default delay of 1000. For example, a batch with ids 4, 5, 6 and
                              // no end marker leads to the next request using flowIndex 6.
                              getFlowChatAns(it.last().sentenceId, streamType)
                         } else {
                              // After the end-marked batch no further request is made, and
                              // isLoading is released.
                              flowChatAnsResult.value = it
                              //获取到数据  并且包含结束标记
                              isLoading.set(false)
                         }
                    } else {
                         // An empty batch asks again from the same index after two seconds.
                         getFlowChatAns(flowIndex, streamType, delay = 2000)
                    }
               },
               delayTime = delay,
               onError = {
                    isLoading.set(false)
                    loadErrorValue("${it.errCode},${it.errorMsg}")
               }

          )
     }

     /**
      * 获取推荐问题列表
      */
     fun getRandomQuestionList() {
          request(
               {
                    baseRequest.getRandomQuestionList()
               },
               {
                    // An empty response leaves chatList untouched, but queRandomResult is still
                    // set below.
                    if (it.isNotEmpty()) {
                         val tempList = arrayListOf<ChatBean>()
                         it.forEach { queBean ->
                              tempList.add(
                                   ChatBean(
                                        queBean.id,
                                        2,
                                        queBean.title,
                                        queBean.question,
                                        "",
                                        "",
                                        1,
                                        false,
                                        "",
                                        ""
                                   )
                              )
                         }
                         val current = chatList.get()
                         if (current != null && current.isNotEmpty()) {
                              // Places the new question entries first, keeps the existing entries
                              // whose type is not 1 after them, and drops the old type-1 entries.
                              // For example, three questions and [oldQ(type 1), a(type 0)] give
                              // [n1, n2, n3, a].
                              val list = chatList.getNotN().filter { it.type != 1 }
                              if (list.isNotEmpty()) {
                                   tempList.addAll(list)
                              }
                         }
                         chatList.set(tempList)
                    }

                    // Publishes the raw question list even when it is empty.
                    queRandomResult.set(it)
               },
               onError = {}
          )
     }

}
