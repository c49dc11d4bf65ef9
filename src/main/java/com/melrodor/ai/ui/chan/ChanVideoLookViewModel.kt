/*
 * Runs a video-to-text flow: a local file is uploaded to object storage, a task is created from a
 * path, and the task's state is queried. Each result is published through a MutableResult that
 * observers watch. The failure lambdas passed to requestNoCheck here are empty.
 */
package com.melrodor.ai.ui.chan

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.FileOssUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.ConfigDubbingTaskId
import com.norbevex.basal.model.DubbingState
import kotlinx.coroutines.launch

class ChanVideoLookViewModel : BaseViewModel() {
    val uploadImgUrl = MutableResult<String>()

    val videoToTxtResult = MutableResult<ApiResponse<ConfigDubbingTaskId>>()
    val txtTaskDetails = MutableResult<ApiResponse<DubbingState>>()

    // 视频转文任务结果查询
    fun getVideoToTxtTaskDetails(taskId: String, time: Long) {
        // The caller's time is handed to requestNoCheck as delayTime, unlike the fixed 0L used
        // when submitting a task.
        requestNoCheck({ baseRequest.requestDubbingState(taskId) },
            {
                txtTaskDetails.value = it
            },
            {
            }, delayTime = time
        )
    }

    // 视频转文任务创建
    fun submitVideoToTxtTask(path: String) {
        // The task type and the "mp4" format are fixed, so every path submitted here is sent as an
        // mp4 video.
        val taskType = "video"

        requestNoCheck(
            { baseRequest.requestConfigDubbingChange("mp4", path, taskType) },
            { videoToTxtResult.value = it },
            {
            }, delayTime = 0L)
    }


    /**
     * Upload failures go straight to error, while the value reported on success is emitted only
     * through uploadImgUrl.
     */
    fun upLoadOss(objectName: String, path: String, error: (msg: String) -> Unit) {
        viewModelScope.launch {
            FileOssUpload.getInstance().upLoad(
                "ipmdata", objectName, path,
                {
                    Log.d("PutObject", "objectKey=${it}")
                    // postValue can be called from any thread, so this works whichever thread the
                    // upload callback runs on.
                    uploadImgUrl.postValue(it)
                }, error
            )
        }
    }
}
