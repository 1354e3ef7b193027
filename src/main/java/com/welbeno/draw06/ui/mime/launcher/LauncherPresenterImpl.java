package com.welbeno.draw06.ui.mime.launcher;

/**
 * Launch presenter: once consent exists, startup moves on to the main screen.
 */
public class LauncherPresenterImpl implements LauncherPresenter {

    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void onPrivacyAccepted() {
        // Nothing is checked before moving on: accepting consent always goes straight to the main
        // screen.
        view.toMain();
    }
}
