package com.norbevex.basal.model

/**
 * status: 0 or 10 generating, 30 finished, anything else failed.
 */
data class ChanTaskDetailsBean(
    var taskNo: String = "",
    var title: String = "",
    var createTime: String = "",
    var status: Int = 0,
    val videoUrl: String? = null,
    var tts: String? = null
) {
    fun success() = status == 30
}
