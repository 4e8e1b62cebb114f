/*
 * Binds no_bookmarks_found: a LinearLayout root and the TextView txtNoBookmarks found below it.
 * inflate loads the layout and calls bind, which returns the binding or throws a
 * NullPointerException carrying the resource name of txtNoBookmarks.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.no_bookmarks_found: txtNoBookmarks, each found once in bind and non-
 * null.
 */
public final class NoBookmarksFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNoBookmarks;

  private NoBookmarksFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNoBookmarks) {
    this.rootView = rootView;
    this.txtNoBookmarks = txtNoBookmarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBookmarksFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoBookmarksFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.no_bookmarks_found, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoBookmarksFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error code below can only report this id.
      id = R.id.txtNoBookmarks;
      TextView txtNoBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBookmarks == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new NoBookmarksFoundBinding((LinearLayout) rootView, txtNoBookmarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
