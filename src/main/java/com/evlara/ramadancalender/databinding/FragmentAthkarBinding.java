/*
 * Gives typed access to the views of the fragment_athkar layout: a ConstraintLayout root with a
 * RecyclerView, an AdView banner, a CardView and two included sub-layouts that are exposed as
 * ToolbarBinding and NativeAdLayoutBinding instead of raw views. The inflate overloads lead into
 * bind, which finds each child in order. For the two included children, bind wraps the found view
 * with that type's own bind before moving on. An instance exists only if all five children were
 * found, so no public field is null.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;
import com.google.android.gms.ads.AdView;

public final class FragmentAthkarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding athkarFragToolbar;

  @NonNull
  public final AdView bannerAthkar;

  @NonNull
  public final CardView cardFullScreenNativeAd;

  @NonNull
  public final NativeAdLayoutBinding nativeAdLayout;

  @NonNull
  public final RecyclerView rvAthkar;

  private FragmentAthkarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding athkarFragToolbar, @NonNull AdView bannerAthkar,
      @NonNull CardView cardFullScreenNativeAd, @NonNull NativeAdLayoutBinding nativeAdLayout,
      @NonNull RecyclerView rvAthkar) {
    this.rootView = rootView;
    this.athkarFragToolbar = athkarFragToolbar;
    this.bannerAthkar = bannerAthkar;
    this.cardFullScreenNativeAd = cardFullScreenNativeAd;
    this.nativeAdLayout = nativeAdLayout;
    this.rvAthkar = rvAthkar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAthkarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by the addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_athkar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAthkarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.athkarFragToolbar;
      // The included toolbar is fetched as a plain View, because the lookups for its inner views
      // belong to ToolbarBinding, not to this class.
      View athkarFragToolbar = ViewBindings.findChildViewById(rootView, id);
      if (athkarFragToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups, so anything it throws leaves this
      // method uncaught and the later children are never searched.
      ToolbarBinding binding_athkarFragToolbar = ToolbarBinding.bind(athkarFragToolbar);

      id = R.id.bannerAthkar;
      AdView bannerAthkar = ViewBindings.findChildViewById(rootView, id);
      if (bannerAthkar == null) {
        break missingId;
      }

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
      // Wrapped the same way as the toolbar, so callers reach the native ad views through
      // binding_nativeAdLayout rather than the raw container.
      NativeAdLayoutBinding binding_nativeAdLayout = NativeAdLayoutBinding.bind(nativeAdLayout);

      id = R.id.rvAthkar;
      RecyclerView rvAthkar = ViewBindings.findChildViewById(rootView, id);
      if (rvAthkar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentAthkarBinding((ConstraintLayout) rootView, binding_athkarFragToolbar,
          bannerAthkar, cardFullScreenNativeAd, binding_nativeAdLayout, rvAthkar);
    }
    // id still holds the first id whose lookup returned null, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
