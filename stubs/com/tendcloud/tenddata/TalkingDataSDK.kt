// Stands in for the TalkingData analytics SDK: pages and events are not recorded or sent.
package com.tendcloud.tenddata

import android.content.Context

object TalkingDataSDK {
    fun setConfig(config: TalkingDataSDKConfig) {}
    fun initSDK(context: Context, appId: String, channel: String?, custom: String) {}
    fun startA(context: Context) {}
    fun setReportUncaughtExceptions(report: Boolean) {}
    fun onPageBegin(context: Context, pageName: String) {}
    fun onPageEnd(context: Context, pageName: String) {}
    fun onEvent(context: Context, eventId: String, params: Map<String, Any>?) {}
}
