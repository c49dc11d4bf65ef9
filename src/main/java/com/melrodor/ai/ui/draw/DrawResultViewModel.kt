/*
 * Holds the state of one AI drawing task and polls its details from the server until the task
 * reaches a final status. The activity sets taskNo before calling getDrawTaskDetails, then reads
 * results through taskResult and errors posted with loadErrorValue.
 */
package com.melrodor.ai.ui.draw

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.reform.State

class DrawResultViewModel : BaseViewModel() {
    val resultResult = State<DrawTaskDetailsBean>()

    val isFinished = State(false)
    val taskNo = State("")

    val taskResult = MutableLiveData<DrawTaskDetailsBean>()
    /**
     * 绘图任务详情，查询AI绘图任务详情，根据任务编号查询
     */
    fun getDrawTaskDetails(delayTimes: Long) {
        // Statuses 0 and 1 re-issue the same request with a fixed 2000 ms delay, so polling
        // continues until status -1 or 2; any other status ends polling without posting anything.
        request(
            { baseRequest.getDrawTaskDetails(taskNo.notN) },
            {
                when (it.status) {
                    -1 -> {
                        isFinished.set(true)
                        loadErrorValue("AI图片生成失败")
                    }

                    0, 1 -> {
                        getDrawTaskDetails(2000)
                    }

                    2 -> {
                        isFinished.set(true)
                        taskResult.value = it
                    }
                }
            },
            { loadErrorValue("${it.errCode},${it.errorMsg}") },
            delayTime = delayTimes
        )
    }
}
