package com.norbevex.basal.model

/** The script the user reads to the camera while shooting. */
data class ReadTxtBean(val content: String = "")
