/*
 * Parcelable wrapper around one video string, so it can travel between screens.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChanSampleVideoBean(
    var video: String = ""
) : Parcelable
