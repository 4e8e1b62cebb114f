/*
 * View binding for dialog_native_ad: a LinearLayout root holding an ad card and a close button.
 * inflate loads the layout unattached, attaches the root to parent itself only on request, and
 * hands it to bind. bind checks adViewCard first and then btnCloseDialog, and throws on the first
 * one missing, naming its id.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * View binding for R.layout.dialog_native_ad: adViewCard, btnCloseDialog, each found once in bind
 * and non-null.
 */
public final class DialogNativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView adViewCard;

  @NonNull
  public final ImageButton btnCloseDialog;

  private DialogNativeAdBinding(@NonNull LinearLayout rootView, @NonNull CardView adViewCard,
      @NonNull ImageButton btnCloseDialog) {
    this.rootView = rootView;
    this.adViewCard = adViewCard;
    this.btnCloseDialog = btnCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that root stays the layout itself. parent, if given, still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_native_ad, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.adViewCard;
      CardView adViewCard = ViewBindings.findChildViewById(rootView, id);
      if (adViewCard == null) {
        break missingId;
      }

      id = R.id.btnCloseDialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNativeAdBinding((LinearLayout) rootView, adViewCard, btnCloseDialog);
    }
    // The resource name reads like com.evlara.ramadancalender:id/adViewCard when the ad card is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
