/*
 * Parcelable id-and-name pair; neither field has a default, so both must be given.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassInnerDubberState(
    val id: Int,
    val name: String
) : Parcelable
