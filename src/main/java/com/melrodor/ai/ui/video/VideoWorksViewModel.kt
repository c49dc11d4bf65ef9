/*
 * Loads video tasks page by page from the text or picture endpoint chosen by type, and passes
 * results to analysisData.
 */
package com.melrodor.ai.ui.video

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class VideoWorksViewModel : BasePageViewModel<VideoTaskDetailsBean>() {

    val type: State<String> = State("txtToVideo")

    fun getVideoTaskList(refresh: Boolean) {
        request({
            if (type.notN == "picToVideo") {
                baseRequest.getPicToVideoTaskList(getNewPageIdx(refresh))
            } else {
                baseRequest.getTxtToVideoTaskList(getNewPageIdx(refresh))
            }
        }, {
            analysisData(it)
        }, {
            // On failure the error is published as "code,message", the page index is rolled back
            // for the next attempt, and successLoadData is set true.
            loadErrorValue("${it.errCode},${it.errorMsg}")
            rollbackPageIdx(refresh)
            successLoadData.set(true)
        })
    }
}
