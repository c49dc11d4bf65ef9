/*
 * Gives VideoDataBase its runtime pieces: an open helper whose delegate creates draft_table_video
 * and the room_master_table identity row, an invalidation tracker for that one table, and a
 * VideoDao built on first request. The schema is version 1, with no type converters, migrations or
 * auto-migration specs. clearAllTables empties the draft table inside a transaction and refuses to
 * run on the main thread.
 */
package com.melrodor.ai.room.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.melrodor.ai.room.api.VideoDao;
import com.melrodor.ai.room.api.VideoDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor generates for VideoDataBase (no processor runs in this build: kapt cannot
 * see the AAR libraries' classes); Room.databaseBuilder finds it by name.
 */
public final class VideoDataBase_Impl extends VideoDataBase {
  /**
   * Stored in room_master_table and passed to RoomOpenHelper as both identity hash arguments, for
   * comparison with the stored value on open.
   */
  private static final String IDENTITY_HASH = "draft_table_video:1";

  /**
   * volatile so that the unlocked first check in videoDao sees a fully built instance.
   */
  private volatile VideoDao _videoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version that RoomOpenHelper compares with the file's version to choose
    // between creating and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT works with the DAO's nullif(?, 0): a NULL key gets a value above any used
        // before and never reuses a deleted one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `draft_table_video` (`taskNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoCover` TEXT NOT NULL, `title` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row at id 42, however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the data table is dropped; createAllTables overwrites the identity row afterwards.
        db.execSQL("DROP TABLE IF EXISTS `draft_table_video`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the opened database on the RoomDatabase, then prepares invalidation tracking on
        // it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so draft_table_video is the only table observers can
    // watch.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "draft_table_video");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // This removes rows but not the AUTOINCREMENT counter, so new drafts continue above the
      // highest taskNo ever used.
      _db.execSQL("DELETE FROM `draft_table_video`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public VideoDao videoDao() {
    // Once built, the DAO is returned without locking. The synchronized recheck makes two first
    // callers share one VideoDao_Impl.
    if (_videoDao != null) {
      return _videoDao;
    }
    synchronized (this) {
      if (_videoDao == null) {
        _videoDao = new VideoDao_Impl(this);
      }
      return _videoDao;
    }
  }
}
