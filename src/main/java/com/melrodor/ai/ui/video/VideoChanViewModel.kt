/*
 * Requests one page of lip-sync samples with the index from getNewPageIdx(refresh) and passes the
 * result to analysisData. On failure, rollbackPageIdx undoes that index step, successLoadData is
 * set true and the error goes out as "code,message".
 */
package com.melrodor.ai.ui.video

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChanSampleVideoBean

class VideoChanViewModel : BasePageViewModel<ChanSampleVideoBean>() {

    fun getChanSampleVideoList(refresh: Boolean) {
        request({ baseRequest.getChanSampleVideoList(getNewPageIdx(refresh)) }, {
            analysisData(it)
        }, {
            rollbackPageIdx(refresh)
            successLoadData.set(true)
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
