/*
 * Fetches one page of items for the category in categoryId, going to the video template category
 * endpoint when the id is -2.
 */
package com.melrodor.ai.ui.creation

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.reform.State

class CreationChildViewModel : BasePageViewModel<CreationListBean>() {
    val categoryId = State(-1)
    fun getCreationChildList(refresh : Boolean){
        request({
            if (categoryId.notN == -2){
                baseRequest.getVideoTemplateCategoryList(getNewPageIdx(refresh))
            }else{
                baseRequest.getCreationList(categoryId.notN, getNewPageIdx(refresh))
            }
        }, {
            analysisData(it)
        }, {
            // Undoes the page index advance made by getNewPageIdx(refresh).
            rollbackPageIdx(refresh)
            successLoadData.set(true)
        })
    }
}
