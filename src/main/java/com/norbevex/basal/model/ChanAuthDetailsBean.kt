package com.norbevex.basal.model

/**
 * result: 0 still checking, 1 passed, -1 failed with msg.
 */
data class ChanAuthDetailsBean(
    var result: Int = 0,
    var taskNo: String = "",
    var msg: String = ""
)
