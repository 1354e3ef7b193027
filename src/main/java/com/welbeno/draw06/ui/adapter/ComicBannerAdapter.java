/*
 * Drives a carousel of comics. The banner library calls onCreateHolder to get a holder for each
 * item view, then onBindView to fill it with one comic's title and banner image. The holder looks
 * up its image and title views once, when it is created, so binding only sets the text and starts
 * a Glide load.
 */
package com.welbeno.draw06.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.welbeno.draw06.entitys.ComicEntity;
import com.lgzkmmax.bzmh.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ComicBannerAdapter extends BannerAdapter<ComicEntity, ComicBannerAdapter.BannerViewHolder> {

    public ComicBannerAdapter(List<ComicEntity> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ComicEntity data, int position, int size) {

        // Glide.with on the item view ties the load to that view's lifecycle, and into() on a
        // reused holder replaces its earlier request. Corners are rounded with a 30-pixel radius.
        holder.title.setText(data.getTitle());
        //图片加载自己实现
           Glide.with(holder.itemView)
                    .load(data.getBanner())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)).priority(Priority.HIGH))
                    .into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the carousel can attach the view itself, while
        // parent still supplies the layout parameters.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView title;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // The image id comes from another library's R class and the title id from the app's
            // own, so both ids must exist in banner_image_title; otherwise the field is null and
            // binding fails.
            imageView = view.findViewById(com.kwad.sdk.R.id.image);
            title = view.findViewById(R.id.bannerTitle);
        }
    }
}
