package com.norbevex.basal.model

/**
 * payStatus 1 paid, 0 unpaid, anything else no such order.
 */
data class ZfPayResult(var payStatus: Int = 0)
