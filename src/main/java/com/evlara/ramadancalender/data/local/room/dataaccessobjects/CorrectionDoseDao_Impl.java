/*
 * Stores per-prayer time offsets for sunrise, fajr, duhr, aser, maghrib, isha and imsak as integer
 * columns of prayer_time_correction_dose, with rows identified by id. Both reads fetch only the
 * row with id 1, so any row with another id is stored but never read back here. Row 1 has to exist
 * before update or resetAll can change anything, and insert creates or replaces it. Writes run in
 * their own transactions through CoroutinesRoom.execute. The reads come as a one-shot suspending
 * call and as a LiveData re-run on each change to the table, and both yield null while row 1 is
 * missing.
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

import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of CorrectionDoseDao over the single row of the prayer_time_correction_dose table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CorrectionDoseDao_Impl implements CorrectionDoseDao {
  // Database every adapter, statement and query in this class runs against; transactions are begun
  // and ended on it directly.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PrayerTimesCorrectionDose> __insertionAdapterOfPrayerTimesCorrectionDose;

  private final EntityDeletionOrUpdateAdapter<PrayerTimesCorrectionDose> __deletionAdapterOfPrayerTimesCorrectionDose;

  private final EntityDeletionOrUpdateAdapter<PrayerTimesCorrectionDose> __updateAdapterOfPrayerTimesCorrectionDose;

  // Holds the reset statement so repeated resets reuse one prepared statement instead of preparing
  // it each time.
  private final SharedSQLiteStatement __preparedStmtOfResetAll;

  public CorrectionDoseDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPrayerTimesCorrectionDose = new EntityInsertionAdapter<PrayerTimesCorrectionDose>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting id 1 again overwrites all seven offsets of that row at once.
        return "INSERT OR REPLACE INTO `prayer_time_correction_dose` (`id`,`sunrise`,`fajr`,`duhr`,`aser`,`maghrib`,`isha`,`imsak`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Position 1 is the id and positions 2 to 8 follow the column order; every value is an int,
      // so nothing is bound as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrayerTimesCorrectionDose value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSunrise());
        stmt.bindLong(3, value.getFajr());
        stmt.bindLong(4, value.getDuhr());
        stmt.bindLong(5, value.getAser());
        stmt.bindLong(6, value.getMaghrib());
        stmt.bindLong(7, value.getIsha());
        stmt.bindLong(8, value.getImsak());
      }
    };
    this.__deletionAdapterOfPrayerTimesCorrectionDose = new EntityDeletionOrUpdateAdapter<PrayerTimesCorrectionDose>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; removing id 1 makes both reads return null afterwards.
        return "DELETE FROM `prayer_time_correction_dose` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrayerTimesCorrectionDose value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPrayerTimesCorrectionDose = new EntityDeletionOrUpdateAdapter<PrayerTimesCorrectionDose>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw out of update and roll back its transaction.
        return "UPDATE OR ABORT `prayer_time_correction_dose` SET `id` = ?,`sunrise` = ?,`fajr` = ?,`duhr` = ?,`aser` = ?,`maghrib` = ?,`isha` = ?,`imsak` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrayerTimesCorrectionDose value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSunrise());
        stmt.bindLong(3, value.getFajr());
        stmt.bindLong(4, value.getDuhr());
        stmt.bindLong(5, value.getAser());
        stmt.bindLong(6, value.getMaghrib());
        stmt.bindLong(7, value.getIsha());
        stmt.bindLong(8, value.getImsak());
        // The id is bound in SET and in WHERE with one value, so the row keeps its id; with no
        // matching row the update silently changes nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfResetAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so all seven offsets on every row are set to 0 and id is left alone. A
        // row 1 with fajr 5 and isha -3 ends with both at 0. On an empty table nothing happens and
        // no row is created.
        final String _query = "update prayer_time_correction_dose set fajr=0, sunrise=0, duhr=0, aser=0, maghrib=0, isha=0, imsak=0";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PrayerTimesCorrectionDose obj, Continuation<? super Unit> $completion) {
    // The true flag runs the block on Room's transaction executor while the caller suspends.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A throwing insert skips setTransactionSuccessful, and endTransaction in finally rolls it
        // back.
        db.beginTransaction();
        try {
          __insertionAdapterOfPrayerTimesCorrectionDose.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends PrayerTimesCorrectionDose> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Every item is inserted under one transaction, so a failure on any of them undoes the
          // whole call.
          __insertionAdapterOfPrayerTimesCorrectionDose.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PrayerTimesCorrectionDose obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfPrayerTimesCorrectionDose.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<PrayerTimesCorrectionDose> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each item is deleted by its id; an id with no row is skipped without error.
          __deletionAdapterOfPrayerTimesCorrectionDose.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PrayerTimesCorrectionDose obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // This needs row 1 to exist already; updating a missing id reports no error and stores
          // nothing.
          __updateAdapterOfPrayerTimesCorrectionDose.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCorrectionDose(Continuation<? super PrayerTimesCorrectionDose> $completion) {
    // The id 1 is fixed in the SQL, which is why the query is acquired with zero parameters.
    final String _sql = "select * from prayer_time_correction_dose where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<PrayerTimesCorrectionDose>() {
      @Override
      public PrayerTimesCorrectionDose call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
          final int _cursorIndexOfDuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "duhr");
          final int _cursorIndexOfAser = CursorUtil.getColumnIndexOrThrow(_cursor, "aser");
          final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
          final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
          final int _cursorIndexOfImsak = CursorUtil.getColumnIndexOrThrow(_cursor, "imsak");
          final PrayerTimesCorrectionDose _result;
          // Only the first matching row is read; moveToFirst returns false on an empty result.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSunrise;
            _tmpSunrise = _cursor.getInt(_cursorIndexOfSunrise);
            final int _tmpFajr;
            _tmpFajr = _cursor.getInt(_cursorIndexOfFajr);
            final int _tmpDuhr;
            _tmpDuhr = _cursor.getInt(_cursorIndexOfDuhr);
            final int _tmpAser;
            _tmpAser = _cursor.getInt(_cursorIndexOfAser);
            final int _tmpMaghrib;
            _tmpMaghrib = _cursor.getInt(_cursorIndexOfMaghrib);
            final int _tmpIsha;
            _tmpIsha = _cursor.getInt(_cursorIndexOfIsha);
            final int _tmpImsak;
            _tmpImsak = _cursor.getInt(_cursorIndexOfImsak);
            _result = new PrayerTimesCorrectionDose(_tmpId,_tmpSunrise,_tmpFajr,_tmpDuhr,_tmpAser,_tmpMaghrib,_tmpIsha,_tmpImsak);
          } else {
            // A missing row gives the suspended caller null instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released straight after the single run, since this query is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<PrayerTimesCorrectionDose> getCorrectionDose() {
    // Same fixed id 1 query as the suspending overload, wrapped for observation.
    final String _sql = "select * from prayer_time_correction_dose where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever prayer_time_correction_dose is invalidated, for example after resetAll,
    // while the LiveData is observed.
    return db.getInvalidationTracker().createLiveData(new String[]{"prayer_time_correction_dose"}, false, new Callable<PrayerTimesCorrectionDose>() {
      @Override
      public PrayerTimesCorrectionDose call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
          final int _cursorIndexOfDuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "duhr");
          final int _cursorIndexOfAser = CursorUtil.getColumnIndexOrThrow(_cursor, "aser");
          final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
          final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
          final int _cursorIndexOfImsak = CursorUtil.getColumnIndexOrThrow(_cursor, "imsak");
          final PrayerTimesCorrectionDose _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSunrise;
            _tmpSunrise = _cursor.getInt(_cursorIndexOfSunrise);
            final int _tmpFajr;
            _tmpFajr = _cursor.getInt(_cursorIndexOfFajr);
            final int _tmpDuhr;
            _tmpDuhr = _cursor.getInt(_cursorIndexOfDuhr);
            final int _tmpAser;
            _tmpAser = _cursor.getInt(_cursorIndexOfAser);
            final int _tmpMaghrib;
            _tmpMaghrib = _cursor.getInt(_cursorIndexOfMaghrib);
            final int _tmpIsha;
            _tmpIsha = _cursor.getInt(_cursorIndexOfIsha);
            final int _tmpImsak;
            _tmpImsak = _cursor.getInt(_cursorIndexOfImsak);
            _result = new PrayerTimesCorrectionDose(_tmpId,_tmpSunrise,_tmpFajr,_tmpDuhr,_tmpAser,_tmpMaghrib,_tmpIsha,_tmpImsak);
          } else {
            // Observers receive null while row 1 is absent, such as after it is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is kept for repeated runs and released only when the LiveData's callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object resetAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction begins and handed back in finally
        // after it ends, even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Returning the statement lets the next resetAll reuse it.
          __preparedStmtOfResetAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // All columns are ints, so no type converter is listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
