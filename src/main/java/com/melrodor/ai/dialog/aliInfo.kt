/*
 * Requests pay data from baseRequest.aliPay with a goodId map and posts the result to aliPayData.
 */
package com.melrodor.ai.dialog

import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.request
import kotlinx.coroutines.launch

internal fun ComposeDataViewModel.aliInfo(goodId: String) {
    viewModelScope.launch {
        val map = HashMap<String, String>()
        // A non-empty goodId wins; otherwise the selected good's id is used; otherwise the map is
        // sent empty.
        if (goodId.isNotEmpty()) {
            map["goodId"] = goodId
        } else if (selGoods.get() != null) {
            map["goodId"] = selGoods.getNotN().id.toString()
        }
        request(
            {
                baseRequest.aliPay(map)
            }, {
                aliPayData.postValue(it)
            }, {})
    }
}
