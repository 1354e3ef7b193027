/*
 * Drives the drawing board, the screens that open it, and the comic list and detail page under
 * Robolectric with native graphics, so bitmaps are really drawn, saved and decoded. setUp seeds
 * the database with wallpaper rows and one comic so the list screens load from storage, and the
 * one test that needs real downloads adds its own row that points at a MockWebServer. A flow
 * across screens is followed by reading the intent that one activity started, building the next
 * activity from that intent, and handing its result back with receiveResult. The helpers at the
 * end synthesise touches, decode saved files, build small PNGs, run the main looper and poll for
 * background work.
 */
package com.welbeno.draw06.ui.mime;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.board.ui.draw02.BoardActivity02;
import com.brarefen.board.widget.ColorPickerView2;
import com.brarefen.board.widget.DrawingBoardView;
import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.entitys.ComicEntity;
import com.welbeno.draw06.entitys.PaintingRecordEntity;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.welbeno.draw06.ui.mime.comic.ComicMoreActivity;
import com.welbeno.draw06.ui.mime.comic.ComicsJianJieActivity;
import com.welbeno.draw06.ui.mime.draw.DrawImageActivity;
import com.welbeno.draw06.ui.MainScreenTest;
import com.welbeno.draw06.ui.mime.main.MainActivity;
import com.welbeno.draw06.ui.mime.main.fra.OneMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawing board, the picture list that feeds it, and the comic screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewScreensTest {

    private Application app;
    private DatabaseManager db;

    /**
     * Each test gets its own fresh database from MainScreenTest.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        db = MainScreenTest.freshDatabase();
        // Stored content, so the tabs make no network calls.
        db.getPaintingWallpaperDao().insert(Arrays.asList(wallpaper("1", "http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png"),
                wallpaper("2", "http://127.0.0.1:1/w.png", null)));
        // This is the only comic stored, so the comic list test expects exactly one item with
        // these field values.
        db.getComicDao().insert(Collections.singletonList(comic("Sample")));
    }

    /**
     * Follows a new drawing from the home tab's iv_01 button through the board and back. The
     * board's result intent carries the saved file path in "image", and after that result is
     * delivered the home tab must hold it as its only type "1" record.
     */
    @Test
    public void drawingSavedOnTheBoardBecomesAHomeTabRecord() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        main.get().findViewById(R.id.iv_01).performClick();
        IntentForResult request = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(BoardActivity02.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("新建画板", request.intent.getStringExtra("board_title"));

        BoardActivity02 board = Robolectric.buildActivity(BoardActivity02.class, request.intent).setup().get();
        idle();
        assertEquals("新建画板", ((TextView) board.findViewById(R.id.board_tv_title)).getText().toString());
        assertEquals(View.GONE, board.findViewById(R.id.board_iv_original).getVisibility());
        DrawingBoardView view = board.findViewById(R.id.board_view);
        View picker = board.findViewById(R.id.board_color_picker);
        // Draw the picker once so its gradient exists to be sampled.
        picker.draw(new Canvas(Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888)));
        // A touch one third along and half way down the bar picks a colour; the test reads the
        // colour back instead of assuming it, and only requires that it is not black.
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth() / 3f, picker.getHeight() / 2f);
        int color = view.getPaintColor();
        assertNotEquals(Color.BLACK, color);
        // A horizontal stroke at y=20 from x=20 to x=100, so pixel (60, 20) lies on the line and
        // (60, 80) lies on the white background.
        touch(view, MotionEvent.ACTION_DOWN, 20, 20);
        touch(view, MotionEvent.ACTION_MOVE, 60, 20);
        touch(view, MotionEvent.ACTION_UP, 100, 20);
        board.findViewById(R.id.board_tv_save).performClick();

        assertTrue(board.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(board).getResultCode());
        Intent result = shadowOf(board).getResultIntent();
        String path = result.getStringExtra("image");
        Bitmap saved = decode(path);
        assertEquals(color, saved.getPixel(60, 20));
        assertEquals(Color.WHITE, saved.getPixel(60, 80));

        // Delivers the board's result to the main screen the way the framework would, then pauses
        // and resumes it as a return from the board does, before the stored records are checked.
        shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_OK, result);
        main.pause().resume();
        idle();
        List<PaintingRecordEntity> records = db.getPaintingRecordDao().queryByType("1");
        assertEquals(1, records.size());
        assertEquals(path, records.get(0).getPath());
        // ViewPager2 tags its pages "f" + position.
        View home = ((OneMainFragment) main.get().getSupportFragmentManager().findFragmentByTag("f0")).getView();
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.iv_warn).getVisibility());
    }

    /**
     * Leaving through the back button finishes with RESULT_CANCELED and no result intent, so the
     * caller has nothing to save.
     */
    @Test
    public void backOnTheBoardGivesNoResult() {
        BoardActivity02 board = Robolectric.buildActivity(BoardActivity02.class).setup().get();
        board.findViewById(R.id.board_tv_back).performClick();
        assertTrue(board.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(board).getResultCode());
        assertNull(shadowOf(board).getResultIntent());
    }

    /**
     * The picker's colours must survive saveInstanceState and a trip through a parcel. Both
     * colours are set to blue, so blue is the only colour the test can expect back.
     */
    @Test
    public void boardRestoredAfterProcessDeathKeepsThePickerColors() {
        ActivityController<BoardActivity02> first = Robolectric.buildActivity(BoardActivity02.class).setup();
        ((ColorPickerView2) first.get().findViewById(R.id.board_color_picker)).setColors(Color.BLUE, Color.BLUE);
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        // A killed process gets the state back only as a parcel.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        BoardActivity02 board = Robolectric.buildActivity(BoardActivity02.class).setup(restored).get();
        ColorPickerView2 picker = board.findViewById(R.id.board_color_picker);
        // Rendered before getColor is read, for the same reason as in the first test.
        picker.draw(new Canvas(Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(Color.BLUE, picker.getColor());
    }

    /**
     * A picker built in code with no layout parameters must measure 420 by 70. The drag starts at
     * x=100, moves to x=5 and lifts there, and the listener must record exactly one start followed
     * by one stop; colour changes are ignored.
     */
    @Test
    public void pickerMadeInCodeIsAHorizontalBarAndALiftPastItsEndStopsTheDrag() {
        ColorPickerView2 picker = new ColorPickerView2(app);
        // A measure spec of 0 is UNSPECIFIED with size 0, so the sizes checked below are the
        // view's own preferred size.
        picker.measure(0, 0);
        assertEquals(420, picker.getMeasuredWidth());
        assertEquals(70, picker.getMeasuredHeight());
        picker.layout(0, 0, 420, 70);
        List<String> events = new ArrayList<>();
        picker.setOnColorPickerChangeListener(new ColorPickerView2.OnColorPickerChangeListener() {
            @Override
            public void onStartTrackingTouch(ColorPickerView2 p) {
                events.add("start");
            }

            @Override
            public void onColorChanged(ColorPickerView2 p, int color) {
            }

            @Override
            public void onStopTrackingTouch(ColorPickerView2 p) {
                events.add("stop");
            }
        });
        touch(picker, MotionEvent.ACTION_DOWN, 100, 35);
        touch(picker, MotionEvent.ACTION_MOVE, 5, 35);
        touch(picker, MotionEvent.ACTION_UP, 5, 35);
        assertEquals(Arrays.asList("start", "stop"), events);
    }

    /**
     * Picks the second picture on the list and checks that both downloaded images reach the board.
     * The dispatcher answers any path containing "b" with an all-blue 8×8 PNG and any other path
     * with an all-red one, so the drawing image (/a.png) and its original (/b.png) can be told
     * apart by colour.
     */
    @Test
    public void pickOnDrawImageReachesTheBoardWithBothPaths() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody(png(r.getPath().contains("b") ? 0x0000FF : 0xFF0000));
            }
        });
        server.start();
        try {
            // Together with setUp's type "1" row this gives the list two items, and the test
            // expects position 1 to be this server-backed row.
            db.getPaintingWallpaperDao().insert(Collections.singletonList(
                    wallpaper("1", server.url("/a.png").toString(), server.url("/b.png").toString())));
            // Storage permissions are granted before the screen is built, so no permission request
            // is left open during the pick.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            DrawImageActivity activity = Robolectric.buildActivity(DrawImageActivity.class,
                    new Intent(app, DrawImageActivity.class).putExtra("title", "趣味填色")).setup().get();
            idle();
            RecyclerView list = activity.findViewById(R.id.recycler);
            assertEquals(2, list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The downloads run on other threads, so the test polls until the board has been
            // requested instead of idling once.
            waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

            IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(BoardActivity02.class.getName(), request.intent.getComponent().getClassName());
            assertEquals("趣味填色", request.intent.getStringExtra("board_title"));
            Bitmap img = decode(request.intent.getStringExtra("extra_image_path"));
            Bitmap original = decode(request.intent.getStringExtra("extra_image_path_original"));
            // Loose limits (red above 200, blue below 60) still tell red from blue if decoding
            // shifts the colours slightly.
            assertTrue(Color.red(img.getPixel(4, 4)) > 200 && Color.blue(img.getPixel(4, 4)) < 60);
            assertTrue(Color.blue(original.getPixel(4, 4)) > 200 && Color.red(original.getPixel(4, 4)) < 60);

            BoardActivity02 board = Robolectric.buildActivity(BoardActivity02.class, request.intent).setup().get();
            assertEquals(View.VISIBLE, board.findViewById(R.id.board_iv_original).getVisibility());

            // A drawing returned from the board is stored as a type "1" record holding the
            // returned path.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("image", "/x/drawing.png"));
            assertEquals("/x/drawing.png", db.getPaintingRecordDao().queryByType("1").get(0).getPath());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Opens the only stored comic from the list and checks that the detail page shows every field
     * set in comic(). contains() is used so a value can appear inside longer text on the page.
     */
    @Test
    public void comicPageShowsTheComicItWasGiven() {
        ComicMoreActivity more = Robolectric.buildActivity(ComicMoreActivity.class).setup().get();
        idle();
        RecyclerView list = more.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(ComicsJianJieActivity.class.getName(), intent.getComponent().getClassName());

        ComicsJianJieActivity page = Robolectric.buildActivity(ComicsJianJieActivity.class, intent).setup().get();
        int[] ids = {R.id.tv_title, R.id.tv_score, R.id.tv_watch, R.id.tv_time, R.id.tv_keyword, R.id.tv_red, R.id.tv_yellow, R.id.tv_content};
        String[] values = {"Sample", "8.8", "5.5", "2024", "funny", "hot", "new", "A story."};
        for (int i = 0; i < ids.length; i++) {
            assertTrue(values[i], ((TextView) page.findViewById(ids[i])).getText().toString().contains(values[i]));
        }
    }

    /**
     * Reads a saved image file back into a Bitmap; try-with-resources closes the stream even if
     * decoding throws.
     */
    private static Bitmap decode(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Builds one event at (x, y) with zero times and no meta state, and delivers it through
     * dispatchTouchEvent so the view's normal touch handling runs. The event is recycled
     * afterwards because MotionEvent.obtain hands out pooled events.
     */
    private static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Runs every task already queued on the paused main looper, but not tasks that arrive later
     * from background threads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (downloads run on io threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds; each round sleeps 20 ms so background threads can progress,
        // then idles so callbacks they post to the main looper run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * Builds an 8×8 PNG filled with one 0xRRGGBB colour. It uses the JVM's ImageIO because the
     * mock server is served outside the Android graphics stack, and it wraps checked exceptions so
     * it can be called inside the dispatcher.
     */
    private static Buffer png(int rgb) {
        try {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64; i++) {
                image.setRGB(i % 8, i / 8, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Buffer().write(out.toByteArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * original may be null, as it is for setUp's type "2" row.
     */
    private static PaintingWallpaperEntity wallpaper(String type, String url, String original) {
        PaintingWallpaperEntity e = new PaintingWallpaperEntity();
        e.setType(type);
        e.setImgUrl(url);
        e.setImgUrlOriginal(original);
        return e;
    }

    /**
     * Every text field gets its own value so the detail page test can look for each one
     * separately; the banner path points to no existing file.
     */
    private static ComicEntity comic(String title) {
        ComicEntity c = new ComicEntity();
        c.setTitle(title);
        c.setBanner("/none.png");
        c.setScore("8.8");
        c.setWatch("5.5");
        c.setTime("2024");
        c.setKeyword("funny");
        c.setRed("hot");
        c.setYellow("new");
        c.setContent("A story.");
        return c;
    }
}
