package com.norbevex.basal.model

/**
 * Speech synthesis request; musicId and emotionId of -1 mean none chosen and are not sent.
 */
data class VoiceTaskData(
    var dubberId: Int = 0,
    var musicId: Int = -1,
    var bgmVolume: Int = 0,
    var text: String = "",
    var rate: Int = 0,
    var pitch: Int = 0,
    var volume: Int = 0,
    var emotionId: Int = -1
)
