/*
 * Binds native_ad_layout: a LinearLayout root and the ImageButton btnCloseAd below it. The inflate
 * overloads load the layout and pass the root to bind, whose one lookup either yields the binding
 * or throws a NullPointerException with the resource name of btnCloseAd.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.native_ad_layout: btnCloseAd, each found once in bind and non-null.
 */
public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCloseAd;

  private NativeAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCloseAd) {
    this.rootView = rootView;
    this.btnCloseAd = btnCloseAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there are no layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new LinearLayout; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseAd;
      // Searches below rootView only, so the id must sit on a child, not on the root itself.
      ImageButton btnCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAd == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new NativeAdLayoutBinding((LinearLayout) rootView, btnCloseAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
