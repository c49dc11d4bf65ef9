/*
 * Runs VideoDao against draft_table_video. Inserts go through an EntityInsertionAdapter, deletes
 * by taskNo reuse one shared prepared statement, and getAllVideo maps each row to a VideoRoomBean.
 * Each DAO method first asserts it is not inside a suspending transaction. Both writes run in
 * their own transaction, which commits only if the statement returns without throwing.
 */
package com.melrodor.ai.room.api;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melrodor.ai.room.bean.VideoRoomBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What Room's annotation processor generates for VideoDao (see VideoDataBase_Impl). */
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoRoomBean> __insertionAdapterOfVideoRoomBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoId;

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoRoomBean = new EntityInsertionAdapter<VideoRoomBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An existing taskNo is replaced. nullif(?, 0) turns a taskNo of 0 into NULL so SQLite
        // assigns the next key, while a taskNo of 7 inserts or overwrites row 7.
        return "INSERT OR REPLACE INTO `draft_table_video` (`taskNo`,`videoCover`,`title`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final VideoRoomBean entity) {
        // Values are bound in column order. bindString does not take null, which matches the NOT
        // NULL cover and title columns.
        statement.bindLong(1, entity.getTaskNo());
        statement.bindString(2, entity.getVideoCover());
        statement.bindString(3, entity.getTitle());
      }
    };
    this.__preparedStmtOfDeleteVideoId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM draft_table_video WHERE taskNo = ?";
      }
    };
  }

  @Override
  public void insertVideo(final VideoRoomBean draft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoRoomBean.insert(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideoId(final long taskNo) {
    __db.assertNotSuspendingTransaction();
    // The value is bound before the transaction starts, and the outer finally hands the statement
    // back even if the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoId.acquire();
    _stmt.bindLong(1, taskNo);
    try {
      __db.beginTransaction();
      try {
        // A taskNo with no row deletes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVideoId.release(_stmt);
    }
  }

  @Override
  public List<VideoRoomBean> getAllVideo() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM draft_table_video", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfTaskNo = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNo");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCover");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<VideoRoomBean> _result = new ArrayList<VideoRoomBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new VideoRoomBean(_cursor.getLong(_cursorIndexOfTaskNo),
            _cursor.getString(_cursorIndexOfVideoCover), _cursor.getString(_cursorIndexOfTitle)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // There are no type converters: the columns map straight to long and String.
    return Collections.emptyList();
  }
}
