/*
 * One processing flag, false by default.
 */
package com.norbevex.basal.model

data class UserTaskStatus(var processing: Boolean = false)
