/*
 * Keeps state for a video-shooting screen in observable holders and loads read text through the
 * base request helper. Only getReadTxt writes anything here, placing the fetched ReadTxtBean into
 * readResult.
 */
package com.melrodor.ai.ui.chan

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ReadTxtBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class ShootVideoViewModel : BaseViewModel() {
    val type = State(0)
    val resultResult = State<VideoTaskDetailsBean>()

    val isFinished = State(false)
    val taskNo = State("")
    val taskResult = MutableLiveData<VideoTaskDetailsBean>()
    val readResult = MutableResult<ReadTxtBean>()


    /**
     * The fetched bean goes straight into readResult, and the third lambda is empty, so this
     * method adds no handling for that path.
     */
    fun getReadTxt() {
        request({ baseRequest.getReadTxt() }, {
            readResult.setValue(it)
        }, {})
    }
}
