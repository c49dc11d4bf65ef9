// Stands in for Alibaba UTDID's PhoneInfoUtils: apps can't read the IMEI or IMSI on current Android, so both are null.
package com.ta.utdid2.android.utils

import android.content.Context

object PhoneInfoUtils {
    @JvmStatic fun getImei(context: Context): String? = null
    @JvmStatic fun getImsi(context: Context): String? = null
}
