/*
 * Stores and reads MethodOfCalculation rows in the methods_of_calculation table through Kotlin
 * suspend functions built on Room's CoroutinesRoom. Each write passes the object to an adapter or
 * shared statement built once in the constructor, and runs it inside a database transaction that
 * commits only if no exception is thrown. Each read binds a pooled query, maps cursor rows to
 * MethodOfCalculation objects by column name, and releases the query when it finishes. Every
 * member works against the one RoomDatabase handed to the constructor.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlara.ramadancalender.data.models.MethodOfCalculation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MethodOfCalculationDao_Impl implements MethodOfCalculationDao {
  // The single database used by every adapter, transaction and query in this class; CoroutinesRoom
  // schedules both reads and writes against it.
  private final RoomDatabase db;

  // Binds id and name into an INSERT OR REPLACE, so inserting an object whose id already exists
  // overwrites that row instead of failing; both insert and insertAll use it.
  private final EntityInsertionAdapter<MethodOfCalculation> __insertionAdapterOfMethodOfCalculation;

  // Deletes by id alone, so the name of the passed object plays no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<MethodOfCalculation> __deletionAdapterOfMethodOfCalculation;

  // Rewrites both columns of the row whose id matches the object's id. OR ABORT makes a constraint
  // conflict fail the statement, and an id with no matching row updates nothing.
  private final EntityDeletionOrUpdateAdapter<MethodOfCalculation> __updateAdapterOfMethodOfCalculation;

  // Compiled once and handed out through acquire and release, so deleteAll reuses one statement
  // instead of preparing it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MethodOfCalculationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMethodOfCalculation = new EntityInsertionAdapter<MethodOfCalculation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `methods_of_calculation` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethodOfCalculation value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL because bindString cannot take null; the read paths
        // turn NULL back into a null name.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfMethodOfCalculation = new EntityDeletionOrUpdateAdapter<MethodOfCalculation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `methods_of_calculation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethodOfCalculation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMethodOfCalculation = new EntityDeletionOrUpdateAdapter<MethodOfCalculation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `methods_of_calculation` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MethodOfCalculation value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Slot 3 is the WHERE key. With the same id in slots 1 and 3, for example 4 and 4, the row
        // keeps its id and only its name changes.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from methods_of_calculation";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MethodOfCalculation obj, Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the callable as a transactional write. The returned
    // Object is either Unit or the coroutine suspension marker, as with any suspend function
    // called from Java.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfMethodOfCalculation.insert(obj);
          // Marking success before endTransaction is what commits the write; if the adapter
          // throws, this line is skipped and endTransaction rolls the write back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends MethodOfCalculation> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All objects are written in one transaction, so a failure part way through the list
          // leaves none of them stored.
          __insertionAdapterOfMethodOfCalculation.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final MethodOfCalculation obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfMethodOfCalculation.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<MethodOfCalculation> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each object is deleted by its id inside the same transaction, so a failure undoes the
          // deletes already made.
          __deletionAdapterOfMethodOfCalculation.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MethodOfCalculation obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfMethodOfCalculation.handle(obj);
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
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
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
  public Object getAllMethodsOfCalculation(
      Continuation<? super List<? extends MethodOfCalculation>> $completion) {
    // The condition where 1 is always true, so every row is returned; an empty table yields an
    // empty list.
    final String _sql = "Select * from methods_of_calculation where 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled. The
    // false flag means the read runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends MethodOfCalculation>>() {
      @Override
      public List<? extends MethodOfCalculation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, and a missing column throws, so
          // a renamed column in the table must also be renamed here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized from the cursor's row count so it does not have to grow while it is
          // filled.
          final List<MethodOfCalculation> _result = new ArrayList<MethodOfCalculation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MethodOfCalculation _tmpResult;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpResult = new MethodOfCalculation(_tmpId,_tmpName);
            _result.add(_tmpResult);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, whether mapping succeeds or
          // throws; each call uses its own query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMethodById(final int id,
      Continuation<? super MethodOfCalculation> $completion) {
    final String _sql = "Select * from methods_of_calculation where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The requested id fills the only placeholder, at index 1.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<MethodOfCalculation>() {
      @Override
      public MethodOfCalculation call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final MethodOfCalculation _result;
          // Only the first row is read, and no matching row makes the caller receive null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new MethodOfCalculation(_tmpId,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to an int or a String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
