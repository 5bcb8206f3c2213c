/*
 * Concrete Room database for a single table, language_table. Room calls createOpenHelper, whose
 * delegate creates, drops and validates that table's schema at version 1. On open, the delegate
 * stores the database and starts the invalidation tracker before it runs the registered callbacks.
 * clearAllTables wipes the table, and getLanguageDao lazily builds one DAO that all later calls
 * share.
 */
package com.miterio.chatbot.settings.fragments.language.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import languagedata.LanguageDao;
import languagedata.LanguageDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LanguageDatabase_Impl extends LanguageDatabase {
    /**
     * Volatile, so the unlocked check in getLanguageDao sees a fully built DAO written by another
     * thread.
     */
    public volatile LanguageDao_Impl languageDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views, so the tracker watches only
        // language_table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "language_table");
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, since the delete and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `language_table`");
            // Skipping this would make endTransaction roll the delete back.
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws, so the transaction is always closed.
            super.endTransaction();
            // A full WAL checkpoint writes the deleted pages into the main file before VACUUM, and
            // the cursor is closed at once.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped while an outer transaction is
            // still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final LanguageDao getLanguageDao() {
        // Fast path without the lock; the second check inside the lock stops two racing threads
        // from each building a DAO.
        if (this.languageDao != null) {
            return this.languageDao;
        }
        synchronized (this) {
            if (this.languageDao == null) {
                this.languageDao = new LanguageDao_Impl(this);
            }
            return this.languageDao;
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; a stored database at another version needs a migration, and none are
        // supplied here.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // itemName is the primary key, so the table holds at most one row per itemName
                // value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `language_table` (`language` TEXT NOT NULL, `itemName` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`itemName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema's identity hash, which Room compares on each open to detect a
                // changed schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3deed8c7181fa7b6076f110220d6cbf8')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `language_table`");
                if (LanguageDatabase_Impl.this.mCallbacks != null) {
                    int size = LanguageDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LanguageDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (LanguageDatabase_Impl.this.mCallbacks != null) {
                    int size = LanguageDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LanguageDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stored before the tracker and callbacks run, so they see the opened database.
                LanguageDatabase_Impl.this.mDatabase = db;
                LanguageDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (LanguageDatabase_Impl.this.mCallbacks != null) {
                    int size = LanguageDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LanguageDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap map = new HashMap(3);
                // Column arguments are name, type, not-null, primary-key position (0 for none, 1
                // for itemName), default value and origin.
                map.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                map.put("itemName", new TableInfo.Column("itemName", "INTEGER", true, 1, null, 1));
                map.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                // The empty sets mean the table is expected to have no foreign keys and no
                // indices.
                TableInfo expectedTable = new TableInfo("language_table", map, new HashSet(0), new HashSet(0));
                TableInfo foundTable = TableInfo.read(db, "language_table");
                if (expectedTable.equals(foundTable)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // An invalid result carries both schemas, so the failure Room reports shows
                // exactly which column differs.
                return new RoomOpenHelper.ValidationResult(false, "language_table(com.miterio.chatbot.settings.fragments.models.LanguageEntity).\n Expected:\n" + expectedTable + "\n Found:\n" + foundTable);
            }
        }, "3deed8c7181fa7b6076f110220d6cbf8", "186f32bc449e744352d3b16c6654860f");
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations; version changes depend entirely on manually supplied
        // migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO needs no type converters; the empty list still registers it.
        map.put(LanguageDao.class, Collections.emptyList());
        return map;
    }
}
