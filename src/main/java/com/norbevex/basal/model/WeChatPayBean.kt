/*
 * Holds just the InWxPay signature, without WXPayBean's other fields.
 */
package com.norbevex.basal.model

data class WeChatPayBean(var signature: InWxPay)
