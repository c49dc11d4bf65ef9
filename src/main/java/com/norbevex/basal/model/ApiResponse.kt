package com.norbevex.basal.model

/**
 * The envelope around every API answer: code 200 means success, message is the server's text.
 */
data class ApiResponse<T>(
    val code: Int,
    val message: String,
    val data: T
) {
    val isSuccess: Boolean
        get() = code == 200
}
