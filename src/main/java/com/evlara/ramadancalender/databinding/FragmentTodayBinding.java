/*
 * Binds the views of the fragment_today layout, whose root is a ScrollView, to typed final fields
 * so callers reach each child without their own findViewById calls. Either inflate overload
 * inflates the layout and hands the root to bind, and bind can also be called directly on a root
 * View inflated elsewhere. bind looks up every child in a fixed order and stops at the first id it
 * cannot find, throwing with that id's resource name. Only when every child is found does it call
 * the private constructor. The included imgWaterMark view is wrapped in its own WaterMarkBinding
 * rather than stored as a raw View.
 */
package com.evlara.ramadancalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlara.ramadancalender.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Immutable holder: every field is final and set once in the private constructor. Each is marked
 * non-null because bind only builds an instance after every lookup has returned a view.
 */
public final class FragmentTodayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts whatever root it was given to ScrollView
   * before storing it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView asrCard;

  @NonNull
  public final CardView athkarCard;

  @NonNull
  public final Button btnBookmark;

  @NonNull
  public final ImageButton btnGeneralImages;

  @NonNull
  public final ImageButton btnGoToAthkarFrag;

  @NonNull
  public final ImageButton btnGoToHadeethFrag;

  @NonNull
  public final ImageButton btnRamadanImages;

  @NonNull
  public final ImageButton btnShareDuaa;

  @NonNull
  public final ImageButton btnShareGeneralImage;

  @NonNull
  public final Button btnShareHadeeth;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clDuaa;

  @NonNull
  public final ConstraintLayout clGeneralImage;

  @NonNull
  public final CardView cvGregorianDate;

  @NonNull
  public final CardView duaaCard;

  @NonNull
  public final CardView duhrCard;

  @NonNull
  public final CardView fajrCard;

  @NonNull
  public final CardView generalImageCard;

  /**
   * Typed as RoundedImageView from the shapeimageview library, so the element under this id in the
   * layout must be of that class.
   */
  @NonNull
  public final RoundedImageView generalImageView;

  @NonNull
  public final CardView generalImagesCard;

  @NonNull
  public final CardView hadeethCard;

  /**
   * Holds a WaterMarkBinding built from the view under R.id.imgWaterMark, not that view itself.
   */
  @NonNull
  public final WaterMarkBinding imgWaterMark;

  @NonNull
  public final CardView imsakCard;

  @NonNull
  public final CardView ishaCard;

  @NonNull
  public final LinearLayout llSideFragsButtons;

  @NonNull
  public final CardView maghribCard;

  @NonNull
  public final CardView ramadanImagesCard;

  @NonNull
  public final CardView randomHadeethCard;

  @NonNull
  public final CardView shareCardView;

  @NonNull
  public final CardView shareDuaaCard;

  @NonNull
  public final CardView sunriseCard;

  @NonNull
  public final TextView txtAsr;

  @NonNull
  public final TextView txtAthkar;

  @NonNull
  public final TextView txtDuaa;

  @NonNull
  public final TextView txtDuhr;

  @NonNull
  public final TextView txtFajer;

  @NonNull
  public final TextView txtFullText;

  @NonNull
  public final TextView txtGeneralImages;

  @NonNull
  public final TextView txtGregorianDate;

  @NonNull
  public final TextView txtHadeeth;

  @NonNull
  public final TextView txtHijriDate;

  @NonNull
  public final TextView txtImsak;

  @NonNull
  public final TextView txtIsha;

  @NonNull
  public final TextView txtMaghrib;

  @NonNull
  public final TextView txtMoreHadeeth;

  @NonNull
  public final TextView txtRamadanImages;

  @NonNull
  public final TextView txtRemainingTillRamadan;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtSunrise;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewMoreImages;

  /**
   * Private, so bind is the only way to create an instance. It copies each argument into the field
   * of the same name without checks, relying on bind to have rejected nulls. The parameter order
   * must match the argument list in bind's return statement. Many parameters share a type, such as
   * CardView or TextView, so swapping two of them would still compile but wire the wrong views.
   */
  private FragmentTodayBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adFrame,
      @NonNull CardView asrCard, @NonNull CardView athkarCard, @NonNull Button btnBookmark,
      @NonNull ImageButton btnGeneralImages, @NonNull ImageButton btnGoToAthkarFrag,
      @NonNull ImageButton btnGoToHadeethFrag, @NonNull ImageButton btnRamadanImages,
      @NonNull ImageButton btnShareDuaa, @NonNull ImageButton btnShareGeneralImage,
      @NonNull Button btnShareHadeeth, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clDuaa, @NonNull ConstraintLayout clGeneralImage,
      @NonNull CardView cvGregorianDate, @NonNull CardView duaaCard, @NonNull CardView duhrCard,
      @NonNull CardView fajrCard, @NonNull CardView generalImageCard,
      @NonNull RoundedImageView generalImageView, @NonNull CardView generalImagesCard,
      @NonNull CardView hadeethCard, @NonNull WaterMarkBinding imgWaterMark,
      @NonNull CardView imsakCard, @NonNull CardView ishaCard,
      @NonNull LinearLayout llSideFragsButtons, @NonNull CardView maghribCard,
      @NonNull CardView ramadanImagesCard, @NonNull CardView randomHadeethCard,
      @NonNull CardView shareCardView, @NonNull CardView shareDuaaCard,
      @NonNull CardView sunriseCard, @NonNull TextView txtAsr, @NonNull TextView txtAthkar,
      @NonNull TextView txtDuaa, @NonNull TextView txtDuhr, @NonNull TextView txtFajer,
      @NonNull TextView txtFullText, @NonNull TextView txtGeneralImages,
      @NonNull TextView txtGregorianDate, @NonNull TextView txtHadeeth,
      @NonNull TextView txtHijriDate, @NonNull TextView txtImsak, @NonNull TextView txtIsha,
      @NonNull TextView txtMaghrib, @NonNull TextView txtMoreHadeeth,
      @NonNull TextView txtRamadanImages, @NonNull TextView txtRemainingTillRamadan,
      @NonNull TextView txtSource, @NonNull TextView txtSunrise, @NonNull TextView txtTitle,
      @NonNull TextView txtViewMoreImages) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.asrCard = asrCard;
    this.athkarCard = athkarCard;
    this.btnBookmark = btnBookmark;
    this.btnGeneralImages = btnGeneralImages;
    this.btnGoToAthkarFrag = btnGoToAthkarFrag;
    this.btnGoToHadeethFrag = btnGoToHadeethFrag;
    this.btnRamadanImages = btnRamadanImages;
    this.btnShareDuaa = btnShareDuaa;
    this.btnShareGeneralImage = btnShareGeneralImage;
    this.btnShareHadeeth = btnShareHadeeth;
    this.cardView2 = cardView2;
    this.clDuaa = clDuaa;
    this.clGeneralImage = clGeneralImage;
    this.cvGregorianDate = cvGregorianDate;
    this.duaaCard = duaaCard;
    this.duhrCard = duhrCard;
    this.fajrCard = fajrCard;
    this.generalImageCard = generalImageCard;
    this.generalImageView = generalImageView;
    this.generalImagesCard = generalImagesCard;
    this.hadeethCard = hadeethCard;
    this.imgWaterMark = imgWaterMark;
    this.imsakCard = imsakCard;
    this.ishaCard = ishaCard;
    this.llSideFragsButtons = llSideFragsButtons;
    this.maghribCard = maghribCard;
    this.ramadanImagesCard = ramadanImagesCard;
    this.randomHadeethCard = randomHadeethCard;
    this.shareCardView = shareCardView;
    this.shareDuaaCard = shareDuaaCard;
    this.sunriseCard = sunriseCard;
    this.txtAsr = txtAsr;
    this.txtAthkar = txtAthkar;
    this.txtDuaa = txtDuaa;
    this.txtDuhr = txtDuhr;
    this.txtFajer = txtFajer;
    this.txtFullText = txtFullText;
    this.txtGeneralImages = txtGeneralImages;
    this.txtGregorianDate = txtGregorianDate;
    this.txtHadeeth = txtHadeeth;
    this.txtHijriDate = txtHijriDate;
    this.txtImsak = txtImsak;
    this.txtIsha = txtIsha;
    this.txtMaghrib = txtMaghrib;
    this.txtMoreHadeeth = txtMoreHadeeth;
    this.txtRamadanImages = txtRamadanImages;
    this.txtRemainingTillRamadan = txtRemainingTillRamadan;
    this.txtSource = txtSource;
    this.txtSunrise = txtSunrise;
    this.txtTitle = txtTitle;
    this.txtViewMoreImages = txtViewMoreImages;
  }

  /**
   * Returns the ScrollView passed to bind, which for the inflate overloads is the top-level view
   * of fragment_today.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot derive layout params for the root, and the root is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView. When false, parent may be null and only serves the inflater.
   */
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still lets the inflater build layout params for that root, and
    // attaching, when asked, happens separately just below.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws for a missing view, the root has already
      // been added to parent.
      parent.addView(root);
    }
    // The layout resource and the ids checked in bind must stay in step: removing one of those
    // views from fragment_today makes every inflate call throw here.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, but rootView must be a ScrollView and must
   * contain every id below with a compatible class. Otherwise it throws NullPointerException for a
   * missing id, or ClassCastException for a wrong type.
   */
  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // id is overwritten just before each lookup, so when a break leaves the block it still holds
    // the id that failed; the return inside the block is reached only if no break happened.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing only
      // the first in that order is reported; for example, if both adFrame and txtTitle are absent,
      // the message names adFrame.
      id = R.id.adFrame;
      // ViewBindings.findChildViewById searches below rootView and returns null if no view there
      // has this id. The result is cast to the local's declared type on assignment.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.asrCard;
      CardView asrCard = ViewBindings.findChildViewById(rootView, id);
      if (asrCard == null) {
        break missingId;
      }

      id = R.id.athkarCard;
      CardView athkarCard = ViewBindings.findChildViewById(rootView, id);
      if (athkarCard == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      Button btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnGeneralImages;
      ImageButton btnGeneralImages = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneralImages == null) {
        break missingId;
      }

      id = R.id.btnGoToAthkarFrag;
      ImageButton btnGoToAthkarFrag = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAthkarFrag == null) {
        break missingId;
      }

      id = R.id.btnGoToHadeethFrag;
      ImageButton btnGoToHadeethFrag = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHadeethFrag == null) {
        break missingId;
      }

      id = R.id.btnRamadanImages;
      ImageButton btnRamadanImages = ViewBindings.findChildViewById(rootView, id);
      if (btnRamadanImages == null) {
        break missingId;
      }

      id = R.id.btnShareDuaa;
      ImageButton btnShareDuaa = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDuaa == null) {
        break missingId;
      }

      id = R.id.btnShareGeneralImage;
      ImageButton btnShareGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareGeneralImage == null) {
        break missingId;
      }

      id = R.id.btnShareHadeeth;
      Button btnShareHadeeth = ViewBindings.findChildViewById(rootView, id);
      if (btnShareHadeeth == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.clDuaa;
      ConstraintLayout clDuaa = ViewBindings.findChildViewById(rootView, id);
      if (clDuaa == null) {
        break missingId;
      }

      id = R.id.clGeneralImage;
      ConstraintLayout clGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (clGeneralImage == null) {
        break missingId;
      }

      id = R.id.cvGregorianDate;
      CardView cvGregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (cvGregorianDate == null) {
        break missingId;
      }

      id = R.id.duaaCard;
      CardView duaaCard = ViewBindings.findChildViewById(rootView, id);
      if (duaaCard == null) {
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

      id = R.id.generalImageCard;
      CardView generalImageCard = ViewBindings.findChildViewById(rootView, id);
      if (generalImageCard == null) {
        break missingId;
      }

      id = R.id.generalImageView;
      // If the view under this id is some other class, this assignment throws ClassCastException
      // instead of reaching the missing-view message.
      RoundedImageView generalImageView = ViewBindings.findChildViewById(rootView, id);
      if (generalImageView == null) {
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

      id = R.id.imgWaterMark;
      // Looked up as a plain View because it is handed whole to another binding; only after the
      // null check is it passed to WaterMarkBinding.bind.
      View imgWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterMark == null) {
        break missingId;
      }
      // WaterMarkBinding.bind runs before the remaining lookups, so anything it throws propagates
      // from here before any later id in this layout is checked.
      WaterMarkBinding binding_imgWaterMark = WaterMarkBinding.bind(imgWaterMark);

      id = R.id.imsakCard;
      CardView imsakCard = ViewBindings.findChildViewById(rootView, id);
      if (imsakCard == null) {
        break missingId;
      }

      id = R.id.ishaCard;
      CardView ishaCard = ViewBindings.findChildViewById(rootView, id);
      if (ishaCard == null) {
        break missingId;
      }

      id = R.id.llSideFragsButtons;
      LinearLayout llSideFragsButtons = ViewBindings.findChildViewById(rootView, id);
      if (llSideFragsButtons == null) {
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

      id = R.id.randomHadeethCard;
      CardView randomHadeethCard = ViewBindings.findChildViewById(rootView, id);
      if (randomHadeethCard == null) {
        break missingId;
      }

      id = R.id.shareCardView;
      CardView shareCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareCardView == null) {
        break missingId;
      }

      id = R.id.shareDuaaCard;
      CardView shareDuaaCard = ViewBindings.findChildViewById(rootView, id);
      if (shareDuaaCard == null) {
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

      id = R.id.txtAthkar;
      TextView txtAthkar = ViewBindings.findChildViewById(rootView, id);
      if (txtAthkar == null) {
        break missingId;
      }

      id = R.id.txtDuaa;
      TextView txtDuaa = ViewBindings.findChildViewById(rootView, id);
      if (txtDuaa == null) {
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

      id = R.id.txtFullText;
      TextView txtFullText = ViewBindings.findChildViewById(rootView, id);
      if (txtFullText == null) {
        break missingId;
      }

      id = R.id.txtGeneralImages;
      TextView txtGeneralImages = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneralImages == null) {
        break missingId;
      }

      id = R.id.txtGregorianDate;
      TextView txtGregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGregorianDate == null) {
        break missingId;
      }

      id = R.id.txtHadeeth;
      TextView txtHadeeth = ViewBindings.findChildViewById(rootView, id);
      if (txtHadeeth == null) {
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

      id = R.id.txtMoreHadeeth;
      TextView txtMoreHadeeth = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreHadeeth == null) {
        break missingId;
      }

      id = R.id.txtRamadanImages;
      TextView txtRamadanImages = ViewBindings.findChildViewById(rootView, id);
      if (txtRamadanImages == null) {
        break missingId;
      }

      id = R.id.txtRemainingTillRamadan;
      TextView txtRemainingTillRamadan = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTillRamadan == null) {
        break missingId;
      }

      id = R.id.txtSource;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtSunrise;
      TextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every local is non-null.
      id = R.id.txtViewMoreImages;
      TextView txtViewMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreImages == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ScrollView, which is only
      // discovered after all lookups succeed. Arguments follow the constructor's parameter order,
      // with the nested watermark binding in place of the raw view.
      return new FragmentTodayBinding((ScrollView) rootView, adFrame, asrCard, athkarCard,
          btnBookmark, btnGeneralImages, btnGoToAthkarFrag, btnGoToHadeethFrag, btnRamadanImages,
          btnShareDuaa, btnShareGeneralImage, btnShareHadeeth, cardView2, clDuaa, clGeneralImage,
          cvGregorianDate, duaaCard, duhrCard, fajrCard, generalImageCard, generalImageView,
          generalImagesCard, hadeethCard, binding_imgWaterMark, imsakCard, ishaCard,
          llSideFragsButtons, maghribCard, ramadanImagesCard, randomHadeethCard, shareCardView,
          shareDuaaCard, sunriseCard, txtAsr, txtAthkar, txtDuaa, txtDuhr, txtFajer, txtFullText,
          txtGeneralImages, txtGregorianDate, txtHadeeth, txtHijriDate, txtImsak, txtIsha,
          txtMaghrib, txtMoreHadeeth, txtRamadanImages, txtRemainingTillRamadan, txtSource,
          txtSunrise, txtTitle, txtViewMoreImages);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so for a layout lacking txtSource the message ends with the entry
    // name txtSource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by the resource name, with no separator
    // added by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
