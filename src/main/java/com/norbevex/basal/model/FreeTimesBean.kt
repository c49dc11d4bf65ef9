/*
 * A single count of times, 0 by default.
 */
package com.norbevex.basal.model

data class FreeTimesBean(var times: Int = 0)
