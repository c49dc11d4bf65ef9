// Stands in for Pangle's TTCustomController: the privacy hooks the app overrides.
package com.bytedance.sdk.openadsdk

abstract class TTCustomController {
    abstract fun isCanUseLocation(): Boolean
    abstract fun isCanUsePermissionRecordAudio(): Boolean
    abstract fun isCanUsePhoneState(): Boolean
    abstract fun isCanUseWifiState(): Boolean
    abstract fun isCanUseWriteExternal(): Boolean
    abstract fun getTTLocation(): TTLocation?
    abstract fun getDevOaid(): String?
    abstract fun getDevImei(): String?
    abstract fun isCanUseAndroidId(): Boolean
    abstract fun alist(): Boolean
}
