/*
 * Requests WeChat pay data and posts the result to wechatPayData.
 */
package com.melrodor.ai.dialog

import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.request
import kotlinx.coroutines.launch

fun ComposeDataViewModel.wechatInfo(goodId:String="") {
    viewModelScope.launch {
        val map = HashMap<String, String>()
        // A non-empty goodId wins; otherwise the selected goods' id is used, and with nothing
        // selected the map is sent empty.
        if (goodId.length>0){
            map.put("goodId",goodId)
        }else {
            if (selGoods.get()!=null){
                map.put("goodId",selGoods.getNotN().id.toString())

            }
        }
        request({baseRequest.wechatPay(map)},{wechatPayData.postValue(it)},{})
    }

}
