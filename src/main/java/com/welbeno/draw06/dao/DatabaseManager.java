/*
 * Lazy process-wide holder of the Room database that exposes its three DAOs.
 */
package com.welbeno.draw06.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * The one app database; the screens query it on the main thread.
 */
public class DatabaseManager {

    /**
     * Volatile, so the double-checked lock below publishes a fully built instance.
     */
    private static volatile DatabaseManager instance;
    private final AppDatabase db;

    private DatabaseManager(Context context) {
        // Main-thread queries are allowed, so a caller on the UI thread blocks on disk I/O.
        db = Room.databaseBuilder(context, AppDatabase.class, "draw06.db")
                .allowMainThreadQueries().build();
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Keeps the application context, so no activity is held by the singleton;
                    // later calls ignore their context.
                    instance = new DatabaseManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public PaintingRecordDao getPaintingRecordDao() {
        return db.paintingRecordDao();
    }

    public PaintingWallpaperDao getPaintingWallpaperDao() {
        return db.paintingWallpaperDao();
    }

    public ComicDao getComicDao() {
        return db.comicDao();
    }
}
