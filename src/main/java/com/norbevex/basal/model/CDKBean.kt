package com.norbevex.basal.model

/**
 * result is "success" when the code was activated.
 */
data class CDKBean(
    var result: String = ""
)
