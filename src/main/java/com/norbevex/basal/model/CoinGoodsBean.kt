package com.norbevex.basal.model

data class CoinGoodsBean(
    var select: Boolean = false
)
