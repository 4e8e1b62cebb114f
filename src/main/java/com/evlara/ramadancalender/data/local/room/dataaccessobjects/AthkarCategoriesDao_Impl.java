/*
 * Maps AthkarCategory objects to and from rows of the athkar_categories table, whose columns are
 * id, name and icon. The constructor builds one statement adapter for each kind of write over the
 * shared RoomDatabase. Each suspending write then runs through CoroutinesRoom.execute inside its
 * own transaction, so a statement that throws leaves the table as it was. getAllCategories returns
 * a LiveData that re-runs its query whenever the table is invalidated while observed, so writes
 * made here reach observers with no extra call.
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

import com.evlara.ramadancalender.data.models.AthkarCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of AthkarCategoriesDao over the athkar_categories table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AthkarCategoriesDao_Impl implements AthkarCategoriesDao {
  // Database that every adapter, statement and query in this class runs against; transactions are
  // begun and ended on it directly.
  private final RoomDatabase db;

  // Built once and reused by both insert and insertAll, so its SQL is prepared per adapter rather
  // than per call.
  private final EntityInsertionAdapter<AthkarCategory> __insertionAdapterOfAthkarCategory;

  private final EntityDeletionOrUpdateAdapter<AthkarCategory> __deletionAdapterOfAthkarCategory;

  // Kept apart from the deletion adapter because the update SQL binds four parameters, while the
  // delete binds only the id.
  private final EntityDeletionOrUpdateAdapter<AthkarCategory> __updateAdapterOfAthkarCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AthkarCategoriesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAthkarCategory = new EntityInsertionAdapter<AthkarCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a category whose id already exists replaces that row instead
        // of failing, so insert also serves as an upsert.
        return "INSERT OR REPLACE INTO `athkar_categories` (`id`,`name`,`icon`) VALUES (?,?,?)";
      }

      // Positions follow the column list above: 1 id, 2 name, 3 icon. A null name or icon is
      // stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, AthkarCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
      }
    };
    this.__deletionAdapterOfAthkarCategory = new EntityDeletionOrUpdateAdapter<AthkarCategory>(__db) {
      @Override
      public String createQuery() {
        // Only the id finds the row, so the name and icon of the object passed to delete are
        // ignored.
        return "DELETE FROM `athkar_categories` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AthkarCategory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAthkarCategory = new EntityDeletionOrUpdateAdapter<AthkarCategory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, which throws out of update and
        // rolls its transaction back.
        return "UPDATE OR ABORT `athkar_categories` SET `id` = ?,`name` = ?,`icon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AthkarCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        // The id is bound twice, in SET and in WHERE, with the same value, so the row is rewritten
        // in place with its id unchanged; if no row has that id, nothing changes.
        stmt.bindLong(4, value.getId());
      }
    };
    // There is no WHERE clause, so this empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from athkar_categories";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AthkarCategory obj, Continuation<? super Unit> $completion) {
    // The true flag has Room run the block on its transaction executor; the caller suspends until
    // the block returns.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally; otherwise
        // endTransaction in finally rolls the insert back.
        db.beginTransaction();
        try {
          __insertionAdapterOfAthkarCategory.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends AthkarCategory> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in under one transaction: if the third of five items fails, the
          // first two are rolled back too.
          __insertionAdapterOfAthkarCategory.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AthkarCategory obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfAthkarCategory.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<AthkarCategory> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each object is deleted by its id, and an id with no matching row is passed over
          // without error.
          __deletionAdapterOfAthkarCategory.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AthkarCategory obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfAthkarCategory.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<AthkarCategory>> getAllCategories() {
    // Rows come highest id first: ids 1, 2 and 3 come back as 3, 2, 1.
    final String _sql = "select * from athkar_categories order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only athkar_categories is watched, so writes to other tables do not re-run this query.
    return db.getInvalidationTracker().createLiveData(new String[]{"athkar_categories"}, false, new Callable<List<AthkarCategory>>() {
      @Override
      public List<AthkarCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so a missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // The list is sized from the row count; an empty table gives an empty list, not null.
          final List<AthkarCategory> _result = new ArrayList<AthkarCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AthkarCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item = new AthkarCategory(_tmpId,_tmpName,_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object lives as long as the callable the LiveData holds, so it is released only
      // when that callable is garbage-collected.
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
        // The shared statement is taken before the transaction and returned in finally after it
        // ends, so it goes back even when the delete throws.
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

  // Every column here is an int or a string, so no type converter is listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
