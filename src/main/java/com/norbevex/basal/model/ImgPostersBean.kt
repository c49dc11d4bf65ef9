/*
 * Parcelable image url with a selection flag that starts false and is toggled in place.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImgPostersBean(var url: String,var isSelect: Boolean = false): Parcelable {
}
