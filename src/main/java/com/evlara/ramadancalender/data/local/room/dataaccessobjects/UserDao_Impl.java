/*
 * Maps UserInfo objects to and from rows of the user_info table through fixed SQL statements. The
 * constructor builds insert, delete and update adapters that bind each UserInfo field to a
 * numbered placeholder. Every write method runs its adapter inside a database transaction through
 * CoroutinesRoom.execute, so the caller suspends until the change commits or rolls back. Reads
 * look only at the row whose id is 1: getUserInfo rebuilds a whole UserInfo, while firstRun and
 * isFirstRun read just the first_run column. isFirstRun returns LiveData that runs its query again
 * whenever user_info changes. Booleans are stored as 1 or 0, and null strings are stored as SQL
 * NULL.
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

import com.evlara.ramadancalender.data.models.UserInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of UserDao over the user_info table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  public UserDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any existing row that has the same id. nullif(?, 0) turns
        // an id of 0 into NULL, so an object that has not been saved yet does not get stored with
        // the literal key 0.
        return "INSERT OR REPLACE INTO `user_info` (`id`,`latitude`,`longitude`,`timezone`,`bookmarked_quraan_page`,`salat_el_eid`,`first_run`,`prayer_notification`,`method_of_calculation_id`,`school_id`,`selected_hijri_date_adjustment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Placeholder numbers 1 to 11 follow the column list in createQuery. If a column is added
        // or reordered, the query and these binds must change together.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        // timezone, salat_el_eid and prayer_notification can be null and are then bound as SQL
        // NULL. The number and boolean fields are always bound with a value.
        if (value.getTimezone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimezone());
        }
        stmt.bindLong(5, value.getBookmarkedQuraanPage());
        if (value.getSalatElEid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSalatElEid());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getUserInfo turns any
        // nonzero value back into true.
        final int _tmpFirstRun = value.isFirstRun() ? 1 : 0;
        stmt.bindLong(7, _tmpFirstRun);
        if (value.getPrayerNotification() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrayerNotification());
        }
        stmt.bindLong(9, value.getMethodOfCalculation());
        stmt.bindLong(10, value.getSchoolId());
        stmt.bindLong(11, value.getSelectedHijriAdjustment());
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by the id bound to the twelfth placeholder. If no row has that id,
        // nothing changes and no error is raised. If a constraint is violated, OR ABORT cancels
        // this statement.
        return "UPDATE OR ABORT `user_info` SET `id` = ?,`latitude` = ?,`longitude` = ?,`timezone` = ?,`bookmarked_quraan_page` = ?,`salat_el_eid` = ?,`first_run` = ?,`prayer_notification` = ?,`method_of_calculation_id` = ?,`school_id` = ?,`selected_hijri_date_adjustment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getTimezone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimezone());
        }
        stmt.bindLong(5, value.getBookmarkedQuraanPage());
        if (value.getSalatElEid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSalatElEid());
        }
        final int _tmpFirstRun = value.isFirstRun() ? 1 : 0;
        stmt.bindLong(7, _tmpFirstRun);
        if (value.getPrayerNotification() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrayerNotification());
        }
        stmt.bindLong(9, value.getMethodOfCalculation());
        stmt.bindLong(10, value.getSchoolId());
        stmt.bindLong(11, value.getSelectedHijriAdjustment());
        // The id is bound twice: once as the new value in SET and once in WHERE to find the row.
        // With the same value in both, the row keeps its key.
        stmt.bindLong(12, value.getId());
      }
    };
    // This statement is compiled once and reused by every call to deleteAllUsers. Each use must
    // acquire it and then release it.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_info";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserInfo obj, Continuation<? super Unit> $completion) {
    // Passing true runs the callable as a write transaction. If insert throws,
    // setTransactionSuccessful is skipped, so endTransaction rolls the insert back.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfUserInfo.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends UserInfo> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All rows go in within one transaction, so either every row is stored or none is. An
          // empty list commits without writing anything.
          __insertionAdapterOfUserInfo.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final UserInfo obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Only the id of obj is used to find the row. The other fields are ignored, and an id
          // that matches no row deletes nothing.
          __deletionAdapterOfUserInfo.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<UserInfo> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each object is deleted by its id within one transaction, so a failure part way through
          // undoes the earlier deletes as well.
          __deletionAdapterOfUserInfo.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserInfo obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // This writes every column of obj over the row that has the same id.
          __updateAdapterOfUserInfo.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserInfo(Continuation<? super UserInfo> $completion) {
    // The query reads only the row with id 1. The result is null when that row does not exist.
    final String _sql = "select * from user_info where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets the running query stop if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * does not depend on column order. A
          // missing column throws an exception instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfBookmarkedQuraanPage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked_quraan_page");
          final int _cursorIndexOfSalatElEid = CursorUtil.getColumnIndexOrThrow(_cursor, "salat_el_eid");
          final int _cursorIndexOfFirstRun = CursorUtil.getColumnIndexOrThrow(_cursor, "first_run");
          final int _cursorIndexOfPrayerNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_notification");
          final int _cursorIndexOfMethodOfCalculationId = CursorUtil.getColumnIndexOrThrow(_cursor, "method_of_calculation_id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfSelectedHijriDateAdjustment = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_hijri_date_adjustment");
          final UserInfo _result;
          if(_cursor.moveToFirst()) {
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final boolean _tmpFirstRun;
            final int _tmpFirstRun_1;
            _tmpFirstRun_1 = _cursor.getInt(_cursorIndexOfFirstRun);
            _tmpFirstRun = _tmpFirstRun_1 != 0;
            final int _tmpMethodOfCalculationId;
            _tmpMethodOfCalculationId = _cursor.getInt(_cursorIndexOfMethodOfCalculationId);
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpBookmarkedQuraanPage;
            _tmpBookmarkedQuraanPage = _cursor.getInt(_cursorIndexOfBookmarkedQuraanPage);
            final int _tmpSelectedHijriDateAdjustment;
            _tmpSelectedHijriDateAdjustment = _cursor.getInt(_cursorIndexOfSelectedHijriDateAdjustment);
            // The constructor takes eight of the values. id, salat_el_eid and prayer_notification
            // are set through setters afterwards.
            _result = new UserInfo(_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpFirstRun,_tmpMethodOfCalculationId,_tmpSchoolId,_tmpBookmarkedQuraanPage,_tmpSelectedHijriDateAdjustment);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpSalatElEid;
            if (_cursor.isNull(_cursorIndexOfSalatElEid)) {
              _tmpSalatElEid = null;
            } else {
              _tmpSalatElEid = _cursor.getString(_cursorIndexOfSalatElEid);
            }
            _result.setSalatElEid(_tmpSalatElEid);
            final String _tmpPrayerNotification;
            if (_cursor.isNull(_cursorIndexOfPrayerNotification)) {
              _tmpPrayerNotification = null;
            } else {
              _tmpPrayerNotification = _cursor.getString(_cursorIndexOfPrayerNotification);
            }
            _result.setPrayerNotification(_tmpPrayerNotification);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when reading fails.
          // Because of this, the statement cannot be reused after the call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Boolean> isFirstRun() {
    final String _sql = "select first_run from user_info where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time user_info is invalidated by a write, and each new result
    // is sent to observers. false means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A NULL column gives null. Any other value gives true when it is nonzero, so a stored
            // 1 becomes true and a stored 0 becomes false. If the table has no row with id 1, the
            // result is also null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused on every run for as long as the LiveData exists. For that
      // reason it is released only when this callable is garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object firstRun(Continuation<? super Boolean> $completion) {
    // This is the same query as isFirstRun, but it runs only once as a suspend call and then
    // releases its statement.
    final String _sql = "select first_run from user_info where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  @Override
  public Object deleteAllUsers(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins. It is released in finally,
        // after endTransaction, so it goes back to the shared statement even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters.
    return Collections.emptyList();
  }
}
