/*
 * Parcelable pair of an image id and its URL, which can be passed between Android components.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsImageData (
    var id: Int,
    var  url: String
): Parcelable
