package com.norbevex.basal.model

/** A result handed to a callback: the data, or null with a failed status. */
class ApiResult<T>(val data: T?, val status: ResponseStatus = ResponseStatus(true, "")) {
    interface Callback<T> {
        fun onResult(result: ApiResult<T>)
    }
}
