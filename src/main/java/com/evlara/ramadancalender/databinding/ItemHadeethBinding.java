/*
 * Ties two image buttons and three text views of item_hadeeth to final fields of one binding. The
 * inflate overloads load the layout and hand its root to bind. bind searches for btnBookmark,
 * btnShare, txtFullText, txtSource and txtTitle in that order, and it constructs the binding only
 * once all five are found. The first absent id is turned into its resource name and thrown in a
 * NullPointerException, so later ids are not checked.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * Binding for item_hadeeth, with a CardView root.
 */
public final class ItemHadeethBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final TextView txtFullText;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTitle;

  private ItemHadeethBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnBookmark,
      @NonNull ImageButton btnShare,
      @NonNull TextView txtFullText,
      @NonNull TextView txtSource,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.txtFullText = txtFullText;
    this.txtSource = txtSource;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ItemHadeethBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHadeethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new CardView, not the parent; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.item_hadeeth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHadeethBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.btnBookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.txtFullText;
      TextView txtFullText = ViewBindings.findChildViewById(rootView, id);
      if (txtFullText == null) {
        break missingId;
      }

      id = R.id.txtSource;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemHadeethBinding((CardView) rootView, btnBookmark, btnShare, txtFullText, txtSource, txtTitle);
    }
    // For a missing txtSource, the message ends with "com.evlara.ramadancalender:id/txtSource",
    // the full name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
