/*
 * Wraps the LinearLayout root of months_titles_full with no child lookups. inflate loads the
 * layout, and bind only checks the root for null and casts it, so any content of the layout is
 * reached through getRoot.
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

/**
 * View binding for R.layout.months_titles_full; it keeps only the root.
 */
public final class MonthsTitlesFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MonthsTitlesFullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthsTitlesFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthsTitlesFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the inflated root, not the parent, comes back; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.months_titles_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthsTitlesFullBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout throws ClassCastException.
    return new MonthsTitlesFullBinding((LinearLayout) rootView);
  }
}
