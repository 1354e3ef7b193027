/*
 * Robolectric tests that drive the shared dialogs and pages of the common module by clicking their
 * views, then check recorded callbacks, shown toasts and started intents. Callbacks append names
 * to calls, and each test compares the whole list, so both the order and the number of clicks
 * matter. JUnit builds a new instance for each test method, so the list starts empty every time.
 * Dialogs need a window owner, which host() supplies as a fully set-up AboutActivity. The
 * permission test depends on the grant made during its second request still holding for its third.
 */
package com.brarefen.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonUiTest {

    /**
     * Filled by listener and by the inline PermissionsDialog callback; assertions compare it as
     * one ordered list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Shared by the confirm dialog test: each button adds its own name, so one confirm click and
     * one cancel click give exactly two entries.
     */
    private final ConfirmDialog.OnDialogClickListener listener = new ConfirmDialog.OnDialogClickListener() {
        @Override
        public void confirm() {
            calls.add("confirm");
        }

        @Override
        public void cancel() {
            calls.add("cancel");
        }
    };

    /**
     * setup() runs create, start and resume, so the returned activity is resumed and can own a
     * dialog that is being shown.
     */
    private AboutActivity host() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @Test
    public void permissionsDialogAnswersEachButton() {
        // Privacy link maps to "privacy", agreement link to "agreement", cancel button to "no" and
        // confirm button to "yes".
        PermissionsDialog d = new PermissionsDialog(host(), new PermissionsDialog.Callback() {
            public void onYinsi() { calls.add("privacy"); }
            public void onXieyi() { calls.add("agreement"); }
            public void onNo() { calls.add("no"); }
            public void onYes() { calls.add("yes"); }
        });
        d.show();
        d.findViewById(R.id.common_tv_privacy).performClick();
        d.findViewById(R.id.common_tv_agreement).performClick();
        // The two text links fire their callbacks but leave the dialog open; only the buttons
        // close it.
        assertTrue(d.isShowing());
        d.findViewById(R.id.common_btn_cancel).performClick();
        assertFalse(d.isShowing());
        // Shown again because cancel closed it; the confirm click then adds the last entry, "yes".
        d.show();
        d.findViewById(R.id.common_btn_confirm).performClick();
        assertEquals(Arrays.asList("privacy", "agreement", "no", "yes"), calls);
    }

    @Test
    public void confirmDialogAnswersConfirmAndCancel() {
        AboutActivity a = host();
        // The returned dialog is clicked straight away, so showConfirmRreceiptDialog hands it back
        // already shown; an empty title is accepted.
        ConfirmDialog d = DialogUtil.showConfirmRreceiptDialog(a, "", "msg", listener);
        d.findViewById(R.id.common_btn_confirm).performClick();
        assertFalse(d.isShowing());
        // A second dialog is needed for the cancel path because the confirm click closed the first
        // one.
        DialogUtil.showConfirmRreceiptDialog(a, "", "msg", listener).findViewById(R.id.common_btn_cancel).performClick();
        assertEquals(Arrays.asList("confirm", "cancel"), calls);
    }

    @Test
    public void permissionRequestAsksFirstThenAnswers() {
        AboutActivity a = host();
        final List<Boolean> answers = new ArrayList<>();
        XXPermissionManager.PermissionListener l = answers::add;
        String p = Manifest.permission.CAMERA;
        // While the camera permission is not granted, this first shows a confirm dialog; cancel
        // answers false without asking the system.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(a, true, true, "", "need", true, null, l, p);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_btn_cancel).performClick();
        assertEquals(Arrays.asList(false), answers);

        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(a, true, true, "", "need", true, null, l, p);
        // Confirm makes the activity ask the system, which the shadow records; the test grants the
        // permission, then feeds the result back by hand to get true.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_btn_confirm).performClick();
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        shadowOf(a.getApplication()).grantPermissions(p);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList(false, true), answers);

        // The permission is granted by now, so the answer true comes at once, with no dialog and
        // no click.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(a, true, true, "", "need", true, null, l, p);
        assertEquals(Arrays.asList(false, true, true), answers);
    }

    @Test
    public void feedbackRefusesAnEmptyMessageAndMailsAFilledOne() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // An empty message shows the common_feedback_empty toast and starts nothing.
        a.findViewById(R.id.common_btn_submit).performClick();
        assertEquals(a.getString(R.string.common_feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.common_et_feedback)).setText("很好用");
        a.findViewById(R.id.common_btn_submit).performClick();
        // A filled message starts an ACTION_SENDTO intent with a mailto URI and carries the typed
        // text in EXTRA_TEXT.
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto", sent.getData().getScheme());
        assertEquals("很好用", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policyPageShowsTheChosenTextWithTheNames() {
        // "type" picks the page by the enum constant's name; the two name extras are put into the
        // page text.
        Intent i = new Intent().putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name())
                .putExtra("replayCompanyName", "某工作室").putExtra("replayAppName", "某应用");
        UserPrivacyOrAgreementActivity a = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, i).setup().get();
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.common_tv_title)).getText().toString());
        String text = ((TextView) a.findViewById(R.id.common_tv_content)).getText().toString();
        // The app name must open the content heading, and the company name must appear somewhere
        // in the text.
        assertTrue(text.startsWith("《某应用》用户协议") && text.contains("某工作室"));
    }
}
