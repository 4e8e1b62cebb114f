/*
 * Maps Day objects to and from rows of the days table through SQLite statements run under Room.
 * Every write (single and bulk insert, delete, update and the two bulk deletes) runs inside its
 * own transaction through CoroutinesRoom, so a failure partway rolls the whole call back. Reads
 * bind any arguments before running and map each cursor row to a Day by column name. The two date
 * columns go from stored longs to Date objects through the shared Converter, and the id is set
 * after the Day is built. The month query exists twice: a suspend call that runs once, and
 * LiveData that re-runs whenever the days table changes.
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

import com.evlara.ramadancalender.data.local.room.Converter;
import com.evlara.ramadancalender.data.models.Day;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of DayDao over the days table; dates go through the Converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DayDao_Impl implements DayDao {
  // Database that every statement, transaction and invalidation listener in this class goes
  // through; all adapters below are built on it.
  private final RoomDatabase db;

  // Reusable insert statement shared by insert and insertAll; its bind step fills all fourteen
  // columns from one Day.
  private final EntityInsertionAdapter<Day> __insertionAdapterOfDay;

  // One Converter instance serves every read and write here, turning Date values into Long
  // timestamps for binding and Long timestamps back into Date when reading.
  private final Converter __converter = new Converter();

  // Delete statement keyed only on the Day's id, so the other fields of the passed Day play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Day> __deletionAdapterOfDay;

  // Update statement that rewrites every column of the row whose id matches the Day's id.
  private final EntityDeletionOrUpdateAdapter<Day> __updateAdapterOfDay;

  // Shared compiled statement for deleteAllDays, taken with acquire and handed back with release
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDays;

  // Shared compiled statement for deleteByMonth; its single placeholder is rebound with the month
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMonth;

  // Only builds the statement holders; none of them touches the database until a DAO method uses
  // it.
  public DayDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDay = new EntityInsertionAdapter<Day>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a key is deleted and replaced rather than
        // failing the insert. nullif(?, 0) turns an id of 0 into NULL, so a Day whose id is still
        // 0 is written with a NULL id, which for an auto-assigned integer key lets SQLite pick a
        // new one.
        return "INSERT OR REPLACE INTO `days` (`id`,`sunrise`,`fajr`,`duhr`,`aser`,`maghrib`,`isha`,`imsak`,`mid_night`,`gregorian_date`,`hijri_date`,`day_name`,`hijri_month_name`,`hijri_month_number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Day value) {
        // Placeholder positions follow the column list in createQuery: 1 is id, 2 to 9 are the
        // eight text columns, 10 and 11 the two dates, 12 and 13 the names and 14 the month
        // number. Text fields that are null are bound as SQL NULL instead of being passed to
        // bindString.
        stmt.bindLong(1, value.getId());
        if (value.getSunrise() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSunrise());
        }
        if (value.getFajr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFajr());
        }
        if (value.getDuhr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuhr());
        }
        if (value.getAser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAser());
        }
        if (value.getMaghrib() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaghrib());
        }
        if (value.getIsha() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsha());
        }
        if (value.getImsak() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImsak());
        }
        if (value.getMidNight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMidNight());
        }
        // The Date goes through the converter first; if the converter gives back null, the column
        // is stored as NULL, otherwise as the Long it produced.
        final Long _tmpGregorianDate = __converter.dateToTimestamp(value.getGregorianDate());
        if (_tmpGregorianDate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmpGregorianDate);
        }
        final Long _tmpHijriDate = __converter.dateToTimestamp(value.getHijriDate());
        if (_tmpHijriDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmpHijriDate);
        }
        if (value.getDayName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDayName());
        }
        if (value.getHijriMonthName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHijriMonthName());
        }
        // The month number is bound as a plain long with no null check, so it is always stored as
        // a number.
        stmt.bindLong(14, value.getHijriMonthNumber());
      }
    };
    this.__deletionAdapterOfDay = new EntityDeletionOrUpdateAdapter<Day>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; a Day whose id has no row deletes nothing and does not fail.
        return "DELETE FROM `days` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Day value) {
        // Only placeholder is the id, taken from the Day passed to handle.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDay = new EntityDeletionOrUpdateAdapter<Day>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its change when a constraint is broken,
        // and the failure reaches the caller. The id appears both in SET and in WHERE, so the
        // matched row keeps its own id.
        return "UPDATE OR ABORT `days` SET `id` = ?,`sunrise` = ?,`fajr` = ?,`duhr` = ?,`aser` = ?,`maghrib` = ?,`isha` = ?,`imsak` = ?,`mid_night` = ?,`gregorian_date` = ?,`hijri_date` = ?,`day_name` = ?,`hijri_month_name` = ?,`hijri_month_number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Day value) {
        // Positions 1 to 14 bind in the same order as the insert binder; a change to the column
        // list has to be made in both places.
        stmt.bindLong(1, value.getId());
        if (value.getSunrise() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSunrise());
        }
        if (value.getFajr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFajr());
        }
        if (value.getDuhr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuhr());
        }
        if (value.getAser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAser());
        }
        if (value.getMaghrib() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaghrib());
        }
        if (value.getIsha() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsha());
        }
        if (value.getImsak() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImsak());
        }
        if (value.getMidNight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMidNight());
        }
        final Long _tmpGregorianDate = __converter.dateToTimestamp(value.getGregorianDate());
        if (_tmpGregorianDate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmpGregorianDate);
        }
        final Long _tmpHijriDate = __converter.dateToTimestamp(value.getHijriDate());
        if (_tmpHijriDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmpHijriDate);
        }
        if (value.getDayName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDayName());
        }
        if (value.getHijriMonthName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHijriMonthName());
        }
        stmt.bindLong(14, value.getHijriMonthNumber());
        // Position 15 is the WHERE id, bound from the same getId as position 1, so an update can
        // only target the row that already carries this Day's id.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in days is removed.
        final String _query = "delete from days";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMonth = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every day whose hijri_month_number equals the bound value; a month with no rows
        // removes nothing.
        final String _query = "delete from days where hijri_month_number = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Day obj, Continuation<? super Unit> $completion) {
    // The true flag marks this work as a transaction for CoroutinesRoom, which runs the callable
    // off the caller and resumes the coroutine through $completion once it is done.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, mark-successful, end order is what makes the write commit: if insert throws,
        // setTransactionSuccessful is never reached and endTransaction in finally rolls the change
        // back.
        db.beginTransaction();
        try {
          __insertionAdapterOfDay.insert(obj);
          // Marked successful only after the insert returned without throwing, so a failed insert
          // is never committed.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure so the transaction is always closed, committing only
          // when it was marked successful.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends Day> objList,
      Continuation<? super Unit> $completion) {
    // Same transactional wrapper as insert, but all rows of the list share one transaction.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each Day is inserted with the same INSERT OR REPLACE statement; if any one throws,
          // none of the list is kept, because the shared transaction is rolled back. An empty list
          // commits an empty transaction.
          __insertionAdapterOfDay.insert(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Day obj, Continuation<? super Unit> $completion) {
    // Same transaction pattern as insert, wrapped around the id-keyed delete.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows affected, which is dropped here; the caller only
          // sees completion or an exception.
          __deletionAdapterOfDay.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultiple(final List<Day> objList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs the id-keyed delete once per Day in the list within the one transaction, so the
          // whole batch is removed together or not at all.
          __deletionAdapterOfDay.handleMultiple(objList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Day obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Rewrites the row with this Day's id; if no row has that id nothing changes and no
          // error is raised.
          __updateAdapterOfDay.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Day>> getAllDaysOfMonthLive(final int month) {
    // Results come back in ascending stored gregorian_date order; since SQLite sorts NULL first,
    // rows with no date lead the list.
    final String _sql = "select * from days where hijri_month_number = ? order by gregorian_date";
    // The query and its single bound month are built once here and kept for the lifetime of the
    // LiveData, because the callable below re-runs it each time the data changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, month);
    // The LiveData watches the days table: any committed write to it (insert, update, delete from
    // this class) invalidates it and the callable runs again to publish a fresh list. The false
    // flag means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"days"}, false, new Callable<List<Day>>() {
      @Override
      public List<Day> call() throws Exception {
        // Runs the held statement as is; the month bound above stays the same for every re-run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column is located by name; a missing column makes getColumnIndexOrThrow throw
          // rather than read the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
          final int _cursorIndexOfDuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "duhr");
          final int _cursorIndexOfAser = CursorUtil.getColumnIndexOrThrow(_cursor, "aser");
          final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
          final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
          final int _cursorIndexOfImsak = CursorUtil.getColumnIndexOrThrow(_cursor, "imsak");
          final int _cursorIndexOfMidNight = CursorUtil.getColumnIndexOrThrow(_cursor, "mid_night");
          final int _cursorIndexOfGregorianDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gregorian_date");
          final int _cursorIndexOfHijriDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_date");
          final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "day_name");
          final int _cursorIndexOfHijriMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_month_name");
          final int _cursorIndexOfHijriMonthNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_month_number");
          // getCount sizes the list up front; for a month with no rows the result is an empty
          // list, never null.
          final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Day _item;
            // Each text column is checked for NULL first, so a NULL cell becomes a null String on
            // the Day.
            final String _tmpFajr;
            if (_cursor.isNull(_cursorIndexOfFajr)) {
              _tmpFajr = null;
            } else {
              _tmpFajr = _cursor.getString(_cursorIndexOfFajr);
            }
            final String _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            }
            final String _tmpDuhr;
            if (_cursor.isNull(_cursorIndexOfDuhr)) {
              _tmpDuhr = null;
            } else {
              _tmpDuhr = _cursor.getString(_cursorIndexOfDuhr);
            }
            final String _tmpAser;
            if (_cursor.isNull(_cursorIndexOfAser)) {
              _tmpAser = null;
            } else {
              _tmpAser = _cursor.getString(_cursorIndexOfAser);
            }
            final String _tmpMaghrib;
            if (_cursor.isNull(_cursorIndexOfMaghrib)) {
              _tmpMaghrib = null;
            } else {
              _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
            }
            final String _tmpIsha;
            if (_cursor.isNull(_cursorIndexOfIsha)) {
              _tmpIsha = null;
            } else {
              _tmpIsha = _cursor.getString(_cursorIndexOfIsha);
            }
            final String _tmpImsak;
            if (_cursor.isNull(_cursorIndexOfImsak)) {
              _tmpImsak = null;
            } else {
              _tmpImsak = _cursor.getString(_cursorIndexOfImsak);
            }
            final String _tmpMidNight;
            if (_cursor.isNull(_cursorIndexOfMidNight)) {
              _tmpMidNight = null;
            } else {
              _tmpMidNight = _cursor.getString(_cursorIndexOfMidNight);
            }
            // Dates come back as nullable Long first; a NULL cell stays null and is handed to the
            // converter as null.
            final Date _tmpGregorianDate;
            final Long _tmpGregorianDate_1;
            if (_cursor.isNull(_cursorIndexOfGregorianDate)) {
              _tmpGregorianDate_1 = null;
            } else {
              _tmpGregorianDate_1 = _cursor.getLong(_cursorIndexOfGregorianDate);
            }
            _tmpGregorianDate = __converter.fromTimestamp(_tmpGregorianDate_1);
            final Date _tmpHijriDate;
            final Long _tmpHijriDate_1;
            if (_cursor.isNull(_cursorIndexOfHijriDate)) {
              _tmpHijriDate_1 = null;
            } else {
              _tmpHijriDate_1 = _cursor.getLong(_cursorIndexOfHijriDate);
            }
            _tmpHijriDate = __converter.fromTimestamp(_tmpHijriDate_1);
            final String _tmpDayName;
            if (_cursor.isNull(_cursorIndexOfDayName)) {
              _tmpDayName = null;
            } else {
              _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
            }
            final String _tmpHijriMonthName;
            if (_cursor.isNull(_cursorIndexOfHijriMonthName)) {
              _tmpHijriMonthName = null;
            } else {
              _tmpHijriMonthName = _cursor.getString(_cursorIndexOfHijriMonthName);
            }
            final int _tmpHijriMonthNumber;
            _tmpHijriMonthNumber = _cursor.getInt(_cursorIndexOfHijriMonthNumber);
            // The constructor argument order is fajr then sunrise, which differs from the column
            // order, and it takes no id; the id is set separately below.
            _item = new Day(_tmpFajr,_tmpSunrise,_tmpDuhr,_tmpAser,_tmpMaghrib,_tmpIsha,_tmpImsak,_tmpMidNight,_tmpGregorianDate,_tmpHijriDate,_tmpDayName,_tmpHijriMonthName,_tmpHijriMonthNumber);
            final int _tmpId;
            // id is read after the Day exists and applied through setId, since the constructor has
            // no slot for it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
  public Object getAllDaysOfMonth(final int month, 
      Continuation<? super List<? extends Day>> $completion) {
    // Same query as the LiveData version, but this one runs a single time and returns a snapshot.
    final String _sql = "select * from days where hijri_month_number = ? order by gregorian_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, month);
    // The signal is handed to CoroutinesRoom along with the work, tying the read to the caller's
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends Day>>() {
      @Override
      public List<? extends Day> call() throws Exception {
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
          final int _cursorIndexOfMidNight = CursorUtil.getColumnIndexOrThrow(_cursor, "mid_night");
          final int _cursorIndexOfGregorianDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gregorian_date");
          final int _cursorIndexOfHijriDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_date");
          final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "day_name");
          final int _cursorIndexOfHijriMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_month_name");
          final int _cursorIndexOfHijriMonthNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_month_number");
          final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Day _item;
            final String _tmpFajr;
            if (_cursor.isNull(_cursorIndexOfFajr)) {
              _tmpFajr = null;
            } else {
              _tmpFajr = _cursor.getString(_cursorIndexOfFajr);
            }
            final String _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            }
            final String _tmpDuhr;
            if (_cursor.isNull(_cursorIndexOfDuhr)) {
              _tmpDuhr = null;
            } else {
              _tmpDuhr = _cursor.getString(_cursorIndexOfDuhr);
            }
            final String _tmpAser;
            if (_cursor.isNull(_cursorIndexOfAser)) {
              _tmpAser = null;
            } else {
              _tmpAser = _cursor.getString(_cursorIndexOfAser);
            }
            final String _tmpMaghrib;
            if (_cursor.isNull(_cursorIndexOfMaghrib)) {
              _tmpMaghrib = null;
            } else {
              _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
            }
            final String _tmpIsha;
            if (_cursor.isNull(_cursorIndexOfIsha)) {
              _tmpIsha = null;
            } else {
              _tmpIsha = _cursor.getString(_cursorIndexOfIsha);
            }
            final String _tmpImsak;
            if (_cursor.isNull(_cursorIndexOfImsak)) {
              _tmpImsak = null;
            } else {
              _tmpImsak = _cursor.getString(_cursorIndexOfImsak);
            }
            final String _tmpMidNight;
            if (_cursor.isNull(_cursorIndexOfMidNight)) {
              _tmpMidNight = null;
            } else {
              _tmpMidNight = _cursor.getString(_cursorIndexOfMidNight);
            }
            final Date _tmpGregorianDate;
            final Long _tmpGregorianDate_1;
            if (_cursor.isNull(_cursorIndexOfGregorianDate)) {
              _tmpGregorianDate_1 = null;
            } else {
              _tmpGregorianDate_1 = _cursor.getLong(_cursorIndexOfGregorianDate);
            }
            _tmpGregorianDate = __converter.fromTimestamp(_tmpGregorianDate_1);
            final Date _tmpHijriDate;
            final Long _tmpHijriDate_1;
            if (_cursor.isNull(_cursorIndexOfHijriDate)) {
              _tmpHijriDate_1 = null;
            } else {
              _tmpHijriDate_1 = _cursor.getLong(_cursorIndexOfHijriDate);
            }
            _tmpHijriDate = __converter.fromTimestamp(_tmpHijriDate_1);
            final String _tmpDayName;
            if (_cursor.isNull(_cursorIndexOfDayName)) {
              _tmpDayName = null;
            } else {
              _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
            }
            final String _tmpHijriMonthName;
            if (_cursor.isNull(_cursorIndexOfHijriMonthName)) {
              _tmpHijriMonthName = null;
            } else {
              _tmpHijriMonthName = _cursor.getString(_cursorIndexOfHijriMonthName);
            }
            final int _tmpHijriMonthNumber;
            _tmpHijriMonthNumber = _cursor.getInt(_cursorIndexOfHijriMonthNumber);
            _item = new Day(_tmpFajr,_tmpSunrise,_tmpDuhr,_tmpAser,_tmpMaghrib,_tmpIsha,_tmpImsak,_tmpMidNight,_tmpGregorianDate,_tmpHijriDate,_tmpDayName,_tmpHijriMonthName,_tmpHijriMonthNumber);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the one run, since nothing reuses this statement afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDayByDate(final Date date, Continuation<? super Day> $completion) {
    // Exact match on the stored timestamp, so a Date that differs from the stored one by even a
    // millisecond finds nothing.
    final String _sql = "select * from days where gregorian_date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument goes through the same converter used when writing, so a Date matches the row
    // only when both convert to the same Long.
    final Long _tmp = __converter.dateToTimestamp(date);
    // A null result is bound as NULL, and in SQL gregorian_date = NULL is never true, so the call
    // then finds no row and returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Day>() {
      @Override
      public Day call() throws Exception {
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
          final int _cursorIndexOfMidNight = CursorUtil.getColumnIndexOrThrow(_cursor, "mid_night");
          final int _cursorIndexOfGregorianDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gregorian_date");
          final int _cursorIndexOfHijriDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_date");
          final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "day_name");
          final int _cursorIndexOfHijriMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_month_name");
          final int _cursorIndexOfHijriMonthNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_month_number");
          final Day _result;
          // Only the first row is mapped; if several rows share the date, the others are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpFajr;
            if (_cursor.isNull(_cursorIndexOfFajr)) {
              _tmpFajr = null;
            } else {
              _tmpFajr = _cursor.getString(_cursorIndexOfFajr);
            }
            final String _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            }
            final String _tmpDuhr;
            if (_cursor.isNull(_cursorIndexOfDuhr)) {
              _tmpDuhr = null;
            } else {
              _tmpDuhr = _cursor.getString(_cursorIndexOfDuhr);
            }
            final String _tmpAser;
            if (_cursor.isNull(_cursorIndexOfAser)) {
              _tmpAser = null;
            } else {
              _tmpAser = _cursor.getString(_cursorIndexOfAser);
            }
            final String _tmpMaghrib;
            if (_cursor.isNull(_cursorIndexOfMaghrib)) {
              _tmpMaghrib = null;
            } else {
              _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
            }
            final String _tmpIsha;
            if (_cursor.isNull(_cursorIndexOfIsha)) {
              _tmpIsha = null;
            } else {
              _tmpIsha = _cursor.getString(_cursorIndexOfIsha);
            }
            final String _tmpImsak;
            if (_cursor.isNull(_cursorIndexOfImsak)) {
              _tmpImsak = null;
            } else {
              _tmpImsak = _cursor.getString(_cursorIndexOfImsak);
            }
            final String _tmpMidNight;
            if (_cursor.isNull(_cursorIndexOfMidNight)) {
              _tmpMidNight = null;
            } else {
              _tmpMidNight = _cursor.getString(_cursorIndexOfMidNight);
            }
            final Date _tmpGregorianDate;
            final Long _tmpGregorianDate_1;
            if (_cursor.isNull(_cursorIndexOfGregorianDate)) {
              _tmpGregorianDate_1 = null;
            } else {
              _tmpGregorianDate_1 = _cursor.getLong(_cursorIndexOfGregorianDate);
            }
            _tmpGregorianDate = __converter.fromTimestamp(_tmpGregorianDate_1);
            final Date _tmpHijriDate;
            final Long _tmpHijriDate_1;
            if (_cursor.isNull(_cursorIndexOfHijriDate)) {
              _tmpHijriDate_1 = null;
            } else {
              _tmpHijriDate_1 = _cursor.getLong(_cursorIndexOfHijriDate);
            }
            _tmpHijriDate = __converter.fromTimestamp(_tmpHijriDate_1);
            final String _tmpDayName;
            if (_cursor.isNull(_cursorIndexOfDayName)) {
              _tmpDayName = null;
            } else {
              _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
            }
            final String _tmpHijriMonthName;
            if (_cursor.isNull(_cursorIndexOfHijriMonthName)) {
              _tmpHijriMonthName = null;
            } else {
              _tmpHijriMonthName = _cursor.getString(_cursorIndexOfHijriMonthName);
            }
            final int _tmpHijriMonthNumber;
            _tmpHijriMonthNumber = _cursor.getInt(_cursorIndexOfHijriMonthNumber);
            _result = new Day(_tmpFajr,_tmpSunrise,_tmpDuhr,_tmpAser,_tmpMaghrib,_tmpIsha,_tmpImsak,_tmpMidNight,_tmpGregorianDate,_tmpHijriDate,_tmpDayName,_tmpHijriMonthName,_tmpHijriMonthNumber);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            // No matching row gives null rather than an exception, so callers have to handle a
            // missing day.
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
  public Object deleteAllDays(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction begins and returned in finally, so
        // it is free for the next caller even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDays.acquire();
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is dropped here.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // release comes after endTransaction so the statement is handed back only once the
          // transaction is closed.
          __preparedStmtOfDeleteAllDays.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByMonth(final int month, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The month is bound on the acquired statement before the transaction starts; the binding
        // replaces whatever value the previous use left.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMonth.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, month);
        // Same begin, mark-successful, end order as the other writes, so a failure leaves the
        // month's rows in place.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteByMonth.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getFirstAndLastDays(
      Continuation<? super List<? extends Day>> $completion) {
    // For each hijri_month_number the inner query picks the smallest and largest gregorian_date,
    // and the outer query returns the rows carrying those pairs. With month 9 holding dates t1 <
    // t2 < t3, the pairs are (9, t1) and (9, t3), giving two rows. UNION drops the repeated pair
    // when a month has one day, so that month gives one row. Rows that share the same month and
    // date are all returned.
    final String _sql = "SELECT * FROM days WHERE (hijri_month_number, gregorian_date) IN (SELECT hijri_month_number, min(gregorian_date) FROM days GROUP BY hijri_month_number UNION SELECT hijri_month_number, MAX(gregorian_date) AS sub_day_month FROM days GROUP BY hijri_month_number) ORDER BY hijri_month_number, gregorian_date";
    // Zero arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends Day>>() {
      @Override
      public List<? extends Day> call() throws Exception {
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
          final int _cursorIndexOfMidNight = CursorUtil.getColumnIndexOrThrow(_cursor, "mid_night");
          final int _cursorIndexOfGregorianDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gregorian_date");
          final int _cursorIndexOfHijriDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_date");
          final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "day_name");
          final int _cursorIndexOfHijriMonthName = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_month_name");
          final int _cursorIndexOfHijriMonthNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_month_number");
          // Rows are ordered by month, then by date, so each month's first day comes right before
          // its last day.
          final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Day _item;
            final String _tmpFajr;
            if (_cursor.isNull(_cursorIndexOfFajr)) {
              _tmpFajr = null;
            } else {
              _tmpFajr = _cursor.getString(_cursorIndexOfFajr);
            }
            final String _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            }
            final String _tmpDuhr;
            if (_cursor.isNull(_cursorIndexOfDuhr)) {
              _tmpDuhr = null;
            } else {
              _tmpDuhr = _cursor.getString(_cursorIndexOfDuhr);
            }
            final String _tmpAser;
            if (_cursor.isNull(_cursorIndexOfAser)) {
              _tmpAser = null;
            } else {
              _tmpAser = _cursor.getString(_cursorIndexOfAser);
            }
            final String _tmpMaghrib;
            if (_cursor.isNull(_cursorIndexOfMaghrib)) {
              _tmpMaghrib = null;
            } else {
              _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
            }
            final String _tmpIsha;
            if (_cursor.isNull(_cursorIndexOfIsha)) {
              _tmpIsha = null;
            } else {
              _tmpIsha = _cursor.getString(_cursorIndexOfIsha);
            }
            final String _tmpImsak;
            if (_cursor.isNull(_cursorIndexOfImsak)) {
              _tmpImsak = null;
            } else {
              _tmpImsak = _cursor.getString(_cursorIndexOfImsak);
            }
            final String _tmpMidNight;
            if (_cursor.isNull(_cursorIndexOfMidNight)) {
              _tmpMidNight = null;
            } else {
              _tmpMidNight = _cursor.getString(_cursorIndexOfMidNight);
            }
            final Date _tmpGregorianDate;
            final Long _tmpGregorianDate_1;
            if (_cursor.isNull(_cursorIndexOfGregorianDate)) {
              _tmpGregorianDate_1 = null;
            } else {
              _tmpGregorianDate_1 = _cursor.getLong(_cursorIndexOfGregorianDate);
            }
            _tmpGregorianDate = __converter.fromTimestamp(_tmpGregorianDate_1);
            final Date _tmpHijriDate;
            final Long _tmpHijriDate_1;
            if (_cursor.isNull(_cursorIndexOfHijriDate)) {
              _tmpHijriDate_1 = null;
            } else {
              _tmpHijriDate_1 = _cursor.getLong(_cursorIndexOfHijriDate);
            }
            _tmpHijriDate = __converter.fromTimestamp(_tmpHijriDate_1);
            final String _tmpDayName;
            if (_cursor.isNull(_cursorIndexOfDayName)) {
              _tmpDayName = null;
            } else {
              _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
            }
            final String _tmpHijriMonthName;
            if (_cursor.isNull(_cursorIndexOfHijriMonthName)) {
              _tmpHijriMonthName = null;
            } else {
              _tmpHijriMonthName = _cursor.getString(_cursorIndexOfHijriMonthName);
            }
            final int _tmpHijriMonthNumber;
            _tmpHijriMonthNumber = _cursor.getInt(_cursorIndexOfHijriMonthNumber);
            _item = new Day(_tmpFajr,_tmpSunrise,_tmpDuhr,_tmpAser,_tmpMaghrib,_tmpIsha,_tmpImsak,_tmpMidNight,_tmpGregorianDate,_tmpHijriDate,_tmpDayName,_tmpHijriMonthName,_tmpHijriMonthNumber);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list; the only converter this class uses is the one it creates itself in its
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
