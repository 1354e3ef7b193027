package com.welbeno.draw06.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.welbeno.draw06.entitys.PaintingRecordEntity;

import java.util.List;

/**
 * My drawings; type "1" comes from the home tab, "2" from the wallpaper tab.
 */
@Dao
public interface PaintingRecordDao {

    /** Newest first. */
    @Query("SELECT * FROM PaintingRecordEntity WHERE type = :type ORDER BY createTime DESC, _id DESC")
    List<PaintingRecordEntity> queryByType(String type);

    /**
     * Room's default insert aborts when the primary key already exists.
     */
    @Insert
    void insert(PaintingRecordEntity entity);

    /** Deletes exactly the given rows, matched by _id. */
    @Delete
    void delete(List<PaintingRecordEntity> list);
}
