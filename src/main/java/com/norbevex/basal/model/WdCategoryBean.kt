/*
 * A category id and title, with defaults of 0 and empty.
 */
package com.norbevex.basal.model

data class WdCategoryBean(var id: Int = 0, var title: String = "")
