/*
 * Fetches commodities with the caller's map and posts only the response's data field to
 * begHomeGoodsCommodities.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.base.request

internal fun ComposeDataViewModel.begGetCommoditiesData(map: HashMap<String, Any>) {
    request(
        {
            baseRequest.goodsCommodities(map)
        }, {
            begHomeGoodsCommodities.postValue(it.data)
        }, {})
}
