/*
 * Gives typed access to the views of the fragment_al_quraan layout: a ConstraintLayout root
 * containing a PDFView, four floating action buttons, three linear layouts and a nested options
 * ConstraintLayout. Callers get an instance from either inflate overload, which ends in bind, or
 * by calling bind on a root they already inflated. bind searches for the nine children in a fixed
 * order and builds the binding only when all of them are present, so every public field is final
 * and non-null once an instance exists.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAlQuraanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final FloatingActionButton fabBookMark;

  @NonNull
  public final FloatingActionButton fabGoToBookmark;

  @NonNull
  public final FloatingActionButton fabOptions;

  @NonNull
  public final FloatingActionButton fabUp;

  @NonNull
  public final LinearLayout llBookmarked;

  @NonNull
  public final LinearLayout llGoToBookmarked;

  @NonNull
  public final LinearLayout llGoUP;

  @NonNull
  public final PDFView pdfView;

  private FragmentAlQuraanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptions, @NonNull FloatingActionButton fabBookMark,
      @NonNull FloatingActionButton fabGoToBookmark, @NonNull FloatingActionButton fabOptions,
      @NonNull FloatingActionButton fabUp, @NonNull LinearLayout llBookmarked,
      @NonNull LinearLayout llGoToBookmarked, @NonNull LinearLayout llGoUP,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.clOptions = clOptions;
    this.fabBookMark = fabBookMark;
    this.fabGoToBookmark = fabGoToBookmark;
    this.fabOptions = fabOptions;
    this.fabUp = fabUp;
    this.llBookmarked = llBookmarked;
    this.llGoToBookmarked = llGoToBookmarked;
    this.llGoUP = llGoUP;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlQuraanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is inflated without parent layout params and
    // is left detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlQuraanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; a non-null parent only shapes the
    // root's layout params, and when attachToParent is true the parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_al_quraan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlQuraanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is left by break at the first child that is missing, skipping the return;
    // id then still holds that child's id, so the error below names it. If fabUp and pdfView were
    // both absent, fabUp would be reported because it is searched earlier.
    missingId: {
      id = R.id.clOptions;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.fabBookMark;
      FloatingActionButton fabBookMark = ViewBindings.findChildViewById(rootView, id);
      if (fabBookMark == null) {
        break missingId;
      }

      id = R.id.fabGoToBookmark;
      FloatingActionButton fabGoToBookmark = ViewBindings.findChildViewById(rootView, id);
      if (fabGoToBookmark == null) {
        break missingId;
      }

      id = R.id.fabOptions;
      FloatingActionButton fabOptions = ViewBindings.findChildViewById(rootView, id);
      if (fabOptions == null) {
        break missingId;
      }

      id = R.id.fabUp;
      FloatingActionButton fabUp = ViewBindings.findChildViewById(rootView, id);
      if (fabUp == null) {
        break missingId;
      }

      id = R.id.llBookmarked;
      LinearLayout llBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (llBookmarked == null) {
        break missingId;
      }

      id = R.id.llGoToBookmarked;
      LinearLayout llGoToBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (llGoToBookmarked == null) {
        break missingId;
      }

      id = R.id.llGoUP;
      LinearLayout llGoUP = ViewBindings.findChildViewById(rootView, id);
      if (llGoUP == null) {
        break missingId;
      }

      // pdfView is looked up last, so a layout missing it fails only after the eight earlier
      // children were all found.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element has another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentAlQuraanBinding((ConstraintLayout) rootView, clOptions, fabBookMark,
          fabGoToBookmark, fabOptions, fabUp, llBookmarked, llGoToBookmarked, llGoUP, pdfView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
