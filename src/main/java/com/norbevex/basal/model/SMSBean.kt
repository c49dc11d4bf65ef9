package com.norbevex.basal.model

/**
 * status 1 means the code was sent.
 */
data class SMSBean(var status: Int = 0)
