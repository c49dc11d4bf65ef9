/*
 * Mutable, parcelable record of a live broadcast's stream and video URLs, cover images, play
 * status and clipboard text.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel read and write code is generated from the constructor properties.
 */
@Parcelize
data class LiveBroadcast(
    var hsaConf: Boolean,
    var liveUrl: String,
    var videoUrl: String,
    var videoCover: String,
    var liveCover: String,
    var cover: String,
    var c3Cover: String,
    var playStatus: Int,
    var clipboard: String
) : Parcelable
