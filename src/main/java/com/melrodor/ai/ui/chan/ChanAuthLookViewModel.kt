/*
 * Runs a face-verification task: submitFaceTask sends two uploaded video paths plus the
 * verification text, and while the server reports result 0 it keeps calling getTaskDetails three
 * seconds apart until a final bean reaches taskDetailsResult. An immediate non-zero submit result
 * goes to taskResult instead. Request failures reach loadErrorValue. upLoadOss posts the uploaded
 * object's key to uploadImgUrl.
 */
package com.melrodor.ai.ui.chan

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.FileOssUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AuthVideoBean
import com.norbevex.basal.model.ChanAuthDetailsBean
import kotlinx.coroutines.launch

class ChanAuthLookViewModel : BaseViewModel() {
    val uploadImgUrl = MutableResult<String>()
    val taskResult = MutableResult<ChanAuthDetailsBean>()
    val taskDetailsResult = MutableResult<ChanAuthDetailsBean>()
    /**
     * time is passed as the request's delay, so the first call runs at once and each re-poll waits
     * 3000 ms.
     */
    fun getTaskDetails(taskId: String, time: Long = 0L) {
        request({
            baseRequest.getChanFaceAuthDetails(taskId)
        }, {
            // result 0: task still running, query again after 3 s
            if (it.result == 0) {
                // Polls with the taskNo from the response, not the original taskId argument.
                getTaskDetails(it.taskNo, 3000L)
            } else {
                taskDetailsResult.value = it
            }
        }, {
            // Errors are reported as "code,message", for example "500,timeout".
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delayTime = time)
    }

    fun submitFaceTask(bean: AuthVideoBean) {
        val map = HashMap<String, Any>()
        map["videoUrl1"] = bean.ossPath
        map["videoUrl2"] = bean.authOssPath
        map["verifyContent"] = bean.content
        request({
            baseRequest.submitChanFaceAuth(map)
        }, {
            if (it.result == 0) {
                getTaskDetails(it.taskNo, 3000L)
            } else {
                taskResult.value = it
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delayTime = 0L)
    }

    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        viewModelScope.launch {

            FileOssUpload.getInstance().upLoad("ipmdata", objectName, path, {
                Log.d("PutObject", "objectKey=${it}")
                // postValue rather than setting value, so this callback may run on any thread.
                uploadImgUrl.postValue(it)
            }, error)
        }
    }
}
