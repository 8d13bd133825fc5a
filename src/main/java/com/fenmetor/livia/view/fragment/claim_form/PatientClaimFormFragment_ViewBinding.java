/*
 * Binds the claim form fragment's views to its fields and connects six clickable views to its
 * handler methods, using Butter Knife's lookup helpers. The constructor does every lookup against
 * the given root view and fills the target's fields. unbind reverses that work: it nulls those
 * fields and detaches each listener. The six click views are also kept in this object's own fields
 * so that unbind can reach them later. unbind may run only once per binding, because a second call
 * throws.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class PatientClaimFormFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private PatientClaimFormFragment target;

  private View viewMembershipCard;

  private View viewMembershipSelfie;

  private View viewFrontend;

  private View viewBackend;

  private View viewDateOfClaim;

  private View viewNext;

  /**
   * Each required lookup throws if the id is missing from source or the view is not of the named
   * type. The quoted strings only feed those error messages. A layout that lacks any of these ids
   * therefore fails while binding, not at first use.
   */
  public PatientClaimFormFragment_ViewBinding(final PatientClaimFormFragment target, View source) {
    this.target = target;

    View view;
    target.mTVDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tv_patient_date_of_birth, "field 'mTVDateOfBirth'", TextView.class);
    target.mTVDateOfClaim = Utils.findRequiredViewAsType(source, R.id.tv_date_of_claim, "field 'mTVDateOfClaim'", TextView.class);
    target.mILFullName = Utils.findRequiredViewAsType(source, R.id.et_user_full_name, "field 'mILFullName'", InputLayout.class);
    target.mNameOfHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital_name, "field 'mNameOfHospital'", InputLayout.class);
    // The membership card is both a field and a click target, so one lookup serves both purposes:
    // findRequiredView fetches it, castView types it for the field, and the untyped reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.cv_membership_card, "field 'mCvMembership' and method 'showMembershipCard'");
    target.mCvMembership = Utils.castView(view, R.id.cv_membership_card, "field 'mCvMembership'", CardView.class);
    viewMembershipCard = view;
    // The debounced listener ignores rapid repeat taps, so a double tap runs showMembershipCard
    // once. Each anonymous listener captures the final target, which is why unbind has to detach
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMembershipCard();
      }
    });
    target.mIvMembershipCard = Utils.findRequiredViewAsType(source, R.id.iv_membership_card, "field 'mIvMembershipCard'", ImageView.class);
    target.mIvMembershipNoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_membership_no_photo, "field 'mIvMembershipNoPhoto'", ImageView.class);
    target.mIvZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom1, "field 'mIvZoom'", ImageView.class);
    target.mIvMembershipSelfie = Utils.findRequiredViewAsType(source, R.id.iv_membership_selfie, "field 'mIvMembershipSelfie'", ImageView.class);
    target.mIvMembershipSelfieNoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_membership_selfie_no_photo, "field 'mIvMembershipSelfieNoPhoto'", ImageView.class);
    target.mIvZoomSelfie = Utils.findRequiredViewAsType(source, R.id.iv_zoom2, "field 'mIvZoomSelfie'", ImageView.class);
    target.mFrontIdIv = Utils.findRequiredViewAsType(source, R.id.iv_frontend, "field 'mFrontIdIv'", ImageView.class);
    target.mFrontIdNoPhotoIv = Utils.findRequiredViewAsType(source, R.id.iv_frontend_no_photo, "field 'mFrontIdNoPhotoIv'", ImageView.class);
    target.mFrontIdZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom3, "field 'mFrontIdZoom'", ImageView.class);
    target.mBackIdIv = Utils.findRequiredViewAsType(source, R.id.iv_backend, "field 'mBackIdIv'", ImageView.class);
    target.mBackIdNoPhotoIv = Utils.findRequiredViewAsType(source, R.id.iv_backend_no_photo, "field 'mBackIdNoPhotoIv'", ImageView.class);
    target.mBackIdZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom4, "field 'mBackIdZoom'", ImageView.class);
    target.aspTypeCons = Utils.findRequiredViewAsType(source, R.id.acp_type_cons, "field 'aspTypeCons'", AppCompatSpinner.class);
    // The remaining five click targets are not stored on the fragment itself. Only the
    // listener-holder fields in this class keep a reference to them.
    view = Utils.findRequiredView(source, R.id.cv_membership_selfie, "method 'showMembershipSelfie'");
    viewMembershipSelfie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMembershipSelfie();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_frontend, "method 'openFrontIdPhoto'");
    viewFrontend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFrontIdPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_backend, "method 'openBackIdPhoto'");
    viewBackend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openBackIdPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_of_claim, "method 'redactDateOfClaim'");
    viewDateOfClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redactDateOfClaim();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    PatientClaimFormFragment target = this.target;
    // Copying target into a local and nulling the field before any other work means a second
    // unbind finds null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object itself stays alive.
    target.mTVDateOfBirth = null;
    target.mTVDateOfClaim = null;
    target.mILFullName = null;
    target.mNameOfHospital = null;
    target.mCvMembership = null;
    target.mIvMembershipCard = null;
    target.mIvMembershipNoPhoto = null;
    target.mIvZoom = null;
    target.mIvMembershipSelfie = null;
    target.mIvMembershipSelfieNoPhoto = null;
    target.mIvZoomSelfie = null;
    target.mFrontIdIv = null;
    target.mFrontIdNoPhotoIv = null;
    target.mFrontIdZoom = null;
    target.mBackIdIv = null;
    target.mBackIdNoPhotoIv = null;
    target.mBackIdZoom = null;
    target.aspTypeCons = null;

    // Clearing each listener drops the reference to the fragment that the anonymous listener
    // captured in the constructor.
    viewMembershipCard.setOnClickListener(null);
    viewMembershipCard = null;
    viewMembershipSelfie.setOnClickListener(null);
    viewMembershipSelfie = null;
    viewFrontend.setOnClickListener(null);
    viewFrontend = null;
    viewBackend.setOnClickListener(null);
    viewBackend = null;
    viewDateOfClaim.setOnClickListener(null);
    viewDateOfClaim = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
