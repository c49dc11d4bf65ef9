// Stands in for Pangle's TTAdManager: makes ad loaders that find no ad.
package com.bytedance.sdk.openadsdk

import android.content.Context

interface TTAdManager {
    fun createAdNative(context: Context) = object : TTAdNative {}
}
