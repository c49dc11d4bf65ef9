/*
 * Sets up the AppLog analytics SDK and reports events through it. MountainInit fills a shared
 * InitConfig from the app id and channel and initializes AppLog. MountainInitLoginSetUserId later
 * passes the logged-in id into that same config. MountainSendPayEvent reports a purchase through
 * GameReportHelper and two onEventV3 events, and skips the "xlj" channel entirely.
 */
package com.melrodor.ai.utils

import com.calleza.ai.R
import com.norbevex.basal.BaseApp
import com.norbevex.basal.Constants
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.deviceBrand
import com.norbevex.basal.utils.deviceOS
import com.norbevex.basal.utils.deviceOSVersion
import com.norbevex.basal.utils.versionName
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.game.GameReportHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * MountainInit assigns this and MountainInitLoginSetUserId reads it; reading it before
 * MountainInit runs would throw, hence the isInitialized check there.
 */
lateinit var config:InitConfig

fun MountainInit(userId:Int){
    config = InitConfig(Constants.VOLCANO_APP_ID,channel)


    config.J0(0) // 日志控制
    config.F0 { _, _ ->

    }
    config.E0(false) // 是否采集开发者主动调用onWindowFocusChanged和onResume接口触发的卡顿监控以及自动打点功能
    config.B0(false)  // 是否加密日志
    // A userId of 0 skips K0; the id can then be supplied later through
    // MountainInitLoginSetUserId.
    if (userId!=0){
        config.K0(userId.toString())
    }
    config.C0(false)  // 是否调试模式，若开启，会立即发送数据，请勿在生产环境开启
    AppLog.init(BaseApp.mBaseContext,config)
}

fun MountainSendPayEvent(userId:String,price:Int){
    if ("xlj"==channel){
        return
    }
    GameReportHelper.onEventPurchase("vip","vip","1",1,"wechat","¥",true,price)
    val paymentEvent = JSONObject()
    try {
        paymentEvent.put("origin_event", "purchase")
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    AppLog.onEventV3("game_addiction", paymentEvent)
    val eventV3=JSONObject()
    try{
        val params=JSONObject()
        params.put("language","zh-CN")
        params.put("app_version", versionName)
        params.put("app_channel",channel)
        params.put("os_name",deviceOS)
        params.put("os_version",deviceOSVersion)
        params.put("device_brand", deviceBrand)
        val users=JSONObject()
        users.put("user_unique_id", userId)
        val content=JSONObject()
        content.put("user",users)
        content.put("params",params)
        content.put("event_name","VIP会员")
        content.put("amount",price)
        content.put("app_id",Constants.VOLCANO_APP_ID)
        content.put("app_name",BaseApp.mBaseContext.getString(R.string.app_name))
        content.put("time",System.currentTimeMillis().toString())
        content.put("event_date",System.currentTimeMillis().toString())
        eventV3.put("content",content)
        eventV3.put("vip_price",price)

    }catch (e:JSONException){

    }
    // This is sent even if building the payload threw, and then eventV3 holds only the keys put
    // before the exception.
    AppLog.onEventV3("finish_payment",eventV3)

}

fun MountainInitLoginSetUserId(userId: Int){
    if (!::config.isInitialized){
        return
    }

    //登陆之后再设置userid
    config.K0(userId.toString())

}


fun sendVolcanoBDEvent(showtype: Boolean) {
    AppLog.onEventV3(if(showtype) "use_oa_baidu" else "use_did_baidu")

}


fun sendVolcanoEvent(type:String, userId:String, price:Int=0){

}
