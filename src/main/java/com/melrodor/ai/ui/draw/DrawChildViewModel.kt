/*
 * Loads pages of the drawing list for categoryId through the paging base class, adding results
 * with analysisData.
 */
package com.melrodor.ai.ui.draw

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.reform.State

class DrawChildViewModel : BasePageViewModel<DrawListBean>() {

    /**
     * Stays -1 until DrawChildFragment sets it from its arguments.
     */
    val categoryId = State(-1)

    fun getDrawChildList(refresh: Boolean) {
        request(
            {
                baseRequest.getDrawlList(categoryId.notN, getNewPageIdx(refresh))
            },
            {
                analysisData(it)
            },
            {
                // On failure, the page index is rolled back, so the next request asks for the same
                // page again.
                rollbackPageIdx(refresh)
                successLoadData.set(true)
            }
        )
    }
}
