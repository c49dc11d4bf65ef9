/*
 * Loads coin records page by page for ChanCoinRecordActivity, handing each response to
 * analysisData.
 */
package com.melrodor.ai.ui.chan

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinRecordBean

class ChanCoinRecordViewModel : BasePageViewModel<CoinRecordBean>() {
    /**
     * On failure the page index is rolled back, so retrying the same refresh or load-more asks for
     * the same page again.
     */
    fun getChanCoinRecord(refresh: Boolean) = request(
        {
            baseRequest.getChanCoinRecord(getNewPageIdx(refresh))
        }, success = { res ->
            analysisData(res)
        }, onError = { res ->
            loadErrorValue("${res.errCode},${res.errorMsg}")
            rollbackPageIdx(refresh)
            successLoadData.set(true)
        }
    )
    
}
