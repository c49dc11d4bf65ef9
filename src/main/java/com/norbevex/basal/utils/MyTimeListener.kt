package com.norbevex.basal.utils

/** Receives each tick of TimeUtils' countdown, split into parts. */
interface MyTimeListener {
    fun onTimeChange(day: String, hour: String, minute: String, second: String, milliSecond: String)
}
