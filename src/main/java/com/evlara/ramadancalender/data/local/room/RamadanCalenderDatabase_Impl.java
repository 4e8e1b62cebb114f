/*
 * Creates, checks and opens the SQLite schema behind RamadanCalenderDatabase, and hands out one
 * data-access object per table group. createOpenHelper attaches a RoomOpenHelper delegate whose
 * callbacks create, drop, prepare for migration, open and validate the thirteen app tables, then
 * passes it to the open-helper factory from the configuration. createInvalidationTracker lists the
 * same thirteen tables so that writes made through any DAO can notify observers. clearAllTables
 * empties those tables in one transaction. Each DAO accessor builds its implementation on the
 * first call and caches it in a volatile field, so later calls on the same database return that
 * same instance.
 */
package com.evlara.ramadancalender.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evlara.ramadancalender.data.local.room.dataaccessobjects.AthkarCategoriesDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.AthkarCategoriesDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.AthkarDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.AthkarDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.CorrectionDoseDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.CorrectionDoseDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DayDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DayDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DuaaDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DuaaDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.EidImagesDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.EidImagesDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.GeneralImagesDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.GeneralImagesDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.HadeethDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.HadeethDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.MethodOfCalculationDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.MethodOfCalculationDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.RamadanImagesDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.RamadanImagesDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.SchoolDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.SchoolDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.UpdateInfoDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.UpdateInfoDao_Impl;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.UserDao;
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. mCallbacks, mDatabase, the transaction helpers and getOpenHelper are
 * not declared here, so they come from the superclass, and the callbacks and clearAllTables below
 * depend on them.
 */
public final class RamadanCalenderDatabase_Impl extends RamadanCalenderDatabase {

    /**
     * Cached DAO instances, one per accessor below. Each starts null and is assigned at most once
     * while the lock on this database is held. volatile makes sure a thread that reads the field
     * without the lock sees a fully constructed object.
     */
    private volatile UserDao _userDao;

    private volatile DayDao _dayDao;

    private volatile DuaaDao _duaaDao;

    private volatile MethodOfCalculationDao _methodOfCalculationDao;

    private volatile SchoolDao _schoolDao;

    private volatile HadeethDao _hadeethDao;

    private volatile UpdateInfoDao _updateInfoDao;

    private volatile RamadanImagesDao _ramadanImagesDao;

    private volatile EidImagesDao _eidImagesDao;

    private volatile GeneralImagesDao _generalImagesDao;

    private volatile AthkarCategoriesDao _athkarCategoriesDao;

    private volatile AthkarDao _athkarDao;

    private volatile CorrectionDoseDao _correctionDoseDao;

