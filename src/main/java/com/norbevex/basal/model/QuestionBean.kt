/*
 * An id with title, question and answer text, defaulting to 0 and empty.
 */
package com.norbevex.basal.model

data class QuestionBean(
    var id: Int = 0,
    var title: String = "",
    var question: String = "",
    var answer: String = ""
)
