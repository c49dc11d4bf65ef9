// Stands in for the AppLog conversion SDK's GameReportHelper: register and purchase events are not sent.
package com.bytedance.applog.game

object GameReportHelper {
    fun onEventRegister(method: String, isSuccess: Boolean) {}
    fun onEventPurchase(type: String, name: String, id: String, num: Int, channel: String, currency: String, isSuccess: Boolean, amount: Int) {}
}
