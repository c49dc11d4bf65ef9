/*
 * Reads the ANDROID_ID secure setting through the application's base context, so callers need no
 * context of their own.
 */
package com.melrodor.ai.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.norbevex.basal.BaseApp

object DeviceIdUtil {
    /** The device's ANDROID_ID; "" when it has none. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(BaseApp.mBaseContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
