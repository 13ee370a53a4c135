/*
 * Lazily builds one shared Room database and gives out one DAO for file info and one for signature
 * items. newInstance uses double-checked locking on a volatile field, so concurrent first callers
 * build the database only once and every later call returns that same object.
 */
package com.ixvoro.pdf.local.database

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixvoro.pdf.AppApplication
import com.bumptech.glide.c_2

abstract class AppDataBase : RoomDatabase() {
    abstract fun fileInfoDao(): FileInfoDao
    abstract fun signatureItemDao(): SignatureItemDao

    companion object {
        @Volatile
        private var INSTANCE: AppDataBase? = null
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS makes rerunning this step harmless; the columns must match what
                // Room expects for this table, or opening the upgraded database fails validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS t_signature_item (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, path TEXT NOT NULL, isSelect INTEGER NOT NULL DEFAULT 0, isDeleteSelect INTEGER NOT NULL DEFAULT 0)")
            }
        }
        
        fun newInstance(): AppDataBase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val context: Context = AppApplication.appContext
                    // Only the 2-to-3 upgrade keeps existing data; any other version change
                    // without a registered migration drops and recreates the tables.
                    val instance = Room.databaseBuilder(
                        c_2.e(),
                        AppDataBase::class.java,
                        "app_database"
                    ).fallbackToDestructiveMigration()
                        .addMigrations(MIGRATION_2_3)
                        .build()
                    INSTANCE = instance
                    instance
                }
            }
        }

    }
}
