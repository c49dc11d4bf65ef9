/*
 * Parcelable video entry with no defaults: each of its six fields must be given.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoChooseData(
    var id: Int,
    var sid: Int,
    var cover: String,
    var video: String,
    var sname: String,
    var duration: Float
) : Parcelable
