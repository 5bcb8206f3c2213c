package com.miterio.chatbot.settings.fragments.voice.database.voice;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.voice.database.VoiceDao;
import app.voice.database.VoiceDaoImpl;

import internal.KotlinChecks;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.Migration;

import schema.TableSchema;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

import sqliteframework.FrameworkSqlDatabase;

import timing.TimingHelper;

/**
 * Room implementation backing voice_table and slider_table at schema version 1. Any table change
 * must be mirrored in create, drop, validate, clear and the invalidation tracker.
 */
public final class VoiceDatabase_Impl extends VoiceDatabase {
    /**
     * volatile lets the unsynchronized fast path below see a fully built DAO.
     */
    public volatile VoiceDaoImpl voiceDao;

    public static List access$getCallbacksForCreate(VoiceDatabase_Impl voiceDatabase_Impl) {
        return voiceDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbacksForCleanup(VoiceDatabase_Impl voiceDatabase_Impl) {
        return voiceDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbacksForDrop(VoiceDatabase_Impl voiceDatabase_Impl) {
        return voiceDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbacksForInit(VoiceDatabase_Impl voiceDatabase_Impl) {
        return voiceDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbacksForOpen(VoiceDatabase_Impl voiceDatabase_Impl) {
        return voiceDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbacksForOpenCheck(VoiceDatabase_Impl voiceDatabase_Impl) {
        return voiceDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbacksForPostMigrate(VoiceDatabase_Impl voiceDatabase_Impl) {
        return voiceDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbacksForPreMigrate(VoiceDatabase_Impl voiceDatabase_Impl) {
        return voiceDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbacksForValidate(VoiceDatabase_Impl voiceDatabase_Impl) {
        return voiceDatabase_Impl.mCallbacks;
    }

    public static void access$setDatabase(VoiceDatabase_Impl voiceDatabase_Impl, FrameworkSqlDatabase db) {
        voiceDatabase_Impl.mDatabase = db;
    }

    @Override
    public final VoiceDao getVoiceDao() {
        if (voiceDao != null) {
            return voiceDao;
        }
        // Second null check under the lock, so concurrent first calls create only one DAO.
        synchronized (this) {
            if (voiceDao == null) {
                voiceDao = new VoiceDaoImpl(this);
            }
            return voiceDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // Blocking database work; must not run on the main thread.
        super.assertNotMainThread();
        SqlDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither.
            super.beginTransaction();
            database.execSQL("DELETE FROM `voice_table`");
            database.execSQL("DELETE FROM `slider_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoint and VACUUM run after the transaction ends, because SQLite rejects VACUUM
            // inside a transaction. The check skips VACUUM while an outer transaction is still
            // open.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observers are notified of changes to these two tables only.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "voice_table", "slider_table");
    }

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(FrameworkSqlDatabase db) {
                // itemName is the primary key, so each item has at most one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `voice_table` (`itemName` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`itemName`))");
                // Each slider value is its own primary key, so the same value cannot be stored
                // twice.
                db.execSQL("CREATE TABLE IF NOT EXISTS `slider_table` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must match the one passed to RoomOpenHelper below. Room
                // treats a mismatch as a data integrity error on open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7775286e0075a122567767d418231e6')");
            }

            @Override
            public final void dropAllTables(FrameworkSqlDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `voice_table`");
                db.execSQL("DROP TABLE IF EXISTS `slider_table`");
                if (VoiceDatabase_Impl.access$getCallbacksForCreate(VoiceDatabase_Impl.this) != null) {
                    int size = VoiceDatabase_Impl.access$getCallbacksForOpen(VoiceDatabase_Impl.this)
                            .size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) VoiceDatabase_Impl.access$getCallbacksForDrop(VoiceDatabase_Impl.this).get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(FrameworkSqlDatabase db) {
                if (VoiceDatabase_Impl.access$getCallbacksForValidate(VoiceDatabase_Impl.this) != null) {
                    int size = VoiceDatabase_Impl.access$getCallbacksForPostMigrate(VoiceDatabase_Impl.this)
                            .size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) VoiceDatabase_Impl.access$getCallbacksForOpenCheck(VoiceDatabase_Impl.this)
                                .get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(FrameworkSqlDatabase db) {
                // The handle is stored and invalidation tracking is initialised before the
                // callbacks' onOpen runs.
                VoiceDatabase_Impl.access$setDatabase(VoiceDatabase_Impl.this, db);
                VoiceDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (VoiceDatabase_Impl.access$getCallbacksForInit(VoiceDatabase_Impl.this) != null) {
                    int size = VoiceDatabase_Impl.access$getCallbacksForCleanup(VoiceDatabase_Impl.this)
                            .size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) VoiceDatabase_Impl.access$getCallbacksForPreMigrate(VoiceDatabase_Impl.this)
                                .get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate() {
            }

            @Override
            public final void onPreMigrate(FrameworkSqlDatabase db) {
                // Full-text sync triggers are dropped before any migration runs.
                TimingHelper.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(FrameworkSqlDatabase db) {
                // Expected columns must match createAllTables exactly. Any difference fails
                // validation, and the message holds both the expected and the found schema.
                HashMap hashMap = new HashMap(2);
                hashMap.put("itemName", new TableSchema.Column(1, 1, "itemName", "INTEGER", null, true));
                hashMap.put("isSelected", new TableSchema.Column(0, 1, "isSelected", "INTEGER", null, true));
                TableSchema voiceTable = new TableSchema("voice_table", hashMap, new HashSet(0), new HashSet(0));
                TableSchema existingVoiceTable = TableSchema.read(db, "voice_table");
                if (!voiceTable.equals(existingVoiceTable)) {
                    return new RoomOpenHelper.ValidationResult("voice_table(com.miterio.chatbot.settings.fragments.models.VoiceEntity).\n Expected:\n"
                            + voiceTable + "\n Found:\n" + existingVoiceTable, false);
                }
                HashMap hashMap2 = new HashMap(1);
                hashMap2.put("value", new TableSchema.Column(1, 1, "value", "TEXT", null, true));
                TableSchema sliderTable = new TableSchema("slider_table", hashMap2, new HashSet(0), new HashSet(0));
                TableSchema existingSliderTable = TableSchema.read(db, "slider_table");
                if (!sliderTable.equals(existingSliderTable)) {
                    return new RoomOpenHelper.ValidationResult("slider_table(com.miterio.chatbot.settings.fragments.models.SliderValueModel).\n Expected:\n" + sliderTable + "\n Found:\n" + existingSliderTable, false);
                }
                // Both tables matched.
                return new RoomOpenHelper.ValidationResult((String) null, true);
            }
        }, "d7775286e0075a122567767d418231e6", "935cc41a339298569ee795a45f0ec403");
        // The factory gets the Room helper as its callback, so creation, opening and validation
        // all flow through the delegate above.
        KotlinChecks.checkNotNullParameter(configuration.context, "context");
        return configuration.sqliteOpenHelperFactory.create(new SqlOpenHelper.Configuration(configuration.context, configuration.name, openHelper, false));
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(VoiceDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<Object>, Object> map) {
        // No automatic migrations; at version 1 there is no earlier schema to migrate from.
        return Arrays.asList(new Migration[0]);
    }
}
