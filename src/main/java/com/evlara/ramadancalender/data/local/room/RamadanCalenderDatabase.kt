package com.evlara.ramadancalender.data.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.AthkarCategoriesDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.AthkarDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.CorrectionDoseDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DayDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.DuaaDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.EidImagesDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.GeneralImagesDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.HadeethDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.MethodOfCalculationDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.RamadanImagesDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.SchoolDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.UpdateInfoDao
import com.evlara.ramadancalender.data.local.room.dataaccessobjects.UserDao
import com.evlara.ramadancalender.data.models.Athkar
import com.evlara.ramadancalender.data.models.AthkarCategory
import com.evlara.ramadancalender.data.models.Day
import com.evlara.ramadancalender.data.models.Duaa
import com.evlara.ramadancalender.data.models.EidImage
import com.evlara.ramadancalender.data.models.GeneralImage
import com.evlara.ramadancalender.data.models.Hadeeth
import com.evlara.ramadancalender.data.models.MethodOfCalculation
import com.evlara.ramadancalender.data.models.PrayerTimesCorrectionDose
import com.evlara.ramadancalender.data.models.RamadanImage
import com.evlara.ramadancalender.data.models.School
import com.evlara.ramadancalender.data.models.UpdateInfo
import com.evlara.ramadancalender.data.models.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Room database over thirteen entities, first opened from a bundled asset file. The schema is
 * exported at version 1.
 */
@Database(
    entities = [
        Day::class,
        MethodOfCalculation::class,
        UserInfo::class,
        EidImage::class,
        PrayerTimesCorrectionDose::class,
        School::class,
        UpdateInfo::class,
        Hadeeth::class,
        Duaa::class,
        RamadanImage::class,
        GeneralImage::class,
        AthkarCategory::class,
        Athkar::class
    ],
    version = 1,
    exportSchema = true
)
/**
 * Converters let Room store non-primitive types such as the Date that DayDao.getDayByDate queries
 * by.
 */
@TypeConverters(Converters::class)
abstract class RamadanCalenderDatabase : RoomDatabase() {

    abstract fun dayDao(): DayDao
    abstract fun duaaDao(): DuaaDao
    abstract fun methodOfCalcDao(): MethodOfCalculationDao
    abstract fun eidImagesDao(): EidImagesDao
    abstract fun userDao(): UserDao
    abstract fun correctionDoseDao(): CorrectionDoseDao
    abstract fun schoolDao(): SchoolDao
    abstract fun updateInfoDao(): UpdateInfoDao
    abstract fun hadeethDao(): HadeethDao
    abstract fun ramadanImagesDao(): RamadanImagesDao
    abstract fun generalImagesDao(): GeneralImagesDao
    abstract fun athkarCategoriesDao(): AthkarCategoriesDao
    abstract fun athkarDao(): AthkarDao

    companion object {

        private var instance: RamadanCalenderDatabase? = null

        // Fills the database with its initial data once it has been created
        private val roomCallback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

                // Seeding runs on Dispatchers.Default, so onCreate returns before any rows exist.
                // Early reads can see empty tables.
                CoroutineScope(Dispatchers.Default).launch {
                    populateDatabase(instance!!)
                }

            }
        }

        private fun createInstance(context: Context, populateData: Boolean): RamadanCalenderDatabase {
            // Builds under the companion's lock so concurrent callers are serialized.
            return synchronized(this) {

                Room.databaseBuilder(context, RamadanCalenderDatabase::class.java, DATABASE_NAME)
                    // Wipes and rebuilds instead of migrating if no Migration object.
                    .createFromAsset("database/myApp.db")
                    .setJournalMode(JournalMode.TRUNCATE)
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallback)
                    .build()

            }

        }

        /**
         * Variant whose flags opt into main-thread queries and destructive migration.
         */
        private fun createInstance(
            context: Context,
            immediateAction: Boolean,
            resetData: Boolean
        ): RamadanCalenderDatabase {
            return synchronized(this) {

                var newInstance = Room.databaseBuilder(
                    context,
                    RamadanCalenderDatabase::class.java,
                    DATABASE_NAME
                )
                    .createFromAsset("database/myApp.db")
                    .setJournalMode(JournalMode.TRUNCATE)
                    .addCallback(roomCallback)

                // The builder is changed in place, so ignoring the returned builder still applies
                // each option.
                if (immediateAction)
                    // Lets queries run on the main thread for callers that need a synchronous
                    // result.
                    newInstance.allowMainThreadQueries()
                if (resetData)
                    // Without this, a version bump with no Migration makes opening fail instead of
                    // wiping the data.
                    newInstance.fallbackToDestructiveMigration()

                return newInstance.build()

            }

        }


        /**
         * Empties the four seeded lookup tables and closes both the raw handle and the Room
         * handle. It then returns a freshly built instance.
         */
        private fun resetDatabase(
            context: Context,
            db: SupportSQLiteDatabase
        ): RamadanCalenderDatabase? {
            // first clear the tables
            db.execSQL("DELETE FROM $DAYS_TABLE_NAME")
            // Only these four tables are cleared. User, image, hadeeth, athkar and update-info
            // rows are kept.
            db.execSQL("DELETE FROM $SCHOOLS_TABEL_NAME")
            db.execSQL("DELETE FROM $DUAA_TABLE_NAME")
            db.execSQL("DELETE FROM $METHOD_OF_CALC_TABLE_NAME")

            // close the database
            db.close()

            // The cached Room handle is closed too, so callers must switch to the returned
            // instance.
            instance?.close()

            //create database instance again
            return RamadanCalenderDatabase.createInstance(context, false)
        }

        /**
         * insertAll replaces on a key clash, so repeating the list inserts is harmless. The single
         * correction and update-info rows use plain insert, which aborts if a row with the same
         * key already exists.
         */
        private suspend fun populateDatabase(db: RamadanCalenderDatabase) {

            //insert methods of calculation
            db.methodOfCalcDao().insertAll(CalculationUtil.getMethodsOfCalculation())

            //insert eid images
            db.eidImagesDao().insertAll(CalculationUtil.getEidImages())

            //insert correction Dose
            db.correctionDoseDao().insert(PrayerTimesCorrectionDose())


            //insert info about updates
            db.updateInfoDao().insert(UpdateInfo())

            //insert Duaa
            db.duaaDao().insertAll(CalculationUtil.getDuaa())

            // Day rows are computed from the calendar model rather than taken from a fixed list.
            insertAllDays(getAllDays(), db)

        }

        /**
         * Inserts days month by month, from two months before initialRamadan up to ramadan - 1.
         */
        private suspend fun insertAllDays(
            calendar: UmmAlQuraCalendarModified,
            db: RamadanCalenderDatabase
        ) {

            val ramadan = calendar.getRamadanIndex()

            val initialRamadan = calendar.getRamadanMonth()

            // The range is inclusive. With initialRamadan = 9 and ramadan = 12 it visits 7, 8, 9,
            // 10 and 11. If ramadan - 1 is below initialRamadan - 2, nothing is inserted.
            for (i: Int in initialRamadan - 2..ramadan - 1) {

                val month = calendar.getMonth(i)

                // One insertAll per month, so days already stored with the same key are
                // overwritten.
                db.dayDao().insertAll(month.getMonthDaysArray())
            }
        }

    }
}
