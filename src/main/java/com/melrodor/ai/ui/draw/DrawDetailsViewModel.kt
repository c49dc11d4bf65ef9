/*
 * Holds the drawing template chosen in DrawDetailsActivity and submits a same-style drawing task
 * for its id, publishing the result through submitTask.
 */
package com.melrodor.ai.ui.draw

import androidx.lifecycle.MutableLiveData
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.model.DrawSimulateBean
import com.norbevex.basal.reform.State

class DrawDetailsViewModel : BaseViewModel() {
    val detailsResult = State<DrawListBean>()
    val submitTask = MutableLiveData<DrawSimulateBean>()

    fun submitDrawTask(){
        request(
            { baseRequest.submitDrawSimulateTask(detailsResult.getNotN().id) }, {
                sendTalkingDataEvent("Draw_the_same_button")
                submitTask.value=it
            }, {
                // Joins code and message with a comma, so 403 and "no credits" become "403,no
                // credits", which the activity trims to "no credits".
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }
}
