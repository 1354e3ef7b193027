/*
 * Room database holding the comic, drawing-record and wallpaper tables, each reached through its
 * own DAO.
 */
package com.welbeno.draw06.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welbeno.draw06.entitys.ComicEntity;
import com.welbeno.draw06.entitys.PaintingRecordEntity;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;

/**
 * Schema export is off; changing an entity without raising the version makes Room fail when the
 * database opens.
 */
@Database(entities = {ComicEntity.class, PaintingRecordEntity.class, PaintingWallpaperEntity.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract PaintingRecordDao paintingRecordDao();

    public abstract PaintingWallpaperDao paintingWallpaperDao();

    public abstract ComicDao comicDao();
}
