package com.norbevex.basal.model

/**
 * Chat submit body. chatType 0 sends question, any other sends questionAudio; a questionId of -1
 * is left out.
 */
data class SubmitQueBean(
    val conversationNo: String,
    val question: String,
    val chatType: Int,
    val questionAudio: String,
    val nCounselorId: Int,
    val stream: Int,
    val questionId: Int,
    val endpoint: String
)
