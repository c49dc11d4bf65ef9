/*
 * Parcelable pair of id and cover, both with defaults.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawListBean(
    var id: Int = 0,
    var cover: String = ""
) : Parcelable
