/*
 * Gives typed access to the fragment_ramadan_and_eid_image layout, all under a ConstraintLayout
 * root. It holds two Buttons, a RecyclerView of images, a banner AdView, a CardView and an
 * included native ad layout held as a NativeAdLayoutBinding. Inflating goes through bind, which
 * resolves the six children in a fixed order and builds the holder only when all are found. Fields
 * are final and set once in the private constructor, so a binding never changes which views it
 * points to. Each inflate or bind call yields a separate instance.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;
import com.google.android.gms.ads.AdView;

/**
 * View binding for R.layout.fragment_ramadan_and_eid_image: bannerRamadan, btnEid, btnRamadan,
 * cardFullScreenNativeAd, nativeAdLayout, rvImages, each found once in bind and non-null.
 */
public final class FragmentRamadanAndEidImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerRamadan;

  @NonNull
  public final Button btnEid;

  @NonNull
  public final Button btnRamadan;

  @NonNull
  public final CardView cardFullScreenNativeAd;

  @NonNull
  public final NativeAdLayoutBinding nativeAdLayout;

  @NonNull
  public final RecyclerView rvImages;

  private FragmentRamadanAndEidImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView bannerRamadan, @NonNull Button btnEid, @NonNull Button btnRamadan,
      @NonNull CardView cardFullScreenNativeAd, @NonNull NativeAdLayoutBinding nativeAdLayout,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.bannerRamadan = bannerRamadan;
    this.btnEid = btnEid;
    this.btnRamadan = btnRamadan;
    this.cardFullScreenNativeAd = cardFullScreenNativeAd;
    this.nativeAdLayout = nativeAdLayout;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRamadanAndEidImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRamadanAndEidImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to that
    // parent. Attaching stays under the caller's attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_ramadan_and_eid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRamadanAndEidImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerRamadan;
      AdView bannerRamadan = ViewBindings.findChildViewById(rootView, id);
      if (bannerRamadan == null) {
        break missingId;
      }

      id = R.id.btnEid;
      Button btnEid = ViewBindings.findChildViewById(rootView, id);
      if (btnEid == null) {
        break missingId;
      }

      id = R.id.btnRamadan;
      Button btnRamadan = ViewBindings.findChildViewById(rootView, id);
      if (btnRamadan == null) {
        break missingId;
      }

      id = R.id.cardFullScreenNativeAd;
      CardView cardFullScreenNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (cardFullScreenNativeAd == null) {
        break missingId;
      }

      // nativeAdLayout comes from an include, so the lookup yields a plain View, which is then
      // passed to NativeAdLayoutBinding.bind. Only that result is kept in the field.
      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeAdLayoutBinding binding_nativeAdLayout = NativeAdLayoutBinding.bind(nativeAdLayout);

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after all six lookups succeed.
      return new FragmentRamadanAndEidImageBinding((ConstraintLayout) rootView, bannerRamadan,
          btnEid, btnRamadan, cardFullScreenNativeAd, binding_nativeAdLayout, rvImages);
    }
    // For example, if bannerRamadan through cardFullScreenNativeAd are found but nativeAdLayout is
    // not, id still holds R.id.nativeAdLayout and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
