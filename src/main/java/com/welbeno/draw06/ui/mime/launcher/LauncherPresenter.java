/*
 * Contract that lets startup continue once the privacy terms are accepted.
 */
package com.welbeno.draw06.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void onPrivacyAccepted();
}
