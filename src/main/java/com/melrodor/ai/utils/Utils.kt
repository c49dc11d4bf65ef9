package com.melrodor.ai.utils

import android.app.Application
import com.norbevex.basal.BaseApp

object Utils {
    /** The running application, for code without a context of its own. */
    fun getApp(): Application = BaseApp.mBaseApp

    fun application() = getApp()

    fun getContext() = getApp()

    fun appContext() = getApp()
}
