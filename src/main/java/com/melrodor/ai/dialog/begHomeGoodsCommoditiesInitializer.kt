/*
 * Creates a new, empty MutableLiveData for lists of GoodsCommoditiesData each time it is invoked.
 */
package com.melrodor.ai.dialog

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.model.GoodsCommoditiesData

internal val begHomeGoodsCommoditiesInitializer: () -> MutableLiveData<List<GoodsCommoditiesData>> = {
    MutableLiveData()
}
