/*
 * Room's concrete JunkDatabase: it supplies the DAO, the table list used for change tracking, the
 * full wipe routine and the open helper for the foo_data table. createOpenHelper wraps a
 * RoomOpenHelper delegate in the configured SQLite factory. When the file opens, the delegate
 * builds the tables for a new file, RoomOpenHelper compares the stored identity hash, and
 * onValidateSchema checks the real columns and indices against the expected ones. onOpen keeps the
 * connection and starts the invalidation tracker before any user callbacks run.
 */
package com.vellafen.module.cleanup.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.module.cleanup.data.db.dao.JunkDao;
import com.app.module.cleanup.data.db.dao.JunkDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class JunkDatabase_Impl extends JunkDatabase {
    // The field is volatile so the unlocked read in getJunkDao sees a fully built DAO.
    public volatile JunkDao daoInstance;

    @Override
    public JunkDao getJunkDao() {
        // Once the DAO exists this path returns without locking; the second null check under the
        // lock stops two racing threads from each creating a DAO.
        if (daoInstance != null) {
            return daoInstance;
        }
        synchronized (this) {
            if (daoInstance == null) {
                daoInstance = new JunkDao_Impl(this);
            }
            return daoInstance;
        }
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a transaction, and endTransaction sits in finally so the
            // transaction closes even if the statement throws.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `foo_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file, so VACUUM can then
            // reclaim the freed pages.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // foo_data is the only observed table, and the empty maps mean there are no shadow tables
        // or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "foo_data");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The version passed here, 1, must match the @Database version; a different stored version
        // sends the open into migration or the destructive fallback.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Nullability here must match onValidateSchema: the INTEGER columns are NOT NULL,
                // the TEXT columns allow null, and _id is the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `foo_data` (`_id` INTEGER NOT NULL, `pkg_name` TEXT, `app_name` TEXT, `junk_cate` INTEGER NOT NULL, `media_type` INTEGER NOT NULL, `desc` TEXT, `path` TEXT, `pp` INTEGER NOT NULL, `base_path` TEXT, PRIMARY KEY(`_id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_junk_cate_media_type` ON `foo_data` (`junk_cate`, `media_type`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_pp` ON `foo_data` (`pp`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_path` ON `foo_data` (`path`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_path_base_path` ON `foo_data` (`path`, `base_path`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_pkg_name` ON `foo_data` (`pkg_name`)");
                // Row 42 of room_master_table stores the identity hash, which RoomOpenHelper
                // compares on later opens to detect a changed schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '484babf2d5af3e6f09ea5058f5e3bd5f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs during a destructive migration; registered callbacks are told after the
                // table is gone.
                db.execSQL("DROP TABLE IF EXISTS `foo_data`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity of 9 matches the nine columns. In each Column, the fourth argument
                // is the primary-key position: 1 for _id and 0 for columns outside the key.
                final HashMap<String, TableInfo.Column> _columnsFooData = new HashMap<String, TableInfo.Column>(9);
                _columnsFooData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFooData.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFooData.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFooData.put("junk_cate", new TableInfo.Column("junk_cate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFooData.put("media_type", new TableInfo.Column("media_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFooData.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFooData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFooData.put("pp", new TableInfo.Column("pp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFooData.put("base_path", new TableInfo.Column("base_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFooData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFooData = new HashSet<TableInfo.Index>(5);
                _indicesFooData.add(new TableInfo.Index("index_foo_data_junk_cate_media_type", false, Arrays.asList("junk_cate", "media_type")));
                _indicesFooData.add(new TableInfo.Index("index_foo_data_pp", false, Arrays.asList("pp")));
                _indicesFooData.add(new TableInfo.Index("index_foo_data_path", false, Arrays.asList("path")));
                _indicesFooData.add(new TableInfo.Index("index_foo_data_path_base_path", false, Arrays.asList("path", "base_path")));
                _indicesFooData.add(new TableInfo.Index("index_foo_data_pkg_name", false, Arrays.asList("pkg_name")));
                final TableInfo _infoFooData = new TableInfo("foo_data", _columnsFooData, _foreignKeysFooData, _indicesFooData);
                // Reads the schema actually present in the file, which for a database copied from
                // the asset must match exactly or the open fails.
                final TableInfo _existingFooData = TableInfo.read(db, "foo_data");
                // Equality covers the columns, foreign keys and indices, so an asset that lacks
                // even one of the five indices fails this check.
                if (!_infoFooData.equals(_existingFooData)) {
                    return new RoomOpenHelper.ValidationResult(false, "foo_data(com.vellafen.module.cleanup.data.db.entity.JunkDbEntity).\n"
                            + " Expected:\n" + _infoFooData + "\n"
                            + " Found:\n" + _existingFooData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "484babf2d5af3e6f09ea5058f5e3bd5f", "05fde422cce5c620ad2a004f02364b4f");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The name comes from the configuration, so the helper opens the same file that
        // databaseBuilder was given.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }
}
