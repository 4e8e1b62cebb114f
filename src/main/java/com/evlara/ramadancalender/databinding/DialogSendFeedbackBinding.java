/*
 * View binding for dialog_send_feedback: a CardView root with a close button, a not-now button and
 * an OK button. inflate loads the layout unattached, adds the root to parent only when
 * attachToParent is true, and then binds it. bind checks btnCloseDialog, btnNotNow and btnOk in
 * that order, and the first one absent ends the block with a NullPointerException naming its id.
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
 * View binding for R.layout.dialog_send_feedback: btnCloseDialog, btnNotNow, btnOk, each found
 * once in bind and non-null.
 */
public final class DialogSendFeedbackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnOk;

  private DialogSendFeedbackBinding(@NonNull CardView rootView, @NonNull ImageButton btnCloseDialog,
      @NonNull Button btnNotNow, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnNotNow = btnNotNow;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout itself. A non-null parent still gives it
    // layout params.
    View root = inflater.inflate(R.layout.dialog_send_feedback, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being looked up, so a break carries the missing id to the code after the
    // block.
    missingId: {
      id = R.id.btnCloseDialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; any other type throws ClassCastException.
      return new DialogSendFeedbackBinding((CardView) rootView, btnCloseDialog, btnNotNow, btnOk);
    }
    // For a missing OK button the name reads com.evlara.ramadancalender:id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
