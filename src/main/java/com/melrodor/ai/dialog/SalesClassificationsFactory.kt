/*
 * Supplies an empty MutableLiveData for sales classification lists, creating a new, unshared
 * instance on every invoke.
 */
package com.melrodor.ai.dialog

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.model.SalesClassificationBean

object SalesClassificationsFactory : () -> MutableLiveData<List<SalesClassificationBean>> {
    override fun invoke(): MutableLiveData<List<SalesClassificationBean>> {
        return MutableLiveData()
    }
}
