/*
 * A Room database implementation for two tables, t_file_info and t_signature_item, at schema
 * version 3. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates
 * these tables and hands each opened database to the invalidation tracker. That tracker watches
 * the same two tables, so the table list appears in several places that must change together. The
 * DAO accessors lazily build one FileInfoDao_Impl and one SignatureItemDao_Impl per database
 * instance. clearAllTables empties both tables and then checkpoints the database.
 */
package com.ixvoro.pdf.local.database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;

import androidx.sqlite.db.SupportSQLiteDatabase;


import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;

import androidx.room.RoomDatabase.Callback;


import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile so the double-checked lazy initialization in the accessors publishes a fully
     * constructed DAO to other threads.
     */
    private volatile FileInfoDao _fileInfoDao;
    private volatile SignatureItemDao _signatureItemDao;

    @Override
    public void clearAllTables() {
        // Room rejects calls from the main thread here, because the deletes below block on disk
        // I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction, so either both tables end up empty or neither does.
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `t_file_info`");
            db.execSQL("DELETE FROM `t_signature_item`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back if setTransactionSuccessful was not reached. The
            // checkpoint and the VACUUM below run in the finally block, so they happen even after
            // a failed delete.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main database file. The
            // returned cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM, which rebuilds the file to reclaim space freed by the deletes, runs only
            // when write-ahead logging is off.
            if(!db.isWriteAheadLoggingEnabled()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public @NonNull InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty; only the two named
        // tables are observed for changes.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"t_file_info", "t_signature_item"});
    }

    @Override
    public @NonNull SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate(3) declares schema version 3. The first hash string after the delegate is the
        // same identity hash that createAllTables writes into room_master_table, and Room compares
        // the two when the database opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The column names, types and NOT NULL flags here must stay identical to those in
                // onValidateSchema, or validation fails on the next open. Boolean-looking fields
                // are stored as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_file_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `lastViewTime` INTEGER NOT NULL, `isBookMarked` INTEGER NOT NULL, `isActioned` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_signature_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `isSelect` INTEGER NOT NULL, `isDeleteSelect` INTEGER NOT NULL)");
                // Room's bookkeeping table holds a single row with fixed id 42. INSERT OR REPLACE
                // overwrites that row instead of adding a duplicate.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'992825ffc92a18074bbcb59a6fa5438b\')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `t_file_info`");
                db.execSQL("DROP TABLE IF EXISTS `t_signature_item`");
                List callbacks = AppDataBase_Impl.this.mCallbacks;
                if(callbacks != null) {
                    for(Object callback: callbacks) {
                        ((Callback)callback).getClass();
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                List callbacks = AppDataBase_Impl.this.mCallbacks;
                if(callbacks != null) {
                    for(Object callback: callbacks) {
                        ((Callback)callback).getClass();
                        Intrinsics.checkNotNullParameter(db, "db");
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The database is stored before the invalidation tracker is initialized and
                // callbacks run, so both can use it.
                AppDataBase_Impl.this.mDatabase = db;
                AppDataBase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = AppDataBase_Impl.this.mCallbacks;
                if(callbacks != null) {
                    for(Object callback: callbacks) {
                        ((Callback)callback).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Room drops any FTS sync triggers before migrating. No FTS tables are declared
                // here.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public @NonNull RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Each Column is given name, type, notNull, primary-key position (1 for id, 0 for
                // the others), a null default and a creation source. The expected TableInfo is
                // compared with one read from the live database.
                HashMap fileInfoColumns = new HashMap(11);
                fileInfoColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                fileInfoColumns.put("filePath", new Column("filePath", "TEXT", true, 0, null, 1));
                fileInfoColumns.put("fileName", new Column("fileName", "TEXT", true, 0, null, 1));
                fileInfoColumns.put("fileSize", new Column("fileSize", "INTEGER", true, 0, null, 1));
                fileInfoColumns.put("fileType", new Column("fileType", "TEXT", true, 0, null, 1));
                fileInfoColumns.put("updateTime", new Column("updateTime", "INTEGER", true, 0, null, 1));
                fileInfoColumns.put("lastViewTime", new Column("lastViewTime", "INTEGER", true, 0, null, 1));
                fileInfoColumns.put("isBookMarked", new Column("isBookMarked", "INTEGER", true, 0, null, 1));
                fileInfoColumns.put("isActioned", new Column("isActioned", "INTEGER", true, 0, null, 1));
                fileInfoColumns.put("isSelect", new Column("isSelect", "INTEGER", true, 0, null, 1));
                fileInfoColumns.put("isLocked", new Column("isLocked", "INTEGER", true, 0, null, 1));
                HashSet fileInfoForeignKeys = new HashSet(0);
                HashSet fileInfoIndices = new HashSet(0);
                TableInfo fileInfoExpected = new TableInfo("t_file_info", fileInfoColumns, fileInfoForeignKeys, fileInfoIndices);
                TableInfo fileInfoExisting = TableInfo.read(db, "t_file_info");
                // On the first mismatch an invalid result with an Expected/Found description is
                // returned. In that case t_signature_item is not checked at all.
                if(!fileInfoExpected.equals(fileInfoExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "t_file_info(com.ixvoro.pdf.local.database.FileInfo).\n Expected:\n" + fileInfoExpected + "\n Found:\n" + fileInfoExisting);
                }
                // The same check for t_signature_item with its four columns, where id is again the
                // only primary-key column.
                HashMap signatureColumns = new HashMap(4);
                signatureColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                signatureColumns.put("path", new Column("path", "TEXT", true, 0, null, 1));
                signatureColumns.put("isSelect", new Column("isSelect", "INTEGER", true, 0, null, 1));
                signatureColumns.put("isDeleteSelect", new Column("isDeleteSelect", "INTEGER", true, 0, null, 1));
                HashSet signatureForeignKeys = new HashSet(0);
                HashSet signatureIndices = new HashSet(0);
                TableInfo signatureExpected = new TableInfo("t_signature_item", signatureColumns, signatureForeignKeys, signatureIndices);
                TableInfo signatureExisting = TableInfo.read(db, "t_signature_item");
                if(!signatureExpected.equals(signatureExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "t_signature_item(com.ixvoro.pdf.local.database.SignatureItem).\n Expected:\n" + signatureExpected + "\n Found:\n" + signatureExisting);
                }
                // Reached only when both tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "992825ffc92a18074bbcb59a6fa5438b", "d2508d9a1f07a91435a8300ca18bda35");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The framework helper is configured with the Room database name and with the
        // RoomOpenHelper as its callback, so create, open and upgrade events reach the delegate
        // above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = builder.build();
        // The factory taken from the Room configuration builds the actual SQLite open helper.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public FileInfoDao fileInfoDao() {
        // Fast path without locking once the DAO exists.
        if(this._fileInfoDao != null) {
            return this._fileInfoDao;
        }
        // The lock is on the database instance. The re-check stops two racing threads from each
        // creating a DAO.
        synchronized(this) {
            if(this._fileInfoDao == null) {
                this._fileInfoDao = new FileInfoDao_Impl(this);
            }
            return this._fileInfoDao;
        }
    }

    @Override
    public @NonNull List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so this and the next method return empty collections.
        return new ArrayList();
    }

    @Override
    public @NonNull Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public @NonNull Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface is mapped to the converter classes that its implementation reports as
        // required, so Room can check that they were supplied.
        HashMap converters = new HashMap();
        converters.put(FileInfoDao.class, FileInfoDao_Impl.getRequiredConverters());
        converters.put(SignatureItemDao.class, SignatureItemDao_Impl.getRequiredConverters());
        return converters;
    }

    @Override
    public SignatureItemDao signatureItemDao() {
        // Same lazy, double-checked pattern as fileInfoDao, guarded by the same lock.
        if(this._signatureItemDao != null) {
            return this._signatureItemDao;
        }
        synchronized(this) {
            if(this._signatureItemDao == null) {
                this._signatureItemDao = new SignatureItemDao_Impl(this);
            }
            return this._signatureItemDao;
        }
    }
}
