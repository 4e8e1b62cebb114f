/*
 * View binding for dialog_info: a CardView root with a close button, an OK button and an info text
 * view. Both inflate overloads inflate without attaching, add the root to parent only when asked,
 * and then pass it to bind. bind looks up the children in a fixed order. The first one it fails to
 * find ends the labelled block and leads to a NullPointerException naming that id.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.dialog_info: btnCloseDialog, btnOk, txtInfoText, each found once in
 * bind and non-null.
 */
public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtInfoText;

  private DialogInfoBinding(@NonNull CardView rootView, @NonNull ImageButton btnCloseDialog,
      @NonNull Button btnOk, @NonNull TextView txtInfoText) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnOk = btnOk;
    this.txtInfoText = txtInfoText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the root takes layout params from it. Attaching is done by hand
    // below, so that root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the lines after the block turn into the error message.
    missingId: {
      id = R.id.btnCloseDialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtInfoText;
      TextView txtInfoText = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new DialogInfoBinding((CardView) rootView, btnCloseDialog, btnOk, txtInfoText);
    }
    // getResourceName gives package:type/entry, for example com.evlara.ramadancalender:id/btnOk
    // when btnOk was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
