/*
 * Gives typed access to the views of the fragment_bookmarked_hadeeth layout: a ConstraintLayout
 * root with an AdView banner, a CardView, a RecyclerView, an ImageView named view, and three
 * included layouts wrapped as ToolbarBinding, NativeAdLayoutBinding and NoBookmarksFoundBinding.
 * Either inflate overload leads into bind, which looks up the seven children one after another.
 * bind hands each included child to its own binding's bind before the next lookup. An instance is
 * built only after all lookups succeed, so every public final field is non-null.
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

public final class FragmentBookmarkedHadeethBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerBookmarkedHadeeth;

  @NonNull
  public final ToolbarBinding bookmarkedToolbar;

  @NonNull
  public final CardView cardFullScreenNativeAd;

  @NonNull
  public final NativeAdLayoutBinding nativeAdLayout;

  @NonNull
  public final NoBookmarksFoundBinding noBookmarkedHadeeth;

  @NonNull
  public final RecyclerView rvBookmarkedHadeeth;

  @NonNull
  public final ImageView view;

  private FragmentBookmarkedHadeethBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView bannerBookmarkedHadeeth, @NonNull ToolbarBinding bookmarkedToolbar,
      @NonNull CardView cardFullScreenNativeAd, @NonNull NativeAdLayoutBinding nativeAdLayout,
      @NonNull NoBookmarksFoundBinding noBookmarkedHadeeth,
      @NonNull RecyclerView rvBookmarkedHadeeth, @NonNull ImageView view) {
    this.rootView = rootView;
    this.bannerBookmarkedHadeeth = bannerBookmarkedHadeeth;
    this.bookmarkedToolbar = bookmarkedToolbar;
    this.cardFullScreenNativeAd = cardFullScreenNativeAd;
    this.nativeAdLayout = nativeAdLayout;
    this.noBookmarkedHadeeth = noBookmarkedHadeeth;
    this.rvBookmarkedHadeeth = rvBookmarkedHadeeth;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkedHadeethBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no parent layout params and stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkedHadeethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent only sets layout params; when attachToParent is
    // true, the separate addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookmarked_hadeeth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkedHadeethBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out of this labelled block, skipping the return, with id left at that
    // child's id; with bannerBookmarkedHadeeth and rvBookmarkedHadeeth both absent, the banner is
    // reported because it is checked first.
    missingId: {
      id = R.id.bannerBookmarkedHadeeth;
      AdView bannerBookmarkedHadeeth = ViewBindings.findChildViewById(rootView, id);
      if (bannerBookmarkedHadeeth == null) {
        break missingId;
      }

      id = R.id.bookmarkedToolbar;
      View bookmarkedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedToolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built immediately, so a failure inside ToolbarBinding.bind
      // ends this method before the ad card and later children are searched.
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

      id = R.id.noBookmarkedHadeeth;
      View noBookmarkedHadeeth = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkedHadeeth == null) {
        break missingId;
      }
      // Wrapping the no-bookmarks layout means callers reach its inner views through
      // noBookmarkedHadeeth, not through a raw View.
      NoBookmarksFoundBinding binding_noBookmarkedHadeeth = NoBookmarksFoundBinding.bind(noBookmarkedHadeeth);

      id = R.id.rvBookmarkedHadeeth;
      RecyclerView rvBookmarkedHadeeth = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarkedHadeeth == null) {
        break missingId;
      }

      // The id name view is used as is for the field, and the lookup is typed as ImageView.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException even after all seven children were found.
      return new FragmentBookmarkedHadeethBinding((ConstraintLayout) rootView,
          bannerBookmarkedHadeeth, binding_bookmarkedToolbar, cardFullScreenNativeAd,
          binding_nativeAdLayout, binding_noBookmarkedHadeeth, rvBookmarkedHadeeth, view);
    }
    // getResourceName renders the first missing id as package:type/entry so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
