/*
 * Creates a new, empty MutableLiveData for a GoodsBean each time it is invoked.
 */
package com.melrodor.ai.dialog

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.model.GoodsBean

object QueryVipGoodsFactory : () -> MutableLiveData<GoodsBean> {
    override fun invoke(): MutableLiveData<GoodsBean> {
        return MutableLiveData()
    }
}
