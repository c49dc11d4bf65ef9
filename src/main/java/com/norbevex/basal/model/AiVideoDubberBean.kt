package com.norbevex.basal.model

/**
 * A text-to-video speaker. select and play are local list state, changed through copy.
 */
data class AiVideoDubberBean(
    var id: Int = 0,
    var name: String = "",
    var cover: String = "",
    var audioUrl: String = "",
    var select: Boolean = false,
    var play: Boolean = false
)
