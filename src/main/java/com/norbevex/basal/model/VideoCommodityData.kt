/*
 * Parcelable holder of a video's id, title, cover and video string, with no behaviour of its own.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoCommodityData(var id: Int,
                              var title: String,
                              var cover: String,
                              var video: String):Parcelable
