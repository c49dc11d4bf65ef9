/*
 * Success handler that posts the page's data list into the view model's homeGoodsCommodities,
 * using postValue.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.model.GoodsPageData

class CommoditiesDataSuccess(private val model: ComposeDataViewModel) :
    (GoodsPageData) -> Unit {
    override fun invoke(it: GoodsPageData) {
        model.homeGoodsCommodities.postValue(it.data)
    }
}
