/*
 * Binds item_list_group: a LinearLayout root and the TextView txtQuestionTitle found below it.
 * Both inflate overloads funnel into bind, which throws a NullPointerException with the resource
 * name of txtQuestionTitle if that view is absent.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.item_list_group: txtQuestionTitle, each found once in bind and non-
 * null.
 */
public final class ItemListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtQuestionTitle;

  private ItemListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView txtQuestionTitle) {
    this.rootView = rootView;
    this.txtQuestionTitle = txtQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the new root rather than the parent; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_list_group, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only report this id.
      id = R.id.txtQuestionTitle;
      TextView txtQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemListGroupBinding((LinearLayout) rootView, txtQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
