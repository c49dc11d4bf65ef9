package com.norbevex.basal.model

/**
 * Drawing options sent with a text-to-image task.
 */
data class TaskRequestBean(
    var scaleId: Int = 0,
    var styleId: Int = 0,
    var artistId: Int = 0,
    var description: String = "",
    var uImage: String = ""
)
