/*
 * Holds one goods item as a Parcelable data record: identifiers, text, integer prices and counts,
 * image and text lists, and promotion links. boxPrice turns an amount in hundredths into a
 * two-decimal string.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsCommoditiesData(
    var id: Int,
    var title: String,
    var cover: String,
    var details: List<GoodsImageData>,
    var posters: ArrayList<GoodsImageData>,
    var createTime: String,
    var dataStr: String,
    var price: Int,
    var commissionRate: String,
    var commissionAmount: Int,
    var salesVolume: Int,
    var shareUrl: String,
    var promotionId: String,
    var hasImage: Boolean,
    var sales: Int,
    var img: GoodsSearchImg?,
    var min_price: Int,
    var max_price: Int,
    var images: List<String>,
    var promotionUrl: String,
    var promotionUrl1: String,
    var newImageList: ArrayList<GoodsImageData>,
    var newTextList: ArrayList<ImitationTaskSelectBean>,
    var primaryImageList: ArrayList<GoodsImageData>,
    var isUseModel: Boolean = false,
    var textContent: String?
) : Parcelable {
    /**
     * Divides by 100 and prints exactly two decimals, e.g. 1234.0 gives 12.34 and 5.0 gives 0.05.
     */
    fun boxPrice(value: Double): String {
        val decimalFormat = DecimalFormat("#0.00")
        // Symbols built this way follow the default locale, so the decimal separator may be a
        // comma.
        decimalFormat.decimalFormatSymbols = DecimalFormatSymbols()
        return decimalFormat.format(value / 100)
    }
}
