// Stands in for Pangle's AdSlot: the request builder (the stand-in fills no request).
package com.bytedance.sdk.openadsdk

class AdSlot {
    class Builder {
        fun setCodeId(codeId: String) = this
        fun setExpressViewAcceptedSize(width: Float, height: Float) = this
        fun setAdCount(count: Int) = this
        fun setAdLoadType(type: TTAdLoadType) = this
        fun build() = AdSlot()
    }
}
