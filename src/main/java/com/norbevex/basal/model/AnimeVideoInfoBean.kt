/*
 * Parcelable record of content text, a reassignable task number and a fragment id.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnimeVideoInfoBean(
    val content: String,
    var taskNo: String,
    val fragmentId: Int
) : Parcelable
