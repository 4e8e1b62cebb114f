/*
 * Stores RamadanImage rows in the ramadan_images table, with Kotlin suspend functions for writes
 * and an observable LiveData list for reads. Writes go through adapters and a shared delete-all
 * statement built once in the constructor, and CoroutinesRoom runs each one inside a transaction.
 * The read registers with the database's invalidation tracker for ramadan_images, so any write
 * that changes that table re-runs the query and observers receive the new list. On insert, an id
 * of 0 is sent as NULL rather than 0.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlara.ramadancalender.data.models.RamadanImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RamadanImagesDao_Impl implements RamadanImagesDao {
  // Shared by the adapters, the transactions and the invalidation tracker that drives
  // getAllImages.
  private final RoomDatabase db;

  // Used by insert and insertAll; OR REPLACE overwrites an existing row with the same id instead
  // of failing.
  private final EntityInsertionAdapter<RamadanImage> __insertionAdapterOfRamadanImage;

  private final EntityDeletionOrUpdateAdapter<RamadanImage> __deletionAdapterOfRamadanImage;

  private final EntityDeletionOrUpdateAdapter<RamadanImage> __updateAdapterOfRamadanImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RamadanImagesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRamadanImage = new EntityInsertionAdapter<RamadanImage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. An image with id 0 is inserted with a NULL
        // id, while one with id 12 is inserted as 12 and replaces any existing row 12.
        return "INSERT OR REPLACE INTO `ramadan_images` (`id`,`type`,`thumbnail_url`,`full_image_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RamadanImage value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string column is bound as NULL when its getter returns null, because
        // bindString cannot take null.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail_url());
        }
        if (value.getFull_image_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFull_image_url());
        }
      }
    };
    // Removes a row by id only; the other fields of the passed image are ignored.
    this.__deletionAdapterOfRamadanImage = new EntityDeletionOrUpdateAdapter<RamadanImage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ramadan_images` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RamadanImage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Overwrites all four columns of the row whose id matches. OR ABORT fails the statement on a
    // constraint conflict, and an id with no matching row changes nothing.
    this.__updateAdapterOfRamadanImage = new EntityDeletionOrUpdateAdapter<RamadanImage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ramadan_images` SET `id` = ?,`type` = ?,`thumbnail_url` = ?,`full_image_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RamadanImage value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getThumbnail_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail_url());
        }
        if (value.getFull_image_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFull_image_url());
        }
        // Slot 5 is the WHERE key, so the id written in slot 1 equals the one matched and the row
        // keeps its id.
        stmt.bindLong(5, value.getId());
      }
    };
    // Compiled once and pooled through acquire and release for deleteAll; the condition where 1
    // matches every row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from ramadan_images where 1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RamadanImage obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfRamadanImage.insert(obj);
          // Commits only when insert returned normally; an exception skips this line and
          // endTransaction rolls the write back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends RamadanImage> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so it is stored either entirely or not
          // at all.
          __insertionAdapterOfRamadanImage.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RamadanImage obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfRamadanImage.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<RamadanImage> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfRamadanImage.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RamadanImage obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfRamadanImage.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Released in finally after endTransaction, so the pooled statement is returned even if
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<RamadanImage>> getAllImages() {
    // Every row, newest first; an empty table gives an empty list.
    final String _sql = "select * from ramadan_images order by id desc";
    // Acquired once and reused for every re-run of the LiveData query, so it is not released after
    // each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs while the LiveData is active and again each time the ramadan_images table
    // is invalidated. The false flag means it runs outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"ramadan_images"}, false, new Callable<List<RamadanImage>>() {
      @Override
      public List<RamadanImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_image_url");
          // The list is sized from the cursor's row count so it does not grow during mapping.
          final List<RamadanImage> _result = new ArrayList<RamadanImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RamadanImage _item;
            // Each RamadanImage is built empty and then filled through its setters, one column at
            // a time.
            _item = new RamadanImage();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumbnail_url;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnail_url = null;
            } else {
              _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _item.setThumbnail_url(_tmpThumbnail_url);
            final String _tmpFull_image_url;
            if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
              _tmpFull_image_url = null;
            } else {
              _tmpFull_image_url = _cursor.getString(_cursorIndexOfFullImageUrl);
            }
            _item.setFull_image_url(_tmpFull_image_url);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query must stay bound for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is finalized, which ties the query's
        // lifetime to the LiveData that holds the callable.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to an int or a String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
