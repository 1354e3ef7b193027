package com.welbeno.draw06.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.LlLI1.ILL;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.welbeno.draw06.entitys.ComicEntity;
import com.lgzkmmax.bzmh.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Grid adapter for comics showing the banner image and title of each entry.
 */
public class ComicAdapter extends BaseRecylerAdapter<ComicEntity> {

    private Context context;

    public ComicAdapter(Context context, List<ComicEntity> datas, int layoutres) {
        super(context, datas, layoutres);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {

        // Corner radius 16 is applied through options1; the options object built next is never
        // passed to the view.
        u4e28u4e28u4e281u4e28 roundedCorners = new u4e28u4e28u4e281u4e28(16);

        iIu4e28LLL1 options = new iIu4e28LLL1().I1I().
                I1L丨11L(R.drawable.ic_base_error).
                I丨iL(R.drawable.ic_base_error).
                ILL丨Ii(Iu4e28iL.HIGH);

        iIu4e28LLL1 options1 = iIu4e28LLL1.l1Lll(roundedCorners).
                l丨Li1LL(ILL.IL1Iii);

        // The image is loaded with options1, so the error drawable and priority set on options do
        // not apply here.
        holder.setImageByUrlHasTag(context,R.id.iv_image,mDatas.get(pos).getBanner(),options1);
        holder.setText(R.id.tv_name,mDatas.get(pos).getTitle());
    }
}
