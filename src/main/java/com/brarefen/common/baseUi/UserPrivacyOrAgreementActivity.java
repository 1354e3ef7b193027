/*
 * One text page for two documents: the type extra chooses the title and the text template, and the
 * template is filled with the company and app names.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import com.brarefen.common.R;

/**
 * Shows the user agreement ("type" = PRIVACY.agreement) or the privacy policy (otherwise), with
 * the extras replayCompanyName and replayAppName filled in.
 */
public class UserPrivacyOrAgreementActivity extends CommonPageActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling equals on the constant's name copes with a missing extra: any value other than
        // agreement, null included, shows the privacy policy.
        boolean terms = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        // Null names are replaced by empty text below, because formatting a null argument would
        // print the word null.
        String app = getIntent().getStringExtra("replayAppName");
        setPage(R.layout.common_activity_text, getString(terms ? R.string.common_agreement_title : R.string.common_privacy_title));
        ((TextView) findViewById(R.id.common_tv_content)).setText(getString(
                terms ? R.string.common_agreement_text : R.string.common_privacy_text,
                company == null ? "" : company, app == null ? "" : app));
    }
}
