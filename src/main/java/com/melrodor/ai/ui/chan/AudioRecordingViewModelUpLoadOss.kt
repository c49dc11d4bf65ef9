package com.melrodor.ai.ui.chan

import android.util.Log
import com.melrodor.ai.utils.FileOssUpload

suspend fun AudioRecordingViewModel.upLoadOss(objectName : String, path : String, error: (String)-> Unit){
    // Success goes through postValue, so the activity's uploadImgUrl observer runs on the main
    // thread, and the error callback is passed on unchanged.
    FileOssUpload.getInstance().upLoad("ipmdata", objectName, path, {
        Log.d("PutObject", "objectKey=" + it)
        uploadImgUrl.postValue(it)//上传图片oss回传状态
    },error)
}
