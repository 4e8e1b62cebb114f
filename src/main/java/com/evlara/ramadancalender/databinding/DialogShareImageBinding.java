/*
 * View binding for dialog_share_image: a CardView root with a close button, a share button, a
 * ConstraintLayout holding the picture, a RoundedImageView and an included watermark layout.
 * inflate loads the layout unattached, attaches it to parent only when asked, and passes the root
 * to bind. bind looks up the five children in order and throws on the first one not found, naming
 * its id. The watermark is found as a plain View and then wrapped by WaterMarkBinding.bind, so
 * imgWaterMark holds that binding and not the view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * View binding for R.layout.dialog_share_image: btnCloseDialog, btnShareImage, fullImageLayout,
 * imageView, imgWaterMark, each found once in bind and non-null.
 */
public final class DialogShareImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final Button btnShareImage;

  @NonNull
  public final ConstraintLayout fullImageLayout;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Holds the included layout's binding, not a view, so its children are reached through this
   * object.
   */
  @NonNull
  public final WaterMarkBinding imgWaterMark;

  private DialogShareImageBinding(@NonNull CardView rootView, @NonNull ImageButton btnCloseDialog,
      @NonNull Button btnShareImage, @NonNull ConstraintLayout fullImageLayout,
      @NonNull RoundedImageView imageView, @NonNull WaterMarkBinding imgWaterMark) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnShareImage = btnShareImage;
    this.fullImageLayout = fullImageLayout;
    this.imageView = imageView;
    this.imgWaterMark = imgWaterMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout. parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_share_image, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImageBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup, id still names the missing view, and the lines after the block report
    // it.
    missingId: {
      id = R.id.btnCloseDialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnShareImage;
      Button btnShareImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImage == null) {
        break missingId;
      }

      id = R.id.fullImageLayout;
      ConstraintLayout fullImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullImageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgWaterMark;
      // Looked up as a plain View because the id belongs to an included layout, which is bound
      // separately below.
      View imgWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterMark == null) {
        break missingId;
      }
      // Gives the included layout its own binding, so its children are reached through
      // imgWaterMark.
      WaterMarkBinding binding_imgWaterMark = WaterMarkBinding.bind(imgWaterMark);

      // The root must be a CardView for this cast to succeed.
      return new DialogShareImageBinding((CardView) rootView, btnCloseDialog, btnShareImage,
          fullImageLayout, imageView, binding_imgWaterMark);
    }
    // Gives a name such as com.evlara.ramadancalender:id/imgWaterMark when the included layout is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
