// Stands in for TalkingData's TalkingDataSDKConfig: the collection switches (nothing is collected).
package com.tendcloud.tenddata

class TalkingDataSDKConfig {
    fun setIMEIAndMEIDEnabled(enabled: Boolean) = this
    fun setMACEnabled(enabled: Boolean) = this
    fun setAppListEnabled(enabled: Boolean) = this
    fun setLocationEnabled(enabled: Boolean) = this
}
