/*
 * Room queries over ComicEntity: a row count, the first n rows or all rows by _id, and a bulk
 * insert.
 */
package com.welbeno.draw06.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welbeno.draw06.entitys.ComicEntity;

import java.util.List;

/**
 * The comic catalogue, in stored order.
 */
@Dao
public interface ComicDao {

    @Query("SELECT COUNT(*) FROM ComicEntity")
    long count();

    /**
     * SQLite treats a negative n as no limit.
     */
    @Query("SELECT * FROM ComicEntity ORDER BY _id LIMIT :n")
    List<ComicEntity> queryTop(int n);

    @Query("SELECT * FROM ComicEntity ORDER BY _id")
    List<ComicEntity> queryAll();

    @Insert
    void insert(List<ComicEntity> list);
}
