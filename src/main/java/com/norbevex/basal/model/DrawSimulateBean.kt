package com.norbevex.basal.model

/**
 * status -1 means the task could not be created.
 */
data class DrawSimulateBean(
    var status: Int = 0,
    var taskNo: String = ""
)
