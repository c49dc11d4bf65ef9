// Stands in for JiGuang one-click login (JVerification): the service is unavailable, and every callback says so.
package cn.jiguang.verifysdk.api

import android.content.Context

object JVerificationInterface {
    private const val UNAVAILABLE = -1
    private const val MESSAGE = "one-click login is not available"

    fun init(context: Context, callback: RequestCallback<String>) = callback.onResult(UNAVAILABLE, MESSAGE)

    fun checkVerifyEnable(context: Context) = false

    fun loginAuth(context: Context, listener: VerifyListener) = listener.onResult(UNAVAILABLE, MESSAGE, "")
}
