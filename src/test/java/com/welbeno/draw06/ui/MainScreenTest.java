/*
 * Tests the main screen, and also holds helpers that FirstRunTest and DatabaseManagerTest call:
 * freshDatabase, app, idle, binding and contentBinding. setUp stores one type-1 wallpaper, three
 * type-2 wallpapers and three comics. launch() builds MainActivity and runs its looper work. tab()
 * launches a new activity on every call and returns the binding of the fragment it asks for. The
 * tests cover how the radio buttons and pages stay in step, the home tab's list and empty state,
 * the wallpaper and comic tabs, how empty fetch responses are handled, and the settings on the
 * mine tab.
 */
package com.welbeno.draw06.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomDatabase;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.baseUi.AboutActivity;
import com.flyjingfish.openimagelib.OpenImageActivity;
import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.databinding.ActivityMainBinding;
import com.welbeno.draw06.databinding.FraMain01Binding;
import com.welbeno.draw06.databinding.FraMain02Binding;
import com.welbeno.draw06.databinding.FraMain03Binding;
import com.welbeno.draw06.databinding.FraMainMyBinding;
import com.welbeno.draw06.entitys.ComicEntity;
import com.welbeno.draw06.entitys.PaintingRecordEntity;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.welbeno.draw06.ui.mime.comic.ComicMoreActivity;
import com.welbeno.draw06.ui.mime.draw.PaintingWallpaperMoreActivity;
import com.welbeno.draw06.ui.mime.draw.PaintingWallpaperRecordActivity;
import com.welbeno.draw06.ui.mime.main.MainActivity;
import com.welbeno.draw06.ui.mime.main.fra.MyMainFragment;
import com.welbeno.draw06.ui.mime.main.fra.OneMainFragment;
import com.welbeno.draw06.ui.mime.main.fra.ThreeMainFragment;
import com.welbeno.draw06.ui.mime.main.fra.TwoMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen and its four tabs, fed from the database (content already stored: no fetch). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** DatabaseManager keeps its instance between tests: close it and drop it, so each test has a fresh database. */
    public static DatabaseManager freshDatabase() throws Exception {
        // Reflection reaches the private static fields instance and db. The old Room database is
        // closed before the field is cleared, so its connection is released, and getInstance then
        // builds a new one.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object old = instance.get(null);
        // On first use there is no instance yet, so there is nothing to close.
        if (old != null) {
            Field db = DatabaseManager.class.getDeclaredField("db");
            db.setAccessible(true);
            ((RoomDatabase) db.get(old)).close();
        }
        instance.set(null, null);
        return DatabaseManager.getInstance(app());
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The path is /nowhere/<type>.jpg, a file that does not exist; tests only compare the path
     * that gets passed on.
     */
    static void record(DatabaseManager db, String type) {
        PaintingRecordEntity r = new PaintingRecordEntity();
        r.setType(type);
        r.setPath("/nowhere/" + type + ".jpg");
        db.getPaintingRecordDao().insert(r);
    }

    /** Runs the main looper, frames (layout, pending bindings) included. */
    static void idle() {
        // Covers 500 ms of looper time, so tasks posted with delays inside that window run as well
        // as those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Returns the binding attached to the root view, cast to the caller's type; a wrong type only
     * fails where the result is used.
     */
    static <B extends ViewDataBinding> B binding(View root) {
        return DataBindingUtil.getBinding(root);
    }

    static <B extends ViewDataBinding> B contentBinding(FragmentActivity a) {
        // The first child of android.R.id.content is the root view that the activity set as its
        // content.
        return binding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private DatabaseManager db;

    @Before
    public void setUp() throws Exception {
        db = freshDatabase();
        List<PaintingWallpaperEntity> walls = new ArrayList<>();
        // One type-1 wallpaper and three type-2 wallpapers: the wallpaper tab lists 3, and the
        // empty-response test expects counts of 1 and 3.
        for (String type : new String[]{"1", "2", "2", "2"}) {
            PaintingWallpaperEntity w = new PaintingWallpaperEntity();
            w.setType(type);
            walls.add(w);
        }
        db.getPaintingWallpaperDao().insert(walls);
        List<ComicEntity> comics = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ComicEntity c = new ComicEntity();
            c.setTitle("漫画" + i);
            // A banner that does not end in .gif, so all three comics qualify for the banner.
            c.setBanner("c.jpg");
            comics.add(c);
        }
        db.getComicDao().insert(comics);
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Every call builds a new MainActivity, so each test calls this once.
     */
    private <B extends ViewDataBinding> B tab(Class<? extends Fragment> clz) {
        for (Fragment f : launch().getSupportFragmentManager().getFragments()) {
            if (clz.isInstance(f)) {
                return binding(f.requireView());
            }
        }
        throw new AssertionError("no " + clz.getSimpleName());
    }

    private void assertStarted(Class<?> clz) {
        // Reads the next intent from the application's record of started activities and compares
        // its component class.
        assertEquals(clz.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void radioButtonsSwitchThePageAndThePageChecksItsButton() {
        ActivityMainBinding b = contentBinding(launch());
        assertTrue(b.rbOne.isChecked());
        assertEquals(0, b.mainPage.getCurrentItem());
        // Swiping is turned off, so the page changes only through the buttons or setCurrentItem.
        assertFalse(b.mainPage.isUserInputEnabled());
        b.rbThree.performClick();
        assertEquals(2, b.mainPage.getCurrentItem());
        b.rbMy.performClick();
        assertEquals(3, b.mainPage.getCurrentItem());
        assertFalse(b.rbThree.isChecked());

        // Checks the reverse direction: setting page 1 in code must check rbTwo and uncheck rbMy
        // once the looper has run the page-change callback.
        b.mainPage.setCurrentItem(1);
        idle();
        assertTrue(b.rbTwo.isChecked());
        assertFalse(b.rbMy.isChecked());
        assertEquals(1, b.mainPage.getCurrentItem());
    }

    @Test
    public void homeTabShowsTheEmptyStateWithoutDrawings() {
        // Only a type-2 record exists, and the home tab lists type-1 drawings only, so the list is
        // empty and ivWarn is shown.
        record(db, "2");
        FraMain01Binding one = tab(OneMainFragment.class);
        assertEquals(0, one.recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, one.ivWarn.getVisibility());
    }

    @Test
    public void homeTabListsMyDrawings() {
        // Two type-1 records and one type-2 record, so the home tab lists 2.
        record(db, "1");
        record(db, "1");
        record(db, "2");
        FraMain01Binding one = tab(OneMainFragment.class);
        assertEquals(2, one.recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, one.ivWarn.getVisibility());
        assertTrue(one.iv01.hasOnClickListeners());
        one.recycler.measure(0, 0);
        one.recycler.layout(0, 0, 1080, 1920);
        one.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Both type-1 records share the same path, so whichever comes first, the viewer gets
        // "/nowhere/1.jpg" in its "url" extra.
        Intent viewer = shadowOf(app()).getNextStartedActivity();
        assertEquals(OpenImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("/nowhere/1.jpg", viewer.getStringExtra("url"));
    }

    @Test
    public void wallpaperTabListsWallpapersAndOpensWorksAndMore() {
        FraMain02Binding two = tab(TwoMainFragment.class);
        // All three seeded type-2 wallpapers are listed.
        assertEquals(3, two.recycler.getAdapter().getItemCount());
        two.imageView7.performClick();
        assertStarted(PaintingWallpaperRecordActivity.class);
        two.textView4.performClick();
        assertStarted(PaintingWallpaperMoreActivity.class);
    }

    @Test
    public void anEmptyFirstRunResponseStoresNothingAndKeepsTheTabs() {
        // Each tab gets a blank body for the address it requests: an empty string for one and the
        // literal text "null" for the other. The seeded counts of 1 and 3 stay the same, so
        // neither response adds or removes rows.
        for (Fragment f : launch().getSupportFragmentManager().getFragments()) {
            if (f instanceof OneMainFragment) {
                ((OneMainFragment) f).queryJsonSuccess("http://content.example/data/getOssUrlByDataId?dataId=VKPNPQUG1129478513242681344", "");
            } else if (f instanceof TwoMainFragment) {
                ((TwoMainFragment) f).queryJsonSuccess("http://resource.example/data/getOssUrlByDataId?dataId=MKMYDCEQ982651324405657600", "null");
            }
        }
        assertEquals(1, db.getPaintingWallpaperDao().countByType("1"));
        assertEquals(3, db.getPaintingWallpaperDao().countByType("2"));
    }

    @Test
    public void comicTabShowsBannerAndGrid() {
        FraMain03Binding three = tab(ThreeMainFragment.class);
        // Both the grid and the banner show the three seeded comics.
        assertEquals(3, three.recycler.getAdapter().getItemCount());
        assertEquals(3, three.banner.getAdapter().getRealCount());
        three.textView4.performClick();
        assertStarted(ComicMoreActivity.class);
    }

    @Test
    public void mineTabStoresTheSwitchAndHidesThePermissionRow() {
        FraMainMyBinding my = tab(MyMainFragment.class);
        // The permission settings row is hidden.
        assertEquals(View.GONE, my.llYinsiSetting.getVisibility());
        // The switch state is read from AdManager instead of assumed, so the test holds for either
        // stored value; a click must flip what is stored.
        boolean on = AdManager.getInstance().isSwitchOn(app());
        assertEquals(on, my.stGxh.isChecked());
        my.stGxh.performClick();
        assertEquals(!on, AdManager.getInstance().isSwitchOn(app()));
        // The about row opens AboutActivity.
        my.llMineAboutUs.performClick();
        assertStarted(AboutActivity.class);
    }
}
