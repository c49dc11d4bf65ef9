/*
 * Base Application that stores itself in three companion properties during onCreate, giving static
 * access to the app and its context.
 */
package com.norbevex.basal

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * 应用程序
 */
abstract class BaseApp : Application() {
    companion object {
        lateinit var mBaseApp: Application
        lateinit var mBaseContext: Context
        lateinit var application: Application
        var isDebug: Boolean = false
    }

    override fun onCreate() {
        super.onCreate()
        mBaseContext = this
        mBaseApp = this
        application = this
    }

    /**
     * isDebug stays false until this runs; it becomes true only when the debuggable flag is set.
     */
    open fun syncIsDebug(context: Context) {
        isDebug = context.applicationInfo != null && context.applicationInfo.flags
                .and(ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
