/*
 * Holds an avatar and nickname as a mutable Parcelable value that can be passed through Bundles.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderImageData(var avatar: String, var nickname: String) : Parcelable
