package com.norbevex.basal.model

/**
 * EventBus event carrying a WeChat pay result.
 */
data class PayEmpty(val playResult: Boolean)
