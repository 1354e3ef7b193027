/*
 * Checks the works screen against a fresh database that already holds one type "1" record, so each
 * test can also prove that clearing type "2" records leaves other types alone. Each test opens the
 * screen through open(), which builds the activity, runs the work queued on the main looper and
 * returns the content binding. Clicking textView4 asks for confirmation before clearing: cancel
 * keeps the stored works, and confirm removes them from both the list and the database.
 */
package com.welbeno.draw06.ui;

import android.app.Dialog;
import android.view.View;

import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.databinding.ActivityPaintingWallpaperRecordBinding;
import com.welbeno.draw06.ui.mime.draw.PaintingWallpaperRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.welbeno.draw06.ui.MainScreenTest.contentBinding;
import static com.welbeno.draw06.ui.MainScreenTest.idle;
import static com.welbeno.draw06.ui.MainScreenTest.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** My works (type-"2" records): cleared after confirming, nothing happens when empty. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    /**
     * Replaced in setUp for each test; record() writes through it and stored() reads counts back
     * from it.
     */
    private DatabaseManager db;

    @Before
    public void setUp() throws Exception {
        db = MainScreenTest.freshDatabase();
        record(db, "1");
    }

    /**
     * Idling after setup lets work posted during creation finish before the binding's views are
     * read.
     */
    private ActivityPaintingWallpaperRecordBinding open() {
        PaintingWallpaperRecordActivity a = Robolectric.buildActivity(PaintingWallpaperRecordActivity.class).setup().get();
        idle();
        return contentBinding(a);
    }

    /**
     * Counts stored records of one type straight from the DAO, so database checks do not depend on
     * what the screen shows.
     */
    private int stored(String type) {
        return db.getPaintingRecordDao().queryByType(type).size();
    }

    @Test
    public void clearsTheWorksAfterConfirming() {
        record(db, "2");
        record(db, "2");
        ActivityPaintingWallpaperRecordBinding b = open();
        assertEquals(2, b.recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, b.ivWarn.getVisibility());

        // Cancelling the dialog must leave both stored works in place.
        b.textView4.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_btn_cancel).performClick();
        assertEquals(2, stored("2"));

        b.textView4.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.common_btn_confirm).performClick();
        // Lets the updates posted after the deletion reach the list and the warning view before
        // they are checked.
        idle();
        assertEquals(false, dialog.isShowing());
        assertEquals(0, b.recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.ivWarn.getVisibility());
        assertEquals(0, stored("2"));
        // The type "1" record from setUp survives, so the clear touches only type "2" records.
        assertEquals(1, stored("1"));
    }

    @Test
    public void clearDoesNothingWhenEmpty() {
        ActivityPaintingWallpaperRecordBinding b = open();
        assertEquals(View.VISIBLE, b.ivWarn.getVisibility());
        b.textView4.performClick();
        // With an empty list the clear button shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, stored("1"));
    }
}
