package com.welbeno.draw06.ui.mime.draw;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.welbeno.draw06.ui.adapter.PaintingWallpaperAdapter2;

/**
 * All stored type "2" wallpapers. A tap does what a tap on the wallpaper tab does: download the
 * wallpaper, open the board titled 热门素材 and store the result as a type "2" record.
 */
public class PaintingWallpaperMoreActivity extends DrawImageActivity {

    @Override
    protected String type() {
        // Lists type "2" wallpapers and, through the parent's launcher, stores drawings as type
        // "2" records.
        return "2";
    }

    @Override
    protected String title() {
        // A fixed title for both the toolbar and the board, ignoring any title extra.
        return "热门素材";
    }

    @Override
    protected BaseRecylerAdapter<PaintingWallpaperEntity> createAdapter() {
        return new PaintingWallpaperAdapter2(mContext, listAda, R.layout.item_wallpaper_02);
    }

    @Override
    protected void load(PaintingWallpaperEntity entity) {
        // Only one picture is loaded, so getBitmapSuccess gets no second stream and the board gets
        // no original path.
        presenter.loadImage(entity.getImgUrl());
    }
}
