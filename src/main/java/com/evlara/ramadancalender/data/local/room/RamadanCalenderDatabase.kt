/*
 * Builds and caches the app's single Room database, upgrades older files to version 11 through a
 * chain of SQL migrations, and seeds a new file with default rows. getInstance builds the database
 * once under a lock and keeps it in instance. The onCreate callback reads that same field from a
 * background coroutine and passes it to populateDatabase. A new install gets its tables from the
 * entity classes at version 11 and its rows only from populateDatabase. An upgraded file keeps its
 * rows and gets the schema changes and backfills written in the migrations.
 */
package com.evlara.ramadancalender.data.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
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
 * The 13 entities become the tables of a new database. version must equal the end of the migration
 * chain, so a schema change needs both a higher number and a new Migration added to the list in
 * getInstance.
 */
@Database(entities = [Day::class, School::class, MethodOfCalculation::class, Hadeeth::class,
    UpdateInfo::class, RamadanImage::class, EidImage::class,
    GeneralImage::class, Duaa::class, UserInfo::class,
    AthkarCategory::class, Athkar::class, PrayerTimesCorrectionDose::class], version = 11)
/**
 * Room calls Converter for field and argument types that it cannot store in a column directly.
 */
@TypeConverters(Converter::class)
abstract class RamadanCalenderDatabase : RoomDatabase() {

    /**
     * Room generates the body of each DAO accessor; populateDatabase uses six of them to seed
     * defaults.
     */
    abstract fun dayDao(): DayDao
    abstract fun schoolDao(): SchoolDao
    abstract fun methodDao(): MethodOfCalculationDao
    abstract fun hadeethDao(): HadeethDao
    abstract fun updateInfoDao(): UpdateInfoDao
    abstract fun ramadanImagesDao(): RamadanImagesDao
    abstract fun eidImagesDao(): EidImagesDao
    abstract fun duaaDao(): DuaaDao
    abstract fun generalImagesDao(): GeneralImagesDao
    abstract fun userDao(): UserDao
    abstract fun athkarCategoriesDao(): AthkarCategoriesDao
    abstract fun athkarDao(): AthkarDao
    abstract fun correctionDoseDao() : CorrectionDoseDao

    companion object {
        /**
         * Holds the one database object. It is null until the first getInstance call, and
         * roomCallback reads it again when the file is first created.
         */
        private var instance: RamadanCalenderDatabase? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): RamadanCalenderDatabase {
            if (instance == null) {
                // applicationContext keeps the cached database from holding an Activity. The
                // migration list must cover every step from 1 to 11, because with no path from the
                // installed version and no fallback set, Room refuses to open the file.
                instance = Room.databaseBuilder(
                    context.applicationContext, RamadanCalenderDatabase::class.java,
                    "ramadan_calender_database")
                    .addMigrations(migration_1_2, migration_2_3, migration_3_4,
                        migration_4_5, migration_5_6, migration_6_7,
                        migration_7_8, migration_8_9, migration_9_10, migration_10_11)
                    .addCallback(roomCallback)
                    .build()
            }
            // Cannot be null here, since the branch above has just assigned it under the same
            // lock.
            return instance as RamadanCalenderDatabase
        }

