/*
 * Checks the Mine tab's st_gxh switch across three separate runs of MainActivity: on by default,
 * then off, then on again. Each run flips the switch found by findSwitch and is destroyed before
 * the next run is built, so only saved state can carry the value from one run to the next.
 */
package com.welbeno.draw06.ui.mime.main.fra;

import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's personalisation switch keeps its state when the app is started again. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentSwitchTest {

    @Test
    public void switchSurvivesARestart() {
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        CompoundButton sw = findSwitch(run.get());
        // A fresh test environment starts with the switch on.
        assertTrue("on by default", sw.isChecked());
        sw.setChecked(false);
        // The activity is fully destroyed before the next build, so nothing held in memory can
        // carry the state over.
        run.pause().stop().destroy();

        run = Robolectric.buildActivity(MainActivity.class).setup();
        sw = findSwitch(run.get());
        assertFalse(sw.isChecked());
        sw.setChecked(true);
        run.pause().stop().destroy();

        run = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(findSwitch(run.get()).isChecked());
    }

    /**
     * Clicks rb_my so the Mine fragment is shown, idles so the fragment transaction commits, and
     * then returns the switch from the first MyMainFragment that has a view.
     */
    private static CompoundButton findSwitch(MainActivity activity) {
        activity.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.st_gxh);
            }
        }
        // Always fails, with the message, when no MyMainFragment has a view; the return below is
        // only there to satisfy the compiler.
        assertNotNull("Mine tab not shown", null);
        return null;
    }
}
