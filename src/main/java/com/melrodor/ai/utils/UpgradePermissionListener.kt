/*
 * Handles the result of a permission request for an app upgrade. When every permission is granted,
 * it switches the dialog into a downloading state. It sets isDownload, a flag shared with the
 * caller, and downloads upgradeBean.url into the DownloadManager's download path. The callback
 * moves the progress bar and passes the finished file to installApp. A permanent denial only shows
 * a toast.
 */
package com.melrodor.ai.utils

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Toast
import com.calleza.ai.databinding.ShowUpgradeDialogBinding
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.model.UpgradeBean
import com.melrodor.ai.utils.loadvideo.DownloadCallback
import com.melrodor.ai.utils.loadvideo.DownloadManager
import com.hjq.permissions.OnPermissionCallback
import java.io.File
import kotlin.jvm.internal.Ref

class UpgradePermissionListener(
    private val binding: ShowUpgradeDialogBinding,
    private val isDownload: Ref.BooleanRef, private val upgradeBean: UpgradeBean,
    val context: Activity
) :
    OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        if (all) {
            val pathFile = File(DownloadManager.getInstance().downloadPath)

            //1. 下载中
            Log.e("showUpgradeDialog", "showUpgradeDialog: ${pathFile.getAbsolutePath()}")
            binding.tvStatus.text = "下载中..."
            binding.progressBar.setVisibility(View.VISIBLE)
            binding.idleView.setVisibility(View.GONE)
            isDownload.element = true
            VideoDownloader.getInstance().download(
                upgradeBean.url,
                pathFile.getAbsolutePath(),
                true,
                object :
                    DownloadCallback {

                    // This is not an override; it is reached only from status -1 below.
                    fun error(e: Exception?) {
                        //2. 下载失败
                        binding.tvStatus.text = "下载失败，请稍后重试"
                    }

                    override fun onDownLoadFilePath(downloadPath: String?) {
                        // A null path is passed on as an empty string.
                        installApp(context, downloadPath ?: "")
                    }

                    override fun onFileDownStatus(
                        status: Int,
                        obj: Any?,
                        progress: Int,
                        currentDownProgress: Long,
                        totalProgress: Long
                    ) {
                        // Status 0 updates the bar only when the new value is more than 3 above
                        // the current one; from 40 it ignores 43 and takes 44. Status 1 fills the
                        // bar, and -1 reports obj as the error.
                        if (status == 0 && binding.progressBar.getProgress() + 3 < progress) {
                            binding.progressBar.setProgress(progress)
                        } else if (1 == status) {
                            binding.progressBar.setProgress(100)
                        } else if (-1 == status) {
                            error(obj as Exception?)
                        }

                    }
                })
        }
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        if (never) {
            Toast.makeText(
                context,
                "权限获取失败，功能无法使用",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
