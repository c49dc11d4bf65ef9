/*
 * Holds one lazily built Room database, video.db, that is shared across the process and exposes
 * the video DAO.
 */
package com.melrodor.ai.room.base

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melrodor.ai.room.api.VideoDao
import com.melrodor.ai.room.bean.VideoRoomBean
import com.melrodor.ai.utils.Utils

@Database(entities = [VideoRoomBean::class],version = 1,exportSchema = false)
abstract class VideoDataBase : RoomDatabase(){

    abstract fun videoDao(): VideoDao

    companion object {
        @Volatile
        private var database: VideoDataBase? = null
        /**
         * Double-checked locking: the unlocked check skips the lock once the database is built,
         * and the locked recheck stops two threads from both building it.
         */
        fun db(): VideoDataBase {
            if (null != database) {
                return database!!
            }
            synchronized(this) {
                if (null == database) {
                    // The builder does not call allowMainThreadQueries, so DAO calls must run off
                    // the main thread.
                    database = Room.databaseBuilder(Utils.getApp().applicationContext, VideoDataBase::class.java, "video.db").build()
                }
            }
            return database!!
        }
    }

}
