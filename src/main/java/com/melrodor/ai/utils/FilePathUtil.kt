package com.melrodor.ai.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FilePathUtil {
    /** A file path for a picked uri: its content is copied into the cache folder under its own name. */
    fun getPath(context: Context, uri: Uri): String {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file"
        val file = File(context.cacheDir, name)
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }

    fun getPathFromUri(context: Context, uri: Uri) = getPath(context, uri)

    fun getFileAbsolutePath(context: Context, uri: Uri) = getPath(context, uri)
}
