/*
 * Success handler that posts the received GoodsBean into the view model's queryVipGoods.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.model.GoodsBean

class VipGoodsSuccess(private val model: ComposeDataViewModel) : (GoodsBean) -> Unit {
    override fun invoke(it: GoodsBean) {
        model.queryVipGoods.postValue(it)
    }
}
