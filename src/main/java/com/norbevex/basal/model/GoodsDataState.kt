/*
 * Holds one goods offer with its prices in fen and turns them into yuan strings for display. Both
 * per-day helpers share one rule that forces 0.01 for rank 8 or for permanent items.
 */
package com.norbevex.basal.model

import java.math.BigDecimal
import java.text.DecimalFormat

data class GoodsDataState(
    val id: Int,
    val desc: String,
    val description: String,
    // 单位：分
    val price: Int,
    val isRecommendation: Int,
    val payPercentage: Int,

    // 单位：分
    var actualPrice: Int,
    val duration: Int,
    val product_id: String,

    val amountPerDay: Double,

    val gIdx: Int,
    val rank: Int,

    var select: Boolean,
    var remark: String,
    var animType: Int?
) {
    // 原價
    fun getFormatPrice(): String {
        // valueOf(1990.0)/100 gives 19.9; for 1000 the stripped value is 1E+1, so toPlainString is
        // what makes it print 10.
        return BigDecimal.valueOf(price.toDouble()).divide(BigDecimal.valueOf(100))
            .stripTrailingZeros().toPlainString()
    }

    // 实付价，分转元并去掉多余的零
    fun getFormatActualPrice(): String {
        return BigDecimal.valueOf(actualPrice.toDouble()).divide(BigDecimal.valueOf(100))
            .stripTrailingZeros().toPlainString()
    }

    // rank 为 8 或永久商品固定显示 0.01/天
    fun getPerDay(): String{
        // amountPerDay is also in fen, so 33.3 becomes 0.333 and prints as ¥0.33/天.
        val dayAmount = amountPerDay/100
        return if(rank!=8 && !desc.contains("永久")){
            "¥${DecimalFormat("0.00").format(dayAmount)}/天"
        }else{
            "¥0.01/天"
        }
    }

    fun getOnlyNumberPerDay(): String{
        val dayAmount = amountPerDay/100
        return if(rank!=8 && !desc.contains("永久")){
            DecimalFormat("0.00").format(dayAmount)
        }else{
            "0.01"
        }
    }
}
