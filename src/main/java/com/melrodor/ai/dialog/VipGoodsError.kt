/*
 * VIP goods request failure handler that discards every AppException it receives.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.http.AppException

object VipGoodsError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Failures are ignored
    }
}
