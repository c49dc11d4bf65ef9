/*
 * Room queries over draft_table_video: add rows, read them all, delete rows by taskNo.
 */
package com.melrodor.ai.room.api

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrodor.ai.room.bean.VideoRoomBean

@Dao
interface VideoDao {

    /**
     * A row whose taskNo already exists is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideo(draft: VideoRoomBean)


    @Query("SELECT * FROM draft_table_video")
    fun getAllVideo(): List<VideoRoomBean> // 查询所有草稿数据


    @Query("DELETE FROM draft_table_video WHERE taskNo = :taskNo")
    fun deleteVideoId(taskNo: Long)
}
