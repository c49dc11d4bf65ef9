/*
 * Parcelable image record whose JSON key url_list maps to urlList through Gson; the other fields
 * keep their own names.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsSearchImg (
    var uri: String,
    @SerializedName("url_list")
    var urlList: List<String>,
    var width: Int,
    var height: Int
): Parcelable
