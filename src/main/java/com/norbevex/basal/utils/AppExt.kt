/*
 * Small app-wide helpers: logging under the "basal" tag by default, long and short toasts, and the
 * package name, app label, channel, version and device facts. Each property is computed again on
 * every access, from BaseApp.mBaseContext or Build, with nothing cached.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.norbevex.basal.BaseApp

fun loge(msg: String, tag: String = "basal") {
    Log.e(tag, msg)
}

fun logd(msg: String, tag: String = "basal") {
    Log.d(tag, msg)
}

fun showToastLong(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}

/**
 * Without its own JVM name this extension would clash with showToastLong(Context, String), which
 * compiles to the same signature.
 */
@JvmName("showToastLongOn")
fun Context.showToastLong(msg: String) = showToastLong(this, msg)

fun showToastShort(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

val realAppPackageName: String
    get() = BaseApp.mBaseContext.packageName

val appPackageName: String
    get() = realAppPackageName

val appName: String
    get() = BaseApp.mBaseContext.applicationInfo.loadLabel(BaseApp.mBaseContext.packageManager).toString()

/** The build's channel, from the manifest's <meta-data android:name="CHANNEL">; "" when absent. */
val channel: String
    get() = BaseApp.mBaseContext.packageManager
        .getApplicationInfo(realAppPackageName, PackageManager.GET_META_DATA)
        .metaData?.getString("CHANNEL").orEmpty()

//是否属于应用市场
fun isMarketChannel() = channel in listOf("honor", "360", "huawei", "vivo", "oppo", "xiaomi", "tencent", "gdt")

/**
 * Reads the deprecated int versionCode, hence the suppressed warning.
 */
@Suppress("DEPRECATION")
val versionCode: Int
    get() = BaseApp.mBaseContext.packageManager.getPackageInfo(realAppPackageName, 0).versionCode

/**
 * versionName may be null in PackageInfo, in which case "" is returned.
 */
val versionName: String
    get() = BaseApp.mBaseContext.packageManager.getPackageInfo(realAppPackageName, 0).versionName.orEmpty()

val deviceBrand: String
    get() = Build.BRAND

const val deviceOS = "Android"

val deviceOSVersion: String
    get() = Build.VERSION.RELEASE
