/*
 * Holds observable screen state for a chan video view (type, sample, task details, finished flag,
 * task number) and fetches task status into statusResult.
 */
package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class ChanVideoViewModel : BaseViewModel() {
    val type = State(0)
    val sampleBean = State<ChanSampleVideoBean>()
    val resultResult = State<VideoTaskDetailsBean?>()
    val isFinished = State(false)
    /**
     * Starts as an empty string rather than null, though the type allows null.
     */
    val taskNo = State<String?>("")
    val statusResult = MutableResult<TaskStatusBean>()
    fun getTaskStatus() {
        request(
            { baseRequest.getTaskStatus() }, {
                statusResult.setValue(it)
            },
            {
                // Failures reach the view as one "errCode,errorMsg" string.
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }
}
