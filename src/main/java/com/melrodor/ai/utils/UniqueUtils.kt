package com.melrodor.ai.utils

import com.norbevex.basal.BaseApp
import com.ta.utdid2.device.DeviceInfoManager

object UniqueUtils {
    /** This device's UTDID, the id device-bound activation codes are tied to; "" without one. */
    fun getUnique(): String = DeviceInfoManager.getDeviceInfo(BaseApp.mBaseContext)?.utdid.orEmpty()
}
