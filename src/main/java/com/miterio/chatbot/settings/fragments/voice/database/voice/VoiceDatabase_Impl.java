/*
 * Room database implementation for two tables, voice_table and slider_table, at schema version 1.
 * Room calls createOpenHelper, whose delegate creates or drops tables, checks the stored schema
 * against the expected columns, and on open stores the database and starts invalidation tracking
 * before user callbacks run. getVoiceDao hands out one lazily built DAO per database instance.
 * clearAllTables empties both tables in one transaction, then checkpoints and compacts the file.
 */
package com.miterio.chatbot.settings.fragments.voice.database.voice;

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

import app.voice.database.VoiceDao;
import app.voice.database.VoiceDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceDatabase_Impl extends VoiceDatabase {
    /**
     * Volatile so the double-checked locking in getVoiceDao publishes a fully constructed DAO to
     * other threads.
     */
    public volatile VoiceDaoImpl voiceDao;

    /**
     * These static accessors let the anonymous delegate below reach the inherited callbacks list.
     * Each one returns that same list.
     */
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

    /**
     * Called from the delegate's onOpen to record the opened database on the inherited field.
     */
    public static void access$setDatabase(VoiceDatabase_Impl voiceDatabase_Impl, SupportSQLiteDatabase db) {
        voiceDatabase_Impl.mDatabase = db;
    }

    /**
     * The first check skips the lock once the DAO exists. The second check, inside the lock,
     * ensures two racing threads still create only one instance.
     */
    @Override
    public final VoiceDao getVoiceDao() {
        if (voiceDao != null) {
            return voiceDao;
        }
        synchronized (this) {
            if (voiceDao == null) {
                voiceDao = new VoiceDaoImpl(this);
            }
            return voiceDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // Room's assertNotMainThread rejects calls from the main thread before any rows are
        // touched.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables end up empty or, on
            // failure, neither changes.
            super.beginTransaction();
            database.execSQL("DELETE FROM `voice_table`");
            database.execSQL("DELETE FROM `slider_table`");
            super.setTransactionSuccessful();
        } finally {
            // This runs even if a delete fails. The checkpoint then flushes the write-ahead log,
            // and VACUUM runs only when no outer transaction is open, since SQLite refuses VACUUM
            // inside a transaction.
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables or views to map. The named tables are
        // the ones whose changes observers are notified about.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "voice_table", "slider_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version. The two hash strings that follow let
        // Room recognise the stored schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // itemName is the integer primary key, so inserting an existing itemName conflicts
                // with that row rather than adding a second one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `voice_table` (`itemName` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`itemName`))");
                // slider_table's only column, value, is also its primary key, so each distinct
                // text value can appear at most once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `slider_table` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))");
                // The master table records the schema identity hash, which Room compares on later
                // opens to detect a mismatched schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7775286e0075a122567767d418231e6')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops both data tables; IF EXISTS makes this succeed when a table is already
                // gone.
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
            public final void onCreate(SupportSQLiteDatabase db) {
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
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and tracking is initialised before the registered
                // callbacks' onOpen runs, so those callbacks run against a ready, tracked
                // database.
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
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, not-null, primary-key position, default and
                // origin. For example, itemName has position 1 (first key column), and isSelected
                // has 0 (not in the key).
                HashMap hashMap = new HashMap(2);
                hashMap.put("itemName", new TableInfo.Column("itemName", "INTEGER", true, 1, null, 1));
                hashMap.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                TableInfo voiceTable = new TableInfo("voice_table", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingVoiceTable = TableInfo.read(db, "voice_table");
                // A mismatch returns a failed result whose message shows both the expected and the
                // found table, and Room treats that as a failed open. The slider check is skipped
                // in that case.
                if (!voiceTable.equals(existingVoiceTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "voice_table(com.miterio.chatbot.settings.fragments.models.VoiceEntity).\n Expected:\n"
                            + voiceTable + "\n Found:\n" + existingVoiceTable);
                }
                HashMap hashMap2 = new HashMap(1);
                hashMap2.put("value", new TableInfo.Column("value", "TEXT", true, 1, null, 1));
                TableInfo sliderTable = new TableInfo("slider_table", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo existingSliderTable = TableInfo.read(db, "slider_table");
                if (!sliderTable.equals(existingSliderTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "slider_table(com.miterio.chatbot.settings.fragments.models.SliderValueModel).\n Expected:\n" + sliderTable + "\n Found:\n" + existingSliderTable);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "d7775286e0075a122567767d418231e6", "935cc41a339298569ee795a45f0ec403");
        Intrinsics.checkNotNullParameter(configuration.context, "context");
        // The platform helper is built with the configured file name and with the RoomOpenHelper
        // as its callback, so the delegate above runs on create, open and version change.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that VoiceDao requires no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(VoiceDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so the auto-migration list below is empty too.
        return new HashSet();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }
}
