/*
 * Gives typed access to the fragment_hadeeth layout: a ConstraintLayout root, a banner AdView, a
 * RecyclerView and an included toolbar held as its own ToolbarBinding. The inflate overloads
 * create the views and pass the root to bind. bind finds each child in a fixed order and stops at
 * the first one absent, reporting it by resource name.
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
 * View binding for R.layout.fragment_hadeeth: bannerHadeeth, hadeethFragToolbar, rvHadeeth, each
 * found once in bind and non-null.
 */
public final class FragmentHadeethBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerHadeeth;

  @NonNull
  public final ToolbarBinding hadeethFragToolbar;

  @NonNull
  public final RecyclerView rvHadeeth;

  private FragmentHadeethBinding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerHadeeth,
      @NonNull ToolbarBinding hadeethFragToolbar, @NonNull RecyclerView rvHadeeth) {
    this.rootView = rootView;
    this.bannerHadeeth = bannerHadeeth;
    this.hadeethFragToolbar = hadeethFragToolbar;
    this.rvHadeeth = rvHadeeth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadeethBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadeethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hadeeth, parent, false);
    // The root is added only after inflating with attachToRoot false, so it keeps its own layout
    // params from the parent. A null parent with attachToParent true throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadeethBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerHadeeth;
      AdView bannerHadeeth = ViewBindings.findChildViewById(rootView, id);
      if (bannerHadeeth == null) {
        break missingId;
      }

      id = R.id.hadeethFragToolbar;
      // The include is fetched as a plain View first, because only its id is known here. That view
      // is then handed to ToolbarBinding.bind, and its result is what hadeethFragToolbar stores.
      View hadeethFragToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hadeethFragToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_hadeethFragToolbar = ToolbarBinding.bind(hadeethFragToolbar);

      id = R.id.rvHadeeth;
      RecyclerView rvHadeeth = ViewBindings.findChildViewById(rootView, id);
      if (rvHadeeth == null) {
        break missingId;
      }

      return new FragmentHadeethBinding((ConstraintLayout) rootView, bannerHadeeth,
          binding_hadeethFragToolbar, rvHadeeth);
    }
    // This is reached only through a break, so id names the first missing view. With bannerHadeeth
    // and the toolbar present but rvHadeeth absent, the message ends with the resource name of
    // rvHadeeth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
