package com.norbevex.basal.model

/**
 * A non-empty payUrl is a third-party pay page; otherwise signature and the ids start WeChat.
 * payRes is passed on as JSON on the "yl" channel.
 */
data class WXPayBean(
    var tradeNo: String?,
    var payUrl: String?,
    var partnerId: String,
    var prepayId: String,
    var signature: InWxPay,
    var payRes: Any?
)
