/*
 * Parcelable storyboard group holding an id, title, selection flag and an optional list of video
 * items.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoStoryboardDataList(
    var id:Int,
    var title:String,
    var select:Boolean,
    var data: List<VideoListData>?
): Parcelable
