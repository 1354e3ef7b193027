/*
 * On submit, reads and trims the message and hands it to a mail app through ACTION_SENDTO, with a
 * subject made from the page title and the app's label. The page closes only when a mail app
 * accepted the intent.
 */
package com.brarefen.common.baseUi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.brarefen.common.R;
import com.brarefen.common.utils.ToastUtils;

/**
 * Feedback: an empty message is refused; a filled one goes to the maker by mail.
 */
public class FeedbackActivity extends CommonPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPage(R.layout.common_activity_feedback, getString(R.string.common_feedback_title));
        final EditText input = findViewById(R.id.common_et_feedback);
        findViewById(R.id.common_btn_submit).setOnClickListener(v -> {
            String msg = input.getText().toString().trim();
            // After trim, input made only of whitespace counts as empty.
            if (msg.isEmpty()) {
                ToastUtils.showShort(getString(R.string.common_feedback_empty));
                return;
            }
            // ACTION_SENDTO with a mailto: URI offers only apps that handle mail; the address
            // comes from a string resource.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.common_feedback_mail)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.common_feedback_title) + " - "
                    + getApplicationInfo().loadLabel(getPackageManager()));
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            try {
                startActivity(intent);
                ToastUtils.showShort(getString(R.string.common_feedback_thanks));
                finish();
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort(getString(R.string.common_feedback_no_mail));
            }
        });
    }
}
