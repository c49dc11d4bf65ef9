package com.norbevex.basal.model

/**
 * payUrl is the order string handed to the Alipay SDK's payV2.
 */
data class AliPayBean(
    var payUrl: String = ""
)
