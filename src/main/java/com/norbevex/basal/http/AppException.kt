package com.norbevex.basal.http

/** A failed call: the server's code and message, or -1 and the cause's message when no answer came. */
class AppException(val errCode: Int, val errorMsg: String?) : Exception(errorMsg)
