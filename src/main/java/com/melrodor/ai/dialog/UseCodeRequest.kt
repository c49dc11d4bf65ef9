/*
 * Sends the given string map to baseRequest's useCodeDate; the response may be null.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.CodeState

suspend fun ComposeDataViewModel.useCodeRequest(map: Map<String, String>): ApiResponse<CodeState>? {
    return baseRequest.useCodeDate(map)
}
