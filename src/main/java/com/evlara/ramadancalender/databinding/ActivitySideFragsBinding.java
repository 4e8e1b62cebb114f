/*
 * Wraps the activity_side_frags layout and exposes only its root, since bind looks up no children
 * by id. inflate turns the layout into a view tree, and bind casts its root to ConstraintLayout.
 * So the layout's contents can change freely without breaking this binding, as long as its top
 * element stays a ConstraintLayout.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evlara.ramadancalender.R;

public final class ActivitySideFragsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySideFragsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideFragsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideFragsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_side_frags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideFragsBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup runs here that would otherwise fail on a null
    // root; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ActivitySideFragsBinding((ConstraintLayout) rootView);
  }
}
