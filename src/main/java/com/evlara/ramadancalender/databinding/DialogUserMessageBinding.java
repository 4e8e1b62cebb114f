/*
 * View binding for dialog_user_message: a CardView root with a close button, an action button, an
 * image view, and body and title text views. inflate loads the layout unattached, adds the root to
 * parent only when attachToParent is true, and passes it to bind. bind checks btnCloseDialog,
 * btnTakeAction, imageView, txtBody and txtTitle in that order. The first one absent leaves the
 * labelled block, and bind throws a NullPointerException naming its id, so later views are never
 * looked up.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.dialog_user_message: btnCloseDialog, btnTakeAction, imageView,
 * txtBody, txtTitle, each found once in bind and non-null.
 */
public final class DialogUserMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final Button btnTakeAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private DialogUserMessageBinding(@NonNull CardView rootView, @NonNull ImageButton btnCloseDialog,
      @NonNull Button btnTakeAction, @NonNull ImageView imageView, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnTakeAction = btnTakeAction;
    this.imageView = imageView;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root is the layout and not parent. parent still sets its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_user_message, parent, false);
    if (attachToParent) {
      // Only runs with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.btnCloseDialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnTakeAction;
      Button btnTakeAction = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeAction == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, or it throws ClassCastException.
      return new DialogUserMessageBinding((CardView) rootView, btnCloseDialog, btnTakeAction,
          imageView, txtBody, txtTitle);
    }
    // If txtTitle is missing, for example, the name reads com.evlara.ramadancalender:id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
