// Stands in for Pangle's TTLocation (the app only names the type).
package com.bytedance.sdk.openadsdk

class TTLocation
