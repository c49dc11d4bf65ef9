/*
 * Wraps a mutable ArrayList of CoinGoodsBean entries under the goods property.
 */
package com.norbevex.basal.model

import java.util.ArrayList

data class CoinDataState(
    val goods: ArrayList<CoinGoodsBean>
)
