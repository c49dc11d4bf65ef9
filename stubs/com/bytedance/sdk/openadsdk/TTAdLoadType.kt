// Stands in for Pangle's TTAdLoadType.
package com.bytedance.sdk.openadsdk

enum class TTAdLoadType { LOAD }
