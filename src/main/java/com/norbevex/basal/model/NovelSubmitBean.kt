/*
 * Task number plus two integer ids, taskId and fragmentId, each defaulting to 0.
 */
package com.norbevex.basal.model

data class NovelSubmitBean(var taskNo: String = "", var taskId: Int = 0, var fragmentId: Int = 0)
