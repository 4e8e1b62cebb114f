/*
 * Gives typed access to the item_day layout, a LinearLayout with five TextViews for day name,
 * Gregorian date, Hijri day, Imsak and Maghrib. Callers inflate it, optionally into a parent, or
 * bind an existing view. bind resolves the five children in a fixed order and returns the holder
 * only if all exist; otherwise it throws a NullPointerException naming the first one missing. Its
 * fields are a subset of those in ItemDayFullBinding, under the same id names.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * Binding for item_day, one row of the month list.
 */
public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtGregorianDate;

  @NonNull
  public final TextView txtHijriDay;

  @NonNull
  public final TextView txtImsak;

  @NonNull
  public final TextView txtMaghrib;

  private ItemDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDayName,
      @NonNull TextView txtGregorianDate,
      @NonNull TextView txtHijriDay,
      @NonNull TextView txtImsak,
      @NonNull TextView txtMaghrib) {
    this.rootView = rootView;
    this.txtDayName = txtDayName;
    this.txtGregorianDate = txtGregorianDate;
    this.txtHijriDay = txtHijriDay;
    this.txtImsak = txtImsak;
    this.txtMaghrib = txtMaghrib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is the row itself and not the parent.
    // bind needs the row itself to find the row's children.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtDayName;
      TextView txtDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtGregorianDate;
      TextView txtGregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGregorianDate == null) {
        break missingId;
      }

      id = R.id.txtHijriDay;
      TextView txtHijriDay = ViewBindings.findChildViewById(rootView, id);
      if (txtHijriDay == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so txtImsak here is the same id as in
      // item_day_full. The search stays within this row's root.
      id = R.id.txtImsak;
      TextView txtImsak = ViewBindings.findChildViewById(rootView, id);
      if (txtImsak == null) {
        break missingId;
      }

      id = R.id.txtMaghrib;
      TextView txtMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (txtMaghrib == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if the root is another type, even when
      // all five TextViews were found.
      return new ItemDayBinding((LinearLayout) rootView, txtDayName, txtGregorianDate, txtHijriDay, txtImsak, txtMaghrib);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
