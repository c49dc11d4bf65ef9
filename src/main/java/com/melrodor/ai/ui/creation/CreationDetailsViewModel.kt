/*
 * Runs three network calls through the shared request helper, each given a call lambda, a success
 * lambda and a failure lambda, and publishes the results as observable fields. getDetails and
 * getFreeTimes read cid through notN, so cid must be set before either is called. Failed detail
 * and task calls go to loadErrorValue as "code,message".
 */
package com.melrodor.ai.ui.creation

import androidx.lifecycle.MutableLiveData
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationDetailsBean
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.reform.State

class CreationDetailsViewModel : BaseViewModel() {

    val title = State("")
    val cid = State<Int>()
    val freeTimesResult = State(0)
    val detailsResult = MutableLiveData<CreationDetailsBean?>()
    val detailsState = State<CreationDetailsBean?>()
    val taskResult = MutableLiveData<CreationWorksBean>()

    fun getDetails() {
        request(
            { baseRequest.getCreationDetails(cid.notN) },
            {
                // The same result goes to both the LiveData and the State, so observers of either
                // one see it.
                detailsResult.value = it
                detailsState.set(it)
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    fun getFreeTimes() {
        request(
            // the first parameter keeps its default value
            { baseRequest.getFreeTimes(creatorId = cid.notN, scene = 2) },
            {
                // Only success updates the count; the empty failure lambda leaves it at its
                // initial 0 or its last value.
                freeTimesResult.set(it.times)
            },
            {}
        )

    }

    fun submitCreationTask(jsonStr:String) {
        request(
            { baseRequest.submitCreationTask(jsonStr) },
            {
                // The analytics event is sent only on success, just before the task result is
                // published.
                sendTalkingDataEvent("Creation_generation_button")
                taskResult.value = it
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }
}
