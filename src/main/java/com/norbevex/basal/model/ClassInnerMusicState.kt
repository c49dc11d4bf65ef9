/*
 * Immutable parcelable music track record, where only the cover may be null.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassInnerMusicState(
    val id: Int,
    val title: String,
    val cover: String?,
    val url: String,
    val duration: Int
) : Parcelable
