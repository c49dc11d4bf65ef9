package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.FileOssUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AudioLocalBean
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CoinConfigBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class ChanAudioSelectViewModel : BaseViewModel() {
    /** The voice categories for ChanDubberDialog; null until loaded. */
    val dubberCategory = State<ArrayList<CategoryBean>>()
    val dubberBean = State<DubberListState>()
    /** 0 text to speech, 1 an audio file. */
    val audioType = State(0)
    /** 0 text mode, 1 audio mode with no file yet, 2 a file is ready. */
    val hasAudioFile = State(0)
    val audioLocalBean = State<AudioLocalBean?>()
    val coinResult = State(CoinBean())
    val coinConfigResult = State<CoinConfigBean>()
    /** Posted once a new credit config is stored, so the text limit is read again. */
    val changeConfigResult = MutableResult<CoinConfigBean>()
    val needCoinNum = State(0)
    val txtNum = State(0)
    val txtTime = State(0)
    /** A task being re-voiced; empty for a new video. */
    val taskNo = State("")
    val uploadImgUrl = MutableResult<String>()
    val submitResult = MutableResult<ChanTaskDetailsBean>()

    fun getDubberCategory() {
        request({ baseRequest.getDubberCategory() }, { dubberCategory.set(it) }, {})
    }

    fun getChanUserCoin() {
        request({ baseRequest.getChanUserCoin() }, { coinResult.set(it) }, {})
    }

    fun getChanCoinConfig() {
        request({ baseRequest.getChanCoinConfig() }, {
            MMKVUtils.encode("maxTxt", it.maxTxt)
            coinConfigResult.set(it)
            changeConfigResult.value = it
        }, {})
    }

    fun submitChanTask(map: HashMap<String, Any>) {
        request({ baseRequest.submitChanTask(map) }, { submitResult.value = it }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        // The upload callback runs off the main thread.
        FileOssUpload.getInstance().upLoad("ipmdata", objectName, path, { uploadImgUrl.postValue(it) }, error)
    }
}
