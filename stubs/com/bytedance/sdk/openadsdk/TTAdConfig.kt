// Stands in for Pangle's TTAdConfig: the builder takes the app's settings and keeps none.
package com.bytedance.sdk.openadsdk

class TTAdConfig {
    class Builder {
        fun appId(appId: String) = this
        fun debug(debug: Boolean) = this
        fun supportMultiProcess(support: Boolean) = this
        fun customController(controller: TTCustomController) = this
        fun build() = TTAdConfig()
    }
}
