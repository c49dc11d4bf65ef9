/*
 * Loads bitmaps from a disk cache folder or over HTTP, and saves a watermarked copy of a
 * downloaded image into the shared image collection. setBitmapToLocal drives the main path: on a
 * new thread it calls getBitmapFromURL, draws that bitmap and an asset watermark onto a fresh
 * ARGB_8888 bitmap, then passes it to saveImageToGallery, which inserts a MediaStore row and
 * writes JPEG data through a file descriptor. getBitmapFromLocal reads from a "file" folder under
 * the directory that getDiskCachePath picks. Errors are printed and turned into null or false
 * rather than thrown.
 */
package com.melrodor.ai.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.melrodor.ai.utils.loadvideo.MD5
import com.norbevex.basal.BaseApp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class MyLocalCacheTools(private val mContext: Context) {
    companion object {


        private val CACHE_PATH =  Environment.getExternalStorageDirectory().absolutePath +"/myCache"

    }
    private val TAG = "LocalCacheUtils->"
    /**
     * The url is appended as it stands after "/file/", so it must already be a file name or
     * relative path. A missing or unreadable file is caught and gives null, and decodeStream also
     * returns null for data it cannot decode.
     */
    fun getBitmapFromLocal(url: String?): Bitmap? {
        return try {
            FileInputStream(File(getDiskCachePath(mContext).plus("/file/").plus(url)))
                .use { BitmapFactory.decodeStream(it) }
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * 从网络获取Bitmap对象
     *
     * @param src 路径
     * @return 获取失败返回null
     */




    fun getBitmapFromURL(src: String?): Bitmap? {
        // Any failure returns null, for example a null or malformed address
        // (MalformedURLException), a scheme that is not HTTP (the cast fails) or a network error.
        return try {
            val url = URL(src)
            val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
            conn.setDoInput(true)
            conn.connect()
            val `is` = conn.getInputStream()
            val bitmap = BitmapFactory.decodeStream(`is`)
            `is`.close()
            bitmap
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Picks the app's external cache directory when external storage is mounted or is not
     * removable, and otherwise the internal cache directory. The chosen path is logged at error
     * level on every call.
     */
    fun getDiskCachePath(context: Context): String? {
        val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            context.externalCacheDir!!.absolutePath
        } else {
            context.cacheDir.absolutePath
        }
        Log.e(TAG, "getDiskCachePath: $cachePath", )
        return cachePath
    }

    /**
     * 将图片存储到相册
     *
     * @param u  用于生成文件名的地址
     * @param bitmapImage 要存储的图片
     */

    fun saveImageToGallery(context: Context, bitmapImage: Bitmap, u: String): Boolean {
        // The display name is the MD5 of the address plus ".jpg", so saving the same address twice
        // asks for the same name. Errors are caught and printed; the result says whether the
        // picture was written.
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, MD5.getMD5(u) + ".jpg")
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        val contentResolver = context.contentResolver
        var saved = false
        try {
            // insert returns null when no row can be created; then nothing is written and saved
            // stays false.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                val fileDescriptor = contentResolver.openFileDescriptor(it, "w")
                fileDescriptor?.let {
                    val outputStream = FileOutputStream(fileDescriptor.fileDescriptor)
                    // Quality 100 is the top JPEG setting, and saved takes compress's own result,
                    // so a failed encode also reports false.
                    saved = bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.close()
                    fileDescriptor.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return saved






    }



    /**
     * Runs on a new thread, so the listener is called on that worker thread, not the main thread.
     * It gets false when the download, watermarking or saving fails, otherwise true.
     */
    fun setBitmapToLocal(url: String, listener: (b: Boolean) -> Unit) {
        object : Thread() {
            override fun run() {
                // 根据url去获取图片，加水印后存储到相册
                // 用url的MD5作为文件的名称
                val bitmap = getBitmapFromURL(url)
                // A failed download reports false at once, before the watermark asset is opened.
                if (bitmap == null) {
                    listener.invoke(false)
                    return
                }
                Log.e(TAG, System.currentTimeMillis().toString())
                try {
                    Log.e(TAG, "setBitmapToLocal: ".plus(url))



                    // The asset is read through the app-wide context; a missing asset throws, and
                    // the catch below reports false.
                    val fis = BaseApp.mBaseContext.resources.assets.open("watermark/img_tips.png") //里面是包含的水印的资源文件
                    val watermark: Bitmap = fis.use { BitmapFactory.decodeStream(it) } //水印
                    val tempBitmap = Bitmap.createBitmap(
                        bitmap.width,
                        bitmap.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val c = Canvas(tempBitmap)
                    // The original goes at the origin, then the watermark at (width − w, height −
                    // h). For a 1080×1920 image and a 200×80 watermark that is (880, 1840), so
                    // their bottom-right corners meet.
                    c.drawBitmap(bitmap, 0f, 0f, null)
                    // 右下角
                    c.drawBitmap(
                        watermark,
                        tempBitmap.width - watermark.width.toFloat(),
                        tempBitmap.height - watermark.height.toFloat(),
                        null
                    )
                    c.save()
                    c.restore()

                    // The app-wide context is used rather than mContext, and the listener receives
                    // whatever the save returns.
                    listener.invoke(saveImageToGallery(context = BaseApp.mBaseContext,tempBitmap,url))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    listener.invoke(false)
                }
            }
        }.start()
    }
}
