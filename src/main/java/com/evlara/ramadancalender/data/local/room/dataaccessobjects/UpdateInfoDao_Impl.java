/*
 * Stores and reads one record of integer values in update_info, and lets callers set a single
 * column at a time. Whole-record insert, delete and update go through entity adapters, while each
 * of the eight per-column setters runs its own shared UPDATE aimed at the row whose id is 1.
 * getUpdateInfo returns the first row found, or null when the table is empty. Every write runs in
 * its own transaction through CoroutinesRoom.execute. The per-column setters therefore take effect
 * only after a row with id 1 has been inserted, and two setter calls are two separate
 * transactions.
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

import com.evlara.ramadancalender.data.models.UpdateInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of UpdateInfoDao over the single row of the update_info table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateInfoDao_Impl implements UpdateInfoDao {
  // Every adapter and shared statement below is compiled against this database.
  private final RoomDatabase db;

  // Inserts a complete record, binding all twelve columns.
  private final EntityInsertionAdapter<UpdateInfo> __insertionAdapterOfUpdateInfo;

  private final EntityDeletionOrUpdateAdapter<UpdateInfo> __deletionAdapterOfUpdateInfo;

  private final EntityDeletionOrUpdateAdapter<UpdateInfo> __updateAdapterOfUpdateInfo;

  // Each of these eight holders compiles one single-column UPDATE once and lends the same
  // statement to successive calls of its setter.
  private final SharedSQLiteStatement __preparedStmtOfChangeEidImagesInfo;

  private final SharedSQLiteStatement __preparedStmtOfChangeRamadanImagesInfo;

  private final SharedSQLiteStatement __preparedStmtOfChangeGeneralImagesInfo;

  private final SharedSQLiteStatement __preparedStmtOfChangeAthkarInfo;

  private final SharedSQLiteStatement __preparedStmtOfChangeAthkarCategoriesInfo;

  private final SharedSQLiteStatement __preparedStmtOfChangeHadeethInfo;

  private final SharedSQLiteStatement __preparedStmtOfChangeUserMessageInfo;

  private final SharedSQLiteStatement __preparedStmtOfChangeAppVersionInfo;

  public UpdateInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUpdateInfo = new EntityInsertionAdapter<UpdateInfo>(__db) {
      @Override
      public String createQuery() {
        // Unlike the REPLACE inserts on the other two tables, OR ABORT makes a constraint
        // conflict, such as a duplicate key, throw. The enclosing transaction then rolls back.
        return "INSERT OR ABORT INTO `update_info` (`id`,`general_images`,`eid_images`,`hadeeth`,`latest_app_version`,`ramadan_images`,`user_message`,`athkar`,`athkar_categories`,`hijri_year`,`gregorian_year`,`default_hijri_date_adjustment_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateInfo value) {
        // Every field is bound with bindLong and has no null branch, so all twelve values are
        // stored as integers. The placeholders list general_images before eid_images, which is the
        // reverse of the argument order used when the record is rebuilt in getUpdateInfo.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGeneral_images());
        stmt.bindLong(3, value.getEid_images());
        stmt.bindLong(4, value.getHadeeth());
        stmt.bindLong(5, value.getLatest_app_version());
        stmt.bindLong(6, value.getRamadan_images());
        stmt.bindLong(7, value.getUser_message());
        stmt.bindLong(8, value.getAthkar());
        stmt.bindLong(9, value.getAthkar_categories());
        stmt.bindLong(10, value.getHijri_year());
        stmt.bindLong(11, value.getGregorian_year());
        stmt.bindLong(12, value.getDefault_hijri_date_adjustment_value());
      }
    };
    this.__deletionAdapterOfUpdateInfo = new EntityDeletionOrUpdateAdapter<UpdateInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `update_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUpdateInfo = new EntityDeletionOrUpdateAdapter<UpdateInfo>(__db) {
      @Override
      public String createQuery() {
        // There are thirteen placeholders: twelve SET values and then the WHERE id. Both id slots
        // come from the same object, so the key never changes.
        return "UPDATE OR ABORT `update_info` SET `id` = ?,`general_images` = ?,`eid_images` = ?,`hadeeth` = ?,`latest_app_version` = ?,`ramadan_images` = ?,`user_message` = ?,`athkar` = ?,`athkar_categories` = ?,`hijri_year` = ?,`gregorian_year` = ?,`default_hijri_date_adjustment_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGeneral_images());
        stmt.bindLong(3, value.getEid_images());
        stmt.bindLong(4, value.getHadeeth());
        stmt.bindLong(5, value.getLatest_app_version());
        stmt.bindLong(6, value.getRamadan_images());
        stmt.bindLong(7, value.getUser_message());
        stmt.bindLong(8, value.getAthkar());
        stmt.bindLong(9, value.getAthkar_categories());
        stmt.bindLong(10, value.getHijri_year());
        stmt.bindLong(11, value.getGregorian_year());
        stmt.bindLong(12, value.getDefault_hijri_date_adjustment_value());
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfChangeEidImagesInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE id = 1 is fixed, so only that row changes. If the stored row has another id,
        // or the table is empty, the statement changes nothing and raises no error.
        final String _query = "update update_info set eid_images = ? where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfChangeRamadanImagesInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update update_info set ramadan_images = ? where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfChangeGeneralImagesInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update update_info set general_images = ? where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfChangeAthkarInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update update_info set athkar = ? where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfChangeAthkarCategoriesInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update update_info set athkar_categories = ? where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfChangeHadeethInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update update_info set hadeeth = ? where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfChangeUserMessageInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update update_info set user_message = ? where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfChangeAppVersionInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update update_info set latest_app_version = ? where id = 1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UpdateInfo obj, Continuation<? super Unit> $completion) {
    // The true argument makes the insert run as a transaction on Room's transaction executor; the
    // caller suspends until it finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls back,
        // and the exception reaches the caller.
        db.beginTransaction();
        try {
          __insertionAdapterOfUpdateInfo.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final UpdateInfo obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes by id only; the other eleven fields are ignored.
          __deletionAdapterOfUpdateInfo.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UpdateInfo obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Matches on id, so a record with an unknown id changes nothing.
          __updateAdapterOfUpdateInfo.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUpdateInfo(Continuation<? super UpdateInfo> $completion) {
    // LIMIT 1 has no ORDER BY. The answer is therefore stable only while the table holds at most
    // one row.
    final String _sql = "select * from update_info limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine cancels the query through this signal. The false argument
    // below means the read runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<UpdateInfo>() {
      @Override
      public UpdateInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices come from column names, so the values can be read in constructor order, with
          // eid before general, rather than in table column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGeneralImages = CursorUtil.getColumnIndexOrThrow(_cursor, "general_images");
          final int _cursorIndexOfEidImages = CursorUtil.getColumnIndexOrThrow(_cursor, "eid_images");
          final int _cursorIndexOfHadeeth = CursorUtil.getColumnIndexOrThrow(_cursor, "hadeeth");
          final int _cursorIndexOfLatestAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_app_version");
          final int _cursorIndexOfRamadanImages = CursorUtil.getColumnIndexOrThrow(_cursor, "ramadan_images");
          final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message");
          final int _cursorIndexOfAthkar = CursorUtil.getColumnIndexOrThrow(_cursor, "athkar");
          final int _cursorIndexOfAthkarCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "athkar_categories");
          final int _cursorIndexOfHijriYear = CursorUtil.getColumnIndexOrThrow(_cursor, "hijri_year");
          final int _cursorIndexOfGregorianYear = CursorUtil.getColumnIndexOrThrow(_cursor, "gregorian_year");
          final int _cursorIndexOfDefaultHijriDateAdjustmentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "default_hijri_date_adjustment_value");
          final UpdateInfo _result;
          // An empty table yields null; otherwise only the first row is converted.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpEidImages;
            _tmpEidImages = _cursor.getInt(_cursorIndexOfEidImages);
            final int _tmpGeneralImages;
            _tmpGeneralImages = _cursor.getInt(_cursorIndexOfGeneralImages);
            final int _tmpHadeeth;
            _tmpHadeeth = _cursor.getInt(_cursorIndexOfHadeeth);
            final int _tmpLatestAppVersion;
            _tmpLatestAppVersion = _cursor.getInt(_cursorIndexOfLatestAppVersion);
            final int _tmpRamadanImages;
            _tmpRamadanImages = _cursor.getInt(_cursorIndexOfRamadanImages);
            final int _tmpUserMessage;
            _tmpUserMessage = _cursor.getInt(_cursorIndexOfUserMessage);
            final int _tmpAthkar;
            _tmpAthkar = _cursor.getInt(_cursorIndexOfAthkar);
            final int _tmpAthkarCategories;
            _tmpAthkarCategories = _cursor.getInt(_cursorIndexOfAthkarCategories);
            final int _tmpHijriYear;
            _tmpHijriYear = _cursor.getInt(_cursorIndexOfHijriYear);
            final int _tmpGregorianYear;
            _tmpGregorianYear = _cursor.getInt(_cursorIndexOfGregorianYear);
            final int _tmpDefaultHijriDateAdjustmentValue;
            _tmpDefaultHijriDateAdjustmentValue = _cursor.getInt(_cursorIndexOfDefaultHijriDateAdjustmentValue);
            // All twelve arguments are ints, so swapping two of them would still compile but put
            // values into the wrong fields. Keep each _tmp value at its matching position.
            _result = new UpdateInfo(_tmpId,_tmpEidImages,_tmpGeneralImages,_tmpHadeeth,_tmpLatestAppVersion,_tmpRamadanImages,_tmpUserMessage,_tmpAthkar,_tmpAthkarCategories,_tmpHijriYear,_tmpGregorianYear,_tmpDefaultHijriDateAdjustmentValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is single-use, so it is released after the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object changeEidImagesInfo(final int newVersion, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired, and the new value bound to its one placeholder, before
        // the transaction opens. Release in finally returns the statement for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeEidImagesInfo.acquire();
        int _argIndex = 1;
        // For example, newVersion 5 makes the statement set eid_images = 5 where id = 1.
        _stmt.bindLong(_argIndex, newVersion);
        db.beginTransaction();
        try {
          // The affected-row count is not returned, so a caller cannot tell whether row 1 existed.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfChangeEidImagesInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Uses the same acquire, bind, transaction and release sequence as changeEidImagesInfo, writing
  // ramadan_images of row 1.
  @Override
  public Object changeRamadanImagesInfo(final int newVersion, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeRamadanImagesInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newVersion);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfChangeRamadanImagesInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Uses the same sequence, writing general_images of row 1; a missing row 1 means nothing is
  // changed.
  @Override
  public Object changeGeneralImagesInfo(final int newVersion, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeGeneralImagesInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newVersion);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfChangeGeneralImagesInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Uses the same sequence, writing the athkar column of row 1.
  @Override
  public Object changeAthkarInfo(final int newVersion, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeAthkarInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newVersion);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfChangeAthkarInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Uses the same sequence, writing athkar_categories of row 1.
  @Override
  public Object changeAthkarCategoriesInfo(final int newVersion, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeAthkarCategoriesInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newVersion);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfChangeAthkarCategoriesInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Uses the same sequence, writing the hadeeth column of row 1; for example, newVersion 3 stores
  // 3 there.
  @Override
  public Object changeHadeethInfo(final int newVersion, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeHadeethInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newVersion);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfChangeHadeethInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Uses the same sequence, writing user_message of row 1.
  @Override
  public Object changeUserMessageInfo(final int newVersion, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeUserMessageInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newVersion);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfChangeUserMessageInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Uses the same sequence, writing latest_app_version of row 1.
  @Override
  public Object changeAppVersionInfo(final int newVersion, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeAppVersionInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newVersion);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfChangeAppVersionInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a plain integer.
    return Collections.emptyList();
  }
}
