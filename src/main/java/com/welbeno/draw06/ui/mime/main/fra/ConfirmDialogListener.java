/*
 * Handles the confirm dialog shown when a wallpaper is tapped without storage permission.
 * Confirming asks for read and write external storage through the permission manager, with prompt
 * texts from VTBStringUtils; cancelling does nothing.
 */
package com.welbeno.draw06.ui.mime.main.fra;

import android.Manifest;

import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.welbeno.draw06.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;

class ConfirmDialogListener implements ConfirmDialog.OnDialogClickListener {
    final ItemClickListener itemListener;
    final PaintingWallpaperEntity entity;

    ConfirmDialogListener(ItemClickListener itemListener, PaintingWallpaperEntity paintingWallpaperEntity) {
        this.itemListener = itemListener;
        this.entity = paintingWallpaperEntity;
    }

    @Override
    public void confirm() {
        BaseActivity mContext = itemListener.fragment.mContext;
        // The PermissionResultListener keeps this object so it can reach the tapped entity and the
        // fragment's presenter once the user answers.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionResultListener(ConfirmDialogListener.this), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void cancel() {

    }
}
