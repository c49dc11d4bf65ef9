package com.norbevex.basal.model

/**
 * The whole body of a speech recognition result; message is "SUCCESS" or "Silent speech".
 */
data class ChangeTextState(
    val message: String
) : ChangeBase()
