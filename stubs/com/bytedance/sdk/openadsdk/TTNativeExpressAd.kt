// Stands in for Pangle's TTNativeExpressAd (never delivered, since no ad loads).
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.view.View

interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        fun onAdClicked(view: View, type: Int)
        fun onAdShow(view: View, type: Int)
        fun onRenderFail(view: View, msg: String, code: Int)
        fun onRenderSuccess(view: View, width: Float, height: Float)
    }

    val expressAdView: View
    fun render()
    fun destroy()
    fun setExpressInteractionListener(listener: ExpressAdInteractionListener)
    fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback)
}
