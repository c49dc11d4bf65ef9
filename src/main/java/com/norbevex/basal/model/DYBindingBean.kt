/*
 * One flag, isBanding, false by default.
 */
package com.norbevex.basal.model

data class DYBindingBean(
    var isBanding: Boolean = false
)
