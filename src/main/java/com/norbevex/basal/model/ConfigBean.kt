package com.norbevex.basal.model

/**
 * One input of a creation template, labelled by title. cType 1 hides the text field; the demo
 * values fill the row when the template example is used.
 */
data class ConfigBean(
    var title: String = "",
    var cType: Int = 0,
    var tags: ArrayList<String> = arrayListOf(),
    var tagDemo: String = "",
    var contentDemo: String = ""
)
