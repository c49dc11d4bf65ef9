/*
 * Selectable income option whose display text is recomputed from amount on each read.
 */
package com.norbevex.basal.model

import com.norbevex.basal.utils.NumberUtils

data class IncomeBean(
    val id: Int,//Id
    val amount: Int,//金额
    var sel: Boolean,//是否被选中
) {

    val  formatAmount: String
        get() {
           return NumberUtils.getFormatMoney(amount)
        }
}
