/*
 * Parcelable wrapper around a single integer status that can travel in Android Bundles.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthenticationCodeBean(
    val status: Int
) : Parcelable
