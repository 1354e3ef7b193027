/*
 * Tests the Room DAOs reached through DatabaseManager. Each test starts from freshDatabase(), so
 * every table starts with no rows. Helper methods build entities with only the fields under test
 * set, and paths() turns records into their paths so lists can be compared. The tests check that
 * the manager is a singleton and cover count, type filter, limit and insertion order for
 * wallpapers. They also cover the top-N and full queries for comics, newest-first order for
 * records, and deletion of exactly the records passed in.
 */
package com.welbeno.draw06.dao;

import com.welbeno.draw06.entitys.ComicEntity;
import com.welbeno.draw06.ui.MainScreenTest;
import com.welbeno.draw06.entitys.PaintingRecordEntity;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private DatabaseManager db;

    @Before
    public void setUp() throws Exception {
        // Closes and drops the singleton, so rows from an earlier test cannot show up in this one.
        db = MainScreenTest.freshDatabase();
    }

    private static PaintingWallpaperEntity wallpaper(String type, String url) {
        PaintingWallpaperEntity e = new PaintingWallpaperEntity();
        e.setType(type);
        e.setImgUrl(url);
        return e;
    }

    private static PaintingRecordEntity record(String type, String path, long time) {
        PaintingRecordEntity e = new PaintingRecordEntity();
        e.setType(type);
        e.setPath(path);
        e.setCreateTime(time);
        return e;
    }

    private static List<String> paths(List<PaintingRecordEntity> list) {
        List<String> out = new ArrayList<>();
        for (PaintingRecordEntity e : list) {
            out.add(e.getPath());
        }
        return out;
    }

    @Test
    public void sameInstanceForAnyContext() {
        // getInstance returns the existing instance even when it is given a different Context.
        assertSame(db, DatabaseManager.getInstance(RuntimeEnvironment.getApplication().getBaseContext()));
    }

    @Test
    public void wallpapersByTypeAndLimit() {
        PaintingWallpaperDao dao = db.getPaintingWallpaperDao();
        assertEquals(0L, dao.countByType("1"));
        // Types are mixed, but the type-1 rows a, b and c must still come back in the order they
        // were inserted.
        dao.insert(Arrays.asList(wallpaper("1", "a"), wallpaper("2", "x"), wallpaper("1", "b"),
                wallpaper("1", "c"), wallpaper("2", "y")));
        assertEquals(3L, dao.countByType("1"));
        assertEquals(2L, dao.countByType("2"));
        assertEquals(0L, dao.countByType("3"));
        List<PaintingWallpaperEntity> all = dao.queryByType("1");
        assertEquals(3, all.size());
        assertEquals("a", all.get(0).getImgUrl());
        assertEquals("c", all.get(2).getImgUrl());
        // A limit of 2 gives the first two rows, a and b; a limit of 100 is more than the two
        // type-2 rows and returns both.
        List<PaintingWallpaperEntity> two = dao.queryByType("1", 2);
        assertEquals(2, two.size());
        assertEquals("b", two.get(1).getImgUrl());
        // This query also filters by type, so it returns only the first type-2 row, x, even though
        // type-1 rows sit around it.
        List<PaintingWallpaperEntity> one = dao.queryByTypeLimit("2", 1);
        assertEquals(1, one.size());
        assertEquals("x", one.get(0).getImgUrl());
        assertEquals("2", one.get(0).getType());
        assertEquals(2, dao.queryByType("2", 100).size());
    }

    @Test
    public void comicsCountTopAndAll() {
        ComicDao dao = db.getComicDao();
        assertEquals(0L, dao.count());
        List<ComicEntity> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ComicEntity c = new ComicEntity();
            c.setTitle("t" + i);
            // Scores are strings from "9.0" to "9.6", so the fifth comic, t4, has "9.4".
            c.setScore("9." + i);
            list.add(c);
        }
        dao.insert(list);
        assertEquals(7L, dao.count());
        // queryTop(5) takes the first five rows in insertion order, t0 to t4; asking for 50
        // returns all 7.
        List<ComicEntity> top = dao.queryTop(5);
        assertEquals(5, top.size());
        assertEquals("t0", top.get(0).getTitle());
        assertEquals("t4", top.get(4).getTitle());
        assertEquals("9.4", top.get(4).getScore());
        assertEquals(7, dao.queryTop(50).size());
        assertEquals(7, dao.queryAll().size());
        assertEquals("t6", dao.queryAll().get(6).getTitle());
    }

    @Test
    public void recordsByTypeNewestFirst() {
        PaintingRecordDao dao = db.getPaintingRecordDao();
        // Records are inserted with creation times out of order. queryByType("1") sorts by time,
        // newest first: "new" at 200 comes before "old" at 100. The type-2 record at 150 is left
        // out.
        dao.insert(record("1", "old", 100));
        dao.insert(record("2", "wall", 150));
        dao.insert(record("1", "new", 200));
        assertEquals(Arrays.asList("new", "old"), paths(dao.queryByType("1")));
        assertEquals(Arrays.asList("wall"), paths(dao.queryByType("2")));
    }

    @Test
    public void deleteRemovesExactlyTheGivenRecords() {
        PaintingRecordDao dao = db.getPaintingRecordDao();
        dao.insert(record("1", "a", 1));
        dao.insert(record("1", "b", 2));
        dao.insert(record("1", "c", 3));
        dao.insert(record("2", "w", 4));
        // Newest first, this is [c at 3, b at 2, a at 1], so index 0 is c and index 2 is a.
        List<PaintingRecordEntity> ones = dao.queryByType("1");
        // Delete c and a; b and the type-"2" record stay.
        dao.delete(Arrays.asList(ones.get(0), ones.get(2)));
        assertEquals(Arrays.asList("b"), paths(dao.queryByType("1")));
        assertEquals(Arrays.asList("w"), paths(dao.queryByType("2")));
        // Deleting the records a query returned removes all the remaining type-1 rows and leaves
        // the type-2 row alone.
        dao.delete(dao.queryByType("1"));
        assertEquals(0, dao.queryByType("1").size());
        assertEquals(1, dao.queryByType("2").size());
    }
}
