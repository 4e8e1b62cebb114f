/*
 * Gives typed access to the item_athkar layout: title, body and txtRepsNo TextViews plus bookmark
 * and share ImageButtons inside a CardView root. An inflate overload or a direct bind call
 * produces the holder. bind resolves the five children in order and either returns them all or
 * throws, naming the first one not found.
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
 * Binding for item_athkar, with a CardView root.
 */
public final class ItemAthkarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtRepsNo;

  @NonNull
  public final TextView txtTitle;

  private ItemAthkarBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnBookmark,
      @NonNull ImageButton btnShare,
      @NonNull TextView txtBody,
      @NonNull TextView txtRepsNo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.txtBody = txtBody;
    this.txtRepsNo = txtRepsNo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAthkarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAthkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the card layout params from that parent
    // without adding it to the parent.
    View root = inflater.inflate(R.layout.item_athkar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAthkarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      // R.id.btnShare is the same id as the one used for fragment_share_text. The search is
      // limited to this card's tree, so each binding gets its own button.
      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtRepsNo;
      TextView txtRepsNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRepsNo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The CardView cast fails with a ClassCastException if the layout root is another type, even
      // when all five children exist.
      return new ItemAthkarBinding((CardView) rootView, btnBookmark, btnShare, txtBody, txtRepsNo, txtTitle);
    }
    // With btnBookmark and btnShare found but txtBody missing, id holds R.id.txtBody and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