    /**
     * Builds the low-level open helper. The RoomOpenHelper callback holds the schema version, the
     * create, drop and validate logic and two hash strings. The helper configuration reuses the
     * context, name and factory from config, and nothing touches the file until the database is
     * first opened.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(11) declares schema version 11. A new file is built with createAllTables, and a
        // file with a lower version goes through migrations from the configuration. The first hash
        // string passed after the delegate is the identity RoomOpenHelper compares with
        // room_master_table on open. The second is the legacy identity it also accepts.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
            // Runs for a brand-new file and again after a destructive reset. Each statement uses
            // IF NOT EXISTS, so running it against tables that already exist does nothing instead
            // of throwing.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The id is AUTOINCREMENT, so SQLite never hands out an id again after its row is
                // deleted. Every column type and NOT NULL flag here must match the expectations
                // built in onValidateSchema, or opening the database fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timezone` TEXT, `bookmarked_quraan_page` INTEGER NOT NULL, `salat_el_eid` TEXT, `first_run` INTEGER NOT NULL, `prayer_notification` TEXT, `method_of_calculation_id` INTEGER NOT NULL, `school_id` INTEGER NOT NULL, `selected_hijri_date_adjustment` INTEGER NOT NULL)");
                // schools and methods_of_calculation use a plain INTEGER primary key without
                // AUTOINCREMENT, and both allow a null name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `schools` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `methods_of_calculation` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
                // duaa holds only an auto-increment id and a nullable text column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `duaa` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT)");
                // Each time column is nullable TEXT and both date columns are nullable INTEGER.
                // Only hijri_month_number is NOT NULL, so SQLite rejects an insert that leaves it
                // null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sunrise` TEXT, `fajr` TEXT, `duhr` TEXT, `aser` TEXT, `maghrib` TEXT, `isha` TEXT, `imsak` TEXT, `mid_night` TEXT, `gregorian_date` INTEGER, `hijri_date` INTEGER, `day_name` TEXT, `hijri_month_name` TEXT, `hijri_month_number` INTEGER NOT NULL)");
                // Here bookmarked may be null, unlike the bookmarked column of athkar below, and
                // validation expects exactly this difference.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `hadeeth_and_athkar` (`id` INTEGER NOT NULL, `title` TEXT, `icon` TEXT, `full_text` TEXT, `bookmarked` INTEGER, `source` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
                // All twelve columns are NOT NULL INTEGER keyed on id, so an insert that omits any
                // of them fails with a constraint error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `update_info` (`id` INTEGER NOT NULL, `general_images` INTEGER NOT NULL, `eid_images` INTEGER NOT NULL, `hadeeth` INTEGER NOT NULL, `latest_app_version` INTEGER NOT NULL, `ramadan_images` INTEGER NOT NULL, `user_message` INTEGER NOT NULL, `athkar` INTEGER NOT NULL, `athkar_categories` INTEGER NOT NULL, `hijri_year` INTEGER NOT NULL, `gregorian_year` INTEGER NOT NULL, `default_hijri_date_adjustment_value` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The three image tables share one layout and differ only in the default for type.
                // A row inserted without a type gets 'RAMADAN' here and 'EID' or 'GENERAL' in the
                // next two tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ramadan_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT DEFAULT 'RAMADAN', `thumbnail_url` TEXT, `full_image_url` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `eid_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT DEFAULT 'EID', `thumbnail_url` TEXT, `full_image_url` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `general_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT DEFAULT 'GENERAL', `thumbnail_url` TEXT, `full_image_url` TEXT)");
                // athkar.category points at these ids only by value, because no foreign key is
                // declared. Deleting a category therefore leaves its athkar rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `athkar_categories` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
                // category, reps_no and bookmarked must be non-null, while title and body may be
                // null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `athkar` (`id` INTEGER NOT NULL, `category` INTEGER NOT NULL, `reps_no` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Holds one NOT NULL integer for each time column of days except mid_night.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_time_correction_dose` (`id` INTEGER NOT NULL, `sunrise` INTEGER NOT NULL, `fajr` INTEGER NOT NULL, `duhr` INTEGER NOT NULL, `aser` INTEGER NOT NULL, `maghrib` INTEGER NOT NULL, `isha` INTEGER NOT NULL, `imsak` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table is created here but is never dropped or cleared by the methods
                // below, so the stored identity survives destructive resets and clearAllTables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row when createAllTables runs again
                // after a reset, and the stored string must stay equal to the identity hash given
                // to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6415ccff6ea79239e2c2daba387eb585')");
            }

            // Used for destructive resets: drops every app table except room_master_table, then
            // tells each registered callback so it can react before the tables are created again.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drop order does not matter because no table declares a foreign key to another.
                _db.execSQL("DROP TABLE IF EXISTS `user_info`");
                _db.execSQL("DROP TABLE IF EXISTS `schools`");
                _db.execSQL("DROP TABLE IF EXISTS `methods_of_calculation`");
                _db.execSQL("DROP TABLE IF EXISTS `duaa`");
                _db.execSQL("DROP TABLE IF EXISTS `days`");
                _db.execSQL("DROP TABLE IF EXISTS `hadeeth_and_athkar`");
                _db.execSQL("DROP TABLE IF EXISTS `update_info`");
                _db.execSQL("DROP TABLE IF EXISTS `ramadan_images`");
                _db.execSQL("DROP TABLE IF EXISTS `eid_images`");
                _db.execSQL("DROP TABLE IF EXISTS `general_images`");
                _db.execSQL("DROP TABLE IF EXISTS `athkar_categories`");
                _db.execSQL("DROP TABLE IF EXISTS `athkar`");
                _db.execSQL("DROP TABLE IF EXISTS `prayer_time_correction_dose`");
                // mCallbacks may be null when the configuration supplied no callbacks, so it is
                // checked before looping. The size is read once because the loop never changes the
                // list.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables for a new file and only forwards to the registered
            // callbacks, so they already see the complete schema.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any creation or migration and after validation has passed.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the opened connection in the inherited mDatabase before the tracker and
                // the callbacks use the database.
                mDatabase = _db;
                // The invalidation tracker is set up before the callbacks run, so changes they
                // make to the tracked tables are already observed.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before migrations are applied.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the triggers that keep FTS tables in sync, so a migration can alter
                // tables without those triggers firing. No FTS tables are declared here, which
                // matches the empty shadow-table map in createInvalidationTracker.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table's expected columns, foreign keys and indices with what
            // TableInfo.read finds in the file. Tables are checked in a fixed order, and the first
            // mismatch returns at once with a message naming the table, its model class and both
            // layouts, so later tables are not checked. RoomOpenHelper treats a false result as an
            // invalid schema and throws IllegalStateException.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, SQL type, notNull, primary-key position, default
                // value and origin. id here is notNull with position 1 and is the only key column.
                // The map capacity of 11 equals the number of columns.
                final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(11);
                _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // timezone is nullable, so notNull is false. Flipping this flag without changing
                // the CREATE statement would make every open fail validation.
                _columnsUserInfo.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("bookmarked_quraan_page", new TableInfo.Column("bookmarked_quraan_page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("salat_el_eid", new TableInfo.Column("salat_el_eid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("first_run", new TableInfo.Column("first_run", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("prayer_notification", new TableInfo.Column("prayer_notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("method_of_calculation_id", new TableInfo.Column("method_of_calculation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("school_id", new TableInfo.Column("school_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfo.put("selected_hijri_date_adjustment", new TableInfo.Column("selected_hijri_date_adjustment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are declared, so both expected sets are empty. An
                // index that exists in the file but is not listed here would count as a mismatch.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
                // Reads the real layout from the open connection. A missing table yields an info
                // with no columns, which can never equal the expected one.
                final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
                // Example: a file whose user_info lacks school_id has ten columns against the
                // eleven expected, so equals is false and the message prints both layouts.
                if (!_infoUserInfo.equals(_existingUserInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_info(com.evlara.ramadancalender.data.models.UserInfo).\n"
                            + " Expected:\n" + _infoUserInfo + "\n"
                            + " Found:\n" + _existingUserInfo);
                }
                // Two columns are expected, id and a nullable name, matching the CREATE statement
                // for schools.
                final HashMap<String, TableInfo.Column> _columnsSchools = new HashMap<String, TableInfo.Column>(2);
                _columnsSchools.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSchools.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSchools = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSchools = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSchools = new TableInfo("schools", _columnsSchools, _foreignKeysSchools, _indicesSchools);
                final TableInfo _existingSchools = TableInfo.read(_db, "schools");
                if (!_infoSchools.equals(_existingSchools)) {
                    return new RoomOpenHelper.ValidationResult(false, "schools(com.evlara.ramadancalender.data.models.School).\n"
                            + " Expected:\n" + _infoSchools + "\n"
                            + " Found:\n" + _existingSchools);
                }
                // Same two-column expectation as schools, checked against methods_of_calculation.
                final HashMap<String, TableInfo.Column> _columnsMethodsOfCalculation = new HashMap<String, TableInfo.Column>(2);
                _columnsMethodsOfCalculation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMethodsOfCalculation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMethodsOfCalculation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMethodsOfCalculation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMethodsOfCalculation = new TableInfo("methods_of_calculation", _columnsMethodsOfCalculation, _foreignKeysMethodsOfCalculation, _indicesMethodsOfCalculation);
                final TableInfo _existingMethodsOfCalculation = TableInfo.read(_db, "methods_of_calculation");
                if (!_infoMethodsOfCalculation.equals(_existingMethodsOfCalculation)) {
                    return new RoomOpenHelper.ValidationResult(false, "methods_of_calculation(com.evlara.ramadancalender.data.models.MethodOfCalculation).\n"
                            + " Expected:\n" + _infoMethodsOfCalculation + "\n"
                            + " Found:\n" + _existingMethodsOfCalculation);
                }
                // duaa expects an id key plus a nullable text column.
                final HashMap<String, TableInfo.Column> _columnsDuaa = new HashMap<String, TableInfo.Column>(2);
                _columnsDuaa.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDuaa.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDuaa = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDuaa = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDuaa = new TableInfo("duaa", _columnsDuaa, _foreignKeysDuaa, _indicesDuaa);
                final TableInfo _existingDuaa = TableInfo.read(_db, "duaa");
                if (!_infoDuaa.equals(_existingDuaa)) {
                    return new RoomOpenHelper.ValidationResult(false, "duaa(com.evlara.ramadancalender.data.models.Duaa).\n"
                            + " Expected:\n" + _infoDuaa + "\n"
                            + " Found:\n" + _existingDuaa);
                }
                // Fourteen columns are expected, and only id and hijri_month_number have notNull
                // set to true.
                final HashMap<String, TableInfo.Column> _columnsDays = new HashMap<String, TableInfo.Column>(14);
                _columnsDays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("sunrise", new TableInfo.Column("sunrise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("fajr", new TableInfo.Column("fajr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("duhr", new TableInfo.Column("duhr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("aser", new TableInfo.Column("aser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("maghrib", new TableInfo.Column("maghrib", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("isha", new TableInfo.Column("isha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("imsak", new TableInfo.Column("imsak", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("mid_night", new TableInfo.Column("mid_night", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The date columns are expected as nullable INTEGER, so the file must store them
                // as numbers rather than text.
                _columnsDays.put("gregorian_date", new TableInfo.Column("gregorian_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("hijri_date", new TableInfo.Column("hijri_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("day_name", new TableInfo.Column("day_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("hijri_month_name", new TableInfo.Column("hijri_month_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDays.put("hijri_month_number", new TableInfo.Column("hijri_month_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDays = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDays = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDays = new TableInfo("days", _columnsDays, _foreignKeysDays, _indicesDays);
                final TableInfo _existingDays = TableInfo.read(_db, "days");
                if (!_infoDays.equals(_existingDays)) {
                    return new RoomOpenHelper.ValidationResult(false, "days(com.evlara.ramadancalender.data.models.Day).\n"
                            + " Expected:\n" + _infoDays + "\n"
                            + " Found:\n" + _existingDays);
                }
                // Seven columns are expected. bookmarked is nullable here, which matches its
                // CREATE statement and differs from athkar.
                final HashMap<String, TableInfo.Column> _columnsHadeethAndAthkar = new HashMap<String, TableInfo.Column>(7);
                _columnsHadeethAndAthkar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHadeethAndAthkar.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHadeethAndAthkar.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHadeethAndAthkar.put("full_text", new TableInfo.Column("full_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHadeethAndAthkar.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHadeethAndAthkar.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHadeethAndAthkar.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHadeethAndAthkar = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHadeethAndAthkar = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHadeethAndAthkar = new TableInfo("hadeeth_and_athkar", _columnsHadeethAndAthkar, _foreignKeysHadeethAndAthkar, _indicesHadeethAndAthkar);
                final TableInfo _existingHadeethAndAthkar = TableInfo.read(_db, "hadeeth_and_athkar");
                if (!_infoHadeethAndAthkar.equals(_existingHadeethAndAthkar)) {
                    return new RoomOpenHelper.ValidationResult(false, "hadeeth_and_athkar(com.evlara.ramadancalender.data.models.Hadeeth).\n"
                            + " Expected:\n" + _infoHadeethAndAthkar + "\n"
                            + " Found:\n" + _existingHadeethAndAthkar);
                }
                // All twelve columns are expected with notNull set to true, matching the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsUpdateInfo = new HashMap<String, TableInfo.Column>(12);
                _columnsUpdateInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("general_images", new TableInfo.Column("general_images", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("eid_images", new TableInfo.Column("eid_images", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("hadeeth", new TableInfo.Column("hadeeth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("latest_app_version", new TableInfo.Column("latest_app_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("ramadan_images", new TableInfo.Column("ramadan_images", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("user_message", new TableInfo.Column("user_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("athkar", new TableInfo.Column("athkar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("athkar_categories", new TableInfo.Column("athkar_categories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("hijri_year", new TableInfo.Column("hijri_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("gregorian_year", new TableInfo.Column("gregorian_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdateInfo.put("default_hijri_date_adjustment_value", new TableInfo.Column("default_hijri_date_adjustment_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUpdateInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUpdateInfo = new TableInfo("update_info", _columnsUpdateInfo, _foreignKeysUpdateInfo, _indicesUpdateInfo);
                final TableInfo _existingUpdateInfo = TableInfo.read(_db, "update_info");
                if (!_infoUpdateInfo.equals(_existingUpdateInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "update_info(com.evlara.ramadancalender.data.models.UpdateInfo).\n"
                            + " Expected:\n" + _infoUpdateInfo + "\n"
                            + " Found:\n" + _existingUpdateInfo);
                }
                // Default values are compared as raw SQL text, quotes included, so "'RAMADAN'"
                // here must match DEFAULT 'RAMADAN' in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsRamadanImages = new HashMap<String, TableInfo.Column>(4);
                _columnsRamadanImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRamadanImages.put("type", new TableInfo.Column("type", "TEXT", false, 0, "'RAMADAN'", TableInfo.CREATED_FROM_ENTITY));
                _columnsRamadanImages.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRamadanImages.put("full_image_url", new TableInfo.Column("full_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRamadanImages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRamadanImages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRamadanImages = new TableInfo("ramadan_images", _columnsRamadanImages, _foreignKeysRamadanImages, _indicesRamadanImages);
                final TableInfo _existingRamadanImages = TableInfo.read(_db, "ramadan_images");
                if (!_infoRamadanImages.equals(_existingRamadanImages)) {
                    return new RoomOpenHelper.ValidationResult(false, "ramadan_images(com.evlara.ramadancalender.data.models.RamadanImage).\n"
                            + " Expected:\n" + _infoRamadanImages + "\n"
                            + " Found:\n" + _existingRamadanImages);
                }
                // Same layout as ramadan_images, but the expected default for type is 'EID'.
                final HashMap<String, TableInfo.Column> _columnsEidImages = new HashMap<String, TableInfo.Column>(4);
                _columnsEidImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEidImages.put("type", new TableInfo.Column("type", "TEXT", false, 0, "'EID'", TableInfo.CREATED_FROM_ENTITY));
                _columnsEidImages.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEidImages.put("full_image_url", new TableInfo.Column("full_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEidImages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEidImages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEidImages = new TableInfo("eid_images", _columnsEidImages, _foreignKeysEidImages, _indicesEidImages);
                final TableInfo _existingEidImages = TableInfo.read(_db, "eid_images");
                if (!_infoEidImages.equals(_existingEidImages)) {
                    return new RoomOpenHelper.ValidationResult(false, "eid_images(com.evlara.ramadancalender.data.models.EidImage).\n"
                            + " Expected:\n" + _infoEidImages + "\n"
                            + " Found:\n" + _existingEidImages);
                }
                // Same layout again, with 'GENERAL' as the expected default for type.
                final HashMap<String, TableInfo.Column> _columnsGeneralImages = new HashMap<String, TableInfo.Column>(4);
                _columnsGeneralImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeneralImages.put("type", new TableInfo.Column("type", "TEXT", false, 0, "'GENERAL'", TableInfo.CREATED_FROM_ENTITY));
                _columnsGeneralImages.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeneralImages.put("full_image_url", new TableInfo.Column("full_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralImages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGeneralImages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGeneralImages = new TableInfo("general_images", _columnsGeneralImages, _foreignKeysGeneralImages, _indicesGeneralImages);
                final TableInfo _existingGeneralImages = TableInfo.read(_db, "general_images");
                if (!_infoGeneralImages.equals(_existingGeneralImages)) {
                    return new RoomOpenHelper.ValidationResult(false, "general_images(com.evlara.ramadancalender.data.models.GeneralImage).\n"
                            + " Expected:\n" + _infoGeneralImages + "\n"
                            + " Found:\n" + _existingGeneralImages);
                }
                // Three columns are expected, and every one except id is nullable.
                final HashMap<String, TableInfo.Column> _columnsAthkarCategories = new HashMap<String, TableInfo.Column>(3);
                _columnsAthkarCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAthkarCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAthkarCategories.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAthkarCategories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAthkarCategories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAthkarCategories = new TableInfo("athkar_categories", _columnsAthkarCategories, _foreignKeysAthkarCategories, _indicesAthkarCategories);
                final TableInfo _existingAthkarCategories = TableInfo.read(_db, "athkar_categories");
                if (!_infoAthkarCategories.equals(_existingAthkarCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "athkar_categories(com.evlara.ramadancalender.data.models.AthkarCategory).\n"
                            + " Expected:\n" + _infoAthkarCategories + "\n"
                            + " Found:\n" + _existingAthkarCategories);
                }
                // bookmarked is expected with notNull true here, unlike in hadeeth_and_athkar.
                // category and reps_no are also required.
                final HashMap<String, TableInfo.Column> _columnsAthkar = new HashMap<String, TableInfo.Column>(6);
                _columnsAthkar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAthkar.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAthkar.put("reps_no", new TableInfo.Column("reps_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAthkar.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAthkar.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAthkar.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAthkar = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAthkar = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAthkar = new TableInfo("athkar", _columnsAthkar, _foreignKeysAthkar, _indicesAthkar);
                final TableInfo _existingAthkar = TableInfo.read(_db, "athkar");
                if (!_infoAthkar.equals(_existingAthkar)) {
                    return new RoomOpenHelper.ValidationResult(false, "athkar(com.evlara.ramadancalender.data.models.Athkar).\n"
                            + " Expected:\n" + _infoAthkar + "\n"
                            + " Found:\n" + _existingAthkar);
                }
                // Eight columns are expected, each an INTEGER with notNull set to true.
                final HashMap<String, TableInfo.Column> _columnsPrayerTimeCorrectionDose = new HashMap<String, TableInfo.Column>(8);
                _columnsPrayerTimeCorrectionDose.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrayerTimeCorrectionDose.put("sunrise", new TableInfo.Column("sunrise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrayerTimeCorrectionDose.put("fajr", new TableInfo.Column("fajr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrayerTimeCorrectionDose.put("duhr", new TableInfo.Column("duhr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrayerTimeCorrectionDose.put("aser", new TableInfo.Column("aser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrayerTimeCorrectionDose.put("maghrib", new TableInfo.Column("maghrib", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrayerTimeCorrectionDose.put("isha", new TableInfo.Column("isha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrayerTimeCorrectionDose.put("imsak", new TableInfo.Column("imsak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPrayerTimeCorrectionDose = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPrayerTimeCorrectionDose = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPrayerTimeCorrectionDose = new TableInfo("prayer_time_correction_dose", _columnsPrayerTimeCorrectionDose, _foreignKeysPrayerTimeCorrectionDose, _indicesPrayerTimeCorrectionDose);
                final TableInfo _existingPrayerTimeCorrectionDose = TableInfo.read(_db, "prayer_time_correction_dose");
                if (!_infoPrayerTimeCorrectionDose.equals(_existingPrayerTimeCorrectionDose)) {
                    return new RoomOpenHelper.ValidationResult(false, "prayer_time_correction_dose(com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose).\n"
                            + " Expected:\n" + _infoPrayerTimeCorrectionDose + "\n"
                            + " Found:\n" + _existingPrayerTimeCorrectionDose);
                }
                // Reached only when all thirteen tables matched, and the null message is not used
                // when the result is valid.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6415ccff6ea79239e2c2daba387eb585", "636d27baf5109b780350d4a36c241802");
        // The database name comes from config. With the default framework-backed factory, a null
        // name gives an in-memory database instead of a file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory in config chooses the concrete SQLite implementation. The callback built
        // above drives creation, migration and validation when a connection is first requested.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * The tracker watches exactly these thirteen table names, so a table missing from this list
     * would never notify observers about writes. Both maps are empty because the schema has no FTS
     * shadow tables and no views.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","schools","methods_of_calculation","duaa","days","hadeeth_and_athkar","update_info","ramadan_images","eid_images","general_images","athkar_categories","athkar","prayer_time_correction_dose");
    }

    /**
     * Empties every app table but keeps the schema and room_master_table, so the database stays
     * valid and reopens without being recreated.
     */
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, since the deletes,
        // checkpoint and VACUUM below block.
        super.assertNotMainThread();
        // Opens or reuses the writable connection through the open helper, which creates or
        // migrates the file first if this is the first access.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All thirteen deletes share one transaction, so either every table is emptied or, if
            // a statement throws, none is.
            super.beginTransaction();
            // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence. If the last user_info id
            // was 5, the next inserted row gets 6, not 1.
            _db.execSQL("DELETE FROM `user_info`");
            _db.execSQL("DELETE FROM `schools`");
            _db.execSQL("DELETE FROM `methods_of_calculation`");
            _db.execSQL("DELETE FROM `duaa`");
            _db.execSQL("DELETE FROM `days`");
            _db.execSQL("DELETE FROM `hadeeth_and_athkar`");
            _db.execSQL("DELETE FROM `update_info`");
            _db.execSQL("DELETE FROM `ramadan_images`");
            _db.execSQL("DELETE FROM `eid_images`");
            _db.execSQL("DELETE FROM `general_images`");
            _db.execSQL("DELETE FROM `athkar_categories`");
            _db.execSQL("DELETE FROM `athkar`");
            _db.execSQL("DELETE FROM `prayer_time_correction_dose`");
            // Success is marked only after the last delete, so an exception before this line makes
            // endTransaction roll everything back.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed. If this call is
            // nested in an outer transaction, the deletes become permanent only when that outer
            // transaction ends.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so the freed pages reach the main file. The
            // cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, for example when this method is called from runInTransaction.
            if (!_db.inTransaction()) {
                // Rebuilds the file to release the space freed by the deletes.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. Room uses this
     * when the database is built to pair those classes with converter instances supplied through
     * the builder.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DayDao.class, DayDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DuaaDao.class, DuaaDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MethodOfCalculationDao.class, MethodOfCalculationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SchoolDao.class, SchoolDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HadeethDao.class, HadeethDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UpdateInfoDao.class, UpdateInfoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RamadanImagesDao.class, RamadanImagesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(EidImagesDao.class, EidImagesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GeneralImagesDao.class, GeneralImagesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AthkarCategoriesDao.class, AthkarCategoriesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AthkarDao.class, AthkarDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CorrectionDoseDao.class, CorrectionDoseDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs exist, so the returned set is empty.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * No automatic migrations are declared, so any version change relies on migrations or fallback
     * settings passed in through the configuration.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList() with no arguments returns a fixed-size empty list, so callers cannot add
        // entries to it.
        return Arrays.asList();
    }

    /**
     * Double-checked lazy creation: the unlocked read returns the cached DAO quickly, and the
     * second check under the lock stops two racing threads from each building one.
     */
    @Override
    public UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            // Example: threads A and B both see null and wait on the lock. A builds the instance,
            // then B finds the field set and returns A's instance.
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    /**
     * Same lazy pattern for _dayDao. The lock is this database object, shared by every accessor,
     * so building one DAO briefly blocks building another.
     */
    @Override
    public DayDao dayDao() {
        if (_dayDao != null) {
            return _dayDao;
        } else {
            synchronized(this) {
                if(_dayDao == null) {
                    _dayDao = new DayDao_Impl(this);
                }
                return _dayDao;
            }
        }
    }

    /**
     * The DAO receives this database, so its queries run through the same open helper,
     * transactions and invalidation tracker.
     */
    @Override
    public DuaaDao duaaDao() {
        if (_duaaDao != null) {
            return _duaaDao;
        } else {
            synchronized(this) {
                if(_duaaDao == null) {
                    _duaaDao = new DuaaDao_Impl(this);
                }
                return _duaaDao;
            }
        }
    }

    /**
     * The accessor name differs from the field and class names, but it guards
     * _methodOfCalculationDao with the same two checks.
     */
    @Override
    public MethodOfCalculationDao methodDao() {
        if (_methodOfCalculationDao != null) {
            return _methodOfCalculationDao;
        } else {
            synchronized(this) {
                if(_methodOfCalculationDao == null) {
                    _methodOfCalculationDao = new MethodOfCalculationDao_Impl(this);
                }
                return _methodOfCalculationDao;
            }
        }
    }

    /**
     * Returns the single SchoolDao for this database and builds it on the first call.
     */
    @Override
    public SchoolDao schoolDao() {
        if (_schoolDao != null) {
            return _schoolDao;
        } else {
            synchronized(this) {
                if(_schoolDao == null) {
                    _schoolDao = new SchoolDao_Impl(this);
                }
                return _schoolDao;
            }
        }
    }

    /**
     * The DAO created here is tied to this database instance. A second database instance would
     * build its own.
     */
    @Override
    public HadeethDao hadeethDao() {
        if (_hadeethDao != null) {
            return _hadeethDao;
        } else {
            synchronized(this) {
                if(_hadeethDao == null) {
                    _hadeethDao = new HadeethDao_Impl(this);
                }
                return _hadeethDao;
            }
        }
    }

    /**
     * Returns the single UpdateInfoDao for this database and builds it on the first call.
     */
    @Override
    public UpdateInfoDao updateInfoDao() {
        if (_updateInfoDao != null) {
            return _updateInfoDao;
        } else {
            synchronized(this) {
                if(_updateInfoDao == null) {
                    _updateInfoDao = new UpdateInfoDao_Impl(this);
                }
                return _updateInfoDao;
            }
        }
    }

    /**
     * Same two-step check as above, applied to _ramadanImagesDao.
     */
    @Override
    public RamadanImagesDao ramadanImagesDao() {
        if (_ramadanImagesDao != null) {
            return _ramadanImagesDao;
        } else {
            synchronized(this) {
                if(_ramadanImagesDao == null) {
                    _ramadanImagesDao = new RamadanImagesDao_Impl(this);
                }
                return _ramadanImagesDao;
            }
        }
    }

    /**
     * Same two-step check as above, applied to _eidImagesDao.
     */
    @Override
    public EidImagesDao eidImagesDao() {
        if (_eidImagesDao != null) {
            return _eidImagesDao;
        } else {
            synchronized(this) {
                if(_eidImagesDao == null) {
                    _eidImagesDao = new EidImagesDao_Impl(this);
                }
                return _eidImagesDao;
            }
        }
    }

    /**
     * Same two-step check as above, applied to _generalImagesDao.
     */
    @Override
    public GeneralImagesDao generalImagesDao() {
        if (_generalImagesDao != null) {
            return _generalImagesDao;
        } else {
            synchronized(this) {
                if(_generalImagesDao == null) {
                    _generalImagesDao = new GeneralImagesDao_Impl(this);
                }
                return _generalImagesDao;
            }
        }
    }

    /**
     * Returns the single AthkarCategoriesDao. The return inside the lock reads the field after any
     * assignment, so it is never null.
     */
    @Override
    public AthkarCategoriesDao athkarCategoriesDao() {
        if (_athkarCategoriesDao != null) {
            return _athkarCategoriesDao;
        } else {
            synchronized(this) {
                if(_athkarCategoriesDao == null) {
                    _athkarCategoriesDao = new AthkarCategoriesDao_Impl(this);
                }
                return _athkarCategoriesDao;
            }
        }
    }

    /**
     * Returns the single AthkarDao for this database and builds it on the first call.
     */
    @Override
    public AthkarDao athkarDao() {
        if (_athkarDao != null) {
            return _athkarDao;
        } else {
            synchronized(this) {
                if(_athkarDao == null) {
                    _athkarDao = new AthkarDao_Impl(this);
                }
                return _athkarDao;
            }
        }
    }

    /**
     * Returns the single CorrectionDoseDao, built at most once per database instance like every
     * other accessor here.
     */
    @Override
    public CorrectionDoseDao correctionDoseDao() {
        if (_correctionDoseDao != null) {
            return _correctionDoseDao;
        } else {
            synchronized(this) {
                if(_correctionDoseDao == null) {
                    _correctionDoseDao = new CorrectionDoseDao_Impl(this);
                }
                return _correctionDoseDao;
            }
        }
    }
}
