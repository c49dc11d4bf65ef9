/*
 * User info request failure handler that discards every AppException it receives.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.http.AppException

object SelectInfoError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Failures are ignored
    }
}
