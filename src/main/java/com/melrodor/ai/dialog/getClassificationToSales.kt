/*
 * Loads sales classifications via baseRequest and posts the whole response to
 * salesClassifications.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.base.request

internal fun ComposeDataViewModel.getClassificationToSales() {
    request({
        baseRequest.querySalesClassifications()
    }, {
        salesClassifications.postValue(it)
    }, {})
}
