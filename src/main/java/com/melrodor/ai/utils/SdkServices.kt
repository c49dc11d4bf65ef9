/*
 * Starts the app's third-party SDKs in a fixed order through the static initSdk. It loads a native
 * library and resets a stored flag. Next, only when its app ID is configured, it starts the
 * TTAdSdk ad SDK with access to device data refused. Then it runs Jginit and sets up AppLog with
 * the conversion SDK, and last, again only when its ID is configured, it starts TalkingData with
 * several collection options turned off.
 */
package com.melrodor.ai.utils

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTLocation
import com.norbevex.basal.BaseApp
import com.norbevex.basal.Constants
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.loge
import com.tendcloud.tenddata.TalkingDataSDK
import com.tendcloud.tenddata.TalkingDataSDKConfig
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import kotlin.jvm.JvmStatic

class SdkServices {
    companion object{

        @JvmStatic
        fun  initSdk(context: Context){
            // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and none of
            // the SDKs below are started.
            System.loadLibrary("msaoaidsec")
            // Writes false under "hasoa" on every call, replacing any stored value.
            MMKVUtils.encode("hasoa",false)
            //穿山甲广告
            if (Constants.TTAD_APP_ID.isNullOrEmpty().not()){
                // Runs only when TTAD_APP_ID is non-empty. init is given the application object,
                // not the context argument.
                TTAdSdk.init(BaseApp.mBaseApp,TTAdConfig.Builder()
                    .appId(Constants.TTAD_APP_ID) //应用在穿山甲平台的appid,必填
                    .debug(false) //关闭SDK的调试模式
                    .supportMultiProcess(false)
                    .customController(object : TTCustomController() {
                        // Each override refuses the SDK location, audio recording, phone state,
                        // Wi-Fi state, external writes and Android ID, and supplies no location,
                        // OAID or IMEI.
                        override fun isCanUseLocation(): Boolean {
                            return false
                        }

                        override fun isCanUsePermissionRecordAudio(): Boolean {
                            return false
                        }

                        override fun isCanUsePhoneState(): Boolean {
                            return false
                        }

                        override fun isCanUseWifiState(): Boolean {
                            return false
                        }

                        override fun isCanUseWriteExternal(): Boolean {
                            return false
                        }

                        override fun getTTLocation(): TTLocation? {
                            return null
                        }

                        override fun getDevOaid(): String? {
                            return null
                        }

                        override fun getDevImei(): String? {
                            return null
                        }

                        override fun isCanUseAndroidId(): Boolean {
                            return false
                        }

                        override fun alist(): Boolean {
                            return false
                        }

                    })
                    .build())
                 // start follows init; both callbacks only log readiness or the error code, and
                 // nothing retries on failure.
                 TTAdSdk.start(object : TTAdSdk.Callback {
                    override fun success() {
                        loge("success: " + TTAdSdk.isSdkReady(), "TTAdSdk")
                    }

                    override fun fail(code: Int, msg: String?) {
                        loge("fail:  code = $code msg = $msg", "TTAdSdk")
                    }})
            }

            //极光
            Jginit(context)
            //创建火山引擎推送配置对象
            val pushConfig =  InitConfig(Constants.VOLCANO_APP_ID,channel?:"")
            //初始化火山引擎推送平台
            pushConfig.J0(0)
            pushConfig.E0(false)
            pushConfig.C0(true)
            pushConfig.D0(true)
            // The conversion SDK is bound to the AppLog instance before AppLog.init is called with
            // the config built above.
            BDConvert.getInstance().init(context, AppLog.getInstance())
            AppLog.init(context, pushConfig)
            // Runs only when TT_APP_ID is non-empty. The config turns off IMEI/MEID, MAC, app list
            // and location collection and is applied before initSDK.
            if (Constants.TT_APP_ID.isNullOrEmpty().not()) {
                val config = TalkingDataSDKConfig()
                config.setIMEIAndMEIDEnabled(false)
                    .setMACEnabled(false)
                    .setAppListEnabled(false)
                    .setLocationEnabled(false)
                // 设置 config
                TalkingDataSDK.setConfig(config)
                TalkingDataSDK.initSDK(context, Constants.TT_APP_ID, realChannel,"")
                TalkingDataSDK.startA(BaseApp.mBaseContext)
                //TalkingData crash report
                TalkingDataSDK.setReportUncaughtExceptions(true)

            }

        }
    }
}
