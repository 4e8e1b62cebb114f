/*
 * Gives typed access to the views of the dialoig_remove_ads layout: a CardView root holding a
 * close button, a remove-ads button, an inner card, a rounded image and a description text. Both
 * inflate overloads end in bind, and bind can also be called on a root inflated elsewhere. bind
 * finds every child by id before the private constructor runs, so each public field is set once
 * and is non-null for the life of the object.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class DialoigRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final Button btnRemoveAds;

  @NonNull
  public final CardView closeDialogCard;

  @NonNull
  public final RoundedImageView imgRemoveAds;

  @NonNull
  public final TextView txtAdCauseDescription;

  private DialoigRemoveAdsBinding(@NonNull CardView rootView, @NonNull ImageButton btnCloseDialog,
      @NonNull Button btnRemoveAds, @NonNull CardView closeDialogCard,
      @NonNull RoundedImageView imgRemoveAds, @NonNull TextView txtAdCauseDescription) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnRemoveAds = btnRemoveAds;
    this.closeDialogCard = closeDialogCard;
    this.imgRemoveAds = imgRemoveAds;
    this.txtAdCauseDescription = txtAdCauseDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialoigRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoigRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params without adding the
    // view; attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialoig_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoigRemoveAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so on the first missing view the break leaves id
    // holding that view's id; with btnRemoveAds and imgRemoveAds both absent, only btnRemoveAds is
    // reported because it is checked first.
    missingId: {
      id = R.id.btnCloseDialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      Button btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.closeDialogCard;
      CardView closeDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogCard == null) {
        break missingId;
      }

      id = R.id.imgRemoveAds;
      RoundedImageView imgRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveAds == null) {
        break missingId;
      }

      id = R.id.txtAdCauseDescription;
      TextView txtAdCauseDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAdCauseDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a CardView; any other root type throws
      // ClassCastException even after every child was found.
      return new DialoigRemoveAdsBinding((CardView) rootView, btnCloseDialog, btnRemoveAds,
          closeDialogCard, imgRemoveAds, txtAdCauseDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
