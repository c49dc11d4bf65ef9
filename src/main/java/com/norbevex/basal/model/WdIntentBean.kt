package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Photo-effect setup passed between screens as "configBean". picB is the preset second picture;
 * processing, oss and oss2 are filled in after upload.
 */
@Parcelize
data class WdIntentBean(
    var id: Int = 0,
    var video: String = "",
    var picNum: Int = 1,
    var picB: String? = null,
    var processing: Int = 0,
    var oss: String = "",
    var oss2: String = ""
) : Parcelable
