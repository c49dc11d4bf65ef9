/*
 * Loads draw tasks page by page, picking the page index from the refresh flag and handing each
 * result to analysisData.
 */
package com.melrodor.ai.ui.draw

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawTaskDetailsBean

class DrawWorksViewModel : BasePageViewModel<DrawTaskDetailsBean>() {

    /**
     * 获取作品
     */
    fun getDrawTaskList(refresh: Boolean) {
        request({baseRequest.getDrawTaskList(getNewPageIdx(refresh))},{ page ->
            analysisData(page)
        },{
            // The "errCode,errorMsg" format is what DrawWorksFragment splits at the comma.
            // rollbackPageIdx gets the same flag that getNewPageIdx used.
            loadErrorValue("${it.errCode},${it.errorMsg}")
            rollbackPageIdx(refresh)
            successLoadData.set(true)
        })
    }

}
