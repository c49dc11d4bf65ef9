package com.norbevex.basal.model

/**
 * Defaults: speed and pitch start at 0, both volumes at 50.
 */
data class VoiceSettingBean(
    val yusu:Int=0,//语速
    val yinliang:Int=50,//:音量
    val yudiao:Int=0,//:语调
    val yinyue:Int=50,//:音乐音量
)
