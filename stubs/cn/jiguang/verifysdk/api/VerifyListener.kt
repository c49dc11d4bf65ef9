// Stands in for JiGuang JVerification's VerifyListener (login result: code, token or message, operator).
package cn.jiguang.verifysdk.api

fun interface VerifyListener {
    fun onResult(code: Int, content: String, operator: String)
}
