package com.norbevex.basal.model

/** Whether a call succeeded, with the failure's message. */
data class ResponseStatus(val success: Boolean, val message: String)
