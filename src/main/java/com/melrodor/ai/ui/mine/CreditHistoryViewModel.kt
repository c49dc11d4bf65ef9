/*
 * Pages through the user's credit history and fetches the coin balance, each through request on
 * baseRequest. The page index is worked out inside the request and undone when the call fails.
 */
package com.melrodor.ai.ui.mine

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CreditBean
import com.norbevex.basal.reform.State

class CreditHistoryViewModel : BasePageViewModel<CreditBean>() {
    // 暴露给外部的状态
    val coinResult = State<CoinBean>()

    /**
     * 获取历史记录
     */
    fun getMyCreditHistory(
        refresh: Boolean
    ) {
        request(
            {
                val pageIndex = getNewPageIdx(refresh)
                baseRequest.getMyCreditHistory(pageIndex)
            },
            { analysisData(it) },
            {
                // On failure the error goes out as "code,message" and the page index is rolled
                // back, so the next call asks for the same page again. successLoadData is still
                // set to true.
                loadErrorValue("${it.errCode},${it.errorMsg}")
                rollbackPageIdx(refresh)
                successLoadData.set(true)
            }
        )
    }

    /**
     * 获取用户积分信息
     */
    fun getUserCoin() {
        request(
            { baseRequest.getUserCoin() },
            { coinResult.set(it) },
            { })
    }
}
