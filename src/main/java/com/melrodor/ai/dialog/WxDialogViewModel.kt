/*
 * Wraps three network calls for the dialog and publishes their results: the code-redemption
 * response, the refreshed user profile, and help info held in an observable State. requestCDK uses
 * requestNoCheck and posts the whole response, so failures reach the dialog too.
 */
package com.melrodor.ai.dialog

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.State

class WxDialogViewModel : BaseViewModel() {
    val cdkResult = MutableResult<ApiResponse<CDKBean>>()
    val requestUser = MutableResult<UserBean>()

    /**
     * Holds empty strings until requestHelpInfo succeeds.
     */
    var helpInfo = State(
        HelpInfo(
            "", ""
        )
    )

    fun requestCDK(code: String) {
        requestNoCheck({ baseRequest.requestCDK(code) },
            { cdkResult.postValue(it) }, {})
    }

    fun requestHelpInfo(channel: String) {
        request({ baseRequest.getHelpInfo(channel) },
            { helpInfo.set(it) }, {})
    }

    fun requestMyInfo() {
        request({ baseRequest.getUserInfo() },
            { requestUser.postValue(it) }, {})
    }
}
