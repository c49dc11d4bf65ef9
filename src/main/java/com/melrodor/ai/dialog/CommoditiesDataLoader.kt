/*
 * Builds the cid and pageIdx parameter map, then passes the commodities request, success handler
 * and error handler to request.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.base.request

fun ComposeDataViewModel.loadCommoditiesData(cid: Int, pageIdx: Int) {
    val map = HashMap<String, Any>()
    map["cid"] = cid
    map["pageIdx"] = pageIdx
    request(
        { commoditiesDataRequest(map) },
        CommoditiesDataSuccess(this),
        CommoditiesDataError
    )
}
