package com.welbeno.draw06.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.welbeno.draw06.entitys.ComicEntity;
import com.lgzkmmax.bzmh.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner carousel adapter; each page shows a comic title over its banner image.
 */
public class ComicBannerAdapter extends BannerAdapter<ComicEntity, ComicBannerAdapter.BannerViewHolder> {

    public ComicBannerAdapter(List<ComicEntity> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ComicEntity data, int position, int size) {

        // Image loading is done here by the adapter itself, not by the banner library.
        holder.title.setText(data.getTitle());
        //图片加载自己实现
           ILil_2.iIlLiL(holder.itemView)
                    .iIi1(data.getBanner())
                    .IL1Iii(iIu4e28LLL1.l1Lll(new u4e28u4e28u4e281u4e28(30)).ILL丨Ii(Iu4e28iL.HIGH))
                    .iI丨1LI(holder.imageView);
    }

    /**
     * Inflated without attaching to parent, since the banner adds the view itself.
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView title;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // The image view id comes from another library's R class, so the layout must contain a
            // view with that id.
            imageView = view.findViewById(com.kwad.sdk.R.id.image);
            title = view.findViewById(R.id.bannerTitle);
        }
    }
}
