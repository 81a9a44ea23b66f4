/*
 * Runs JunkDao's query on Room: it binds the category and media type, reads each row into a
 * JunkDbEntity by column name, and releases the cursor and pooled statement in a finally block,
 * even when mapping fails. The call blocks until all rows are read.
 */
package com.app.module.cleanup.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.vellafen.module.cleanup.data.db.entity.JunkDbEntity;

import java.util.ArrayList;
import java.util.List;

public final class JunkDao_Impl implements JunkDao {
    private final RoomDatabase __db;

    public JunkDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<JunkDbEntity> getJunkByCate(int junkCate, int mediaType) {
        // The 2 is the count of ? placeholders, bound 1-based below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM foo_data WHERE junk_cate = ? AND media_type = ?", 2);
        _statement.bindLong(1, junkCate);
        _statement.bindLong(2, mediaType);
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied; null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized to the row count, so the list never grows.
            final List<JunkDbEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JunkDbEntity _item = new JunkDbEntity();
                // Each column index is looked up by name per row; a missing column throws instead
                // of reading the wrong one.
                _item.id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "_id"));
                // A NULL column reads as null here and as 0 for the int fields, so pkgName, path
                // and basePath may be null.
                _item.pkgName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name"));
                _item.appName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "app_name"));
                _item.junkCate = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "junk_cate"));
                _item.mediaType = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "media_type"));
                _item.desc = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "desc"));
                _item.path = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "path"));
                _item.pp = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "pp"));
                _item.basePath = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "base_path"));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
