/*
 * Loads pages of digital-person entries for one category. Each successful load reports its refresh
 * flag through resultLoad, which the fragment uses to decide when to reload its ad.
 */
package com.melrodor.ai.ui.digital

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.reform.State

class DigitalChildViewModel : BasePageViewModel<DigitalListBean>() {
    /**
     * Stays at -1 until the fragment sets it from its arguments in initView.
     */
    val categoryId = State(-1)
    val resultLoad = MutableResult<Boolean>()

    fun getDigitalChildList(refresh: Boolean) {
        request({
            baseRequest.getDigitalList(
                categoryId.notN, getNewPageIdx(refresh)
            )
        }, {
            analysisData(it)
            resultLoad.value = refresh
        },
            onError = {
                rollbackPageIdx(refresh)
                successLoadData.set(true)
            })
    }
}
