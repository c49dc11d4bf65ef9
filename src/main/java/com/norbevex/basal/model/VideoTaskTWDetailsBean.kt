/*
 * Parcelable video task with commodity details that maps its status to button text, button color
 * and a status label; status is a var, so these values follow later updates.
 */
package com.norbevex.basal.model

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoTaskTWDetailsBean(
    var status: Int,//0处理中；1待审核；2已完成。-1 失败
    val taskNo: String,
    val cover: String,
    val video: String,
    val subtitle: Int,//0无字幕，1有字幕
    val text: String,
    val commodity: VideoCommodityBean?,
    val videoCover: String,
    val title: String,
    val commodityId: Int
) : Parcelable {
    fun isLoading(txtToVideo: Boolean): Boolean {
        return if (txtToVideo) {
            status == 0
        } else {
            status == 0 || status == 1
        }
    }

    /**
     * Status 2 offers viewing the video; any other status, including failure, offers regeneration.
     */
    fun getBtnText(): String {
        return if (status == 2) "查看视频" else "重新生成"
    }

    /**
     * Type 0 picks the low-alpha (1A) tint and any other type picks the opaque color; blue for
     * status 2, red otherwise.
     */
    fun getBtnColor(type: Int): Int {
        var colorStr = if (type == 0) {
            if (status == 2) "#1A026DF1" else "#1AFF5555"
        } else {
            if (status == 2) "#FF026DF1" else "#FFFF5555"
        }
        return Color.parseColor(colorStr)
    }

    /**
     * Statuses 0, 1 and any unlisted code all show as processing.
     */
    fun getStatusText(): String {
        return if (status == 2) "已完成" else if (status == -1) "生成失败" else "处理中"
    }
}
