/*
 * Supplies an empty MutableLiveData for commodity lists, creating a new, unshared instance on
 * every invoke.
 */
package com.melrodor.ai.dialog

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.model.GoodsCommoditiesData

object HomeGoodsCommoditiesFactory : () -> MutableLiveData<List<GoodsCommoditiesData>> {
    override fun invoke(): MutableLiveData<List<GoodsCommoditiesData>> {
        return MutableLiveData()
    }
}
