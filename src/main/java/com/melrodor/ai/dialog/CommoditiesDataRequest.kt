/*
 * Fetches one commodities page through baseRequest with the given map, passed unchanged; the
 * response may be null.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.GoodsPageData

suspend fun ComposeDataViewModel.commoditiesDataRequest(map: HashMap<String, Any>): ApiResponse<GoodsPageData>? {
    return baseRequest.goodsCommoditiesData(map)
}
