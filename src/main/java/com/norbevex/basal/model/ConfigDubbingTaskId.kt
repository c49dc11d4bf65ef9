/*
 * Holds one taskId string, empty by default.
 */
package com.norbevex.basal.model

data class ConfigDubbingTaskId(
    var taskId: String = ""
)
