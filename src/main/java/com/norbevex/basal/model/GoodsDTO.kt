/*
 * Parcelable goods entry whose money fields are stored scaled by 100. The helpers divide by 100 to
 * build display strings. Price helpers use BigDecimal and drop trailing zeros. Per-day helpers use
 * two fixed decimals unless desc contains the marker substring, which forces 0.01.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Parcelize
data class GoodsDTO(
    val id: Int,
    val desc: String,
    val description: String,
    val price: Int,
    val payPercentage: Int,
    var actualPrice: Int,
    val amountPerDay: Double,
    var select: Boolean,
    var animType: Int?
) : Parcelable {



    fun getFormatActualPrice(): String {
        // Example: 1990 gives 19.9, and 2000 gives "20" because toPlainString avoids the 2E+1
        // form.
        return BigDecimal.valueOf(actualPrice.toDouble()).divide(BigDecimal(100)).stripTrailingZeros()
               .toPlainString()
    }

    fun getFormatPrice(): String {
        return BigDecimal.valueOf(price.toDouble()).divide(BigDecimal(100)).stripTrailingZeros()
                .toPlainString()
    }

    fun getOnlyNumberPerDay(): String {
        var result: String
        // Permanent goods always show a fixed daily amount
        if (desc.contains("永久")) {
            result = "0.01"
        } else {
            val tmp = amountPerDay/100
            // Example: amountPerDay 333 gives 3.33, and 5 gives 0.05.
            result = DecimalFormat("0.00").format(tmp)
        }

        return  result
    }

    fun getPerDay(): String {
        var result: String
        if (desc.contains("永久")) {
            result = "¥0.01/天"
        } else {
            val tmp = amountPerDay/100
            result = "¥${DecimalFormat("0.00").format(tmp)}/天"
        }

        return result
    }

    fun boxPrice( num:Double): String {
        val df = DecimalFormat("#0")
        df.decimalFormatSymbols = DecimalFormatSymbols()
        // Rounds half-even to a whole number, so 1250 gives 12.
        return  df.format(num/100) + ""
    }
}
