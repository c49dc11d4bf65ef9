/*
 * Parcelable video task result whose loading state depends on the kind of task.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoTaskDetailsBean(
    val status:Int,//0处理中；1待审核；2已完成。-1 失败
    val taskNo:String,
    val cover:String,
    val video:String,
):Parcelable{
    /**
     * For text-to-video only status 0 counts as loading; for other tasks status 1 also counts.
     */
    fun isLoading(txtToVideo:Boolean):Boolean{
        return if (txtToVideo){
            status == 0
        }else{
            status ==  0 || status == 1
        }
    }

}
