/*
 * Shows one comic's details, which arrive through the launching intent. start puts the entity
 * under EXTRA_COMIC. initView reads it back, titles the toolbar with it, loads the banner image
 * with Glide and fills the text views. bindEvent and onClickCallback do nothing.
 */
package com.welbeno.draw06.ui.mime.comic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.databinding.ActivityComicsJianJieBinding;
import com.welbeno.draw06.entitys.ComicEntity;

/**
 * A comic's page: banner, title, score, watch, time, keyword, tags and content.
 */
public class ComicsJianJieActivity extends WrapperBaseActivity<ActivityComicsJianJieBinding, BasePresenter> {

    private static final String EXTRA_COMIC = "comic";

    /**
     * This is the shown way to supply the comic. An intent without the extra makes the screen
     * close at once.
     */
    public static void start(Context context, ComicEntity comic) {
        Intent intent = new Intent(context, ComicsJianJieActivity.class);
        intent.putExtra(EXTRA_COMIC, comic);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comics_jian_jie);
    }

    @Override
    public void initView() {
        ComicEntity comic = (ComicEntity) getIntent().getSerializableExtra(EXTRA_COMIC);
        // With no comic the screen finishes and returns before touching any view, so a missing
        // extra shows nothing rather than failing on getTitle.
        if (comic == null) {
            finish();
            return;
        }
        initToolBar(comic.getTitle());
        // The picture is cropped to fill ivBanner, and ic_base_error is shown if loading fails.
        Glide.with(this).load(comic.getBanner())
                .apply(new RequestOptions().centerCrop().error(R.drawable.ic_base_error))
                .into(binding.ivBanner);
        binding.tvTitle.setText(comic.getTitle());
        // Score and watch get a leading label, so a score of 8 shows as 评分 8.
        binding.tvScore.setText("评分 " + comic.getScore());
        binding.tvWatch.setText("热度 " + comic.getWatch());
        binding.tvTime.setText(comic.getTime());
        binding.tvKeyword.setText(comic.getKeyword());
        binding.tvRed.setText(comic.getRed());
        binding.tvYellow.setText(comic.getYellow());
        binding.tvContent.setText(comic.getContent());
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
