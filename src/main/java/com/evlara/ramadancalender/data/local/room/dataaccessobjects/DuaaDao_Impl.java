/*
 * Persists Duaa objects, each an int id plus nullable text, in the duaa table through the
 * RoomDatabase handed to the constructor. The constructor prepares an insert, a delete and an
 * update adapter, plus a shared statement that empties the table. Every write method wraps its
 * work in a transaction that CoroutinesRoom runs as a suspending call. getAllDuaa returns LiveData
 * that reruns its query whenever the duaa table changes, while getDuaaById suspends for a one-off
 * lookup that yields null when no row matches. Rows become Duaa objects by passing the text to the
 * constructor and then setting the id.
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

import com.evlara.ramadancalender.data.models.Duaa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of DuaaDao over the duaa table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DuaaDao_Impl implements DuaaDao {
  private final RoomDatabase db;

  // Binds id and text for each insert. The SQL replaces any row whose key conflicts, so inserting
  // a Duaa with an id already stored overwrites that row's text instead of failing.
  private final EntityInsertionAdapter<Duaa> __insertionAdapterOfDuaa;

  private final EntityDeletionOrUpdateAdapter<Duaa> __deletionAdapterOfDuaa;

  private final EntityDeletionOrUpdateAdapter<Duaa> __updateAdapterOfDuaa;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDuaa;

  public DuaaDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDuaa = new EntityInsertionAdapter<Duaa>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an object not yet saved (id 0) is not written
        // with key 0. An id of 5 is bound and stored as 5.
        return "INSERT OR REPLACE INTO `duaa` (`id`,`text`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Duaa value) {
        stmt.bindLong(1, value.getId());
        // A null text is bound explicitly as SQL NULL rather than passed to bindString.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
      }
    };
    // Matches rows by id only, so the Duaa's text plays no part. A Duaa whose id is not stored
    // deletes nothing and raises no error.
    this.__deletionAdapterOfDuaa = new EntityDeletionOrUpdateAdapter<Duaa>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `duaa` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Duaa value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDuaa = new EntityDeletionOrUpdateAdapter<Duaa>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation cancel this statement, and the exception
        // then rolls back the enclosing transaction.
        return "UPDATE OR ABORT `duaa` SET `id` = ?,`text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Duaa value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // The third placeholder is the WHERE key and gets the same id as the SET clause, so an
        // update can change the text but never moves a row to another id.
        stmt.bindLong(3, value.getId());
      }
    };
    // Compiled once and shared; deleteAllDuaa acquires it and must release it after each use.
    this.__preparedStmtOfDeleteAllDuaa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from duaa";
        return _query;
      }
    };
  }

  // Returns Object because this is the Java face of a suspending function; the value is Unit once
  // the work completes.
  @Override
  public Object insert(final Duaa obj, Continuation<? super Unit> $completion) {
    // The true flag marks this callable as transactional work for CoroutinesRoom.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDuaa.insert(obj);
          // Marking success just before returning means any exception from the adapter skips this
          // line, and endTransaction in the finally block then rolls the insert back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends Duaa> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in inside one transaction, so if any element fails, none of the
          // earlier ones stay. An empty list commits nothing.
          __insertionAdapterOfDuaa.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Duaa obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count that handle returns is not passed on, so a missing row and a
          // deleted one look the same to the caller.
          __deletionAdapterOfDuaa.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<Duaa> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each Duaa in the list is deleted by its id within the one transaction, so a failure
          // part-way leaves every row in place.
          __deletionAdapterOfDuaa.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Duaa obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // An update whose id matches no row changes nothing and still completes normally.
          __updateAdapterOfDuaa.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Duaa>> getAllDuaa() {
    final String _sql = "select * from duaa";
    // Acquired once here and reused by every rerun of the query below, so it is released only in
    // finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a fresh list each time the duaa table is written; false means the query itself
    // is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"duaa"}, false, new Callable<List<Duaa>>() {
      @Override
      public List<Duaa> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // Sized from the cursor's row count so the list does not need to grow while rows are
          // added.
          final List<Duaa> _result = new ArrayList<Duaa>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Duaa _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            // Duaa takes its text through the constructor, and the id comes afterwards through
            // setId. For example, a row (3, NULL) yields a Duaa with text null and id 3.
            _item = new Duaa(_tmpText);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor keeps _statement usable for the next rerun.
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
  public Object deleteAllDuaa(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and given back in the finally block after it
        // ends, so the shared statement is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDuaa.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllDuaa.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getDuaaById(final int id, Continuation<? super Duaa> $completion) {
    final String _sql = "select * from duaa where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Duaa>() {
      @Override
      public Duaa call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final Duaa _result;
          // Only the first matching row is read; when there is no row the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result = new Duaa(_tmpText);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData query, this statement serves one lookup, so it is released right
          // after its cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps directly to int or String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
