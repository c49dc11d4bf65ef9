/*
 * Decides whether ads may load: true only when the channel is not "huawei", the ad SDK reports
 * ready and the stored "audit" flag is false.
 */
package com.melrodor.ai.utils

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel

class TTAdManager {
    companion object{
        fun canLoadAd():Boolean {
            return if (channel!="huawei" && TTAdSdk.isSdkReady() && !MMKVUtils.decodeBoolean("audit")) {
                 true
            } else {
                 false
            }
        }
    }
}
