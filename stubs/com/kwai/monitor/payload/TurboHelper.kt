// Stands in for Kwai's TurboHelper: no Kwai channel is written into this package, so there is none to read.
package com.kwai.monitor.payload

import android.content.Context

object TurboHelper {
    fun getChannel(context: Context): String? = null
}
