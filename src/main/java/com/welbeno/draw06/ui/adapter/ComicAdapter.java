/*
 * Fills each comic list cell from the data list held by the base adapter. The banner address goes
 * to the image view with rounded corners and full disk caching, and the title goes to the name
 * view. convert runs once for each bound position and builds its request options anew every time.
 */
package com.welbeno.draw06.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.welbeno.draw06.entitys.ComicEntity;
import com.lgzkmmax.bzmh.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class ComicAdapter extends BaseRecylerAdapter<ComicEntity> {

    private Context context;

    public ComicAdapter(Context context, List<ComicEntity> datas, int layoutres) {
        super(context, datas, layoutres);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {

        // A 16-pixel corner radius, applied as a bitmap transform to the loaded image.
        RoundedCorners roundedCorners = new RoundedCorners(16);

        RequestOptions options = new RequestOptions().centerCrop().
                placeholder(R.drawable.ic_base_error).
                error(R.drawable.ic_base_error).
                priority(Priority.HIGH);

        // DiskCacheStrategy.ALL keeps both the fetched source and the transformed result on disk,
        // so a rebound cell can reuse the rounded image.
        RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners).
                diskCacheStrategy(DiskCacheStrategy.ALL);

        // pos indexes mDatas directly, so the list must still hold that position when the cell is
        // bound.
        holder.setImageByUrlHasTag(context,R.id.iv_image,mDatas.get(pos).getBanner(),options1);
        holder.setText(R.id.tv_name,mDatas.get(pos).getTitle());
    }
}
