/*
 * Binds the dialog_day_details layout: a ScrollView holding a card and text for each daily time,
 * plus text for the imsak time and the hijri date. inflate produces the tree, and bind resolves
 * fourteen children in a fixed order, cards first and then text views. bind throws, naming the
 * first child that is missing, so callers get either a complete binding or none. Unlike most of
 * the other bindings here, getRoot returns a ScrollView.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;

/**
 * Fields are filled only through bind, after every required view has been found.
 */
public final class DialogDayDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Six cards, one each for fajr, sunrise, duhr, asr, maghrib and isha; imsak and the hijri date
   * have text only.
   */
  @NonNull
  public final CardView asrCard;

  @NonNull
  public final CardView duhrCard;

  @NonNull
  public final CardView fajrCard;

  @NonNull
  public final CardView ishaCard;

  @NonNull
  public final CardView maghribCard;

  @NonNull
  public final CardView sunriseCard;

  /**
   * Each of these text views pairs by name with one of the cards above.
   */
  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtDuhr;

  @NonNull
  public final TextView txtFajer;

  /**
   * The only date view; it has no card.
   */
  @NonNull
  public final TextView txtHijriDate;

  /**
   * Imsak gets a text view but no card, unlike the six times above.
   */
  @NonNull
  public final TextView txtImsak;

  @NonNull
  public final TextView txtIsha;

  @NonNull
  public final TextView txtMaghrib;

  @NonNull
  public final TextView txtSunrise;

  private DialogDayDetailsBinding(@NonNull ScrollView rootView, @NonNull CardView asrCard,
      @NonNull CardView duhrCard, @NonNull CardView fajrCard, @NonNull CardView ishaCard,
      @NonNull CardView maghribCard, @NonNull CardView sunriseCard, @NonNull TextView txtAsr,
      @NonNull TextView txtDuhr, @NonNull TextView txtFajer, @NonNull TextView txtHijriDate,
      @NonNull TextView txtImsak, @NonNull TextView txtIsha, @NonNull TextView txtMaghrib,
      @NonNull TextView txtSunrise) {
    this.rootView = rootView;
    this.asrCard = asrCard;
    this.duhrCard = duhrCard;
    this.fajrCard = fajrCard;
    this.ishaCard = ishaCard;
    this.maghribCard = maghribCard;
    this.sunriseCard = sunriseCard;
    this.txtAsr = txtAsr;
    this.txtDuhr = txtDuhr;
    this.txtFajer = txtFajer;
    this.txtHijriDate = txtHijriDate;
    this.txtImsak = txtImsak;
    this.txtIsha = txtIsha;
    this.txtMaghrib = txtMaghrib;
    this.txtSunrise = txtSunrise;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new ScrollView root and not the parent.
    View root = inflater.inflate(R.layout.dialog_day_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDayDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cards are checked before text views: if fajrCard and txtIsha are both missing, the message
      // names fajrCard.
      id = R.id.asrCard;
      CardView asrCard = ViewBindings.findChildViewById(rootView, id);
      if (asrCard == null) {
        break missingId;
      }

      id = R.id.duhrCard;
      CardView duhrCard = ViewBindings.findChildViewById(rootView, id);
      if (duhrCard == null) {
        break missingId;
      }

      id = R.id.fajrCard;
      CardView fajrCard = ViewBindings.findChildViewById(rootView, id);
      if (fajrCard == null) {
        break missingId;
      }

      id = R.id.ishaCard;
      CardView ishaCard = ViewBindings.findChildViewById(rootView, id);
      if (ishaCard == null) {
        break missingId;
      }

      id = R.id.maghribCard;
      CardView maghribCard = ViewBindings.findChildViewById(rootView, id);
      if (maghribCard == null) {
        break missingId;
      }

      id = R.id.sunriseCard;
      CardView sunriseCard = ViewBindings.findChildViewById(rootView, id);
      if (sunriseCard == null) {
        break missingId;
      }

      id = R.id.txtAsr;
      TextView txtAsr = ViewBindings.findChildViewById(rootView, id);
      if (txtAsr == null) {
        break missingId;
      }

      id = R.id.txtDuhr;
      TextView txtDuhr = ViewBindings.findChildViewById(rootView, id);
      if (txtDuhr == null) {
        break missingId;
      }

      id = R.id.txtFajer;
      TextView txtFajer = ViewBindings.findChildViewById(rootView, id);
      if (txtFajer == null) {
        break missingId;
      }

      id = R.id.txtHijriDate;
      TextView txtHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHijriDate == null) {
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

      // The cast requires the layout's top element to be a ScrollView.
      return new DialogDayDetailsBinding((ScrollView) rootView, asrCard, duhrCard, fajrCard,
          ishaCard, maghribCard, sunriseCard, txtAsr, txtDuhr, txtFajer, txtHijriDate, txtImsak,
          txtIsha, txtMaghrib, txtSunrise);
    }
    // id still holds the id of the failed lookup, since each id is assigned just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
