/*
 * Requests user info through baseRequest with an empty parameter map; the response may be null.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.LoginBean

suspend fun ComposeDataViewModel.selectInfoRequest(): ApiResponse<LoginBean>? {
    return baseRequest.selectUserInfo(mapOf())
}
