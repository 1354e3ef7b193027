/*
 * Checks runtime permissions and requests the missing ones, optionally after a ConfirmDialog that
 * explains them. The public request answers true at once when all are already granted. Otherwise
 * it either shows the dialog, whose confirm leads into request and whose cancel answers false, or
 * it calls request directly. request registers a one-off launcher on the activity's result
 * registry and answers from a fresh grant check when the system replies.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.brarefen.common.widget.dialog.ConfirmDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: a check, and a request that first explains itself in a confirm dialog.
 */
public class XXPermissionManager {

    /**
     * Gives each registry key a distinct number, so two requests in flight on one activity get
     * separate launchers.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    /**
     * Stops at the first permission not granted; an empty list returns true, as the loop never
     * runs.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers true at once when all are granted; otherwise (when showConfirm) asks first in a
     * ConfirmDialog with msg and, when showPrompt, each permission's prompt: confirm requests
     * them and answers whether all were granted, cancel answers false.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(final Context context, boolean showConfirm, boolean cancelable,
                                                               String title, String msg, boolean showPrompt,
                                                               Map<String, String> prompts, final PermissionListener listener,
                                                               final String... permissions) {
        if (isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        if (!showConfirm) {
            request(context, listener, permissions);
            return;
        }
        // A null msg starts empty; e.g. msg "Need storage" plus the prompt " Save pictures "
        // becomes "Need storage\n\nSave pictures".
        StringBuilder text = new StringBuilder(msg == null ? "" : msg);
        if (showPrompt && prompts != null) {
            for (String p : permissions) {
                String prompt = prompts.get(p);
                // Skips empty prompts and any whose trimmed text already appears in the message,
                // so permissions that share one prompt add it only once.
                if (!TextUtils.isEmpty(prompt) && text.indexOf(prompt.trim()) < 0) {
                    text.append("\n\n").append(prompt.trim());
                }
            }
        }
        ConfirmDialog dialog = new ConfirmDialog(context, title, text.toString(), new ConfirmDialog.OnDialogClickListener() {
            public void confirm() {
                request(context, listener, permissions);
            }

            public void cancel() {
                listener.requestResult(false);
            }
        });
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private static void request(final Context context, final PermissionListener listener, final String... permissions) {
        // The result registry belongs to ComponentActivity; from any other context the answer is
        // false and nothing is asked.
        if (!(context instanceof ComponentActivity)) {
            listener.requestResult(false);
            return;
        }
        // Registered for this one request, dropped once answered.
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        // This register overload takes no lifecycle owner, so the launcher stays registered until
        // unregister is called, which the callback does itself.
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) context).getActivityResultRegistry().register(
                "xx_permission_" + SEQ.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // The result map is ignored; grants are re-read for every permission, so true
                    // needs all of them granted now.
                    holder[0].unregister();
                    listener.requestResult(isGranted(context, permissions));
                });
        // Set before launch so the later callback finds the launcher to unregister.
        holder[0] = launcher;
        launcher.launch(permissions);
    }
}
