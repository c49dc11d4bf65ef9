/*
 * Carries the fields of a WeChat Pay app payment request; only packageValue has a default and may
 * be null.
 */
package com.norbevex.basal.model

/**
 * Every field is read-only, so a changed order needs a new instance.
 */
data class InWxPay(
    val appid: String,                          //应用id
    val partnerid: String,                      //商户 ID
    val packageValue: String? = "Sign=WXPay",   //暂填写固定值Sign=WXPay
    val noncestr: String,                       //随机字符串
    val prepayid: String,                       //预支付交易会话ID
    val timestamp: Long,                        //时间戳
    val sign: String,                           //签名
)
