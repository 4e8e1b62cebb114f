/*
 * Inflates the activity_main layout and holds direct references to its bottom navigation bar, its
 * ViewPager and a nested snackbar view. inflate reads the layout and hands the root to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find. The nested snackbar is wrapped in its own CustomSnackbarViewBinding, so its
 * children are reached through customSnackbarView.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evlara.ramadancalender.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final CustomSnackbarViewBinding customSnackbarView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView,
      @NonNull CustomSnackbarViewBinding customSnackbarView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.customSnackbarView = customSnackbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached: with attachment on, inflate would return the parent instead of the
    // new root that bind needs. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.customSnackbarView;
      View customSnackbarView = ViewBindings.findChildViewById(rootView, id);
      if (customSnackbarView == null) {
        break missingId;
      }
      // The snackbar child is bound as a whole, so its own views are checked too; a gap there
      // throws from CustomSnackbarViewBinding.bind with that view's id.
      CustomSnackbarViewBinding binding_customSnackbarView = CustomSnackbarViewBinding.bind(customSnackbarView);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavView,
          binding_customSnackbarView, viewPager);
    }
    // getResourceName returns the full package:type/entry name, such as an id/viewPager entry, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
