/*
 * Holds five TextViews (llMineAboutUs, llMineMessage, llMineTiaokuan, llMineYinsi, llYinsiSetting)
 * and the SwitchCompat stGxh, each set once in the constructor, for a binding whose only variable
 * is a click listener. The listener is kept in the protected @Bindable field mOnClickListener.
 * FraMainMyBindingImpl implements the abstract setter, finds the views in the inflated root and
 * gives the listener to the five TextViews, leaving the switch without it.
 */
package com.welbeno.draw06.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fra_main_my (hand-written, in the shape the generator gives). */
public abstract class FraMainMyBinding extends ViewDataBinding {
    @NonNull
    public final TextView llMineAboutUs;
    @NonNull
    public final TextView llMineMessage;
    @NonNull
    public final TextView llMineTiaokuan;
    @NonNull
    public final TextView llMineYinsi;
    @NonNull
    public final TextView llYinsiSetting;
    @NonNull
    public final SwitchCompat stGxh;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView llMineAboutUs, TextView llMineMessage, TextView llMineTiaokuan,
            TextView llMineYinsi, TextView llYinsiSetting, SwitchCompat stGxh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
