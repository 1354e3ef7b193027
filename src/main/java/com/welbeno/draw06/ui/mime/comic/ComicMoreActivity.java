/*
 * Lists comics in a two-column grid and opens the detail screen for the one tapped. onCreate
 * attaches the layout, initView builds the adapter from a single database query and wires up the
 * grid, and bindEvent adds the tap handler. initView therefore has to run before bindEvent, or the
 * adapter is still null.
 */
package com.welbeno.draw06.ui.mime.comic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;
import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.dao.DatabaseManager;
import com.welbeno.draw06.databinding.ActivityDrawImageBinding;
import com.welbeno.draw06.ui.adapter.ComicAdapter;

/**
 * All stored comics in the comic tab's grid; a tap opens the comic's page.
 */
public class ComicMoreActivity extends WrapperBaseActivity<ActivityDrawImageBinding, BasePresenter> {

    private ComicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_draw_image);
    }

    @Override
    public void initView() {
        initToolBar("更多漫画");
        // The comics are read once here, so ones stored later appear only when the screen is
        // created again.
        adapter = new ComicAdapter(mContext, DatabaseManager.getInstance(mContext).getComicDao().queryAll(), R.layout.item_comic);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The 8dp spacing is converted to pixels for the two-column decoration.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // The tapped comic is handed to the detail screen through its start method.
        adapter.setOnItemClickLitener((view, position, comic) -> ComicsJianJieActivity.start(mContext, comic));
    }

    @Override
    public void onClickCallback(View v) {
    }
}
