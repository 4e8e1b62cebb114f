/*
 * Gives typed access to the item_day_full layout, a LinearLayout holding ten TextViews. They show
 * the day name, Gregorian date and Hijri day, plus the times named Imsak, Fajr, Sunrise, Duhr,
 * Asr, Maghrib and Isha. Either inflate overload creates the views and passes the root to bind.
 * bind looks up the ten children in alphabetical field order, txtAsr first and txtSunrise last,
 * and builds the holder only when every lookup succeeds. A failed lookup ends in a
 * NullPointerException whose message names the missing view, so a layout edit that drops or
 * renames one of these ids shows up on the first bind.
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
 * Binding for item_day_full, one row of the month image that is shared.
 */
public final class ItemDayFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtDuhr;

  @NonNull
  public final TextView txtFajr;

  @NonNull
  public final TextView txtGregorianDate;

  @NonNull
  public final TextView txtHijriDay;

  @NonNull
  public final TextView txtImsak;

  @NonNull
  public final TextView txtIsha;

  @NonNull
  public final TextView txtMaghrib;

  @NonNull
  public final TextView txtSunrise;

  /**
   * Takes all ten TextViews by position, and every parameter has the same type. Swapping two
   * arguments would still compile but would store views under the wrong field names.
   */
  private ItemDayFullBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAsr,
      @NonNull TextView txtDayName,
      @NonNull TextView txtDuhr,
      @NonNull TextView txtFajr,
      @NonNull TextView txtGregorianDate,
      @NonNull TextView txtHijriDay,
      @NonNull TextView txtImsak,
      @NonNull TextView txtIsha,
      @NonNull TextView txtMaghrib,
      @NonNull TextView txtSunrise) {
    this.rootView = rootView;
    this.txtAsr = txtAsr;
    this.txtDayName = txtDayName;
    this.txtDuhr = txtDuhr;
    this.txtFajr = txtFajr;
    this.txtGregorianDate = txtGregorianDate;
    this.txtHijriDay = txtHijriDay;
    this.txtImsak = txtImsak;
    this.txtIsha = txtIsha;
    this.txtMaghrib = txtMaghrib;
    this.txtSunrise = txtSunrise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself and uses parent only for layout
    // params. If the parent were returned instead, bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_day_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtAsr;
      TextView txtAsr = ViewBindings.findChildViewById(rootView, id);
      if (txtAsr == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtDuhr;
      TextView txtDuhr = ViewBindings.findChildViewById(rootView, id);
      if (txtDuhr == null) {
        break missingId;
      }

      id = R.id.txtFajr;
      TextView txtFajr = ViewBindings.findChildViewById(rootView, id);
      if (txtFajr == null) {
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

      id = R.id.txtImsak;
      TextView txtImsak = ViewBindings.findChildViewById(rootView, id);
      if (txtImsak == null) {
        break missingId;
      }

      id = R.id.txtIsha;
      TextView txtIsha = ViewBindings.findChildViewById(rootView, id);
      if (txtIsha == null) {
        break missingId;
      }

      id = R.id.txtMaghrib;
      TextView txtMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (txtMaghrib == null) {
        break missingId;
      }

      id = R.id.txtSunrise;
      TextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      // Argument order here must follow the constructor's parameter order, txtAsr to txtSunrise,
      // because all ten share the TextView type.
      return new ItemDayFullBinding((LinearLayout) rootView, txtAsr, txtDayName, txtDuhr, txtFajr, txtGregorianDate, txtHijriDay, txtImsak, txtIsha, txtMaghrib, txtSunrise);
    }
    // For example, if the first seven lookups succeed and txtIsha is missing, id still holds
    // R.id.txtIsha. The message names txtIsha even though txtMaghrib and txtSunrise were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
