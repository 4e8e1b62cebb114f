/*
 * Gives typed access to the fragment_share_text layout: a title TextView, a body TextView, a share
 * ImageButton and an included toolbar, all under a LinearLayout root. Callers get an instance from
 * an inflate overload or from bind on an existing view. bind checks the four children in order and
 * throws a NullPointerException naming the first one absent, so a returned binding never holds a
 * null field.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * Binding for fragment_share_text. shareTextToolbar is a nested binding of the included toolbar.
 */
public final class FragmentShareTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ToolbarBinding shareTextToolbar;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  private FragmentShareTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnShare,
      @NonNull ToolbarBinding shareTextToolbar,
      @NonNull TextView txtText,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.shareTextToolbar = shareTextToolbar;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Fetched as a plain View because it is an include. ToolbarBinding.bind is given that view,
      // and its result is what shareTextToolbar stores.
      id = R.id.shareTextToolbar;
      View shareTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareTextToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_shareTextToolbar = ToolbarBinding.bind(shareTextToolbar);

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout's root is of another
      // type, even though every child was found.
      return new FragmentShareTextBinding((LinearLayout) rootView, btnShare, binding_shareTextToolbar, txtText, txtTitle);
    }
    // For example, with btnShare and the toolbar found but txtText missing, id equals R.id.txtText
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
