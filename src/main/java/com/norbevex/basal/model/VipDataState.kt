/*
 * Holds the offered goods in a mutable ArrayList.
 */
package com.norbevex.basal.model

data class VipDataState(
    val goods: ArrayList<GoodsDataState>
)
