/*
 * Holds typed references to one inflated layout: its LinearLayout root and one TextView. Both
 * inflate overloads end in bind, which finds the TextView by id and either returns a new instance
 * or throws, so any binding it returns has both fields set.
 */
package com.welbeno.draw06.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lgzkmmax.bzmh.R;

public final class JunkComComicDraw06UiRwhzbg6ActivityBwhyjm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBidzny;

  private JunkComComicDraw06UiRwhzbg6ActivityBwhyjm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBidzny) {
    this.rootView = rootView;
    this.tvTextBidzny = tvTextBidzny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComComicDraw06UiRwhzbg6ActivityBwhyjm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComComicDraw06UiRwhzbg6ActivityBwhyjm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it is used only to build layout params, and
    // attaching is done below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.junk_com_welbeno_draw06_ui_rwhzbg6_activity_bwhyjm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComComicDraw06UiRwhzbg6ActivityBwhyjm12Binding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.tv_text_bidzny;
      TextView tvTextBidzny = rootView.findViewById(id);
      // A missing view breaks out of the labelled block to the error path, which puts the id's
      // resource name into the exception message.
      if (tvTextBidzny == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new JunkComComicDraw06UiRwhzbg6ActivityBwhyjm12Binding((LinearLayout) rootView,
          tvTextBidzny);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
