package com.norbevex.basal.http.stateCallback

/** A call's outcome as a screen reads it: success flag, the server's message and the data. */
data class DataUiState<T>(
    val isSuccess: Boolean,
    val message: String,
    val data: T?
)
