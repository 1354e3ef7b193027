/*
 * Tests the launcher's first-run consent flow. When no consent is stored, a dialog is shown and
 * nothing is started; agreeing stores consent and starts MainActivity, declining finishes the
 * launcher without storing consent, and stored consent skips the dialog. Each test builds the
 * activity, idles the main looper so the dialog appears, and then acts on it through ShadowDialog.
 */
package com.welbeno.draw06.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarefen.common.R;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.welbeno.draw06.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherFlowTest {

    /** The dialog's agree button: a clickable text with 同意 but not 不同意. */
    private static View findAgree(View v) {
        // Checks the view itself first and then each child in order, so the first match in
        // depth-first order wins; null means no view anywhere below v qualifies.
        if (v instanceof TextView && v.isClickable()) {
            String t = ((TextView) v).getText().toString();
            if (t.contains("同意") && !t.contains("不")) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findAgree(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Moving on from the launcher must both start MainActivity and finish the launcher itself.
     */
    private static void assertStartedMain(LauncherActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchAsksThenAgreeStoresConsentAndOpensMain() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Showing the dialog alone does not store consent.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(activity));

        View agree = findAgree(dialog.getWindow().getDecorView());
        assertNotNull(agree);
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SharedPreferencesUtil.getArgeePrivacy(activity));
        assertStartedMain(activity);
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // Stores consent before the activity is built, standing in for an agreement given on an
        // earlier launch.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either this test created no dialog at all, or the dialog it created is not showing.
        assertTrue(dialog == null || !dialog.isShowing());
        assertStartedMain(activity);
    }

    @Test
    public void linksOpenThePolicyPagesAndDisagreeClosesTheApp() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each link opens the policy page with its own "type" extra and leaves the dialog open, so
        // the user can still agree or decline afterwards.
        String[] types = {"privacy", "agreement"};
        int[] links = {R.id.common_tv_privacy, R.id.common_tv_agreement};
        for (int i = 0; i < 2; i++) {
            dialog.findViewById(links[i]).performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(types[i], page.getStringExtra("type"));
            assertTrue(dialog.isShowing());
        }
        // Declining finishes the launcher, starts nothing and leaves consent unstored.
        dialog.findViewById(R.id.common_btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(activity));
    }
}
