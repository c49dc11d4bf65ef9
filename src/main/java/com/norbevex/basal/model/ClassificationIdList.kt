/*
 * Parcelable item bundling text, audio, a dubber and a music track; only play is mutable, and
 * changing it alters equality.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassificationIdList(
    val id: Int,
    val title: String,
    val weight: Int,
    val available: Boolean,
    val text: String,
    val duration: Int,
    val audio: String,
    val dubber: ClassInnerDubberState,
    val music: ClassInnerMusicState,
    var play: Boolean
) : Parcelable
