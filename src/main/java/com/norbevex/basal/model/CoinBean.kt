/*
 * Holds a single credit count, which defaults to 0.
 */
package com.norbevex.basal.model

data class CoinBean(
    var credit: Int = 0
)
