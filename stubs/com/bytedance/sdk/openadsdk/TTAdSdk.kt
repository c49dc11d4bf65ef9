// Stands in for the Pangle ad SDK entry (TTAdSdk): the SDK never starts, so no ad is ever requested.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    interface Callback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    fun init(context: Context, config: TTAdConfig) {}

    fun start(callback: Callback) = callback.fail(-1, "ad SDK not available")

    fun isSdkReady() = false

    fun getAdManager() = object : TTAdManager {}
}
