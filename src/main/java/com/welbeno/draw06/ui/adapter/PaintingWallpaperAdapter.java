package com.welbeno.draw06.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.LlLI1.ILL;
import com.welbeno.draw06.entitys.PaintingWallpaperEntity;
import com.lgzkmmax.bzmh.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Wallpaper grid that shows the original-size image of each entry.
 */
public class PaintingWallpaperAdapter extends BaseRecylerAdapter<PaintingWallpaperEntity> {

    private Context context;

    public PaintingWallpaperAdapter(Context context, List<PaintingWallpaperEntity> datas, int layoutres) {
        super(context, datas, layoutres);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {

        iIu4e28LLL1 options = new iIu4e28LLL1().I1I().
                I1L丨11L(R.drawable.ic_base_error).
                I丨iL(R.drawable.ic_base_error).
                ILL丨Ii(Iu4e28iL.HIGH).
                l丨Li1LL(ILL.IL1Iii);
        // Uses imgUrlOriginal; PaintingWallpaperAdapter2 shows imgUrl instead.
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(pos).getImgUrlOriginal(), options);
    }
}
