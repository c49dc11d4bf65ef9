/*
 * Parcelable pair of a numeric id and title, both mutable.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsClassificationsData(
    var id: Int,
    var title: String
) : Parcelable
