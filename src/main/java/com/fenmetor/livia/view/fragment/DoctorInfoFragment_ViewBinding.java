/*
 * Connects a DoctorInfoFragment to its inflated layout. The constructor lets the base binding
 * attach its views first. It then looks up each view by id, stores it in the fragment's fields and
 * installs debounced click listeners that forward to the fragment's handler methods. Nine
 * clickable views are also kept in private fields here, because unbind needs them later to detach
 * those listeners. unbind may be called only once; it nulls the fragment's fields, removes the
 * listeners and then delegates to the base binding.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment_ViewBinding;

public class DoctorInfoFragment_ViewBinding extends BaseProfileWithSmallMapFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released, which is how a second
   * unbind call is detected.
   */
  private DoctorInfoFragment target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener.
   * Some of these views are also stored in typed fields on the fragment; others, such as this one,
   * are not.
   */
  private View bookAppointmentView;

  private View connectNowView;

  private View favView;

  private View scheduleLaterView;

  private View receptionCallView;

  private View shareView;

  private View profilePhotoView;

  private View seeAllClinicsView;

  private View homeView;

  public DoctorInfoFragment_ViewBinding(final DoctorInfoFragment target, View source) {
    // The base binding runs first, so the views it binds are already set on the fragment before
    // this class reads the layout.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so each required lookup here is a contract on the inflated layout. The quoted string
    // only names the field in that error message.
    target.mDoctorReceptionPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_reception_phone, "field 'mDoctorReceptionPhoneTextView'", TextView.class);
    target.mDoctorConsultationFees = Utils.findRequiredViewAsType(source, R.id.tv_doctor_consultation_fees, "field 'mDoctorConsultationFees'", TextView.class);
    target.mllFees = Utils.findRequiredViewAsType(source, R.id.ll_consultation_fees, "field 'mllFees'", LinearLayout.class);
    target.tvDocSpecialitiesData = Utils.findRequiredViewAsType(source, R.id.tv_doctor_specialities, "field 'tvDocSpecialitiesData'", TextView.class);
    target.mDoctorAboutMeHint = Utils.findRequiredViewAsType(source, R.id.tv_doctor_about_me_hint, "field 'mDoctorAboutMeHint'", TextView.class);
    target.mDoctorAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_doctor_about_me, "field 'mDoctorAboutMe'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_doctor_experience, "field 'tvExperience'", TextView.class);
    target.tvImagesHint = Utils.findRequiredViewAsType(source, R.id.tv_doctor_images_hint, "field 'tvImagesHint'", TextView.class);
    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.rv_doctor_images, "field 'recyclerViewImages'", RecyclerView.class);
    target.btnBook = Utils.findRequiredViewAsType(source, R.id.ll_book_appointment, "field 'btnBook'", LinearLayout.class);
    // Only a listener is attached for open_doctor_book and the fragment gets no field for it, so
    // the local view is kept in bookAppointmentView for unbind.
    view = Utils.findRequiredView(source, R.id.open_doctor_book, "method 'openDoctorBook'");
    bookAppointmentView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls openDoctorBook only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDoctorBook();
      }
    });
    target.mButtons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'mButtons'", LinearLayout.class);
    target.ivClinicAvatar = Utils.findRequiredViewAsType(source, R.id.iv_clinic_avatar, "field 'ivClinicAvatar'", ImageView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.rvReceptionPhones = Utils.findRequiredViewAsType(source, R.id.rv_reception_phones, "field 'rvReceptionPhones'", RecyclerView.class);
    target.tvReviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'tvReviews'", TextView.class);
    target.tvBookAppointment = Utils.findRequiredViewAsType(source, R.id.tv_book_appointment, "field 'tvBookAppointment'", TextView.class);
    // One lookup serves both the ivFav field and the click listener; castView checks the type of
    // that same view instead of searching the layout again.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'onClick'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    favView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fav, connect-now and schedule-later views share onClick(View), so the fragment has
        // to tell them apart by the view passed in v.
        target.onClick(v);
      }
    });
    // Optional lookups return null when the id is absent, so tvCountView, mLlButtonsHolder and
    // imageOne to imageThree may be null on the fragment and must be null-checked before use.
    target.tvCountView = Utils.findOptionalViewAsType(source, R.id.tv_count_view, "field 'tvCountView'", TextView.class);
    target.tvQualifications = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualifications'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_connect_now, "method 'onClick'");
    target.buttonConnectNow = Utils.castView(view, R.id.iv_connect_now, "field 'buttonConnectNow'", LinearLayout.class);
    connectNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlButtonsHolder = Utils.findOptionalViewAsType(source, R.id.ll_button_holder, "field 'mLlButtonsHolder'", LinearLayout.class);
    target.llInsuranceHolder = Utils.findRequiredViewAsType(source, R.id.ll_insurance_holder, "field 'llInsuranceHolder'", LinearLayout.class);
    target.imageOne = Utils.findOptionalViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findOptionalViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
    target.imageThree = Utils.findOptionalViewAsType(source, R.id.image_three, "field 'imageThree'", ImageView.class);
    target.tvMoreInsurannce = Utils.findRequiredViewAsType(source, R.id.tv_more_insurance, "field 'tvMoreInsurannce'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClickShare'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_schedule_later, "field 'buttonScheduleLater' and method 'onClick'");
    target.buttonScheduleLater = Utils.castView(view, R.id.iv_schedule_later, "field 'buttonScheduleLater'", LinearLayout.class);
    scheduleLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This handler and the three after it take no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.call_reception, "method 'callPharmacyReceptionByPhone'");
    receptionCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callPharmacyReceptionByPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_photo_full_screen, "method 'openPhotoFullScreen'");
    profilePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPhotoFullScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_all_clinics, "method 'showAllClinics'");
    seeAllClinicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAllClinics();
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor_back, "method 'mBack'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mBack();
      }
    });
  }

  @Override
  public void unbind() {
    DoctorInfoFragment target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a repeated call
    // fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old view hierarchy, so the fragment no longer holds
    // those views after unbind.
    target.mDoctorReceptionPhoneTextView = null;
    target.mDoctorConsultationFees = null;
    target.mllFees = null;
    target.tvDocSpecialitiesData = null;
    target.mDoctorAboutMeHint = null;
    target.mDoctorAboutMe = null;
    target.tvExperience = null;
    target.tvImagesHint = null;
    target.recyclerViewImages = null;
    target.btnBook = null;
    target.mButtons = null;
    target.ivClinicAvatar = null;
    target.tvClinicName = null;
    target.tvClinicAddress = null;
    target.rvReceptionPhones = null;
    target.tvReviews = null;
    target.tvBookAppointment = null;
    target.ivFav = null;
    target.tvCountView = null;
    target.tvQualifications = null;
    target.buttonConnectNow = null;
    target.mLlButtonsHolder = null;
    target.llInsuranceHolder = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;
    target.tvMoreInsurannce = null;
    target.tvInsurance = null;
    target.ivShare = null;
    target.buttonScheduleLater = null;

    // Each anonymous listener captures target, so leaving it attached would keep the fragment
    // reachable from these views.
    bookAppointmentView.setOnClickListener(null);
    bookAppointmentView = null;
    favView.setOnClickListener(null);
    favView = null;
    connectNowView.setOnClickListener(null);
    connectNowView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    scheduleLaterView.setOnClickListener(null);
    scheduleLaterView = null;
    receptionCallView.setOnClickListener(null);
    receptionCallView = null;
    profilePhotoView.setOnClickListener(null);
    profilePhotoView = null;
    seeAllClinicsView.setOnClickListener(null);
    seeAllClinicsView = null;
    homeView.setOnClickListener(null);
    homeView = null;

    // The base binding is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
