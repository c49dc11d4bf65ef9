package com.melrodor.ai.ui.wd

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.FileOssUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.UserTaskStatus
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.reform.State

class VdUploadPicViewModel : BaseViewModel() {
    val taskStatus = MutableResult<UserTaskStatus>()
    val result = MutableResult<VdTaskBean>()
    val uploadImgUrl = MutableResult<String>()

    /** Whether the current tab has all its photos; shared with the tabs' fragments. */
    val btnStatus = MutableResult<Boolean>()
    val coinResult = State<CoinBean>()

    fun getVdTaskStatus() {
        request({ baseRequest.getVdTaskStatus() }, { taskStatus.value = it }, { loadErrorValue(it.errorMsg.orEmpty()) })
    }

    /** Submits effect id with the photos' object keys, joined by commas. */
    fun submitTask(id: Int, imgs: String) {
        request({ baseRequest.submitVdTask(hashMapOf<String, Any>("id" to id, "imgs" to imgs)) }, { result.value = it }, {
            loadErrorValue(it.errorMsg.orEmpty())
        })
    }

    fun getChanUserCoin() {
        request({ baseRequest.getUserCoin() }, { coinResult.set(it) }, { })
    }

    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        // The upload callback runs off the main thread.
        FileOssUpload.getInstance().upLoad("ipmdata", objectName, path, { uploadImgUrl.postValue(it) }, error)
    }
}
