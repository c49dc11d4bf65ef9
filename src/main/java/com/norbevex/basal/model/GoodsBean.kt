/*
 * Parcelable wrapper around a list of GoodsDTO goods entries.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsBean(
    val goods: List<GoodsDTO>
) : Parcelable
