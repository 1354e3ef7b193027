/*
 * Shows painting records by loading each item's local path into the image view, and tracks a
 * multi-select mode. setIsEdit switches the mode and rebinds every item. setSe then flips one
 * record's in-memory flag and keeps seCount in step, and getSeCount reports that count.
 */
package com.welbeno.draw06.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welbeno.draw06.entitys.PaintingRecordEntity;
import com.lgzkmmax.bzmh.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class PaintingRecordAdapter extends BaseRecylerAdapter<PaintingRecordEntity> {

    private Context context;
    private boolean isEdit;
    /**
     * Counts the selected records; only setSe and setSeCount change it, and it is never recomputed
     * from the list.
     */
    private int seCount = 0;

    public PaintingRecordAdapter(Context context, List<PaintingRecordEntity> datas, int layoutres) {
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
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(pos).getPath(), options);
    }

    public int getSeCount() {
        return seCount;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setSe(int pos) {
        // Outside edit mode a tap changes nothing, neither the flag nor the count.
        if (!isEdit) {
            return;
        }
        mDatas.get(pos).setSe(!mDatas.get(pos).isSe());
        notifyItemChanged(pos);
        // Reads the flag after flipping it: with two selected, tapping a selected item clears its
        // flag and the count drops to 1.
        if (mDatas.get(pos).isSe()) {
            seCount++;
        } else {
            seCount--;
            // Floors the count at zero in case setSeCount left it below the number of set flags.
            if (seCount < 0) {
                seCount = 0;
            }
        }
    }

    /**
     * Overwrites the count without touching any flag, so callers must keep the two in step, for
     * example by setting 0 after clearing every flag.
     */
    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }
}
