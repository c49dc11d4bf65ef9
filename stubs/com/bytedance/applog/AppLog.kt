// Stands in for the AppLog conversion SDK's AppLog: events are not sent.
package com.bytedance.applog

import android.content.Context
import org.json.JSONObject

object AppLog {
    fun init(context: Context, config: InitConfig) {}
    fun getInstance() = this
    fun onEventV3(event: String, params: JSONObject? = null) {}
}
