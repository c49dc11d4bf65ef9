package com.norbevex.basal.model

/**
 * One streamed piece of an answer; the next poll asks for sentenceId + 1.
 */
data class CreationTaskFlowBean(
    var answer: String = "",
    var isEnd: Boolean = false,
    var sentenceId: Int = 0
)
