/*
 * Loads goods classifications via baseRequest and posts the whole response to
 * homeGoodsClassifications.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.base.request

internal fun ComposeDataViewModel.getClassificationToHome() {
    request({
        baseRequest.goodsClassifications()
    }, {
        homeGoodsClassifications.postValue(it)
    }, {})
}
