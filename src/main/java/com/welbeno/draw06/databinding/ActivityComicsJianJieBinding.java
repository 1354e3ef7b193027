/*
 * View holder for the comic detail layout: one image and eight text views, held in typed fields
 * set once at construction. The layout declares no variables, so the binding only looks the views
 * up and binds no data itself.
 */
package com.welbeno.draw06.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_comics_jian_jie: the comic's banner and texts.
 */
public abstract class ActivityComicsJianJieBinding extends ViewDataBinding {
    /**
     * Final and non-null once built; the Impl constructor supplies every field.
     */
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final TextView tvRed;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWatch;
    @NonNull
    public final TextView tvYellow;

    /**
     * Parameters arrive in field-name order, not layout order, and the Impl casts each slot to
     * match.
     */
    protected ActivityComicsJianJieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBanner, TextView tvContent, TextView tvKeyword, TextView tvRed, TextView tvScore,
            TextView tvTime, TextView tvTitle, TextView tvWatch, TextView tvYellow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.tvContent = tvContent;
        this.tvKeyword = tvKeyword;
        this.tvRed = tvRed;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWatch = tvWatch;
        this.tvYellow = tvYellow;
    }
}
