package com.miterio.chatbot.settings.fragments.language.database;

import android.content.Context;

import androidx.room.h;
import androidx.room.m_2;
import androidx.room.w_2;
import androidx.room.x_2;

import languagedata.LanguageDao;
import languagedata.LanguageDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation for schema version 1 with the single language_table.
 */
public final class LanguageDatabase_Impl extends LanguageDatabase {
    /**
     * Volatile so the lock-free read in getLanguageDao sees a fully built DAO.
     */
    public volatile LanguageDao_Impl languageDao;

    @Override
    public final m_2 createInvalidationTracker() {
        // The invalidation tracker watches only language_table, with no shadow tables or views.
        return new m_2(this, new HashMap(0), new HashMap(0), "language_table");
    }

    @Override
    public final void clearAllTables() {
        // Clearing from the main thread is rejected before any work starts.
        super.assertNotMainThread();
        p1.b_2 database = super.getOpenHelper().h0();
        try {
            super.beginTransaction();
            database.l("DELETE FROM `language_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This is in finally, so the checkpoint runs even if the delete failed and the
            // transaction rolled back.
            database.j0("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.E()) {
                database.l("VACUUM");
            }
        }
    }

    @Override
    public final LanguageDao getLanguageDao() {
        // Fast path without the lock. The second check under the lock keeps the DAO to a single
        // instance.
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
    public final p1.c_2 createOpenHelper(h configuration) {
        x_2 openHelperCallback = new x_2(configuration, new x_2.a_2(1) {
            @Override
            public final void a(q1.c_2 db) {
                // itemName is the primary key, so there is one row per item. All three columns are
                // required.
                db.l("CREATE TABLE IF NOT EXISTS `language_table` (`language` TEXT NOT NULL, `itemName` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`itemName`))");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here must equal the first hash passed to the helper below. A
                // mismatch means the schema changed without a version change.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3deed8c7181fa7b6076f110220d6cbf8')");
            }

            @Override
            public final void b(q1.c_2 db) {
                // Destructive path: the table is dropped and its rows are lost.
                db.l("DROP TABLE IF EXISTS `language_table`");
                if (LanguageDatabase_Impl.this.mCallbacks != null) {
                    int size = LanguageDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((w_2.b_2) LanguageDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void c(q1.c_2 db) {
                if (LanguageDatabase_Impl.this.mCallbacks != null) {
                    int size = LanguageDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((w_2.b_2) LanguageDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void d(q1.c_2 db) {
                // The database is stored and the tracker set up before open callbacks run, so
                // callbacks see an initialized database.
                LanguageDatabase_Impl.this.mDatabase = db;
                LanguageDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (LanguageDatabase_Impl.this.mCallbacks != null) {
                    int size = LanguageDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((w_2.b_2) LanguageDatabase_Impl.this.mCallbacks.get(i)).a(db);
                    }
                }
            }

            @Override
            public final void f(q1.c_2 db) {
                w6.b_2.m(db);
            }

            @Override
            public final void e() {
            }

            @Override
            public final x_2.b_2 g(q1.c_2 db) {
                // These columns must mirror the CREATE statement above. Otherwise validation fails
                // and the message lists expected against found.
                HashMap map = new HashMap(3);
                map.put("language", new n1.a_2.a_3(0, 1, "language", "TEXT", null, true));
                map.put("itemName", new n1.a_2.a_3(1, 1, "itemName", "INTEGER", null, true));
                map.put("isSelected", new n1.a_2.a_3(0, 1, "isSelected", "INTEGER", null, true));
                n1.a_2 expectedTable = new n1.a_2("language_table", map, new HashSet(0), new HashSet(0));
                n1.a_2 foundTable = n1.a_2.a(db, "language_table");
                if (expectedTable.equals(foundTable)) {
                    return new x_2.b_2(null, true);
                }
                // The message names LanguageEntity as the entity behind this table.
                return new x_2.b_2("language_table(com.miterio.chatbot.settings.fragments.models.LanguageEntity).\n Expected:\n" + expectedTable + "\n Found:\n" + foundTable, false);
            }
        }, "3deed8c7181fa7b6076f110220d6cbf8", "186f32bc449e744352d3b16c6654860f");
        Context context = configuration.a;
        p1.c_2.b_2 helperConfiguration = new p1.c_2.b_2(context, configuration.b, openHelperCallback, false);
        return configuration.c.d(helperConfiguration);
    }

    @Override
    public final List<m1.a_2> getAutoMigrations(Map<Class<Object>, Object> map) {
        // There are no auto-migrations, so schema changes need an explicit migration or the
        // destructive path.
        return Arrays.asList(new m1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO needs no type converters.
        HashMap map = new HashMap();
        map.put(LanguageDao.class, Collections.emptyList());
        return map;
    }
}
