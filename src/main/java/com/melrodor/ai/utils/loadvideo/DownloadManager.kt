package com.melrodor.ai.utils.loadvideo

import android.os.Environment
import com.norbevex.basal.BaseApp

object DownloadManager {
    fun getInstance() = this

    /** Where app updates are downloaded: the app's own Download folder. */
    val downloadPath: String
        get() = BaseApp.mBaseContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath
}
