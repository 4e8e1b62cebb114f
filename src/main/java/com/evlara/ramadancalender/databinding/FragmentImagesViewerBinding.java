/*
 * Gives typed access to the fragment_images_viewer layout. Its ConstraintLayout root holds a
 * banner AdView, a RecyclerView of images and an included toolbar kept as a ToolbarBinding.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an already inflated
 * root to bind. Both routes end in bind, which resolves the children and builds a holder whose
 * fields are final.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;
import com.google.android.gms.ads.AdView;

/**
 * View binding for R.layout.fragment_images_viewer: bannerGeneralImages, imagesToolbar, rvImages,
 * each found once in bind and non-null.
 */
public final class FragmentImagesViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerGeneralImages;

  @NonNull
  public final ToolbarBinding imagesToolbar;

  @NonNull
  public final RecyclerView rvImages;

  private FragmentImagesViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView bannerGeneralImages, @NonNull ToolbarBinding imagesToolbar,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.bannerGeneralImages = bannerGeneralImages;
    this.imagesToolbar = imagesToolbar;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView, so bind always receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_images_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerGeneralImages;
      AdView bannerGeneralImages = ViewBindings.findChildViewById(rootView, id);
      if (bannerGeneralImages == null) {
        break missingId;
      }

      id = R.id.imagesToolbar;
      View imagesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imagesToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its include is found. If rvImages turns out to be missing,
      // the code still ends in the exception below and this nested binding is discarded.
      ToolbarBinding binding_imagesToolbar = ToolbarBinding.bind(imagesToolbar);

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      return new FragmentImagesViewerBinding((ConstraintLayout) rootView, bannerGeneralImages,
          binding_imagesToolbar, rvImages);
    }
    // getResourceName turns the numeric id back into a readable name for the message. For example,
    // a bannerGeneralImages absent from the layout gives a message ending in its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
