/*
 * Gives typed access to the views of the fragment_athkar_categories layout: a ConstraintLayout
 * root with a RecyclerView, a CardView, and an included toolbar and native ad layout exposed
 * through their own binding types. Either inflate overload ends in bind, which looks up the four
 * children in order and passes each included child to that type's bind. The constructor runs only
 * after every lookup succeeds, so each final field is non-null.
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

public final class FragmentAthkarCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding athkarCategoriesFragToolbar;

  @NonNull
  public final CardView cardFullScreenNativeAd;

  @NonNull
  public final NativeAdLayoutBinding nativeAdLayout;

  @NonNull
  public final RecyclerView rvDuaa;

  private FragmentAthkarCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding athkarCategoriesFragToolbar,
      @NonNull CardView cardFullScreenNativeAd, @NonNull NativeAdLayoutBinding nativeAdLayout,
      @NonNull RecyclerView rvDuaa) {
    this.rootView = rootView;
    this.athkarCategoriesFragToolbar = athkarCategoriesFragToolbar;
    this.cardFullScreenNativeAd = cardFullScreenNativeAd;
    this.nativeAdLayout = nativeAdLayout;
    this.rvDuaa = rvDuaa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAthkarCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAthkarCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only sets layout params; the separate addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_athkar_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAthkarCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id left at the failing child's id; if both
    // rvDuaa and nativeAdLayout were absent, nativeAdLayout would be reported because it is
    // checked first.
    missingId: {
      id = R.id.athkarCategoriesFragToolbar;
      View athkarCategoriesFragToolbar = ViewBindings.findChildViewById(rootView, id);
      if (athkarCategoriesFragToolbar == null) {
        break missingId;
      }
      // The included toolbar is converted into its own binding immediately, so a failure inside
      // ToolbarBinding.bind stops this method before the later lookups.
      ToolbarBinding binding_athkarCategoriesFragToolbar = ToolbarBinding.bind(athkarCategoriesFragToolbar);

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

      id = R.id.rvDuaa;
      RecyclerView rvDuaa = ViewBindings.findChildViewById(rootView, id);
      if (rvDuaa == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentAthkarCategoriesBinding((ConstraintLayout) rootView,
          binding_athkarCategoriesFragToolbar, cardFullScreenNativeAd, binding_nativeAdLayout,
          rvDuaa);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
