package com.norbevex.basal.model

/**
 * A painting style of the text-to-image configuration; select is the chooser's local state.
 */
data class AIStyleBean(
    var id: Int = 0,
    var name: String = "",
    var image: String = "",
    var select: Boolean = false
)
