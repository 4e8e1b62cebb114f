/*
 * Binds the views of the toolbar layout to typed fields. `inflate` loads `R.layout.toolbar` and
 * hands the root to `bind`, which looks up each required child by id and builds the binding. If
 * any child is missing, `bind` throws with that view's resource name. The root serves both as
 * `getRoot()` and as the `toolbar` field, so it must be a `ConstraintLayout`.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBookmarked;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBookmarked,
      @NonNull ImageButton ivBack, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBookmarked = btnBookmarked;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards only if requested. Passing
    // `attachToParent` true with a null parent throws `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in `id` before searching. A `break` therefore leaves the id of the
    // first missing view for the error message below the block.
    missingId: {
      id = R.id.btnBookmarked;
      ImageButton btnBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmarked == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Not a child lookup: the root itself is cast, so a root of any other type throws
      // `ClassCastException`.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, btnBookmarked, ivBack, toolbar,
          txtToolbarTitle);
    }
    // `getResourceName` turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
