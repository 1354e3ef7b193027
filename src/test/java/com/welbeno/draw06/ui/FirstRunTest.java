/*
 * Starts a Java process serving content on local port 80, once for the whole class, and stops it
 * at the end. Each test opens a fresh database with storage permissions already granted, then
 * builds the real screens. await keeps running the main looper until the network work has filled
 * the DAOs or a new activity has been started. The tests check the ranges of the stored values and
 * the skipping of .gif banners. They also check that a second start adds nothing, that taps
 * download files and open BoardActivity02 with their paths, and that a drawing result is saved as
 * a record.
 */
package com.welbeno.draw06.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.board.ui.draw02.BoardActivity02;
import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.databinding.ActivityDrawImageBinding;
import com.welbeno.draw06.databinding.FraMain01Binding;
import com.welbeno.draw06.databinding.FraMain02Binding;
import com.welbeno.draw06.entitys.ComicEntity;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.welbeno.draw06.ui.mime.draw.PaintingWallpaperMoreActivity;
import com.welbeno.draw06.ui.mime.main.MainActivity;
import com.welbeno.draw06.ui.mime.main.fra.OneMainFragment;
import com.welbeno.draw06.ui.mime.main.fra.TwoMainFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.Socket;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * First run against the content-server stand-in (stubs/server, on port 80 as the app's addresses
 * need; stubs/hosts maps its names here): the tabs fetch, store and list their content, and the
 * downloads open the board.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunTest {

    /**
     * Static, so one server process serves every test in the class.
     */
    private static Process server;
    private DatabaseManager db;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs ContentServer.java as a single source file on the same JDK as the tests; inheritIO
        // sends its output to the test log.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/ContentServer.java").inheritIO().start();
        // Tries a connection every 100 ms, up to 150 times; the first one that succeeds returns,
        // and try-with-resources closes the probe socket.
        for (int i = 0; i < 150; i++) {
            try (Socket ignored = new Socket("127.0.0.1", 80)) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("content server did not start");
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void setUp() throws Exception {
        db = MainScreenTest.freshDatabase();
        // The storage permissions are granted up front, so downloading and saving files needs no
        // permission prompt.
        shadowOf(MainScreenTest.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Checks the condition, runs the main looper between checks, and fails with "timed out" once
     * 10 s of SystemClock uptime have passed.
     */
    private static void await(BooleanSupplier done) {
        long end = SystemClock.uptimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            MainScreenTest.idle();
        }
    }

    /**
     * Returns the first attached fragment of the given class, or fails the test if that tab is not
     * attached.
     */
    private static <T extends Fragment> T tab(MainActivity activity, Class<T> clz) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (clz.isInstance(f)) {
                return clz.cast(f);
            }
        }
        throw new AssertionError("no " + clz.getSimpleName());
    }

    /**
     * getNextStartedActivity takes the intent it returns off the queue, so each call only sees
     * starts newer than the last one. Whatever started must be BoardActivity02.
     */
    private static Intent awaitBoard(Activity activity) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(BoardActivity02.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void tabsFetchStoreAndListTheirContentOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fetch is done once there are 3 type-1 wallpapers, 4 type-2 wallpapers and at least
        // one comic.
        await(() -> db.getPaintingWallpaperDao().countByType("1") == 3
                && db.getPaintingWallpaperDao().countByType("2") == 4 && db.getComicDao().count() > 0);
        for (PaintingWallpaperEntity w : db.getPaintingWallpaperDao().queryByType("2")) {
            // like is stored as a string, and every type-2 value must lie between 1000 and 50000.
            int like = Integer.parseInt(w.getLike());
            assertTrue(like >= 1000 && like <= 50000);
        }
        // The sample catalogue has six comics; the one with a .gif banner is dropped.
        assertEquals(5, db.getComicDao().count());
        for (ComicEntity c : db.getComicDao().queryAll()) {
            assertFalse(c.getBanner().endsWith(".gif"));
            // score and watch are stored as strings that must parse into the ranges 7 to 10 and 3
            // to 10.
            double score = Double.parseDouble(c.getScore());
            double watch = Double.parseDouble(c.getWatch());
            assertTrue(score >= 7 && score <= 10 && watch >= 3 && watch <= 10);
        }
        FraMain02Binding two = MainScreenTest.binding(tab(activity, TwoMainFragment.class).requireView());
        // The wallpaper tab's adapter lists all 4 stored type-2 wallpapers.
        assertEquals(4, two.recycler.getAdapter().getItemCount());

        // A second start finds the content stored and fetches nothing more.
        Robolectric.buildActivity(MainActivity.class).setup();
        // After the second activity has run its looper work, the counts are still 3 and 5, so
        // nothing new was stored.
        MainScreenTest.idle();
        assertEquals(3, db.getPaintingWallpaperDao().countByType("1"));
        assertEquals(5, db.getComicDao().count());
    }

    @Test
    public void dailyPictureAndAWallpaperTapOpenTheBoardWithTheDownloads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> db.getPaintingWallpaperDao().countByType("1") == 3 && db.getPaintingWallpaperDao().countByType("2") == 4);
        // One more idle pass, so the tabs have bound the stored rows before anything is clicked.
        MainScreenTest.idle();

        FraMain01Binding one = MainScreenTest.binding(tab(activity, OneMainFragment.class).requireView());
        // The daily picture tap downloads its image and must open the board with its title and two
        // file paths, both of which have to exist.
        one.imageView4.performClick();
        Intent board = awaitBoard(activity);
        assertEquals("每日一图", board.getStringExtra("board_title"));
        assertTrue(new File(board.getStringExtra("extra_image_path")).isFile());
        assertTrue(new File(board.getStringExtra("extra_image_path_original")).isFile());

        RecyclerView walls = MainScreenTest.<FraMain02Binding>binding(tab(activity, TwoMainFragment.class).requireView()).recycler;
        // Measure and layout make the RecyclerView create its view holders; without them,
        // findViewHolderForAdapterPosition returns null.
        walls.measure(0, 0);
        walls.layout(0, 0, 1080, 1920);
        walls.findViewHolderForAdapterPosition(0).itemView.performClick();
        board = awaitBoard(activity);
        assertEquals("热门素材", board.getStringExtra("board_title"));
        assertTrue(new File(board.getStringExtra("extra_image_path")).isFile());
    }

    @Test
    public void moreWallpapersTapOpensTheBoardAndStoresTheDrawing() {
        // A single type-2 wallpaper is inserted directly, so the More list has one row; its URL is
        // downloaded when the row is tapped.
        PaintingWallpaperEntity wall = new PaintingWallpaperEntity();
        wall.setType("2");
        wall.setImgUrl("http://resource.example/oss/wall1.png");
        db.getPaintingWallpaperDao().insert(Collections.singletonList(wall));
        PaintingWallpaperMoreActivity more = Robolectric.buildActivity(PaintingWallpaperMoreActivity.class).setup().get();
        RecyclerView list = MainScreenTest.<ActivityDrawImageBinding>contentBinding(more).recycler;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent board = awaitBoard(more);
        // This feeds back the board's RESULT_OK with an "image" extra, which the activity stores
        // as a type-2 record with that path.
        shadowOf(more).receiveResult(board, Activity.RESULT_OK, new Intent().putExtra("image", "/drawn.png"));
        assertEquals("/drawn.png", db.getPaintingRecordDao().queryByType("2").get(0).getPath());
        assertEquals("热门素材", board.getStringExtra("board_title"));
        assertTrue(new File(board.getStringExtra("extra_image_path")).isFile());
    }
}
