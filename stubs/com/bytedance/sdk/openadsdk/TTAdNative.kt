// Stands in for Pangle's TTAdNative: every request answers "no ad" (code 20001) to its listener.
package com.bytedance.sdk.openadsdk

interface TTAdNative {
    interface NativeExpressAdListener {
        fun onError(code: Int, message: String)
        fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>)
    }

    fun loadNativeExpressAd(slot: AdSlot, listener: NativeExpressAdListener) = listener.onError(20001, "no ad")

    fun loadBannerExpressAd(slot: AdSlot, listener: NativeExpressAdListener) = listener.onError(20001, "no ad")
}
