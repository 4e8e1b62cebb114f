/*
 * View binding for dialog_progress, whose CardView root has no child views to look up. inflate
 * loads the layout unattached, attaches it to parent only on request, and passes the root to bind,
 * which just checks and casts it.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.dialog_progress; it keeps only the root.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DialogProgressBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the CardView itself and not parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // No child lookups here: the only checks are that the root is non-null and, through the cast
    // below, a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogProgressBinding((CardView) rootView);
  }
}
