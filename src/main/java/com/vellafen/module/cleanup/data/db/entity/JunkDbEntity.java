package com.vellafen.module.cleanup.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One junk rule. junk_cate tells its kind (see JunkCleaner): an app's folders (pkg_name, its cache at path and
 * its own folder at base_path), files whose name ends with path, empty folders or large files; media_type the scan
 * it belongs to (0 junk, else a file category). Paths are relative to the shared storage.
 */
@Entity(tableName = "foo_data", indices = {@Index({"junk_cate", "media_type"}), @Index("pp"), @Index("path"),
        @Index({"path", "base_path"}), @Index("pkg_name")})
public class JunkDbEntity {
    @PrimaryKey
    @ColumnInfo(name = "_id")
    public int id;
    @ColumnInfo(name = "pkg_name")
    public String pkgName;
    @ColumnInfo(name = "app_name")
    public String appName;
    @ColumnInfo(name = "junk_cate")
    public int junkCate;
    @ColumnInfo(name = "media_type")
    public int mediaType;
    public String desc;
    public String path;
    public int pp;
    @ColumnInfo(name = "base_path")
    public String basePath;
}
