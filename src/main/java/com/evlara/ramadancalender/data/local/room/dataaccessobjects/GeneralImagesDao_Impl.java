/*
 * Saves, changes and lists GeneralImage records in the general_images table, each an int id plus
 * nullable type, thumbnail_url and full_image_url strings. The constructor prepares adapters that
 * bind a GeneralImage's fields to insert, delete-by-id and update statements, plus a reusable
 * statement that clears the table. Write methods are suspending: CoroutinesRoom runs each one
 * inside a transaction that is rolled back if the statement throws. getAllImages yields LiveData
 * whose query reruns when general_images changes. Each row becomes a GeneralImage built with the
 * no-argument constructor and filled by setters.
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

import com.evlara.ramadancalender.data.models.GeneralImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of GeneralImagesDao over the general_images table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralImagesDao_Impl implements GeneralImagesDao {
  private final RoomDatabase db;

  // Used by insert and insertAll; its SQL replaces a stored row on a key conflict rather than
  // failing.
  private final EntityInsertionAdapter<GeneralImage> __insertionAdapterOfGeneralImage;

  private final EntityDeletionOrUpdateAdapter<GeneralImage> __deletionAdapterOfGeneralImage;

  private final EntityDeletionOrUpdateAdapter<GeneralImage> __updateAdapterOfGeneralImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GeneralImagesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGeneralImage = new EntityInsertionAdapter<GeneralImage>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so an image that has not been saved yet is never stored
        // with key 0. An id of 12 passes through as 12.
        return "INSERT OR REPLACE INTO `general_images` (`id`,`type`,`thumbnail_url`,`full_image_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeneralImage value) {
        stmt.bindLong(1, value.getId());
        // Null strings go in through bindNull, and each of type, thumbnail_url and full_image_url
        // is tested on its own.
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
    // The WHERE clause uses only the id, so a GeneralImage carrying just the right id is enough to
    // delete its row.
    this.__deletionAdapterOfGeneralImage = new EntityDeletionOrUpdateAdapter<GeneralImage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `general_images` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeneralImage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGeneralImage = new EntityDeletionOrUpdateAdapter<GeneralImage>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: position 1 sets it and position 5 selects the row, both from the
        // same getId.
        return "UPDATE OR ABORT `general_images` SET `id` = ?,`type` = ?,`thumbnail_url` = ?,`full_image_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeneralImage value) {
        // Because positions 1 and 5 hold the same id, an update rewrites the three strings but
        // never re-keys the row. UPDATE OR ABORT cancels the statement on a constraint violation.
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
        stmt.bindLong(5, value.getId());
      }
    };
    // Kept as a field so deleteAll can reuse one compiled statement across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from general_images";
        return _query;
      }
    };
  }

  // Returns Object as a suspend function seen from Java; callers receive Unit once the insert has
  // committed.
  @Override
  public Object insert(final GeneralImage obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfGeneralImage.insert(obj);
          // Reached only when the adapter succeeds; otherwise endTransaction in the finally block
          // discards the insert.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends GeneralImage> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // One transaction spans the whole list, so a batch that fails part-way leaves none of
          // its images stored.
          __insertionAdapterOfGeneralImage.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final GeneralImage obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // An id that is not in the table deletes nothing and does not throw.
          __deletionAdapterOfGeneralImage.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<GeneralImage> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple deletes the listed images one id at a time inside the same transaction.
          __deletionAdapterOfGeneralImage.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final GeneralImage obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // An update of an absent id leaves the table unchanged and returns normally.
          __updateAdapterOfGeneralImage.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<GeneralImage>> getAllImages() {
    final String _sql = "select * from general_images";
    // One statement serves every rerun of this LiveData query; it is released in finalize once the
    // callable is no longer reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query without wrapping it in a transaction, and the table-name
    // array decides which writes trigger a reload.
    return db.getInvalidationTracker().createLiveData(new String[]{"general_images"}, false, new Callable<List<GeneralImage>>() {
      @Override
      public List<GeneralImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_image_url");
          // Presized with the cursor's row count, which is 0 for an empty table, giving an empty
          // list.
          final List<GeneralImage> _result = new ArrayList<GeneralImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeneralImage _item;
            _item = new GeneralImage();
            final int _tmpId;
            // The id is read with getInt. For example, a row (2, "x", NULL, NULL) becomes a
            // GeneralImage with id 2, type "x" and both URLs null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _item.setThumbnail_url(_tmpThumbnailUrl);
            final String _tmpFullImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null;
            } else {
              _tmpFullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
            }
            _item.setFull_image_url(_tmpFullImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed before the transaction and returned in finally after endTransaction, whether
        // the delete succeeds or not.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // executeUpdateDelete removes every row; its count of deleted rows is not returned.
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

  // Empty list: the int and String columns map without any type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
