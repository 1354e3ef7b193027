/*
 * Room queries over PaintingWallpaperEntity rows filtered by type: a count, all rows or the first
 * limit rows by _id, and a bulk insert.
 */
package com.welbeno.draw06.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welbeno.draw06.entitys.PaintingWallpaperEntity;

import java.util.List;

/**
 * Pictures fetched from the content server, in stored order.
 */
@Dao
public interface PaintingWallpaperDao {

    @Query("SELECT COUNT(*) FROM PaintingWallpaperEntity WHERE type = :type")
    long countByType(String type);

    @Query("SELECT * FROM PaintingWallpaperEntity WHERE type = :type ORDER BY _id")
    List<PaintingWallpaperEntity> queryByType(String type);

    /**
     * SQLite treats a negative limit as no limit.
     */
    @Query("SELECT * FROM PaintingWallpaperEntity WHERE type = :type ORDER BY _id LIMIT :limit")
    List<PaintingWallpaperEntity> queryByType(String type, int limit);

    /**
     * Same as queryByType(type, limit), under a distinct name.
     */
    default List<PaintingWallpaperEntity> queryByTypeLimit(String type, int limit) {
        return queryByType(type, limit);
    }

    @Insert
    void insert(List<PaintingWallpaperEntity> list);
}
