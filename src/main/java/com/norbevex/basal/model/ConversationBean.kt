/*
 * A conversation's title, number and creation time, all strings defaulting to empty.
 */
package com.norbevex.basal.model

data class ConversationBean(
    var title: String = "",
    var conversationNo: String = "",
    var createTime: String = ""
)
