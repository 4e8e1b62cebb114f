/*
 * Inflates the activity_settings layout and keeps typed references to its buttons, spinners, text
 * views, images and two container views, so callers need no findViewById. inflate produces the
 * view tree and passes its root to bind. bind checks sixteen children in a fixed order. The first
 * one that is absent stops the search, and its id goes into the thrown NullPointerException.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * views of the single inflated tree it was built from.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpdateLocation;

  @NonNull
  public final ConstraintLayout clInstructions;

  /**
   * Typed as the rounded image view from the shapeimageview library; if the layout declares
   * another view class under this id, bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgHint;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final CardView mainProgressCard;

  @NonNull
  public final Spinner spnMethod;

  @NonNull
  public final Spinner spnSchool;

  @NonNull
  public final TextView txtCalculationMethodHint;

  @NonNull
  public final TextView txtInfoText;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final TextView txtSchool;

  @NonNull
  public final TextView txtSettingsExplained;

  @NonNull
  public final TextView txtSettingsTitle;

  @NonNull
  public final TextView txtUpdateLocationStatus;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnSubmit, @NonNull Button btnUpdateLocation,
      @NonNull ConstraintLayout clInstructions, @NonNull RoundedImageView imgHint,
      @NonNull ImageView imgInfo, @NonNull CardView mainProgressCard, @NonNull Spinner spnMethod,
      @NonNull Spinner spnSchool, @NonNull TextView txtCalculationMethodHint,
      @NonNull TextView txtInfoText, @NonNull TextView txtMethod, @NonNull TextView txtSchool,
      @NonNull TextView txtSettingsExplained, @NonNull TextView txtSettingsTitle,
      @NonNull TextView txtUpdateLocationStatus) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSubmit = btnSubmit;
    this.btnUpdateLocation = btnUpdateLocation;
    this.clInstructions = clInstructions;
    this.imgHint = imgHint;
    this.imgInfo = imgInfo;
    this.mainProgressCard = mainProgressCard;
    this.spnMethod = spnMethod;
    this.spnSchool = spnSchool;
    this.txtCalculationMethodHint = txtCalculationMethodHint;
    this.txtInfoText = txtInfoText;
    this.txtMethod = txtMethod;
    this.txtSchool = txtSchool;
    this.txtSettingsExplained = txtSettingsExplained;
    this.txtSettingsTitle = txtSettingsTitle;
    this.txtUpdateLocationStatus = txtUpdateLocationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated tree, the one to place in a window or container; the
    // child fields all live beneath it.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because inflate would otherwise return the parent
    // rather than the new root that bind expects.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written here: if btnSubmit and txtSchool are both missing, the
      // exception names btnSubmit, and txtSchool only shows up once btnSubmit exists.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      Button btnUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.clInstructions;
      ConstraintLayout clInstructions = ViewBindings.findChildViewById(rootView, id);
      if (clInstructions == null) {
        break missingId;
      }

      id = R.id.imgHint;
      RoundedImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.mainProgressCard;
      CardView mainProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressCard == null) {
        break missingId;
      }

      id = R.id.spnMethod;
      Spinner spnMethod = ViewBindings.findChildViewById(rootView, id);
      if (spnMethod == null) {
        break missingId;
      }

      id = R.id.spnSchool;
      Spinner spnSchool = ViewBindings.findChildViewById(rootView, id);
      if (spnSchool == null) {
        break missingId;
      }

      id = R.id.txtCalculationMethodHint;
      TextView txtCalculationMethodHint = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculationMethodHint == null) {
        break missingId;
      }

      id = R.id.txtInfoText;
      TextView txtInfoText = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoText == null) {
        break missingId;
      }

      id = R.id.txtMethod;
      TextView txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      id = R.id.txtSchool;
      TextView txtSchool = ViewBindings.findChildViewById(rootView, id);
      if (txtSchool == null) {
        break missingId;
      }

      id = R.id.txtSettingsExplained;
      TextView txtSettingsExplained = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsExplained == null) {
        break missingId;
      }

      id = R.id.txtSettingsTitle;
      TextView txtSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateLocationStatus;
      TextView txtUpdateLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateLocationStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast also requires a ConstraintLayout
      // at the top of the layout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnOk, btnSubmit,
          btnUpdateLocation, clInstructions, imgHint, imgInfo, mainProgressCard, spnMethod,
          spnSchool, txtCalculationMethodHint, txtInfoText, txtMethod, txtSchool,
          txtSettingsExplained, txtSettingsTitle, txtUpdateLocationStatus);
    }
    // Runs only after a break, so id still holds the first missing view's id, since each id is
    // assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
