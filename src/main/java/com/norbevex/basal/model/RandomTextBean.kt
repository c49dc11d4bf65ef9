/*
 * One text entry: an id and its content string.
 */
package com.norbevex.basal.model

data class RandomTextBean(var id: Int = 0, var content: String = "")
