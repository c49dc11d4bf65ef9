package com.norbevex.basal.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatUtils {
    /** Seconds as mm:ss, e.g. 125 -> "02:05". */
    fun formatTime(seconds: Long) = "%02d:%02d".format(seconds / 60, seconds % 60)

    fun formatSeconds(seconds: Int) = formatTime(seconds.toLong())

    fun stringForTime(seconds: Float) = formatTime(seconds.toLong())

    /** Milliseconds as mm:ss. */
    fun formatDuration(millis: Long) = formatTime(millis / 1000)

    /** millis as a local date in pattern, e.g. "yyyyMMdd" -> "20261217". */
    fun formatDate(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    fun format(pattern: String, millis: Long) = formatDate(pattern, millis)
}
