package com.norbevex.basal.model

/**
 * A painting style row; only its selection flag is read by the adapter.
 */
data class AIStyleBean(
    var select: Boolean = false
)
