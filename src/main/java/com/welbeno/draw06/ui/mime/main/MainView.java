/*
 * View callbacks receiving downloaded image streams and fetched JSON, paired with the URL that was
 * queried.
 */
package com.welbeno.draw06.ui.mime.main;

import com.brarefen.common.base.BaseView;

import java.io.InputStream;

public interface MainView extends BaseView {

    void getBitmapSuccess(InputStream inputStream,InputStream inputStream2);

    void queryJsonSuccess(String url, String json);
}
