/*
 * Starts a countdown of time milliseconds as soon as it is constructed and, every 10 ms, reports
 * the remaining time to the listener split into days, hours, minutes, seconds and hundredths;
 * cancle stops it.
 */
package com.norbevex.basal.utils

import android.os.CountDownTimer

class TimeUtils(val time: Long, val listener: MyTimeListener?) {
    private var timer : CountDownTimer ?= null
    init {
        RunTimer()
    }
    fun cancle() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

    }

    fun RunTimer() {
        timer = object : CountDownTimer(time, 10) {
           override fun onFinish() {
               cancel()
           }
            override fun onTick(millisUntilFinished: Long) {
               // Each field subtracts the larger units first: 90061010 ms gives 1 day, 1 hour, 1
               // minute, 1 second and 1 hundredth, passed as unpadded strings.
               val day = millisUntilFinished / (1000 * 60 * 60 * 24)
               val hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
               val minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
               val second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000
              val milliSecond = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60) - second * 1000) / 10
              listener?.onTimeChange(day.toString() ,hour.toString() ,minute.toString() ,second.toString() ,milliSecond.toString() )
            }
       }
        timer!!.start()
    }

}
