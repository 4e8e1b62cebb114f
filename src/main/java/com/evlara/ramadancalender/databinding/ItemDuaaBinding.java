/*
 * Binds the two text views of item_duaa to fields. inflate loads the layout and calls bind, which
 * looks up txtDuaaNumber and then txtDuaaText below the root and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.item_duaa: txtDuaaNumber, txtDuaaText, each found once in bind and
 * non-null.
 */
public final class ItemDuaaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDuaaNumber;

  @NonNull
  public final TextView txtDuaaText;

  private ItemDuaaBinding(@NonNull CardView rootView, @NonNull TextView txtDuaaNumber,
      @NonNull TextView txtDuaaText) {
    this.rootView = rootView;
    this.txtDuaaNumber = txtDuaaNumber;
    this.txtDuaaText = txtDuaaText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated CardView itself rather than the
    // parent, which is what bind needs; attaching happens below instead.
    View root = inflater.inflate(R.layout.item_duaa, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuaaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtDuaaNumber;
      TextView txtDuaaNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDuaaNumber == null) {
        break missingId;
      }

      id = R.id.txtDuaaText;
      TextView txtDuaaText = ViewBindings.findChildViewById(rootView, id);
      if (txtDuaaText == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView, or this cast throws ClassCastException.
      return new ItemDuaaBinding((CardView) rootView, txtDuaaNumber, txtDuaaText);
    }
    // Because id is reassigned before each lookup, this resolves the id that failed, such as
    // "com.evlara.ramadancalender:id/txtDuaaText" when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
