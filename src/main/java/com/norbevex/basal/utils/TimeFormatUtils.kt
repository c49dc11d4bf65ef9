package com.norbevex.basal.utils

object TimeFormatUtils {
    /** Seconds as mm:ss, e.g. 125 -> "02:05". */
    fun formatTime(seconds: Long) = "%02d:%02d".format(seconds / 60, seconds % 60)

    /** Milliseconds as mm:ss. */
    fun formatDuration(millis: Long) = formatTime(millis / 1000)
}
