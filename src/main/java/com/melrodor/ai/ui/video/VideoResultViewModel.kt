/*
 * Polls a video generation task until it ends. getTaskDetails picks the endpoint by taskType and
 * calls itself again after 2000 ms while the task is pending. On success it sets isFinished and
 * puts the details in taskResult. taskNo and taskType are read again on every poll.
 */
package com.melrodor.ai.ui.video

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class VideoResultViewModel : BaseViewModel() {

    val resultResult by lazy { State<VideoTaskDetailsBean>() }
    val isFinished by lazy { State<Boolean>(false) }
    val taskNo by lazy { State<String>("") }
    val taskType by lazy { State<String>("picToVideo") }

    val taskResult by lazy { MutableLiveData<VideoTaskDetailsBean>() }

    /**
     * delayTimes is passed to request as delayTime: the caller picks it for the first poll, and
     * every later poll uses 2000.
     */
    fun getTaskDetails(delayTimes: Long) {
        // Any taskType other than picToVideo uses the text-to-video endpoint.
        if (taskType.notN == "picToVideo") {
            request({ baseRequest.getPicToVideoTaskDetails(taskNo.notN) }, {
                // Here -1 is failure, 0 and 1 are pending, and 2 is done; any other status stops
                // polling with isFinished still false.
                when (it.status) {
                    -1->{
                        isFinished.set(true)
                        loadErrorValue("AI图片生成失败")
                    }
                    0, 1 -> {
                        getTaskDetails(2000L)
                    }
                    2->{
                        isFinished.set(true)
                        taskResult.value = it
                    }
                }
            }, {
                // A request error reports the code and message joined by a comma, and ends polling
                // without setting isFinished.
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }, delayTime = delayTimes)
        } else {
            request({ baseRequest.getTxtToVideoTaskInfo(taskNo.notN) }, {
                // This endpoint counts differently: 0 is pending and 1 is done.
                when (it.status) {
                    -1->{
                        isFinished.set(true)
                        loadErrorValue("AI视频生成失败")
                    }
                    0 -> {
                        getTaskDetails(2000L)
                    }
                    1->{
                        isFinished.set(true)
                        taskResult.value = it
                    }
                }
            }, {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }, delayTime = delayTimes)
        }

    }
}
