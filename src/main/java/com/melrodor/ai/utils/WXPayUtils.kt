/*
 * Builds a WeChat PayReq from the order fields the server returned and sends it through the WeChat
 * open SDK.
 */
package com.melrodor.ai.utils

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXPayUtils {
    /** Opens WeChat's payment sheet for an order the server has prepaid and signed. */
    fun setWeChat(
        context: Context, appId: String, partnerId: String, prepayId: String,
        packageValue: String, nonceStr: String, timeStamp: String, sign: String
    ) {
        val api = WXAPIFactory.createWXAPI(context, appId)
        // Registers appId with WeChat before sending, so the request goes out under that id.
        api.registerApp(appId)
        api.sendReq(PayReq().also {
            it.appId = appId
            it.partnerId = partnerId
            it.prepayId = prepayId
            it.packageValue = packageValue
            it.nonceStr = nonceStr
            it.timeStamp = timeStamp
            it.sign = sign
        })
    }
}
