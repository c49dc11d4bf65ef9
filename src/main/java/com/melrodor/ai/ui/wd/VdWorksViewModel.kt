/*
 * Fetches one page of photo-effect tasks; a failure shows its message, rolls the page index back
 * so a retry asks for the same page, and sets successLoadData.
 */
package com.melrodor.ai.ui.wd

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.VdTaskBean

class VdWorksViewModel : BasePageViewModel<VdTaskBean>() {
    fun getVdTaskList(refresh: Boolean) {
        request({ baseRequest.getVdTaskList(getNewPageIdx(refresh)) }, { analysisData(it) }, {
            loadErrorValue(it.errorMsg.orEmpty())
            rollbackPageIdx(refresh)
            successLoadData.set(true)
        })
    }
}
