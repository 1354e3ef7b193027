/*
 * Row holder that looks up child views by id each time they are needed and fills them with text or
 * with images loaded by Glide.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Row holder of BaseRecylerAdapter.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Each call searches the row again; the result is cast to the caller's type, so a view of
     * another type causes a ClassCastException at the assignment.
     */
    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
    }

    /** Loads url (address or file path) into the ImageView with Glide. */
    public void setImageByUrlHasTag(Context context, int viewId, String url, RequestOptions options) {
        ImageView iv = getView(viewId);
        // Glide scopes the request to context; options carries the caller's placeholders and
        // transformations.
        Glide.with(context).load(url).apply(options).into(iv);
    }
}
