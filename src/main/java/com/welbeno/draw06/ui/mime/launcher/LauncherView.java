/*
 * View contract whose toMain moves the launcher on to the main screen.
 */
package com.welbeno.draw06.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
