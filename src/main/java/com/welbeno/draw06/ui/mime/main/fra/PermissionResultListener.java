/*
 * Ends the permission path: if the user grants storage access, it loads the tapped entity's image
 * through the fragment's presenter; on refusal nothing happens.
 */
package com.welbeno.draw06.ui.mime.main.fra;

import com.brarefen.common.utils.XXPermissionManager;

class PermissionResultListener implements XXPermissionManager.PermissionListener {
    final ConfirmDialogListener confirmListener;

    PermissionResultListener(ConfirmDialogListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void requestResult(boolean isAgree) {
        if (isAgree) {
            confirmListener.itemListener.fragment.presenter.loadImage(confirmListener.entity.getImgUrl());
        }
    }
}
