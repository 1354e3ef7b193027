/*
 * Shows stored painting records of one type in a two-column grid, opens a tapped record's image
 * full screen, and deletes every shown record after the user confirms. bindEvent uses the adapter
 * that initView creates, so initView has to run first. showRecord reloads from the database and is
 * the one path that refreshes both the list and the empty-state image, at startup and after a
 * delete.
 */
package com.welbeno.draw06.ui.mime.draw;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.databinding.ActivityPaintingWallpaperRecordBinding;
import com.welbeno.draw06.entitys.PaintingRecordEntity;
import com.welbeno.draw06.ui.adapter.PaintingRecordAdapter;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.lgzkmmax.bzmh.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class PaintingWallpaperRecordActivity extends WrapperBaseActivity<ActivityPaintingWallpaperRecordBinding, BasePresenter> {

    private PaintingRecordAdapter adapter;

    /**
     * Backing list shared with the adapter, the click handler and the delete action; showRecord
     * refills it in place and never replaces the reference.
     */
    private List<PaintingRecordEntity> listAda;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Looks up the path by adapter position in listAda, so that list has to stay in
                // the same order as the adapter's items.
                OpenImage.with(mContext).setNoneClickView()
                        .setImageUrl(listAda.get(position).getPath(), MediaType.IMAGE)
                        .show();
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("我的绘画作品");
        getImageViewLeft().setImageResource(R.mipmap.dbl_01_ic_back_two);
        listAda = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new PaintingRecordAdapter(mContext, listAda, R.layout.item_painting_record);
        binding.recycler.setAdapter(adapter);

        showRecord();
        AdManager.getInstance().showActivityAd(this);
    }

    private void showRecord() {
        listAda.clear();
        // Loads only the records the DAO matches for type "2", in the order the query returns
        // them.
        listAda.addAll(DatabaseManager.getInstance(mContext).getPaintingRecordDao().queryByType("2"));
        adapter.addAllAndClear(listAda);
        // An empty result shows the warning image; any record at all hides it.
        if (listAda.size() > 0) {
            binding.ivWarn.setVisibility(View.GONE);
        } else {
            binding.ivWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The clear action does nothing when the list is empty, so no dialog appears when there is
        // nothing to delete.
        if (view.getId() == R.id.textView4 && listAda.size() > 0) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "",
                    "清除记录后无法恢复,点击确定继续清除", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // Deletes exactly the records currently shown, then reloads so the
                            // grid and warning image match the database.
                            DatabaseManager.getInstance(mContext).getPaintingRecordDao().delete(listAda);
                            showRecord();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_painting_wallpaper_record);

    }
}
