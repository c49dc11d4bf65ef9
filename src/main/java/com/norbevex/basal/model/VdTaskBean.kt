package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A photo-effect task. status: 0 generating, 2 done, -1 failed; video is the result. */
@Parcelize
data class VdTaskBean(
    var taskNo: String = "",
    var status: Int = 0,
    var cover: String = "",
    var video: String = ""
) : Parcelable
