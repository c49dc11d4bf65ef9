/*
 * Parcelable pair of an expiry time string and an expired flag.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeState(
    val expireTime: String,
    val isExpire: Boolean
) : Parcelable
