/*
 * Downloads a URL to a file on a new thread for each call, streaming it in 8 KB chunks. Progress,
 * completion or failure reaches a DownloadCallback through a main-thread Handler. The public entry
 * points differ only in the target folder, whether an existing file is overwritten and whether the
 * media scanner is told about the result. All of them go through fetch.
 */
package com.melrodor.ai.utils.loadvideo

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.norbevex.basal.BaseApp
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/** Downloads files on a worker thread and reports to a DownloadCallback on the main thread. */
class VideoDownloader private constructor() {
    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever worker thread
     * raised it.
     */
    private val main = Handler(Looper.getMainLooper())

    /** Saves url into the public dirType folder (Pictures, Movies) and adds it to the album. */
    fun download(url: String, context: Context, dirType: String, callback: DownloadCallback) =
        fetch(url, Environment.getExternalStoragePublicDirectory(dirType), true, context, callback)

    fun saveVideoToAlbum(url: String, context: Context, dirType: String, callback: DownloadCallback) =
        download(url, context, dirType, callback)

    /** Saves url into the folder dir; a file already there is kept unless replace. */
    fun download(url: String, dir: String, replace: Boolean, callback: DownloadCallback) =
        fetch(url, File(dir), replace, null, callback)

    /** Saves a video into dirType: the public folder, added to the album, when toAlbum, else the app's own. */
    fun downloadVideo(url: String, dirType: String, replace: Boolean, toAlbum: Boolean, callback: DownloadCallback) {
        val context = BaseApp.mBaseContext
        // When toAlbum is true, the file goes to shared public storage and is scanned. Otherwise
        // it goes to the app-specific external folder and is not scanned.
        if (toAlbum) fetch(url, Environment.getExternalStoragePublicDirectory(dirType), replace, context, callback)
        else fetch(url, context.getExternalFilesDir(dirType)!!, replace, null, callback)
    }

    private fun fetch(url: String, dir: File, replace: Boolean, album: Context?, callback: DownloadCallback) = thread {
        val file = File(dir, url.substringBefore("?").substringAfterLast("/"))
        try {
            // If the file exists and replace is false, nothing is fetched, but completion is still
            // reported with the existing file.
            if (replace || !file.exists()) {
                dir.mkdirs()
                val connection = URL(url).openConnection()
                val total = connection.contentLengthLong
                connection.getInputStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var percent = 0
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // total is -1 when the server sends no length, so progress stays 0
                            // until completion. Otherwise it is integer percent, e.g. 512 of 2048
                            // bytes gives 25.
                            val now = if (total > 0) (done * 100 / total).toInt() else 0
                            // Posts only when the whole percent rises, so a download posts at most
                            // about 100 progress updates.
                            if (now > percent) {
                                percent = now
                                // done is copied because the posted lambda runs later, by which
                                // time the loop has advanced the variable.
                                val current = done
                                main.post { callback.onFileDownStatus(0, null, now, current, total) }
                            }
                        }
                    }
                }
            }
            if (album != null) MediaScannerConnection.scanFile(album, arrayOf(file.absolutePath), null, null)
            main.post {
                callback.onFileDownStatus(1, file, 100, file.length(), file.length())
                callback.onDownLoadFilePath(file.absolutePath)
            }
        } catch (e: Exception) {
            // Removes whatever was written, so a failed download leaves no partial file behind.
            file.delete()
            main.post { callback.onFileDownStatus(-1, e, 0, 0, 0) }
        }
    }

    companion object {
        /**
         * One shared instance; its only state is the Handler, so concurrent downloads are
         * independent unless they write the same file name.
         */
        private val instance = VideoDownloader()

        fun getInstance() = instance
    }
}
