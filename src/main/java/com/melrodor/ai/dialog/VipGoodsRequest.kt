/*
 * Queries VIP goods through baseRequest with the given map; unlike the other requests, this
 * response is non-null.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.GoodsBean

suspend fun ComposeDataViewModel.vipGoodsRequest(map: HashMap<String, Any>): ApiResponse<GoodsBean> {
    return baseRequest.queryGoodsVips(map)
}
