package com.norbevex.basal.model

/** A credits package; actualPrice is in fen (分), paid for by id like the VIP goods. */
data class CoinGoodsBean(
    val id: Int = 0,
    val desc: String = "",
    val actualPrice: Int = 0,
    var select: Boolean = false
)
