package com.norbevex.basal.model

/**
 * Video-to-text task: status 0 or 1 running, 2 done with textSummary, -1 failed.
 */
data class DubbingState(
    var status: Int = 0,
    var textSummary: String = "",
    var taskId: String = ""
)
