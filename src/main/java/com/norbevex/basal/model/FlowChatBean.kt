package com.norbevex.basal.model

/**
 * One streamed chunk of an answer: streamType 0 is answer text, 1 is reasoning; isEnd marks the
 * last chunk.
 */
data class FlowChatBean(
    var chatNo: String = "",
    var sentenceId: Int = 0,
    var streamType: Int = 0,
    var answer: String = "",
    var isEnd: Boolean = false
)
