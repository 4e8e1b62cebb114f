/*
 * Binds the settings screen's inflated layout to typed, non-null view references so callers can
 * reach every control without their own lookups. Both inflate overloads build the view tree and
 * end in bind. bind searches the root's descendants for each of 85 required ids, stops at the
 * first absent one and throws with its resource name, and otherwise hands the root and all the
 * views to the private constructor. The resulting object only holds those views in final fields,
 * so it always reflects the one hierarchy it was built from and is never re-pointed at another.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;
import com.evlara.ramadancalender.views.customLayouts.NonScrollableExpandableListView;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Instances exist only through bind, since the constructor is private, so any binding a caller
 * holds has already passed every lookup check. It keeps strong references to the root and to each
 * bound view, so the whole hierarchy stays reachable for as long as the binding itself is
 * reachable.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The scroll container at the top of the layout. bind casts the view it is given to this type,
   * so a layout whose root element is some other view type cannot be bound by this class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * adAppIcon, adBody, adHeadline and adMedia are found under snake_case ids such as ad_app_icon,
   * so an error message about one of them shows that form rather than the field name. Both image
   * fields are typed as RoundedImageView from the shape image view library, so changing either to
   * a plain ImageView in the layout makes the typed lookup fail with ClassCastException.
   */
  @NonNull
  public final RoundedImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RoundedImageView adMedia;

  /**
   * Each card and button field is set once by the constructor. Because bind checks every lookup
   * before building the object, none of these public fields is ever null once a binding exists.
   */
  @NonNull
  public final CardView asrCard;

  /**
   * The seven btnAdd buttons match the seven btnRemove buttons below by suffix (Asr, Duhr, Fajr,
   * Imsak, Isha, Maghrib, Sunrise). That pairing exists only in the names, because nothing in this
   * class links one button of a pair to the other.
   */
  @NonNull
  public final ImageButton btnAddAsr;

  @NonNull
  public final ImageButton btnAddDuhr;

  @NonNull
  public final ImageButton btnAddFajr;

  @NonNull
  public final ImageButton btnAddImsak;

  @NonNull
  public final ImageButton btnAddIsha;

  @NonNull
  public final ImageButton btnAddMaghrib;

  @NonNull
  public final ImageButton btnAddSunrise;

  /**
   * Declared as Button rather than ImageButton and found under the id btn_aljamia_ad. In the
   * platform, ImageButton extends ImageView while Button extends TextView, so switching this
   * widget's kind in the layout also needs this field type changed.
   */
  @NonNull
  public final Button btnAljamiaAd;

  @NonNull
  public final ImageButton btnFacebook;

  @NonNull
  public final ImageButton btnInstagram;

  @NonNull
  public final ImageButton btnRateApp;

  @NonNull
  public final ImageButton btnRemoveAsr;

  @NonNull
  public final ImageButton btnRemoveDuhr;

  @NonNull
  public final ImageButton btnRemoveFajr;

  @NonNull
  public final ImageButton btnRemoveImsak;

  @NonNull
  public final ImageButton btnRemoveIsha;

  @NonNull
  public final ImageButton btnRemoveMaghrib;

  @NonNull
  public final ImageButton btnRemoveSunrise;

  /**
   * btnResetTimeAdjustment, btnSubmit and btnUpdateLocation are also plain Button fields, so their
   * labels can be changed through the TextView text methods they inherit.
   */
  @NonNull
  public final Button btnResetTimeAdjustment;

  @NonNull
  public final ImageButton btnSendFeedback;

  @NonNull
  public final ImageButton btnShareApp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton btnTwitter;

  @NonNull
  public final Button btnUpdateLocation;

  @NonNull
  public final ImageButton btnYoutube;

  /**
   * The CardView fields point at the cards themselves. The views placed inside them are reached
   * through their own fields, and bind finds each of those with a separate search from the root,
   * not from the card.
   */
  @NonNull
  public final CardView cardHijriDateAdjustment;

  @NonNull
  public final CardView duhrCard;

  @NonNull
  public final CardView facebookCard;

  @NonNull
  public final CardView fajrCard;

  @NonNull
  public final CardView generalImagesCard;

  @NonNull
  public final CardView hadeethCard;

  @NonNull
  public final CardView imsakCard;

  @NonNull
  public final CardView instagramCard;

  @NonNull
  public final CardView ishaCard;

  /**
   * Typed as LinearLayout. If the layout switches this container to another class, bind fails at
   * this lookup with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayout llCorrectionDose;

  @NonNull
  public final LinearLayout llFeedbackButtons;

  @NonNull
  public final LinearLayout llSocialMediaButtons;

  /**
   * NonScrollableExpandableListView is a project view class. bind assigns the found view straight
   * to this type, so the layout must use that exact class, or a subclass of it, under the lvFAQs
   * id.
   */
  @NonNull
  public final NonScrollableExpandableListView lvFAQs;

  @NonNull
  public final CardView maghribCard;

  @NonNull
  public final CardView ramadanImagesCard;

  /**
   * The five rdbAdj buttons are required one by one in addition to their group. Removing any one
   * of them from the layout makes bind throw even when the RadioGroup is still present.
   */
  @NonNull
  public final RadioButton rdbAdj0;

  @NonNull
  public final RadioButton rdbAdj1;

  @NonNull
  public final RadioButton rdbAdj2;

  @NonNull
  public final RadioButton rdbAdjNeg1;

  @NonNull
  public final RadioButton rdbAdjNeg2;

  /**
   * The checked choice can be read through this group, for instance with getCheckedRadioButtonId.
   * That call returns the id of the checked button, which callers can compare with the ids of the
   * rdbAdj fields, or -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rdgHijriDateAdjustment;

  /**
   * spnMethod and spnSchool are bound as Spinner. This class sets no adapter or selection listener
   * on them, so that setup is left to whoever holds the binding.
   */
  @NonNull
  public final Spinner spnMethod;

  @NonNull
  public final Spinner spnSchool;

  /**
   * The five spreader fields are typed only as View, so a widget of any class under those ids
   * passes the lookup. They are still required, and a missing one fails bind like any other view.
   */
  @NonNull
  public final View spreader;

  @NonNull
  public final View spreader2;

  @NonNull
  public final View spreader3;

  @NonNull
  public final View spreader4;

  @NonNull
  public final View spreader5;

  @NonNull
  public final CardView sunriseCard;

  @NonNull
  public final CardView twitterCard;

  /**
   * Like the other TextView fields, txtAsr is only a reference. bind neither reads nor writes its
   * text, so its content is whatever the layout or later callers put there.
   */
  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtCalculationMethodHint;

  @NonNull
  public final TextView txtCorrectionDose;

  @NonNull
  public final TextView txtDuhr;

  @NonNull
  public final TextView txtFAQs;

  @NonNull
  public final TextView txtFajr;

  @NonNull
  public final TextView txtFollowUs;

  @NonNull
  public final TextView txtHijriAdjustment;

  @NonNull
  public final TextView txtHijriAdjustmentHint;

  @NonNull
  public final TextView txtImsak;

  @NonNull
  public final TextView txtIsha;

  @NonNull
  public final TextView txtMaghrib;

  @NonNull
  public final TextView txtManualTimeAdjustmentHint;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final TextView txtOtherApps;

  @NonNull
  public final TextView txtRateApp;

  @NonNull
  public final TextView txtSchool;

  @NonNull
  public final TextView txtSendFeedback;

  @NonNull
  public final TextView txtSettingsExplained;

  @NonNull
  public final TextView txtSettingsTitle;

  @NonNull
  public final TextView txtShareApp;

  @NonNull
  public final TextView txtSunrise;

  @NonNull
  public final TextView txtSupportUs;

  @NonNull
  public final TextView txtUpdateLocationStatus;

  /**
   * youtubeCard comes last in the sorted name order, so it is also the last parameter and the last
   * lookup in bind. If every other view is present and only this one is absent, the error names
   * its resource entry.
   */
  @NonNull
  public final CardView youtubeCard;

  /**
   * The 86 parameters are positional and many share a type, so the compiler cannot catch two
   * TextView arguments that have swapped places. Fields, parameters, assignments and the call in
   * bind all follow the same sorted name order, so a new view must be inserted at the matching
   * position in each of them. The constructor is private and is reached only from bind, after
   * every argument has been checked for null.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adHeadline,
      @NonNull RoundedImageView adMedia, @NonNull CardView asrCard,
      @NonNull ImageButton btnAddAsr, @NonNull ImageButton btnAddDuhr,
      @NonNull ImageButton btnAddFajr, @NonNull ImageButton btnAddImsak,
      @NonNull ImageButton btnAddIsha, @NonNull ImageButton btnAddMaghrib,
      @NonNull ImageButton btnAddSunrise, @NonNull Button btnAljamiaAd,
      @NonNull ImageButton btnFacebook, @NonNull ImageButton btnInstagram,
      @NonNull ImageButton btnRateApp, @NonNull ImageButton btnRemoveAsr,
      @NonNull ImageButton btnRemoveDuhr, @NonNull ImageButton btnRemoveFajr,
      @NonNull ImageButton btnRemoveImsak, @NonNull ImageButton btnRemoveIsha,
      @NonNull ImageButton btnRemoveMaghrib, @NonNull ImageButton btnRemoveSunrise,
      @NonNull Button btnResetTimeAdjustment, @NonNull ImageButton btnSendFeedback,
      @NonNull ImageButton btnShareApp, @NonNull Button btnSubmit, @NonNull ImageButton btnTwitter,
      @NonNull Button btnUpdateLocation, @NonNull ImageButton btnYoutube,
      @NonNull CardView cardHijriDateAdjustment, @NonNull CardView duhrCard,
      @NonNull CardView facebookCard, @NonNull CardView fajrCard,
      @NonNull CardView generalImagesCard, @NonNull CardView hadeethCard,
      @NonNull CardView imsakCard, @NonNull CardView instagramCard, @NonNull CardView ishaCard,
      @NonNull LinearLayout llCorrectionDose, @NonNull LinearLayout llFeedbackButtons,
      @NonNull LinearLayout llSocialMediaButtons, @NonNull NonScrollableExpandableListView lvFAQs,
      @NonNull CardView maghribCard, @NonNull CardView ramadanImagesCard,
      @NonNull RadioButton rdbAdj0, @NonNull RadioButton rdbAdj1, @NonNull RadioButton rdbAdj2,
      @NonNull RadioButton rdbAdjNeg1, @NonNull RadioButton rdbAdjNeg2,
      @NonNull RadioGroup rdgHijriDateAdjustment, @NonNull Spinner spnMethod,
      @NonNull Spinner spnSchool, @NonNull View spreader, @NonNull View spreader2,
      @NonNull View spreader3, @NonNull View spreader4, @NonNull View spreader5,
      @NonNull CardView sunriseCard, @NonNull CardView twitterCard, @NonNull TextView txtAsr,
      @NonNull TextView txtCalculationMethodHint, @NonNull TextView txtCorrectionDose,
      @NonNull TextView txtDuhr, @NonNull TextView txtFAQs, @NonNull TextView txtFajr,
      @NonNull TextView txtFollowUs, @NonNull TextView txtHijriAdjustment,
      @NonNull TextView txtHijriAdjustmentHint, @NonNull TextView txtImsak,
      @NonNull TextView txtIsha, @NonNull TextView txtMaghrib,
      @NonNull TextView txtManualTimeAdjustmentHint, @NonNull TextView txtMethod,
      @NonNull TextView txtOtherApps, @NonNull TextView txtRateApp, @NonNull TextView txtSchool,
      @NonNull TextView txtSendFeedback, @NonNull TextView txtSettingsExplained,
      @NonNull TextView txtSettingsTitle, @NonNull TextView txtShareApp,
      @NonNull TextView txtSunrise, @NonNull TextView txtSupportUs,
      @NonNull TextView txtUpdateLocationStatus, @NonNull CardView youtubeCard) {
    // These are plain reference copies with no checks of their own. The @NonNull markers on the
    // parameters are annotations that enforce nothing at run time, which is why bind runs its null
    // checks before it calls this constructor.
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.asrCard = asrCard;
    this.btnAddAsr = btnAddAsr;
    this.btnAddDuhr = btnAddDuhr;
    this.btnAddFajr = btnAddFajr;
    this.btnAddImsak = btnAddImsak;
    this.btnAddIsha = btnAddIsha;
    this.btnAddMaghrib = btnAddMaghrib;
    this.btnAddSunrise = btnAddSunrise;
    this.btnAljamiaAd = btnAljamiaAd;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnRateApp = btnRateApp;
    this.btnRemoveAsr = btnRemoveAsr;
    this.btnRemoveDuhr = btnRemoveDuhr;
    this.btnRemoveFajr = btnRemoveFajr;
    this.btnRemoveImsak = btnRemoveImsak;
    this.btnRemoveIsha = btnRemoveIsha;
    this.btnRemoveMaghrib = btnRemoveMaghrib;
    this.btnRemoveSunrise = btnRemoveSunrise;
    this.btnResetTimeAdjustment = btnResetTimeAdjustment;
    this.btnSendFeedback = btnSendFeedback;
    this.btnShareApp = btnShareApp;
    this.btnSubmit = btnSubmit;
    this.btnTwitter = btnTwitter;
    this.btnUpdateLocation = btnUpdateLocation;
    this.btnYoutube = btnYoutube;
    this.cardHijriDateAdjustment = cardHijriDateAdjustment;
    this.duhrCard = duhrCard;
    this.facebookCard = facebookCard;
    this.fajrCard = fajrCard;
    this.generalImagesCard = generalImagesCard;
    this.hadeethCard = hadeethCard;
    this.imsakCard = imsakCard;
    this.instagramCard = instagramCard;
    this.ishaCard = ishaCard;
    this.llCorrectionDose = llCorrectionDose;
    this.llFeedbackButtons = llFeedbackButtons;
    this.llSocialMediaButtons = llSocialMediaButtons;
    this.lvFAQs = lvFAQs;
    this.maghribCard = maghribCard;
    this.ramadanImagesCard = ramadanImagesCard;
    this.rdbAdj0 = rdbAdj0;
    this.rdbAdj1 = rdbAdj1;
    this.rdbAdj2 = rdbAdj2;
    this.rdbAdjNeg1 = rdbAdjNeg1;
    this.rdbAdjNeg2 = rdbAdjNeg2;
    this.rdgHijriDateAdjustment = rdgHijriDateAdjustment;
    this.spnMethod = spnMethod;
    this.spnSchool = spnSchool;
    this.spreader = spreader;
    this.spreader2 = spreader2;
    this.spreader3 = spreader3;
    this.spreader4 = spreader4;
    this.spreader5 = spreader5;
    this.sunriseCard = sunriseCard;
    this.twitterCard = twitterCard;
    this.txtAsr = txtAsr;
    this.txtCalculationMethodHint = txtCalculationMethodHint;
    this.txtCorrectionDose = txtCorrectionDose;
    this.txtDuhr = txtDuhr;
    this.txtFAQs = txtFAQs;
    this.txtFajr = txtFajr;
    this.txtFollowUs = txtFollowUs;
    this.txtHijriAdjustment = txtHijriAdjustment;
    this.txtHijriAdjustmentHint = txtHijriAdjustmentHint;
    this.txtImsak = txtImsak;
    this.txtIsha = txtIsha;
    this.txtMaghrib = txtMaghrib;
    this.txtManualTimeAdjustmentHint = txtManualTimeAdjustmentHint;
    this.txtMethod = txtMethod;
    this.txtOtherApps = txtOtherApps;
    this.txtRateApp = txtRateApp;
    this.txtSchool = txtSchool;
    this.txtSendFeedback = txtSendFeedback;
    this.txtSettingsExplained = txtSettingsExplained;
    this.txtSettingsTitle = txtSettingsTitle;
    this.txtShareApp = txtShareApp;
    this.txtSunrise = txtSunrise;
    this.txtSupportUs = txtSupportUs;
    this.txtUpdateLocationStatus = txtUpdateLocationStatus;
    this.youtubeCard = youtubeCard;
  }

  /**
   * Returns the same NestedScrollView that bind received, narrowed from the View type that the
   * ViewBinding interface declares, so callers get the scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for, so layout_
   * attributes on the root element are not applied. Use the three-argument form when the eventual
   * parent is already known.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from R.layout.fragment_settings and binds it. Whichever way
   * attachToParent is set, the returned binding's getRoot is the layout's own root and never the
   * parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards makes the inflater return the layout's
    // own root. Passing true would return the parent instead, which bind could not use as the
    // scroll view. The parent is still passed so that the root's layout parameters are built for
    // that container.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attaching, the view joins the parent before bind runs. A missing id therefore throws
    // only after the view has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root and not the parent, so its cast to NestedScrollView applies
    // to the layout's own top element.
    return bind(root);
  }

  /**
   * Accepts a root produced any way, not only by inflate, as long as its descendants carry every
   * required id with a matching view type. ViewBindings.findChildViewById searches the children of
   * rootView, so an id carried by rootView itself is not matched here.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any lookup leave early with a plain break. A full pass ends in the
    // return inside the block, so the code after the block runs only when a view is missing, and
    // id is still in scope there because it is declared outside the block.
    missingId: {
      // For example, if ad_app_icon and ad_body exist but ad_headline does not, the third check
      // breaks with id still holding R.id.ad_headline. Later views are never searched, whether
      // present or not, so only the first gap in this order is reported.
      id = R.id.ad_app_icon;
      RoundedImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      RoundedImageView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.asrCard;
      CardView asrCard = ViewBindings.findChildViewById(rootView, id);
      if (asrCard == null) {
        break missingId;
      }

      id = R.id.btnAddAsr;
      ImageButton btnAddAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAsr == null) {
        break missingId;
      }

      id = R.id.btnAddDuhr;
      ImageButton btnAddDuhr = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDuhr == null) {
        break missingId;
      }

      id = R.id.btnAddFajr;
      ImageButton btnAddFajr = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFajr == null) {
        break missingId;
      }

      id = R.id.btnAddImsak;
      ImageButton btnAddImsak = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImsak == null) {
        break missingId;
      }

      id = R.id.btnAddIsha;
      ImageButton btnAddIsha = ViewBindings.findChildViewById(rootView, id);
      if (btnAddIsha == null) {
        break missingId;
      }

      id = R.id.btnAddMaghrib;
      ImageButton btnAddMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMaghrib == null) {
        break missingId;
      }

      id = R.id.btnAddSunrise;
      ImageButton btnAddSunrise = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSunrise == null) {
        break missingId;
      }

      // The id here is btn_aljamia_ad while the field is btnAljamiaAd, so searching an error
      // message for the field name will not find this view.
      id = R.id.btn_aljamia_ad;
      Button btnAljamiaAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAljamiaAd == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      ImageButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      ImageButton btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      ImageButton btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnRemoveAsr;
      ImageButton btnRemoveAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAsr == null) {
        break missingId;
      }

      id = R.id.btnRemoveDuhr;
      ImageButton btnRemoveDuhr = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDuhr == null) {
        break missingId;
      }

      id = R.id.btnRemoveFajr;
      ImageButton btnRemoveFajr = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFajr == null) {
        break missingId;
      }

      id = R.id.btnRemoveImsak;
      ImageButton btnRemoveImsak = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImsak == null) {
        break missingId;
      }

      id = R.id.btnRemoveIsha;
      ImageButton btnRemoveIsha = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveIsha == null) {
        break missingId;
      }

      id = R.id.btnRemoveMaghrib;
      ImageButton btnRemoveMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveMaghrib == null) {
        break missingId;
      }

      id = R.id.btnRemoveSunrise;
      ImageButton btnRemoveSunrise = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveSunrise == null) {
        break missingId;
      }

      id = R.id.btnResetTimeAdjustment;
      Button btnResetTimeAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (btnResetTimeAdjustment == null) {
        break missingId;
      }

      id = R.id.btnSendFeedback;
      ImageButton btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      ImageButton btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      ImageButton btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      Button btnUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.btnYoutube;
      ImageButton btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.cardHijriDateAdjustment;
      CardView cardHijriDateAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (cardHijriDateAdjustment == null) {
        break missingId;
      }

      id = R.id.duhrCard;
      CardView duhrCard = ViewBindings.findChildViewById(rootView, id);
      if (duhrCard == null) {
        break missingId;
      }

      id = R.id.facebookCard;
      CardView facebookCard = ViewBindings.findChildViewById(rootView, id);
      if (facebookCard == null) {
        break missingId;
      }

      id = R.id.fajrCard;
      CardView fajrCard = ViewBindings.findChildViewById(rootView, id);
      if (fajrCard == null) {
        break missingId;
      }

      id = R.id.generalImagesCard;
      CardView generalImagesCard = ViewBindings.findChildViewById(rootView, id);
      if (generalImagesCard == null) {
        break missingId;
      }

      id = R.id.hadeethCard;
      CardView hadeethCard = ViewBindings.findChildViewById(rootView, id);
      if (hadeethCard == null) {
        break missingId;
      }

      id = R.id.imsakCard;
      CardView imsakCard = ViewBindings.findChildViewById(rootView, id);
      if (imsakCard == null) {
        break missingId;
      }

      id = R.id.instagramCard;
      CardView instagramCard = ViewBindings.findChildViewById(rootView, id);
      if (instagramCard == null) {
        break missingId;
      }

      id = R.id.ishaCard;
      CardView ishaCard = ViewBindings.findChildViewById(rootView, id);
      if (ishaCard == null) {
        break missingId;
      }

      id = R.id.llCorrectionDose;
      LinearLayout llCorrectionDose = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectionDose == null) {
        break missingId;
      }

      id = R.id.llFeedbackButtons;
      LinearLayout llFeedbackButtons = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackButtons == null) {
        break missingId;
      }

      id = R.id.llSocialMediaButtons;
      LinearLayout llSocialMediaButtons = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMediaButtons == null) {
        break missingId;
      }

      // The generic lookup result is cast to NonScrollableExpandableListView at this assignment. A
      // view of another class under lvFAQs fails here with ClassCastException instead of reaching
      // the missing-view message below.
      id = R.id.lvFAQs;
      NonScrollableExpandableListView lvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (lvFAQs == null) {
        break missingId;
      }

      id = R.id.maghribCard;
      CardView maghribCard = ViewBindings.findChildViewById(rootView, id);
      if (maghribCard == null) {
        break missingId;
      }

      id = R.id.ramadanImagesCard;
      CardView ramadanImagesCard = ViewBindings.findChildViewById(rootView, id);
      if (ramadanImagesCard == null) {
        break missingId;
      }

      id = R.id.rdbAdj0;
      RadioButton rdbAdj0 = ViewBindings.findChildViewById(rootView, id);
      if (rdbAdj0 == null) {
        break missingId;
      }

      id = R.id.rdbAdj1;
      RadioButton rdbAdj1 = ViewBindings.findChildViewById(rootView, id);
      if (rdbAdj1 == null) {
        break missingId;
      }

      id = R.id.rdbAdj2;
      RadioButton rdbAdj2 = ViewBindings.findChildViewById(rootView, id);
      if (rdbAdj2 == null) {
        break missingId;
      }

      id = R.id.rdbAdjNeg1;
      RadioButton rdbAdjNeg1 = ViewBindings.findChildViewById(rootView, id);
      if (rdbAdjNeg1 == null) {
        break missingId;
      }

      id = R.id.rdbAdjNeg2;
      RadioButton rdbAdjNeg2 = ViewBindings.findChildViewById(rootView, id);
      if (rdbAdjNeg2 == null) {
        break missingId;
      }

      // The group and its five buttons are six separate lookups from the root, so each id must be
      // present in the tree. Finding the group does not satisfy the checks for the buttons above
      // it.
      id = R.id.rdgHijriDateAdjustment;
      RadioGroup rdgHijriDateAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (rdgHijriDateAdjustment == null) {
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

      // Because the declared type is View, this lookup can fail only when the view is absent,
      // never through a type mismatch.
      id = R.id.spreader;
      View spreader = ViewBindings.findChildViewById(rootView, id);
      if (spreader == null) {
        break missingId;
      }

      id = R.id.spreader2;
      View spreader2 = ViewBindings.findChildViewById(rootView, id);
      if (spreader2 == null) {
        break missingId;
      }

      id = R.id.spreader3;
      View spreader3 = ViewBindings.findChildViewById(rootView, id);
      if (spreader3 == null) {
        break missingId;
      }

      id = R.id.spreader4;
      View spreader4 = ViewBindings.findChildViewById(rootView, id);
      if (spreader4 == null) {
        break missingId;
      }

      id = R.id.spreader5;
      View spreader5 = ViewBindings.findChildViewById(rootView, id);
      if (spreader5 == null) {
        break missingId;
      }

      id = R.id.sunriseCard;
      CardView sunriseCard = ViewBindings.findChildViewById(rootView, id);
      if (sunriseCard == null) {
        break missingId;
      }

      id = R.id.twitterCard;
      CardView twitterCard = ViewBindings.findChildViewById(rootView, id);
      if (twitterCard == null) {
        break missingId;
      }

      id = R.id.txtAsr;
      TextView txtAsr = ViewBindings.findChildViewById(rootView, id);
      if (txtAsr == null) {
        break missingId;
      }

      id = R.id.txtCalculationMethodHint;
      TextView txtCalculationMethodHint = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculationMethodHint == null) {
        break missingId;
      }

      id = R.id.txtCorrectionDose;
      TextView txtCorrectionDose = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectionDose == null) {
        break missingId;
      }

      id = R.id.txtDuhr;
      TextView txtDuhr = ViewBindings.findChildViewById(rootView, id);
      if (txtDuhr == null) {
        break missingId;
      }

      // The sorted order compares case by case. Uppercase letters sort before lowercase ones, so
      // txtFAQs ('A' after "txtF") is searched before txtFajr ('a' after "txtF"), and a new field
      // must follow the same rule.
      id = R.id.txtFAQs;
      TextView txtFAQs = ViewBindings.findChildViewById(rootView, id);
      if (txtFAQs == null) {
        break missingId;
      }

      id = R.id.txtFajr;
      TextView txtFajr = ViewBindings.findChildViewById(rootView, id);
      if (txtFajr == null) {
        break missingId;
      }

      id = R.id.txtFollowUs;
      TextView txtFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowUs == null) {
        break missingId;
      }

      id = R.id.txtHijriAdjustment;
      TextView txtHijriAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (txtHijriAdjustment == null) {
        break missingId;
      }

      id = R.id.txtHijriAdjustmentHint;
      TextView txtHijriAdjustmentHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHijriAdjustmentHint == null) {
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

      id = R.id.txtManualTimeAdjustmentHint;
      TextView txtManualTimeAdjustmentHint = ViewBindings.findChildViewById(rootView, id);
      if (txtManualTimeAdjustmentHint == null) {
        break missingId;
      }

      id = R.id.txtMethod;
      TextView txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      id = R.id.txtOtherApps;
      TextView txtOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherApps == null) {
        break missingId;
      }

      id = R.id.txtRateApp;
      TextView txtRateApp = ViewBindings.findChildViewById(rootView, id);
      if (txtRateApp == null) {
        break missingId;
      }

      id = R.id.txtSchool;
      TextView txtSchool = ViewBindings.findChildViewById(rootView, id);
      if (txtSchool == null) {
        break missingId;
      }

      id = R.id.txtSendFeedback;
      TextView txtSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtSendFeedback == null) {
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

      id = R.id.txtShareApp;
      TextView txtShareApp = ViewBindings.findChildViewById(rootView, id);
      if (txtShareApp == null) {
        break missingId;
      }

      id = R.id.txtSunrise;
      TextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txtSupportUs;
      TextView txtSupportUs = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportUs == null) {
        break missingId;
      }

      id = R.id.txtUpdateLocationStatus;
      TextView txtUpdateLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateLocationStatus == null) {
        break missingId;
      }

      // This is the last of the 85 checks. Reaching the next statement means every local view
      // variable above is non-null.
      id = R.id.youtubeCard;
      CardView youtubeCard = ViewBindings.findChildViewById(rootView, id);
      if (youtubeCard == null) {
        break missingId;
      }

      // The labeled block does not guard this cast. A root of another type throws
      // ClassCastException here, after all 85 child views have already been found.
      return new FragmentSettingsBinding((NestedScrollView) rootView, adAppIcon, adBody,
          adHeadline, adMedia, asrCard, btnAddAsr, btnAddDuhr, btnAddFajr, btnAddImsak, btnAddIsha,
          btnAddMaghrib, btnAddSunrise, btnAljamiaAd, btnFacebook, btnInstagram, btnRateApp,
          btnRemoveAsr, btnRemoveDuhr, btnRemoveFajr, btnRemoveImsak, btnRemoveIsha,
          btnRemoveMaghrib, btnRemoveSunrise, btnResetTimeAdjustment, btnSendFeedback, btnShareApp,
          btnSubmit, btnTwitter, btnUpdateLocation, btnYoutube, cardHijriDateAdjustment, duhrCard,
          facebookCard, fajrCard, generalImagesCard, hadeethCard, imsakCard, instagramCard,
          ishaCard, llCorrectionDose, llFeedbackButtons, llSocialMediaButtons, lvFAQs, maghribCard,
          ramadanImagesCard, rdbAdj0, rdbAdj1, rdbAdj2, rdbAdjNeg1, rdbAdjNeg2,
          rdgHijriDateAdjustment, spnMethod, spnSchool, spreader, spreader2, spreader3, spreader4,
          spreader5, sunriseCard, twitterCard, txtAsr, txtCalculationMethodHint, txtCorrectionDose,
          txtDuhr, txtFAQs, txtFajr, txtFollowUs, txtHijriAdjustment, txtHijriAdjustmentHint,
          txtImsak, txtIsha, txtMaghrib, txtManualTimeAdjustmentHint, txtMethod, txtOtherApps,
          txtRateApp, txtSchool, txtSendFeedback, txtSettingsExplained, txtSettingsTitle,
          txtShareApp, txtSunrise, txtSupportUs, txtUpdateLocationStatus, youtubeCard);
    }
    // Reached only through a break, so id is the first missing one. getResourceName gives the
    // fully qualified form package:type/entry, for example
    // "com.evlara.ramadancalender:id/ad_body". An id with no resource entry would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not declare or catch it. The message is
    // the fixed prefix joined to the resource name, so for the earlier example it ends in
    // ":id/ad_headline".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