        /**
         * After the last step, Room checks the tables against the entity classes, so each
         * statement's columns, types and nullability must match them. SQLiteOpenHelper runs the
         * upgrade in a transaction, so a failing statement leaves the old version in place.
         */
        private val migration_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // With no WHERE clause, every user_info row gets school_id 0, the id of the first
                // school populateDatabase seeds, and first_run 1.
                database.execSQL("Update user_info set school_id = 0, first_run = 1")
            }
        }

        private val migration_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Again sets first_run to 1 on every user_info row, for files coming from version
                // 2.
                database.execSQL("Update user_info set first_run = 1")
            }
        }

        /**
         * The statements run in order, and the update_info row at the end can only be inserted
         * after its table exists.
         */
        private val migration_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // id is an INTEGER PRIMARY KEY without AUTOINCREMENT, unlike the three image
                // tables below, so SQLite may reuse the id of a deleted last row.
                database.execSQL(
                    "Create Table hadeeth_and_athkar (id INTEGER not null," +
                            "title TEXT,icon TEXT,full_text TEXT,bookmarked INTEGER," +
                            "source TEXT,type TEXT,PRIMARY KEY(id));"
                )
                // id defaults to 1, and every setter in UpdateInfoDao updates only the row with id
                // 1. The version columns start at 0 and latest_app_version at 21.
                database.execSQL(
                    "Create Table update_info (id INTEGER not null PRIMARY KEY default 1," +
                            "eid_images INTEGER not null default 0," +
                            "general_images INTEGER not null default 0," +
                            "hadeeth INTEGER not null default 0," +
                            "latest_app_version INTEGER not null default 21," +
                            "ramadan_images INTEGER not null default 0);"
                )
                // Each image table tags its rows with its own type default: 'RAMADAN' here, 'EID'
                // and 'GENERAL' in the next two.
                database.execSQL(
                    "Create Table ramadan_images (id INTEGER not null PRIMARY KEY AUTOINCREMENT," +
                            "thumbnail_url TEXT," +
                            "full_image_url TEXT," +
                            "type TEXT default 'RAMADAN');"
                )
                database.execSQL(
                    "Create Table eid_images (id INTEGER not null PRIMARY KEY AUTOINCREMENT," +
                            "thumbnail_url TEXT," +
                            "full_image_url TEXT," +
                            "type TEXT default 'EID');"
                )
                database.execSQL(
                    "Create Table general_images (id INTEGER not null PRIMARY KEY AUTOINCREMENT," +
                            "thumbnail_url TEXT," +
                            "full_image_url TEXT," +
                            "type TEXT default 'GENERAL');"
                )
                // Inserts the single id 1 row with the same values as the column defaults, so
                // UpdateInfoDao's setters find a row to change in upgraded files as well.
                database.execSQL("INSERT INTO update_info (id, eid_images, general_images, hadeeth, latest_app_version, ramadan_images) VALUES (1, 0, 0, 0, 21, 0);")
            }
        }

        private val migration_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite can add a NOT NULL column to existing rows only with a DEFAULT, which
                // gives those rows 0.
                database.execSQL("ALTER table user_info add COLUMN bookmarked_quraan_page INTEGER not NULL DEFAULT 0")
                // "where 1" is always true, so every user_info row is written with 0.
                database.execSQL("update user_info set bookmarked_quraan_page = 0 where 1")
            }
        }

        private val migration_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Writes the same name that populateDatabase gives school id 0, so upgraded and
                // new files hold identical text for that row.
                database.execSQL("update schools set name = 'شافعي, مالكي, حنبلي والمدارس الاخرى' where id = 0")
            }
        }


        private val migration_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // user_message starts at 0 on every existing update_info row.
                database.execSQL("ALTER table update_info add COLUMN user_message INTEGER not NULL DEFAULT 0")
                database.execSQL("update update_info set user_message = 0 where 1")
            }
        }

        private val migration_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE adds one column per statement, hence two statements.
                // Existing rows take 1443 and 2022 from the defaults and again from the update
                // below.
                database.execSQL("ALTER table update_info add COLUMN hijri_year INTEGER not NULL DEFAULT 1443")
                database.execSQL("ALTER table update_info add COLUMN gregorian_year INTEGER not NULL DEFAULT 2022")
                database.execSQL("update update_info set hijri_year = 1443, gregorian_year = 2022 where 1")
            }
        }

        private val migration_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates both athkar tables without AUTOINCREMENT. category and bookmarked are
                // NOT NULL integers, the two columns AthkarDao filters on.
                database.execSQL("create table athkar_categories(id INTEGER not NULL PRIMARY KEY,name TEXT,icon TEXT)")
                database.execSQL("create table athkar(id Integer not NULL PRIMARY KEY,category INTEGER not NULL,reps_no INTEGER not NULL,title TEXT,bookmarked INTEGER not NULL,body TEXT)")

                // Two more version columns in update_info, both 0 for existing rows.
                database.execSQL("ALTER table update_info add COLUMN athkar_categories INTEGER not NULL DEFAULT 0")
                database.execSQL("ALTER table update_info add COLUMN athkar INTEGER not NULL DEFAULT 0")
                database.execSQL("update update_info set athkar_categories = 0, athkar = 0 where 1")
            }
        }

        private val migration_9_10 = object : Migration(9, 10){
            override fun migrate(database: SupportSQLiteDatabase) {
                // One NOT NULL integer column per time, seven in all, keyed by a plain integer id.
                database.execSQL("create table prayer_time_correction_dose(id Integer not NULL PRIMARY KEY,sunrise INTEGER not NULL,fajr INTEGER not NULL,duhr INTEGER not NULL,aser INTEGER not NULL,maghrib INTEGER not NULL,isha INTEGER not NULL,imsak INTEGER not NULL)")
                // Seeds row id 1 with every correction at 0; this is the row CorrectionDoseDao
                // reads by id.
                database.execSQL("INSERT INTO prayer_time_correction_dose(id, sunrise, fajr, duhr, aser, maghrib, isha, imsak) VALUES (1,0,0,0,0,0,0,0);")
            }

        }

        private val migration_10_11 = object : Migration(10, 11){
            override fun migrate(database: SupportSQLiteDatabase) {
                // The hijri adjustment columns are added to update_info and user_info, both with
                // DEFAULT 0.
                database.execSQL("ALTER table update_info add COLUMN default_hijri_date_adjustment_value INTEGER not NULL DEFAULT 0")
                database.execSQL("ALTER table user_info add COLUMN selected_hijri_date_adjustment INTEGER not NULL DEFAULT 0")
                // Existing update_info rows end up with -1 even though the column default is 0,
                // because the default only fills the column while it is added.
                database.execSQL("update update_info set default_hijri_date_adjustment_value = -1 where 1")
                database.execSQL("update user_info set selected_hijri_date_adjustment = 0 where 1")
            }
        }

        // Seeds the freshly created database with its default rows
        private val roomCallback = object : RoomDatabase.Callback() {
            // Room calls onCreate only when the database file is first created, not on upgrade, so
            // files that came through the migrations are never seeded here.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // The inserts run in a new IO coroutine that nothing waits for. The code that
                // opened the database carries on at once and may read tables before the defaults
                // are in.
                CoroutineScope(Dispatchers.IO).launch {
                    // onCreate receives only the raw SupportSQLiteDatabase, while populateDatabase
                    // needs the Room wrapper with its DAOs, hence the cached field. If instance is
                    // still null when this runs, nothing is seeded.
                    instance?.let { populateDatabase(it) }
                }
            }
        }

        /**
         * Runs the seeding inserts one after another, and each DAO call commits on its own. A
         * failure midway keeps the rows already inserted and skips the rest.
         */
        private suspend fun populateDatabase(db: RamadanCalenderDatabase) {
            val duaaDao = db.duaaDao()
            val methodOfCalculationDao = db.methodDao()
            val schoolDao = db.schoolDao()
            val userDao = db.userDao()
            val updateInfoDao = db.updateInfoDao()
            val correctionDoseDao = db.correctionDoseDao()

            // School ids 0 and 1 are fixed. Migration 1 to 2 points users at id 0, and migration 5
            // to 6 writes the same name for it.
            schoolDao.insert(School(0, "شافعي, مالكي, حنبلي والمدارس الاخرى"))
            schoolDao.insert(School(1, "الامام الحنفي"))

            // Thirty texts are inserted in list order through BaseDao.insert, which replaces a row
            // on a key conflict.
            duaaDao.insert(Duaa("اَللّهُمَّ اجْعَلْ صِيامي فيهِ صِيامَ الصّائِمينَ وَ قِيامي فيِهِ قِيامَ القائِمينَ ، وَ نَبِّهْني فيهِ عَن نَوْمَةِ الغافِلينَ ، وَهَبْ لي جُرمي فيهِ يا اِلهَ العالمينَ ، وَاعْفُ عَنّي يا عافِياً عَنِ المُجرِمينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ قَرِّبْني فيهِ اِلى مَرضاتِكَ ، وَجَنِّبْني فيهِ مِن سَخَطِكَ وَنَقِماتِكَ ، وَ وَفِّقني فيهِ لِقِرائَةِ اياتِِكَ ، بِرَحمَتِكَ يا أرحَمَ الرّاحمينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ ارْزُقني فيهِ الذِّهنَ وَالتَّنْبيهِ ، وَ باعِدْني فيهِ مِنَ السَّفاهَةِ وَالتَّمْويهِ ، وَ اجْعَل لي نَصيباً مِن كُلِّ خَيْرٍ تُنْزِلُ فيهِ ، بِجودِكَ يا اَجوَدَ الأجْوَدينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ قَوِّني فيهِ عَلى اِقامَةِ اَمرِكَ ، وَ اَذِقني فيهِ حَلاوَةِ ذِكْرِكَ ، وَ اَوْزِعْني فيهِ لِأداءِ شُكْرِكَ بِكَرَمِكَ ، وَ احْفَظْني فيهِ بِحِفظِكَ و َسَتْرِكَ يا اَبصَرَ النّاظِرينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ اجعَلني فيهِ مِنَ المُستَغْفِرينَ ، وَ اجعَلني فيهِ مِن عِبادِكَ الصّالحينَ القانِتينَ ، وَ اجعَلني فيهِ مِن اَوْليائِكَ المُقَرَّبينَ ، بِرَأفَتِكَ يا اَرحَمَ الرّاحمينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ لا تَخْذُلني فيهِ لِتَعَرُّضِ مَعصِيَتِكَ ، وَ لاتَضرِبني بِسِياطِ نَقِمَتِكَ ، وَ زَحْزِحني فيهِ مِن موُجِبات سَخَطِكَ بِمَنِّكَ وَ اَياديكَ يا مُنتَهى رَغْبَةِ الرّاغِبينَ"))
            duaaDao.insert(Duaa("اللّهُمَّ اَعِنّي فيهِ عَلى صِيامِهِ وَ قِيامِهِ ، وَ جَنِّبني فيهِ مِن هَفَواتِهِ وَاثامِهِ ، وَ ارْزُقني فيهِ ذِكْرَكَ بِدَوامِهِ ، بِتَوْفيقِكَ يا هادِيَ المُضِّلينَ"))
            duaaDao.insert(Duaa("َاللّهُمَّ ارْزُقْني فيهِ رَحمَةَ الأَيْتامِ وَ اِطعامَ الطَّعامِ وَاِفْشاءَ وَصُحْبَةَ الكِرامِ بِطَوْلِكَ يا مَلْجَاَ الأمِلينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ اجْعَل لي فيهِ نَصيباً مِن رَحمَتِكَ الواسِعَةِ ، وَ اهْدِني فيهِ لِبَراهينِكَ السّاطِعَةِ ، وَ خُذْ بِناصِيَتي إلى مَرْضاتِكَ الجامِعَةِ بِمَحَبَّتِكَ يا اَمَلَ المُشتاقينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ اجْعَلني فيهِ مِنَ المُتَوَكِلينَ عَلَيْكَ ، وَ اجْعَلني فيهِ مِنَ الفائِزينَ لَدَيْكَ ، وَ اجعَلني فيه مِنَ المُقَرَّبينَ اِليكَ بِاِحْسانِكَ يا غايَةَ الطّالبينَ"))
            duaaDao.insert(Duaa("َاللّهُمَّ حَبِّبْ اِلَيَّ فيهِ الْإحسانَ ، وَ كَرِّهْ فيهِ الْفُسُوقَ وَ العِصيانَ وَ حَرِّمْ عَلَيَّ فيهِ السَخَطَ وَالنّيرانَ بعَوْنِكَ ياغياثَ المُستَغيثين"))
            duaaDao.insert(Duaa("اَللّهُمَّ زَيِّنِّي فيهِ بالسِّترِ وَ الْعَفافِ ، وَ اسْتُرني فيهِ بِلِِِباسِ الْقُنُوعِ و َالكَفافِ ، وَ احْمِلني فيهِ عَلَى الْعَدْل وَ الْإنصافِ ، وَ آمنِّي فيهِ مِنْ كُلِّ ما اَخافُ بِعِصْمَتِكَ ياعصمَةَ الْخائفين"))
            duaaDao.insert(Duaa("اَللّهُمَّ طَهِّرْني فيهِ مِنَ الدَّنسِ وَ الْأقْذارِ ، وَ صَبِّرْني فيهِ عَلى كائِناتِ الْأَقدارِ ، وَ وَفِّقْني فيهِ لِلتُّقى وَ صُحْبَةِ الْأبرارِ بِعَوْنِكَ ياقُرَّةَ عَيْن الْمَساكينِ"))
            duaaDao.insert(Duaa("اَللّهُمَّ لاتُؤاخِذْني فيهِ بالْعَثَراتِ ، وَ اَقِلْني فيهِ مِنَ الْخَطايا وَ الْهَفَواتِ ، وَ لا تَجْعَلْني فيهِ غَرَضاً لِلْبَلايا وَ الأفاتِ بِعزَّتِكَ ياعِزَّ المُسْلمينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ ارْزُقْني فيهِ طاعةَ الخاشعينَ ، وَ اشْرَحْ فيهِ صَدري بِانابَةِ المُخْبِتينَ ، بِأمانِكَ ياأمانَ الخائفينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ وَفِّقْني فيهِ لِمُوافَقَةِ الْأبرارِ ، وَ جَنِّبْني فيهِ مُرافَقَةِ الأشرارِ ، وَآوني فيهِ برَحمَتِكَ إلى دارِ القَرارِ بإلهيَّتِكَ يا إله العالمينَ"))
            duaaDao.insert(Duaa("اللّهُمَّ اهدِني فيهِ لِصالِحِ الأعْمالِ ، وَ اقضِ لي فيهِ الحوائِجَ وَ الآمالِ يا مَنْ لا يَحتاجُ إلى التَّفسيرِ وَ السُّؤالِ ، يا عالِماً بِما في صُدُورِ العالمينَ صَلِّ عَلى مُحَمَّدٍ وَ آله الطّاهرينَ"))
            duaaDao.insert(Duaa("اَللّهُمَّ نَبِّهني فيهِ لِبَرَكاتِ أسحارِهِ ، وَ نوِّرْ قَلْبي بِضِياءِ أنوارِهِ ، وَ خُذْ بِكُلِّ أعْضائِي إلى اتِّباعِ آثارِهِ بِنُورِكَ يا مُنَوِّرَ قُلُوبِ العارفين"))
            duaaDao.insert(Duaa("أللّهُمَّ وَفِّر فيهِ حَظّي مِن بَرَكاتِهِ ، وَ سَهِّلْ سَبيلي إلى خيْراتِهِ ، وَ لا تَحْرِمْني قَبُولَ حَسَناتِهِ يا هادِياً إلى الحَقِّ المُبينِ"))
            duaaDao.insert(Duaa("أللّهُمَّ افْتَحْ لي فيهِ أبوابَ الجِنان ، وَ أغلِقْ عَنَّي فيهِ أبوابَ النِّيرانِ ، وَ وَفِّقْني فيهِ لِتِلاوَةِ القُرانِ يامُنْزِلَ السَّكينَةِ في قُلُوبِ المؤمنين"))
            duaaDao.insert(Duaa("أللّهُمَّ اجْعَلْ لي فيهِ إلى مَرضاتكَ دَليلاً ، و لا تَجعَلْ لِلشَّيْطانِ فيهِ عَلَيَّ سَبيلاً ، وَ اجْعَلِ الجَنَّةَ لي مَنْزِلاً وَ مَقيلاً ، يا قاضِيَ حَوائج الطالبينَ"))
            duaaDao.insert(Duaa("أللّهُمَّ افْتَحْ لي فيهِ أبوابَ فَضْلِكَ ، وَ أنزِل عَلَيَّ فيهِ بَرَكاتِكَ ، وَ وَفِّقْني فيهِ لِمُوجِباتِ مَرضاتِكَ ، وَ أسْكِنِّي فيهِ بُحْبُوحاتِ جَنّاتَكَ ، يا مَجيبَ دَعوَةِ المُضْطَرِّينَ"))
            duaaDao.insert(Duaa("أللّهُمَّ اغْسِلني فيهِ مِنَ الذُّنُوبِ ، وَ طَهِّرْني فيهِ مِنَ العُيُوبِ ، وَ امْتَحِنْ قَلبي فيهِ بِتَقْوى القُلُوبِ ، يامُقيلَ عَثَراتِ المُذنبين"))
            duaaDao.insert(Duaa("أللّهُمَّ إنِّي أسألُكَ فيهِ مايُرضيكَ ، وَ أعُوذُ بِكَ مِمّا يُؤذيكَ ، وَ أسألُكَ التَّوفيقَ فيهِ لِأَنْ اُطيعَكَ وَلا أعْصِيَكَ ، يا جواد السّائلينَ"))
            duaaDao.insert(Duaa("أللّهُمَّ اجْعَلني فيهِ مُحِبّاً لِأوْليائكَ ، وَ مُعادِياً لِأعْدائِكَ ، مُسْتَنّاً بِسُنَّةِ خاتمِ أنبيائكَ يا عاصمَ قٌلٌوب النَّبيّينَ"))
            duaaDao.insert(Duaa("أللّهُمَّ اجْعَلْ سَعْيي فيهِ مَشكوراً ، وَ ذَنبي فيهِ مَغفُوراً ، وَعَمَلي فيهِ مَقبُولاً ، وَ عَيْببي فيهِ مَستوراً يا أسمَعَ السّامعين"))
            duaaDao.insert(Duaa("أللّهُمَّ ارْزُقني فيهِ فَضْلَ لَيلَةِ القَدرِ ، وَ صَيِّرْ اُمُوري فيهِ مِنَ العُسرِ إلى اليُسرِ ، وَ اقبَلْ مَعاذيري وَ حُطَّ عَنِّي الذَّنب وَ الوِزْرَ ، يا رَؤُفاً بِعِبادِهِ الصّالحينَ"))
            duaaDao.insert(Duaa("أللّهُمَّ وَفِّرْ حَظِّي فيهِ مِنَ النَّوافِلِ ، وَ أكْرِمني فيهِ بِإحضارِ المَسائِلِ ، وَ قَرِّبْ فيهِ وَسيلَتي إليكَ مِنْ بَيْنِ الوَسائِلِ ، يا مَن لا يَشْغَلُهُ إلحاحُ المُلِحِّينََ"))
            duaaDao.insert(Duaa("للّهُمَّ غَشِّني فيهِ بالرَّحْمَةِ ، وَ ارْزُقني فيهِ التَّوفيقَ وَ العِصْمَةَ ، وَ طَهِّر قَلبي مِن غياهِبِ التُّهمَةِ ، يارَحيماً بِعبادِهِ المُؤمنين"))
            duaaDao.insert(Duaa("أللّهُمَّ اجْعَلْ صِيامي فيهِ بالشُّكرِ وَ القَبولِ عَلى ما تَرضاهُ وَ يَرضاهُ الرَّسولُ مُحكَمَةً فُرُوعُهُ بِالأُصُولِ ، بِحَقِّ سَيِّدِنا مُحَمَّدٍ وَآلهِ الطّاهِرينَ ، وَ الحَمدُ للهِ رَبِّ العالمين"))

            // Fourteen methods with fixed ids. There is no id 6, so getMethodById(6) finds no row.
            methodOfCalculationDao.insert(MethodOfCalculation(0, "اثنا عشرية"))
            methodOfCalculationDao.insert(MethodOfCalculation(1, "جامعة العلوم الاسلامية, كراتشي"))
            methodOfCalculationDao.insert(MethodOfCalculation(2, "الجمعية الاسلامية لامريكا الشمالية"))
            methodOfCalculationDao.insert(MethodOfCalculation(3, "رابطة العالم الاسلامي"))
            methodOfCalculationDao.insert(MethodOfCalculation(4, "جامعة أم القرى بمكة المكرمة"))
            methodOfCalculationDao.insert(MethodOfCalculation(5, "الهيئة المصرية العامة للدراسات"))
            methodOfCalculationDao.insert(MethodOfCalculation(7, "معهد الجيوفيزياء ، جامعة طهران"))
            methodOfCalculationDao.insert(MethodOfCalculation(8, "منطقة الخليج"))
            methodOfCalculationDao.insert(MethodOfCalculation(9, "الكويت"))
            methodOfCalculationDao.insert(MethodOfCalculation(10, "قطر"))
            methodOfCalculationDao.insert(
                MethodOfCalculation(
                    11,
                    "مجلس أوغاما إسلام سينجابورا ، سنغافورة"
                )
            )
            methodOfCalculationDao.insert(MethodOfCalculation(12, "منظمة الاتحاد الإسلامي الفرنسي"))
            methodOfCalculationDao.insert(MethodOfCalculation(13, "مديرية الشؤون الدينية ، تركيا"))
            methodOfCalculationDao.insert(MethodOfCalculation(14, "الإدارة الروحية لمسلمي روسيا"))

            // Seeds one user row; UserDao's queries read only the row with id 1.
            userDao.insert(UserInfo(0.0, 0.0, "EET", true, 3, 0, 0, 0))

            // UpdateInfoDao.insert has no REPLACE strategy, unlike the BaseDao inserts above, so
            // an existing row with the same key makes this insert fail.
            val defaultUpdateInfo = UpdateInfo.defaultUpdateInfo()
            updateInfoDao.insert(defaultUpdateInfo)

            // CorrectionDoseDao reads and resets this table through the row with id 1, which
            // upgraded files got from migration 9 to 10.
            val defaultCorrectionDose = PrayerTimesCorrectionDose.defaultCorrectionDose()
            correctionDoseDao.insert(defaultCorrectionDose)
        }
    }
}
