/*
 * Gives typed access to the fragment_month layout: a title TextView, a share ImageButton and a
 * RecyclerView of days under a ConstraintLayout root. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up each child by id in the order btnShareMonth, rvDays,
 * txtMonthTitle. It either returns a holder with all three or throws, naming the first one not
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.fragment_month: btnShareMonth, rvDays, txtMonthTitle, each found once
 * in bind and non-null.
 */
public final class FragmentMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShareMonth;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView txtMonthTitle;

  private FragmentMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnShareMonth, @NonNull RecyclerView rvDays,
      @NonNull TextView txtMonthTitle) {
    this.rootView = rootView;
    this.btnShareMonth = btnShareMonth;
    this.rvDays = rvDays;
    this.txtMonthTitle = txtMonthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The cast in bind fixes the root as a ConstraintLayout, so callers get the concrete root type
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShareMonth;
      ImageButton btnShareMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMonth == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      // txtMonthTitle is checked last, so a layout missing both rvDays and txtMonthTitle reports
      // rvDays.
      id = R.id.txtMonthTitle;
      TextView txtMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthTitle == null) {
        break missingId;
      }

      return new FragmentMonthBinding((ConstraintLayout) rootView, btnShareMonth, rvDays,
          txtMonthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
