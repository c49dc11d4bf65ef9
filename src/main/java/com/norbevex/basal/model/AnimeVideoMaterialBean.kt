/*
 * Video material entry whose sel flag and video link can change after creation.
 */
package com.norbevex.basal.model

import com.norbevex.basal.reform.secondChangeHourMinuteSecond

data class AnimeVideoMaterialBean(
    val duration: Float,
    val cover: String,
    var video: String,
    val id: Int,
    var sel: Boolean,
) {
    /**
     * Recomputed on each read; the float is truncated, not rounded, so 75.9 seconds is passed on
     * as "75".
     */
    val formatDuration: String
        get() = secondChangeHourMinuteSecond(duration.toInt().toString(), false)
}
