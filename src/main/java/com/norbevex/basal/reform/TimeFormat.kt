package com.norbevex.basal.reform

/**
 * Formats a whole number of seconds: "HH:mm:ss" with showHour, else "mm:ss" with the minutes not
 * wrapped into hours (3700 gives "61:40").
 */
fun secondChangeHourMinuteSecond(second: String, showHour: Boolean): String {
    val total = second.toInt()
    return if (showHour) "%02d:%02d:%02d".format(total / 3600, total % 3600 / 60, total % 60)
    else "%02d:%02d".format(total / 60, total % 60)
}
