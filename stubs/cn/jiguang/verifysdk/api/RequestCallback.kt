// Stands in for JiGuang JVerification's RequestCallback.
package cn.jiguang.verifysdk.api

fun interface RequestCallback<T> {
    fun onResult(code: Int, msg: T)
}
