/*
 * Id and title pair with a mutable isUse flag that starts false.
 */
package com.norbevex.basal.model

data class ClassState(
    val id: Int,
    val title: String,
    var isUse: Boolean = false
)
