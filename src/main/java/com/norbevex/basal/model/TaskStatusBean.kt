package com.norbevex.basal.model

/**
 * result true means a task is still running and msg says so.
 */
data class TaskStatusBean(var result: Boolean = false, var msg: String = "")
