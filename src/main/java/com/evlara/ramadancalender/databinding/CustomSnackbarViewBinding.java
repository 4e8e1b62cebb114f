/*
 * Binds the custom_snackbar_view layout, a card with text, an action button and an icon, to typed
 * fields. It can be inflated on its own, or bound to a tree that already contains it, as
 * ActivityMainBinding does for its customSnackbarView child. bind resolves six children by id and
 * throws, naming the first one that is absent. The root is taken as snackbarLayout without any
 * lookup.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

public final class CustomSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final CardView snackbarCard;

  /**
   * The same object as rootView, exposed as a public field because rootView itself is private.
   */
  @NonNull
  public final ConstraintLayout snackbarLayout;

  /**
   * Typed as a plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View spreader;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private CustomSnackbarViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView imgLocationIcon, @NonNull CardView snackbarCard,
      @NonNull ConstraintLayout snackbarLayout, @NonNull View spreader, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgLocationIcon = imgLocationIcon;
    this.snackbarCard = snackbarCard;
    this.snackbarLayout = snackbarLayout;
    this.spreader = spreader;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the snackbar's own root, which it needs for
    // snackbarLayout.
    View root = inflater.inflate(R.layout.custom_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the snackbar layout's own top view, not an enclosing one, because
   * snackbarLayout is taken from it directly.
   */
  @NonNull
  public static CustomSnackbarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imgLocationIcon;
      ImageView imgLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationIcon == null) {
        break missingId;
      }

      id = R.id.snackbarCard;
      CardView snackbarCard = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCard == null) {
        break missingId;
      }

      // No id check is needed here because no lookup is done, but the root must be a
      // ConstraintLayout or this cast throws.
      ConstraintLayout snackbarLayout = (ConstraintLayout) rootView;

      id = R.id.spreader;
      View spreader = ViewBindings.findChildViewById(rootView, id);
      if (spreader == null) {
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

      // rootView and snackbarLayout receive the same object, so getRoot and snackbarLayout return
      // one view.
      return new CustomSnackbarViewBinding((ConstraintLayout) rootView, btnAction, imgLocationIcon,
          snackbarCard, snackbarLayout, spreader, txtBody, txtTitle);
    }
    // id holds the first lookup that came back null; the root cast above never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
