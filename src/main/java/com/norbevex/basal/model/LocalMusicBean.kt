/*
 * Mutable record of one local track, with selection and playing flags.
 */
package com.norbevex.basal.model

import com.norbevex.basal.utils.TimeFormatUtils

data class LocalMusicBean(
    var title: String,
    var path: String,
    var duration: Long,
    var sel: Boolean,
    var play: Boolean
) {

    /**
     * Formats afresh on each call, so it reflects the current duration.
     */
    fun getFormatDuration() = TimeFormatUtils.formatDuration(duration)

}
