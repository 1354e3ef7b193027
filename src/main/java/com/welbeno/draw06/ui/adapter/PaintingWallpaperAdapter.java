/*
 * Shows wallpaper entries by loading each entry's imgUrlOriginal into the image view. Images are
 * center-cropped and loaded at high priority with full disk caching, and the error drawable shows
 * both while loading and on failure.
 */
package com.welbeno.draw06.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.lgzkmmax.bzmh.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class PaintingWallpaperAdapter extends BaseRecylerAdapter<PaintingWallpaperEntity> {

    private Context context;

    public PaintingWallpaperAdapter(Context context, List<PaintingWallpaperEntity> datas, int layoutres) {
        super(context, datas, layoutres);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {

        RequestOptions options = new RequestOptions().centerCrop().
                placeholder(R.drawable.ic_base_error).
                error(R.drawable.ic_base_error).
                priority(Priority.HIGH).
                diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads the original-image address, unlike the second wallpaper adapter, which loads
        // imgUrl.
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(pos).getImgUrlOriginal(), options);
    }
}
