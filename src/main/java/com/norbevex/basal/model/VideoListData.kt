/*
 * Parcelable video list entry with a selection flag, whose duration is treated as seconds and
 * rendered as a minutes:seconds label.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoListData(
    var id: Int,
    var duration: Float,
    var cover: String,
    var video: String,
    var isChecked: Boolean,
    var sname: String,
    var sid: Int
) : Parcelable {

    /**
     * Drops the fraction and never rolls minutes into hours, so 125.7 gives "2:05" and 3725 gives
     * "62:05".
     */
    fun getDurationString() : String{
        val minute = duration.toInt() / 60
        val second = duration.toInt() % 60
        return String.format(Locale.getDefault(), "%d:%02d", minute, second)
    }
}
