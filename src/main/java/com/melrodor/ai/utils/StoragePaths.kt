package com.melrodor.ai.utils

import com.norbevex.basal.BaseApp
import java.io.File

object StoragePaths {
    fun getInstance() = this

    /** The app's folder for voice recordings, made on first use. */
    fun getRecordDir() = File(BaseApp.mBaseContext.filesDir, "record").apply { mkdirs() }
}
