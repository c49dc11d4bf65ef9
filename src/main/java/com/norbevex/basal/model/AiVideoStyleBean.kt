package com.norbevex.basal.model

/**
 * A text-to-video picture style. isSelect is local list state, changed through copy.
 */
data class AiVideoStyleBean(
    var id: Int = 0,
    var name: String = "",
    var cover: String = "",
    var isSelect: Boolean = false
)
