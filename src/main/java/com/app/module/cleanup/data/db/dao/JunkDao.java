/*
 * Reads the junk rules of one category and media type, as the cleaner's scan asks for them.
 */
package com.app.module.cleanup.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.vellafen.module.cleanup.data.db.entity.JunkDbEntity;

import java.util.List;

@Dao
public interface JunkDao {
    @Query("SELECT * FROM foo_data WHERE junk_cate = :junkCate AND media_type = :mediaType")
    List<JunkDbEntity> getJunkByCate(int junkCate, int mediaType);
}
