/*
 * Binds the `water_mark` layout, whose root `LinearLayout` is exposed both as `getRoot()` and as
 * `layoutImgWaterMark`. There are no child lookups, so `bind` only rejects a null root and casts
 * it. `inflate` always inflates unattached and adds the root to the parent only when asked.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evlara.ramadancalender.R;

public final class WaterMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutImgWaterMark;

  private WaterMarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutImgWaterMark) {
    this.rootView = rootView;
    this.layoutImgWaterMark = layoutImgWaterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_mark, parent, false);
    // With `attachToParent` true, `parent` must be non-null or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterMarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself rather than a child, so a root that is not a `LinearLayout`
    // throws `ClassCastException`.
    LinearLayout layout_imgWaterMark = (LinearLayout) rootView;

    return new WaterMarkBinding((LinearLayout) rootView, layout_imgWaterMark);
  }
}
