package com.melrodor.ai.utils

import android.content.Context
import java.util.zip.ZipFile

object ChannelUtil {
    /** The sub-channel a packing tool wrote into the APK as a "META-INF/channel_<name>" entry; "" without one. */
    fun getChannel(context: Context) = ZipFile(context.applicationInfo.sourceDir).use { apk ->
        apk.entries().asSequence().map { it.name }.firstOrNull { it.startsWith("META-INF/channel_") }
            ?.substringAfter("channel_").orEmpty()
    }
}
