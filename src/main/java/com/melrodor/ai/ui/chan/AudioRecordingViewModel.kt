/*
 * Keeps a recording screen's timer text, recording flag and audio URL, and uploads a file to
 * "ipmdata", publishing the callback's value through uploadImgUrl; failures reach only the
 * caller's error lambda.
 */
package com.melrodor.ai.ui.chan

import android.util.Log
import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.FileOssUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State

class AudioRecordingViewModel : BaseViewModel() {
    /** The running recording time, mm:ss. */
    val audioTime = State("00:00")
    val audioUrl = State("")
    val isStartRecord = State(false)
    /** The uploaded recording's URL (see upLoadOss). */
    val uploadImgUrl = MutableResult<String>()

    suspend fun upLoadOss(objectName : String, path : String, error: (String)-> Unit){
        FileOssUpload.getInstance().upLoad("ipmdata", objectName, path, {
            Log.d("PutObject", "objectKey=" + it)
            // postValue can be called from any thread the upload callback uses.
            uploadImgUrl.postValue(it)//上传图片oss回传状态
        },error)
    }
}
