package com.norbevex.basal.model

/**
 * status: 0 or 1 answering, 2 done, -1 failed. type: 0 answer with tip, 1 suggested question,
 * 2 answer. Local suggestion rows are built with the first ten arguments in order.
 */
data class ChatBean(
    var id: Int = 0,
    var status: Int = 0,
    var question: String = "",
    var answer: String? = "",
    var chatNo: String = "",
    var audioUrl: String = "",
    var type: Int = 0,
    var isPlay: Boolean = false,
    var reasoning: String = "",
    var createTime: String = "",
    var answerType: Int = 0
)
