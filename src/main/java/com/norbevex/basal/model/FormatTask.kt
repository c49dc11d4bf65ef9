/*
 * Parcelable task record holding media, status, duration, url and creation time, all nullable.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormatTask(
    val id: Int?,
    val media: String?,
    val status: Int?,
    val duration: Int?,
    val url: String?,
    val createTime: String?
) : Parcelable
