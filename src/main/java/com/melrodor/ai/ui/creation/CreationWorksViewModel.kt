/*
 * Loads creation works page by page through BasePageViewModel's page index helpers, and passes
 * each response to analysisData.
 */
package com.melrodor.ai.ui.creation

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationWorksBean

class CreationWorksViewModel : BasePageViewModel<CreationWorksBean>() {


    fun getCreationTaskList(refresh: Boolean) {
        request({
            baseRequest.getCreationTaskList(getNewPageIdx(refresh))
        }, {
            analysisData(it)
        }, {
            // Undoes the page index change that getNewPageIdx made, so the next load asks for the
            // same page again.
            rollbackPageIdx(refresh)
            successLoadData.set(true)
            loadErrorValue("${it.errCode}${it.errorMsg}")
        })
    }
}
