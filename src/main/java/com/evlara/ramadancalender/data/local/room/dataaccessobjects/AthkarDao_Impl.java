/*
 * Maps Athkar objects to and from rows of the athkar table, whose columns are id, category,
 * reps_no, title, body and bookmarked. Writes go through adapters built once in the constructor,
 * and each runs in its own transaction under CoroutinesRoom.execute. Reads come in two forms.
 * LiveData queries re-run whenever the athkar table is invalidated while they are observed, and
 * the suspending getBookmarked returns its list once. The bookmarked flag is written as the
 * integer 1 or 0, and the bookmarked queries match on 1, so the write and read sides rely on the
 * same encoding.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.evlara.ramadancalender.data.models.Athkar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of AthkarDao over the athkar table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AthkarDao_Impl implements AthkarDao {
  // Database shared by every adapter, statement and query below; transactions are begun and ended
  // on it directly.
  private final RoomDatabase db;

  // One adapter, with its SQL prepared once, serves both insert and insertAll.
  private final EntityInsertionAdapter<Athkar> __insertionAdapterOfAthkar;

  private final EntityDeletionOrUpdateAdapter<Athkar> __deletionAdapterOfAthkar;

  private final EntityDeletionOrUpdateAdapter<Athkar> __updateAdapterOfAthkar;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AthkarDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAthkar = new EntityInsertionAdapter<Athkar>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row with the same id, so inserting an edited Athkar
        // acts as an upsert instead of failing.
        return "INSERT OR REPLACE INTO `athkar` (`id`,`category`,`reps_no`,`title`,`body`,`bookmarked`) VALUES (?,?,?,?,?,?)";
      }

      // Positions follow the column list: 1 id, 2 category, 3 reps_no, 4 title, 5 body, 6
      // bookmarked. Only title and body can be null and become SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Athkar value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategory());
        stmt.bindLong(3, value.getReps_no());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        // true is stored as 1 and false as 0, the value that the bookmarked = 1 queries below
        // match.
        final int _tmpBookmarked = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(6, _tmpBookmarked);
      }
    };
    this.__deletionAdapterOfAthkar = new EntityDeletionOrUpdateAdapter<Athkar>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id alone; the other fields of the passed object play no part.
        return "DELETE FROM `athkar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Athkar value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAthkar = new EntityDeletionOrUpdateAdapter<Athkar>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint conflict; the exception leaves update and
        // its transaction is rolled back.
        return "UPDATE OR ABORT `athkar` SET `id` = ?,`category` = ?,`reps_no` = ?,`title` = ?,`body` = ?,`bookmarked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Athkar value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategory());
        stmt.bindLong(3, value.getReps_no());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        // Same 1 or 0 encoding as the insert, so an updated row still matches or misses the
        // bookmarked queries correctly.
        final int _tmpBookmarked = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(6, _tmpBookmarked);
        // The id fills both the SET and the WHERE slot with one value, so the row keeps its id; if
        // no row has that id, the update changes nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    // No WHERE clause: every row of athkar is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from athkar";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Athkar obj, Continuation<? super Unit> $completion) {
    // The true flag runs the block on Room's transaction executor while the caller suspends.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back.
        db.beginTransaction();
        try {
          __insertionAdapterOfAthkar.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends Athkar> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All items share one transaction: a failure on any item rolls back the ones already
          // inserted in this call.
          __insertionAdapterOfAthkar.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Athkar obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes the row whose id matches; an unknown id removes nothing and does not throw.
          __deletionAdapterOfAthkar.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<Athkar> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each list item is deleted by id within the same transaction.
          __deletionAdapterOfAthkar.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Athkar obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfAthkar.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Athkar>> getAthkarByCategory(final int category_id) {
    // There is no ORDER BY, so the query sets no row order.
    final String _sql = "select * from athkar where category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The category is bound once when the LiveData is made; every later re-run reuses it, so
    // watching another category takes a new call.
    _statement.bindLong(_argIndex, category_id);
    // Only the athkar table is watched, and the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"athkar"}, false, new Callable<List<Athkar>>() {
      @Override
      public List<Athkar> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfRepsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "reps_no");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          // The list is sized from the row count; no matching rows gives an empty list, not null.
          final List<Athkar> _result = new ArrayList<Athkar>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Athkar _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final int _tmpRepsNo;
            _tmpRepsNo = _cursor.getInt(_cursorIndexOfRepsNo);
            final String _tmpTitle;
            // A NULL title in the row becomes a null String on the object.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final boolean _tmpBookmarked;
            final int _tmpBookmarked_1;
            _tmpBookmarked_1 = _cursor.getInt(_cursorIndexOfBookmarked);
            // Any nonzero value reads as true: 1 gives true, 0 gives false.
            _tmpBookmarked = _tmpBookmarked_1 != 0;
            _item = new Athkar(_tmpId,_tmpCategory,_tmpRepsNo,_tmpTitle,_tmpBody,_tmpBookmarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query lives as long as the LiveData's callable and is released only when that
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Athkar>> getBookmarkedLive() {
    // Matches only rows that store 1, the value the adapters write for a bookmarked item.
    final String _sql = "select * from athkar where bookmarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to athkar, including writes that touch no bookmarked row.
    return db.getInvalidationTracker().createLiveData(new String[]{"athkar"}, false, new Callable<List<Athkar>>() {
      @Override
      public List<Athkar> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfRepsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "reps_no");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final List<Athkar> _result = new ArrayList<Athkar>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Athkar _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final int _tmpRepsNo;
            _tmpRepsNo = _cursor.getInt(_cursorIndexOfRepsNo);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final boolean _tmpBookmarked;
            final int _tmpBookmarked_1;
            _tmpBookmarked_1 = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmpBookmarked_1 != 0;
            _item = new Athkar(_tmpId,_tmpCategory,_tmpRepsNo,_tmpTitle,_tmpBody,_tmpBookmarked);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public Object getBookmarked(
      Continuation<? super List<? extends Athkar>> $completion) {
    // Same SQL as getBookmarkedLive, but it runs once and returns the list to the suspended
    // caller.
    final String _sql = "select * from athkar where bookmarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends Athkar>>() {
      @Override
      public List<? extends Athkar> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfRepsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "reps_no");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final List<Athkar> _result = new ArrayList<Athkar>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Athkar _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final int _tmpRepsNo;
            _tmpRepsNo = _cursor.getInt(_cursorIndexOfRepsNo);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final boolean _tmpBookmarked;
            final int _tmpBookmarked_1;
            _tmpBookmarked_1 = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmpBookmarked_1 != 0;
            _item = new Athkar(_tmpId,_tmpCategory,_tmpRepsNo,_tmpTitle,_tmpBody,_tmpBookmarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released straight after its single run, unlike the LiveData reads, which
          // keep theirs for repeated runs.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and released in finally after it
        // ends, so it is returned even if the delete throws.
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

  // Columns hold only ints, strings and a boolean stored as an int, so no type converter is
  // listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
