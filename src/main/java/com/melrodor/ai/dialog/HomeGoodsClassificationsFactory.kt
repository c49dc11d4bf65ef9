/*
 * Supplies an empty MutableLiveData for goods classification lists; every invoke creates a new
 * instance, so no two callers share one.
 */
package com.melrodor.ai.dialog

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.model.GoodsClassificationsData

object HomeGoodsClassificationsFactory : () -> MutableLiveData<List<GoodsClassificationsData>> {
    override fun invoke(): MutableLiveData<List<GoodsClassificationsData>> {
        return MutableLiveData()
    }
}
