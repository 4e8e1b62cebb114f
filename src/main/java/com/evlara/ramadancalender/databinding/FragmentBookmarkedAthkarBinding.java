/*
 * Gives typed access to the views of the fragment_bookmarked_athkar layout: a ConstraintLayout
 * root with an AdView banner, a CardView, a RecyclerView, an ImageView named view, and three
 * included layouts exposed as ToolbarBinding, NativeAdLayoutBinding and NoBookmarksFoundBinding.
 * The inflate overloads end in bind, which searches for the seven children in a fixed order. Each
 * included child is wrapped by its own binding's bind as soon as it is found. The constructor runs
 * only when every lookup succeeded, so all public fields are final and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;
import com.google.android.gms.ads.AdView;

public final class FragmentBookmarkedAthkarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerBookmarkedAthkar;

  @NonNull
  public final ToolbarBinding bookmarkedToolbar;

  @NonNull
  public final CardView cardFullScreenNativeAd;

  @NonNull
  public final NativeAdLayoutBinding nativeAdLayout;

  @NonNull
  public final NoBookmarksFoundBinding noBookmarkedAthkar;

  @NonNull
  public final RecyclerView rvBookmarkedAthkar;

  @NonNull
  public final ImageView view;

  private FragmentBookmarkedAthkarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView bannerBookmarkedAthkar, @NonNull ToolbarBinding bookmarkedToolbar,
      @NonNull CardView cardFullScreenNativeAd, @NonNull NativeAdLayoutBinding nativeAdLayout,
      @NonNull NoBookmarksFoundBinding noBookmarkedAthkar,
      @NonNull RecyclerView rvBookmarkedAthkar, @NonNull ImageView view) {
    this.rootView = rootView;
    this.bannerBookmarkedAthkar = bannerBookmarkedAthkar;
    this.bookmarkedToolbar = bookmarkedToolbar;
    this.cardFullScreenNativeAd = cardFullScreenNativeAd;
    this.nativeAdLayout = nativeAdLayout;
    this.noBookmarkedAthkar = noBookmarkedAthkar;
    this.rvBookmarkedAthkar = rvBookmarkedAthkar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkedAthkarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkedAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params, and the addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookmarked_athkar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkedAthkarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id still holding that child's id; if
    // both noBookmarkedAthkar and view were absent, noBookmarkedAthkar would be reported because
    // it is searched earlier.
    missingId: {
      id = R.id.bannerBookmarkedAthkar;
      AdView bannerBookmarkedAthkar = ViewBindings.findChildViewById(rootView, id);
      if (bannerBookmarkedAthkar == null) {
        break missingId;
      }

      id = R.id.bookmarkedToolbar;
      // The included toolbar is found as a plain View; its inner views are resolved by
      // ToolbarBinding.bind on the next step.
      View bookmarkedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedToolbar == null) {
        break missingId;
      }
      // Binding the included layout here, between lookups, means anything ToolbarBinding.bind
      // throws leaves this method before the remaining children are searched.
      ToolbarBinding binding_bookmarkedToolbar = ToolbarBinding.bind(bookmarkedToolbar);

      id = R.id.cardFullScreenNativeAd;
      CardView cardFullScreenNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (cardFullScreenNativeAd == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeAdLayoutBinding binding_nativeAdLayout = NativeAdLayoutBinding.bind(nativeAdLayout);

      id = R.id.noBookmarkedAthkar;
      View noBookmarkedAthkar = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkedAthkar == null) {
        break missingId;
      }
      // The included no-bookmarks layout is exposed only through its binding, so callers reach its
      // inner views via noBookmarkedAthkar rather than a raw View.
      NoBookmarksFoundBinding binding_noBookmarkedAthkar = NoBookmarksFoundBinding.bind(noBookmarkedAthkar);

      id = R.id.rvBookmarkedAthkar;
      RecyclerView rvBookmarkedAthkar = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarkedAthkar == null) {
        break missingId;
      }

      // The field keeps the layout's id name view, and its type is ImageView, not a generic View.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another top-level type throws
      // ClassCastException even when all seven children exist.
      return new FragmentBookmarkedAthkarBinding((ConstraintLayout) rootView, bannerBookmarkedAthkar,
          binding_bookmarkedToolbar, cardFullScreenNativeAd, binding_nativeAdLayout,
          binding_noBookmarkedAthkar, rvBookmarkedAthkar, view);
    }
    // getResourceName turns the failing numeric id into package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
