/*
 * Maps Hadeeth objects to rows of the hadeeth_and_athkar table and back, for coroutine callers and
 * for LiveData observers. Every write runs one adapter or statement inside its own database
 * transaction through CoroutinesRoom.execute, and the suspended caller resumes only after that
 * transaction ends. The two reads share the same row-to-object conversion and rerun it whenever
 * the invalidation tracker reports a change to hadeeth_and_athkar, so a write through this class
 * refreshes active observers. The adapters and the shared delete statement are built once in the
 * constructor and reused by every call on the same database.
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

import com.evlara.ramadancalender.data.models.Hadeeth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of HadeethDao over the hadeeth_and_athkar table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HadeethDao_Impl implements HadeethDao {
  // Every adapter and statement below is compiled against this database, and every transaction
  // here is opened on it.
  private final RoomDatabase db;

  // Writes all seven columns. The REPLACE conflict clause means that inserting a Hadeeth whose id
  // is already stored removes the old row and keeps the new one, instead of failing.
  private final EntityInsertionAdapter<Hadeeth> __insertionAdapterOfHadeeth;

  // Deletes by id alone, so only the key of the passed object matters and its other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Hadeeth> __deletionAdapterOfHadeeth;

  // Rewrites every column of the row whose id matches the passed object.
  private final EntityDeletionOrUpdateAdapter<Hadeeth> __updateAdapterOfHadeeth;

  // One compiled statement that empties the table; calls share it through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHadeeth;

  public HadeethDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHadeeth = new EntityInsertionAdapter<Hadeeth>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow this column list, and bind must keep the same order: id,
        // title, icon, full_text, bookmarked, source, type.
        return "INSERT OR REPLACE INTO `hadeeth_and_athkar` (`id`,`title`,`icon`,`full_text`,`bookmarked`,`source`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hadeeth value) {
        stmt.bindLong(1, value.getId());
        // A null string is bound explicitly as SQL NULL rather than left unbound. SQLite keeps
        // earlier bindings on a reused statement, so a skipped slot could carry over the previous
        // object's value in a batch.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getFullText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullText());
        }
        // The Boolean is stored as an integer in three states: true becomes 1, false becomes 0,
        // and null stays NULL. Both reads reverse this mapping.
        final Integer _tmpBookmarked = value.getBookmarked() == null ? null : (value.getBookmarked() ? 1 : 0);
        if (_tmpBookmarked == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmpBookmarked);
        }
        if (value.getSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSource());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
      }
    };
    this.__deletionAdapterOfHadeeth = new EntityDeletionOrUpdateAdapter<Hadeeth>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `hadeeth_and_athkar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hadeeth value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHadeeth = new EntityDeletionOrUpdateAdapter<Hadeeth>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both in SET and in WHERE from the same object, so the key never changes.
        // If no row has that id, nothing is updated and no row is added. OR ABORT makes a
        // constraint conflict fail the statement, which rolls back the enclosing transaction.
        return "UPDATE OR ABORT `hadeeth_and_athkar` SET `id` = ?,`title` = ?,`icon` = ?,`full_text` = ?,`bookmarked` = ?,`source` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hadeeth value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getFullText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullText());
        }
        final Integer _tmpBookmarked = value.getBookmarked() == null ? null : (value.getBookmarked() ? 1 : 0);
        if (_tmpBookmarked == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmpBookmarked);
        }
        if (value.getSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSource());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // Slot 8 is the WHERE id that follows the seven SET values.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllHadeeth = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, bookmarked ones included.
        final String _query = "delete from hadeeth_and_athkar";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Hadeeth obj, Continuation<? super Unit> $completion) {
    // The true argument marks the work as transactional, so Room dispatches it to its transaction
    // executor; the caller suspends until call returns or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction in finally
        // rolls the write back, and the exception reaches the suspended caller.
        db.beginTransaction();
        try {
          __insertionAdapterOfHadeeth.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends Hadeeth> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes into one transaction: either every row is written or, if any row
          // fails, none is. An empty list commits with no change.
          __insertionAdapterOfHadeeth.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Hadeeth obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Removes at most one row. A Hadeeth whose id is absent changes nothing and raises no
          // error.
          __deletionAdapterOfHadeeth.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<Hadeeth> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Binds and deletes each object's id in turn, all inside the single transaction.
          __deletionAdapterOfHadeeth.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Hadeeth obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfHadeeth.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Hadeeth>> getAll() {
    // Rows come back in descending id order; for example, ids 1, 2, 3 are returned as 3, 2, 1.
    final String _sql = "select * from  hadeeth_and_athkar order by id desc";
    // The query has no arguments. This one query object is reused by every rerun of the callable
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the LiveData becomes active and again after each invalidation of
    // hadeeth_and_athkar. The false argument means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"hadeeth_and_athkar"}, false, new Callable<List<Hadeeth>>() {
      @Override
      public List<Hadeeth> call() throws Exception {
        // Each run opens a fresh cursor, and the finally block closes it even if a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of select * does not matter; a missing
          // column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfFullText = CursorUtil.getColumnIndexOrThrow(_cursor, "full_text");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // getCount pre-sizes the list. An empty table yields an empty list, never null.
          final List<Hadeeth> _result = new ArrayList<Hadeeth>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Hadeeth _item;
            final int _tmpId;
            // id is read as a plain int, while each string column below turns NULL into null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpFullText;
            if (_cursor.isNull(_cursorIndexOfFullText)) {
              _tmpFullText = null;
            } else {
              _tmpFullText = _cursor.getString(_cursorIndexOfFullText);
            }
            final Boolean _tmpBookmarked;
            final Integer _tmpBookmarked_1;
            if (_cursor.isNull(_cursorIndexOfBookmarked)) {
              _tmpBookmarked_1 = null;
            } else {
              _tmpBookmarked_1 = _cursor.getInt(_cursorIndexOfBookmarked);
            }
            // Any non-zero integer reads as true and NULL reads as null; for example, a stored 1
            // gives true and a stored 0 gives false.
            _tmpBookmarked = _tmpBookmarked_1 == null ? null : _tmpBookmarked_1 != 0;
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new Hadeeth(_tmpId,_tmpTitle,_tmpIcon,_tmpFullText,_tmpBookmarked,_tmpSource,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this callable is finalized. Each invalidation reruns call
      // with the same _statement, so releasing it inside call would leave later reruns without a
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Hadeeth>> getBookmarked() {
    // SQLite evaluates the bookmarked column as a condition, so rows holding 0 or NULL are left
    // out and any non-zero value is kept. There is no ORDER BY, so row order is not fixed.
    final String _sql = "select * from hadeeth_and_athkar where bookmarked";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This observes the same table as getAll, so bookmarking or unbookmarking a row through update
    // refreshes this list as well.
    return db.getInvalidationTracker().createLiveData(new String[]{"hadeeth_and_athkar"}, false, new Callable<List<Hadeeth>>() {
      @Override
      public List<Hadeeth> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfFullText = CursorUtil.getColumnIndexOrThrow(_cursor, "full_text");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<Hadeeth> _result = new ArrayList<Hadeeth>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Hadeeth _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpFullText;
            if (_cursor.isNull(_cursorIndexOfFullText)) {
              _tmpFullText = null;
            } else {
              _tmpFullText = _cursor.getString(_cursorIndexOfFullText);
            }
            final Boolean _tmpBookmarked;
            final Integer _tmpBookmarked_1;
            if (_cursor.isNull(_cursorIndexOfBookmarked)) {
              _tmpBookmarked_1 = null;
            } else {
              _tmpBookmarked_1 = _cursor.getInt(_cursorIndexOfBookmarked);
            }
            _tmpBookmarked = _tmpBookmarked_1 == null ? null : _tmpBookmarked_1 != 0;
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new Hadeeth(_tmpId,_tmpTitle,_tmpIcon,_tmpFullText,_tmpBookmarked,_tmpSource,_tmpType);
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
  public Object deleteAllHadeeth(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared holder before the transaction starts. It is
        // handed back in finally, after endTransaction, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHadeeth.acquire();
        db.beginTransaction();
        try {
          // The count of removed rows is discarded, and an already empty table is not an error.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllHadeeth.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to an int, a String or a
    // Boolean.
    return Collections.emptyList();
  }
}
