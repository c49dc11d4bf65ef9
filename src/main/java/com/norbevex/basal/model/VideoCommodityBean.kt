/*
 * Parcelable product record tied to a video, carrying price, commission, sales and promotion
 * fields, with one helper that prints a price held in hundredths as a two-decimal string.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoCommodityBean(var id: Int,
                              var title: String,
                              var cover: String,
                              var video: String?,
                              var price: Int,
                              var commissionRate: Int,
                              var commissionAmount: Int,
                              var salesVolume: Int,
                              var shareUrl: String,
                              var promotionId: String,
                              var promotionUrl: String,
                              var promotionUrl1: String,
                              var covers: List<String>,
                              var doneNum: Int):Parcelable{
    /**
     * Formats the argument, which shadows the price property: it divides by 100 and prints two
     * decimals, so 1999.0 gives "19.99" and 5.0 gives "0.05".
     */
    fun boxPrice(price:Double):String{
        val df = DecimalFormat("#0.00")
        // Uses the default locale's symbols, so the decimal separator can be a comma.
        df.decimalFormatSymbols = DecimalFormatSymbols()
        return "" + df.format(price / 100)
    }
}
