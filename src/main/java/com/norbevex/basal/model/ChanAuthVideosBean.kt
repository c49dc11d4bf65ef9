/*
 * Task number, video URL and a verification text that may be null.
 */
package com.norbevex.basal.model

data class ChanAuthVideosBean(
    var taskNo: String = "",
    var videoUrl: String = "",
    var verifyContent: String? = null
)
