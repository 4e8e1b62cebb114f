/*
 * Binds the views of the full_month_calender_share_layout layout, rooted at a NestedScrollView, to
 * typed final fields. The inflate overloads inflate the layout and call bind. bind looks up each
 * child in turn and throws with the resource name of the first one missing. The view under
 * R.id.layout_titles is wrapped in a MonthsTitlesFullBinding, and only after every lookup succeeds
 * does the private constructor store the results.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

public final class FullMonthCalenderShareLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardYear;

  @NonNull
  public final ConstraintLayout imagesLayout;

  @NonNull
  public final ImageView imgArc1;

  @NonNull
  public final ImageView imgArc2;

  /**
   * A nested binding over the included titles view, not a View, built in bind before the main and
   * rvDays lookups.
   */
  @NonNull
  public final MonthsTitlesFullBinding layoutTitles;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvDays;

  private FullMonthCalenderShareLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardYear, @NonNull ConstraintLayout imagesLayout,
      @NonNull ImageView imgArc1, @NonNull ImageView imgArc2,
      @NonNull MonthsTitlesFullBinding layoutTitles, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvDays) {
    this.rootView = rootView;
    this.cardYear = cardYear;
    this.imagesLayout = imagesLayout;
    this.imgArc1 = imgArc1;
    this.imgArc2 = imgArc2;
    this.layoutTitles = layoutTitles;
    this.main = main;
    this.rvDays = rvDays;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullMonthCalenderShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullMonthCalenderShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root. parent
    // must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.full_month_calender_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullMonthCalenderShareLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // id always holds the most recently attempted id, which is what the code after this block
    // reports.
    missingId: {
      id = R.id.cardYear;
      CardView cardYear = ViewBindings.findChildViewById(rootView, id);
      if (cardYear == null) {
        break missingId;
      }

      id = R.id.imagesLayout;
      ConstraintLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.imgArc1;
      ImageView imgArc1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArc1 == null) {
        break missingId;
      }

      id = R.id.imgArc2;
      ImageView imgArc2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArc2 == null) {
        break missingId;
      }

      // The resource id is spelled layout_titles while the field is layoutTitles, so an error for
      // this view names layout_titles.
      id = R.id.layout_titles;
      View layoutTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitles == null) {
        break missingId;
      }
      // Anything MonthsTitlesFullBinding.bind throws propagates from here before main and rvDays
      // are checked.
      MonthsTitlesFullBinding binding_layoutTitles = MonthsTitlesFullBinding.bind(layoutTitles);

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a NestedScrollView, even when every
      // child was found.
      return new FullMonthCalenderShareLayoutBinding((NestedScrollView) rootView, cardYear,
          imagesLayout, imgArc1, imgArc2, binding_layoutTitles, main, rvDays);
    }
    // Only reached through a break; the message names the id by its resource entry rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
