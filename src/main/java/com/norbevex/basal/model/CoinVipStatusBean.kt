/*
 * One isVip flag, false when not given.
 */
package com.norbevex.basal.model

data class CoinVipStatusBean(
    var isVip: Boolean = false
)
