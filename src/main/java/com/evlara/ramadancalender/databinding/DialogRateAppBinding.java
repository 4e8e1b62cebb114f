/*
 * View binding for dialog_rate_app: a CardView root with a close button and yes and no buttons.
 * inflate loads the layout unattached, adds the root to parent only when attachToParent is true,
 * and calls bind. bind finds btnCloseDialog, btnNo and btnYes in that order and throws a
 * NullPointerException naming the first missing id.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.dialog_rate_app: btnCloseDialog, btnNo, btnYes, each found once in
 * bind and non-null.
 */
public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  private DialogRateAppBinding(@NonNull CardView rootView, @NonNull ImageButton btnCloseDialog,
      @NonNull Button btnNo, @NonNull Button btnYes) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found, for the message after the block.
    missingId: {
      id = R.id.btnCloseDialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView, or the cast throws ClassCastException.
      return new DialogRateAppBinding((CardView) rootView, btnCloseDialog, btnNo, btnYes);
    }
    // Gives a name such as com.evlara.ramadancalender:id/btnYes for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
