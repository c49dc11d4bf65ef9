/*
 * Draft video row stored in draft_table_video and Parcelable for Bundles; a taskNo of 0 makes Room
 * assign a new key on insert.
 */
package com.melrodor.ai.room.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "draft_table_video")
@Parcelize
data class VideoRoomBean (
    @PrimaryKey(autoGenerate = true)
    val taskNo: Long,
    val videoCover: String,
    val title: String,
):Parcelable
