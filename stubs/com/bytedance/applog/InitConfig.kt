// Stands in for the AppLog conversion SDK's InitConfig; its setters keep the short names the app calls them by.
package com.bytedance.applog

class InitConfig(appId: String, channel: String) {
    fun B0(enabled: Boolean) {}
    fun C0(enabled: Boolean) {}
    fun D0(enabled: Boolean) {}
    fun E0(enabled: Boolean) {}
    fun F0(logger: (String?, Throwable?) -> Unit) {}
    fun J0(value: Int) {}
    fun K0(userUniqueId: String) {}
}
