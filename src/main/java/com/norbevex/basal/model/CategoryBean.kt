package com.norbevex.basal.model

/**
 * Server categories and the app's local tabs (negative ids) share this type.
 */
data class CategoryBean(
    var id: Int = 0,
    var title: String = "",
    var isSelect: Boolean = false
)
