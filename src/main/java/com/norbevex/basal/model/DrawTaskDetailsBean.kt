package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * status: 0 or 1 drawing, 2 done, -1 failed. select is local state of the picture chooser.
 */
@Parcelize
data class DrawTaskDetailsBean(
    var taskNo: String = "",
    var status: Int = 0,
    var image: String = "",
    var select: Boolean = false
) : Parcelable
