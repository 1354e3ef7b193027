/*
 * Reacts to a tap on a wallpaper in the fragment's grid. When read and write storage permission
 * are both already granted, it asks the presenter to load the image at once. Otherwise it first
 * shows a confirm dialog whose ConfirmDialogListener carries the tapped entity through the
 * permission request.
 */
package com.welbeno.draw06.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.DialogUtil;

class ItemClickListener implements BaseRecylerAdapter.OnItemClickLitener<PaintingWallpaperEntity> {
    final TwoMainFragment fragment;

    ItemClickListener(TwoMainFragment twoMainFragment) {
        this.fragment = twoMainFragment;
    }

    @Override
    public void onItemClick(View view, int position, PaintingWallpaperEntity entity) {
        if (XXPermissionManager.isGranted(fragment.mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fragment.presenter.loadImage(entity.getImgUrl());
        } else {
            DialogUtil.showConfirmRreceiptDialog(fragment.mContext, "", "点击确定开始下载图片进行编辑", new ConfirmDialogListener(ItemClickListener.this, entity));
        }
    }
}
