/*
 * Mutable local audio entry that derives display text from its duration and checks for empty
 * content.
 */
package com.norbevex.basal.model

import com.norbevex.basal.utils.TimeFormatUtils

data class AudioLocalBean(
    var name: String,
    var duration: Long,
    var path: String,
    var ossPath: String,
    var content: String,
) {

    /**
     * Recomputed on each read, so it follows later changes to duration.
     */
    val formatDuration
        get() = TimeFormatUtils.formatTime(duration)

    /**
     * Returns true only when content is the empty string.
     */
    fun emptyContent(): Boolean = content.isNullOrEmpty()

}
