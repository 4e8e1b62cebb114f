/*
 * Holds the names of the database tables and of the update_info columns that UpdateInfoDao_Impl
 * sets one at a time.
 */
package com.evlara.ramadancalender.data.local.room.dataaccessobjects

// table names
const val DAYS_TABLE_NAME = "days"
const val DUAA_TABLE_NAME = "duaa"
const val METHOD_OF_CALC_TABLE_NAME = "methods_of_calculation"
/**
 * The DAO implementations write table names such as schools and hadeeth_and_athkar as literals in
 * their SQL rather than using these constants. A value changed here must therefore also be changed
 * there.
 */
const val SCHOOLS_TABEL_NAME = "schools"
const val HADEETH_TABEL_NAME = "hadeeth_and_athkar"
const val UPDATE_INFO_TABLE_NAME = "update_info"
const val RAMADAN_IMAGES_TABLE_NAME = "ramadan_images"
const val EID_IMAGES_TABLE_NAME = "eid_images"
const val GENERAL_IMAGES_TABLE_NAME = "general_images"
const val USER_TABEL_NAME = "user_info"
const val ATHKAR_CATEGORIES_TABEL_NAME = "athkar_categories"
const val ATHKAR_TABEL_NAME = "athkar"
const val CORRECTIONS_TABLE_NAME = "prayer_time_correction_dose"

// update_info columns
const val UPDATE_INFO_EID_IMAGES = "eid_images"
/**
 * The update_info column constants must match the column names written literally in
 * UpdateInfoDao_Impl's queries.
 */
const val UPDATE_INFO_RAMADAN_IMAGES = "ramadan_images"
const val UPDATE_INFO_GENERAL_IMAGES = "general_images"
const val UPDATE_INFO_ATHKAR = "athkar"
const val UPDATE_INFO_ATHKAR_CATEGORIES = "athkar_categories"
const val UPDATE_INFO_HADEETH = "hadeeth"
const val UPDATE_INFO_USER_MESSAGE = "user_message"
const val UPDATE_INFO_APP_VERSION = "latest_app_version"
