/*
 * Holds the two result streams the activity observes. requestCDK posts the full API response
 * without a success check, so the caller must inspect it. requestMyInfo uses the checked request
 * and posts only the user payload.
 */
package com.melrodor.ai.ui.vip

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.UserBean

class CdkViewModel:BaseViewModel() {
    val cdkResult = MutableResult<ApiResponse<CDKBean>>()
    val requestUser = MutableResult<UserBean>()
    fun requestCDK(code:String){
        requestNoCheck({baseRequest.requestCDK(code)},{cdkResult.postValue(it)},{})
    }
    fun requestMyInfo(){
        request({baseRequest.getUserInfo()},{requestUser.postValue(it)},{})
    }
}
