/*
 * Binds item_faqs_text to a LinearLayout root and its one TextView, txtQuestion. bind is the
 * single place views are found, and both inflate overloads end there; a missing txtQuestion makes
 * bind throw a NullPointerException naming the id.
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
 * View binding for R.layout.item_faqs_text: txtQuestion, each found once in bind and non-null.
 */
public final class ItemFaqsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtQuestion;

  private ItemFaqsTextBinding(@NonNull LinearLayout rootView, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-based layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false here because an attached inflate would return the parent instead of the new root.
    View root = inflater.inflate(R.layout.item_faqs_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqsTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so id always holds R.id.txtQuestion when the error code is
      // reached.
      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemFaqsTextBinding((LinearLayout) rootView, txtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
