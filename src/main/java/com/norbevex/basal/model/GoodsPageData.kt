/*
 * One Parcelable page of goods results along with its paging counters; the data list may be null.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsPageData(
    var pageIdx: Int,
    var pageCount: Int,
    var pageSize: Int,
    var dataSum: Int,
    var dataCount: Int,
    var data: List<GoodsCommoditiesData>?
): Parcelable
