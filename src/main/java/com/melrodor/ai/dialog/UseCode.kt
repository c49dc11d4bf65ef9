package com.melrodor.ai.dialog

import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.request
import kotlinx.coroutines.launch

/**
 * The request runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
fun ComposeDataViewModel.useCode(mac:String,code:String){
    viewModelScope.launch {
        var map = HashMap<String,String>()
        map.put("mac",mac)
        map.put("code",code)
        // The result is posted to useJhmCode; the empty last handler adds no handling of its own.
        request({ baseRequest.useCodeDate(map) }, { useJhmCode.postValue(it) }, {})
    }
}
