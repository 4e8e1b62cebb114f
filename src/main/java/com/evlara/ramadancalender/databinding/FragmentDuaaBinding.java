/*
 * Wraps the fragment_duaa layout so callers reach its LinearLayout root and its rvDuaa list
 * without repeated lookups. Either inflate overload creates the views and hands the root to bind,
 * which finds the list and builds the instance. Callers who already hold an inflated view call
 * bind directly.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.fragment_duaa: rvDuaa, each found once in bind and non-null.
 */
public final class FragmentDuaaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDuaa;

  private FragmentDuaaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDuaa) {
    this.rootView = rootView;
    this.rvDuaa = rvDuaa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params and leaves attaching
    // to the addView below. attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_duaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuaaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it still holds the id of the view that
      // was not found.
      id = R.id.rvDuaa;
      RecyclerView rvDuaa = ViewBindings.findChildViewById(rootView, id);
      if (rvDuaa == null) {
        break missingId;
      }

      return new FragmentDuaaBinding((LinearLayout) rootView, rvDuaa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
