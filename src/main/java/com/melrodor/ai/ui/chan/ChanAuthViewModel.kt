/*
 * Holds the state for face authentication. submitFaceTask sends the request, and getTaskDetails
 * then polls the task every 3000 ms while its result is 0. getAuthVideos pages through auth videos
 * 20 at a time.
 */
package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChanAuthDetailsBean
import com.norbevex.basal.model.ChanAuthVideosBean

class ChanAuthViewModel : BasePageViewModel<ChanAuthVideosBean>() {
    /**
     * Receives the submission response only when its result is not 0; a 0 result goes on to
     * polling instead.
     */
    val taskResult = MutableResult<ChanAuthDetailsBean>()
    val taskDetailsResult = MutableResult<ChanAuthDetailsBean>()

    fun submitFaceTask(map: HashMap<String, Any>) = request(
        {
            baseRequest.submitChanFaceAuth(map)
        },
        {
            if (it.result == 0){
                getTaskDetails(it.taskNo,3000)
            } else {
                taskResult.value = it
            }
        },
        {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }
    )

    /**
     * While result stays 0, this calls itself with the returned taskNo and a 3000 delay, so
     * polling has no attempt limit; the first response whose result is not 0 lands in
     * taskDetailsResult.
     */
    fun getTaskDetails(taskId: String, time: Long = 0): Unit = request(
        {
            baseRequest.getChanFaceAuthDetails(taskId)
        },
        {
            if (it.result == 0){
                getTaskDetails(it.taskNo,3000)
            } else {
                taskDetailsResult.value = it
            }
        },
        {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        },
        delayTime = time
    )

    fun getAuthVideos(refresh: Boolean) = request(
        {
            baseRequest.getChanFaceAuthVideos(getNewPageIdx(refresh), 20)
        }, success = { res ->
            analysisData(res)
        }, onError = {
            loadErrorValue("${it.errCode},${it.errorMsg}")
            rollbackPageIdx(refresh)
            successLoadData.set(true)
        }
    )
}
