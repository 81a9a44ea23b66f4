/*
 * Keeps one process-wide Room database over a single entity table, built lazily the first time it
 * is read. The static `instance` holds JunkDatabaseInitializer as its initializer, and that
 * initializer calls Companion.createDatabase. getInstance and getDatabase both read the same lazy
 * value, so every caller shares one database object.
 */
package com.vellafen.module.cleanup.data.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.module.cleanup.data.db.dao.JunkDao;
import com.lib.common.base.app.util.context.AppContext;
import com.vellafen.module.cleanup.data.db.entity.JunkDbEntity;

import kotlin.Lazy;
import kotlin.LazyKt;

@Database(entities = {JunkDbEntity.class}, version = 1, exportSchema = true)
public abstract class JunkDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    // Kotlin's lazy(initializer) is synchronized by default, so createDatabase runs only once even
    // when several threads read the value first at the same time.
    public static final Lazy<JunkDatabase> instance = LazyKt.lazy(JunkDatabaseInitializer.INSTANCE);

    public abstract JunkDao getJunkDao();

    public static final class Companion {
        public Companion() {
        }

        public final JunkDatabase createDatabase() {
            RoomDatabase.Builder<JunkDatabase> builder = Room.databaseBuilder(
                    AppContext.get().getApplicationContext(),
                    JunkDatabase.class,
                    "best_clean.db");
            // Seed the database from the bundled asset on first creation
            builder.createFromAsset("cleanup/db/best_clean.db");
            // Lets DAO calls run on the UI thread without Room throwing.
            builder.allowMainThreadQueries();
            // If the stored schema version differs and no migration is given, Room drops and
            // recreates the tables, and their rows are lost.
            builder.fallbackToDestructiveMigration();
            return builder.build();
        }

        public final JunkDatabase getInstance() {
            return getDatabase();
        }

        public final JunkDatabase getDatabase() {
            return instance.getValue();
        }
    }
}
