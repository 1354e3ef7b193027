package com.welbeno.draw06.common;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.base.VTBApplication;

/**
 * The application: channel and policy names handed to the ad manager and the policy page.
 */
public class App extends VTBApplication {

    public static final String CHANNEL_TYPE = "official";
    public static final String APP_PRIVACY = "privacy";
    public static final String APP_TERMS = "terms";

    /**
     * Starts the libraries that read device data; runs only once consent is given.
     */
    @Override
    public void initThirdSdk() {
        // Base setup runs first; Utils.init then binds the utility library to this application.
        super.initThirdSdk();
        Utils.init(this);
    }
}
