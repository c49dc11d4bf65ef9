/*
 * Holds the state of a creation result screen and makes two requests through the base request
 * helper: one polls the task flow for the works' task number, and one submits a new creation task
 * from a JSON string. Results go into LiveData fields, and failures go to loadErrorValue.
 * worksResult must hold a value before polling, because the poll reads its taskNo.
 */
package com.melrodor.ai.ui.creation

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationTaskFlowBean
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.reform.State

class CreationResultViewModel : BaseViewModel() {
    var type = State(0)
    var loading = State(false)
    val title = State("")
    val worksResult = State<CreationWorksBean>()
    val purpleTxt = State("生成中...")
    val taskResultResult = MutableLiveData<ArrayList<CreationTaskFlowBean>>();
    val taskResult = MutableLiveData<CreationWorksBean>();

    /**
     * delayTimes is passed on as the request's delayTime, so a caller that polls again and again
     * can set the gap between calls; index is sent with the task number unchanged.
     */
    fun getCreationTaskFlow(delayTimes: Long, index: Int) {
        request({
            baseRequest.getCreationTaskFlow(worksResult.notN.taskNo, index)
        }, { taskResultResult.value = it }, { loadErrorValue("${it.errCode},${it.errorMsg}") }, delayTime = delayTimes)
    }

    fun submitCreationTask(jsonStr: String) {
        request({
            baseRequest.submitCreationTask(jsonStr)
        }, { taskResult.value = it }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
           // Only the failure path clears loading here; a successful submit leaves it as it is.
           loading.set(false)
        })
    }
}
