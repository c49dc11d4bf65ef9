/*
 * Three flags: audit defaults to false, while wxPay and aliPay default to true.
 */
package com.norbevex.basal.model

data class ProductInfo(
    var audit: Boolean = false,
    var wxPay: Boolean = true,
    var aliPay: Boolean = true
)
