/*
 * Keeps EidImage records in the eid_images table of the RoomDatabase passed in; each record is an
 * int id with nullable type, thumbnail_url and full_image_url strings. Insert, delete and update
 * adapters built in the constructor turn an EidImage into bound statement arguments, and a shared
 * statement empties the table. Each write runs as a suspending CoroutinesRoom call inside a
 * transaction that commits only if the work returns without throwing. getAllImages exposes the
 * table as LiveData that requeries on every change to eid_images. It builds each EidImage with the
 * no-argument constructor and four setters.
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

import com.evlara.ramadancalender.data.models.EidImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of EidImagesDao over the eid_images table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EidImagesDao_Impl implements EidImagesDao {
  private final RoomDatabase db;

  // Conflicting keys make the insert replace the stored row, so re-inserting an image with a known
  // id refreshes its three string columns.
  private final EntityInsertionAdapter<EidImage> __insertionAdapterOfEidImage;

  private final EntityDeletionOrUpdateAdapter<EidImage> __deletionAdapterOfEidImage;

  private final EntityDeletionOrUpdateAdapter<EidImage> __updateAdapterOfEidImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EidImagesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEidImage = new EntityInsertionAdapter<EidImage>(__db) {
      @Override
      public String createQuery() {
        // Arguments bind in column order: id, type, thumbnail_url, full_image_url. nullif maps an
        // id of 0 to NULL, so an unsaved image is not stored under key 0.
        return "INSERT OR REPLACE INTO `eid_images` (`id`,`type`,`thumbnail_url`,`full_image_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EidImage value) {
        stmt.bindLong(1, value.getId());
        // Each of the three strings is checked separately, so one null field is stored as SQL NULL
        // while the others keep their values.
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
    // Only the id is bound, so deletion ignores the image's other fields.
    this.__deletionAdapterOfEidImage = new EntityDeletionOrUpdateAdapter<EidImage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `eid_images` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EidImage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEidImage = new EntityDeletionOrUpdateAdapter<EidImage>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: four carry the new values and the fifth is the WHERE id.
        return "UPDATE OR ABORT `eid_images` SET `id` = ?,`type` = ?,`thumbnail_url` = ?,`full_image_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EidImage value) {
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
        // Binding the same id in position 5 as in position 1 keeps the row's key unchanged. For
        // example, an image with id 4 rewrites only row 4's strings.
        stmt.bindLong(5, value.getId());
      }
    };
    // A shared compiled statement that deleteAll borrows with acquire and hands back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from eid_images";
        return _query;
      }
    };
  }

  // As with every write here, the result is Unit once the transaction ends, returned as Object
  // because the method is a suspend function seen from Java.
  @Override
  public Object insert(final EidImage obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfEidImage.insert(obj);
          // Skipped when the adapter throws, so endTransaction then rolls back instead of
          // committing.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends EidImage> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All images in the list are inserted in one transaction, so a failure on any of them
          // discards the whole batch.
          __insertionAdapterOfEidImage.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final EidImage obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Deleting an image whose id is not stored affects no rows and raises no error.
          __deletionAdapterOfEidImage.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<EidImage> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Every image is removed by id in the same transaction, so either all matching rows go
          // or, on an exception, none do.
          __deletionAdapterOfEidImage.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final EidImage obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The number of rows affected is not reported back, so an update of an id that is not
          // stored finishes silently.
          __updateAdapterOfEidImage.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<EidImage>> getAllImages() {
    final String _sql = "select * from eid_images";
    // Held for the lifetime of the LiveData's callable, because the query reruns on each table
    // change; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the eid_images name means any insert, update or delete above triggers a fresh list
    // for active observers.
    return db.getInvalidationTracker().createLiveData(new String[]{"eid_images"}, false, new Callable<List<EidImage>>() {
      @Override
      public List<EidImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "full_image_url");
          final List<EidImage> _result = new ArrayList<EidImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EidImage _item;
            // Unlike Duaa, EidImage is built empty and then filled through setters, one per
            // column.
            _item = new EidImage();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            // A NULL column becomes a null field, not an empty string.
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
          // Only the cursor closes here, leaving the statement ready for the next rerun.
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
        // Taken before beginTransaction and released after endTransaction in the finally block, so
        // the statement goes back for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // Removes every row of eid_images with no condition; an already empty table is simply
          // left empty.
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

  // No type converter is needed, since the columns are one int and three strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
