/*
 * Collects and shows the patient part of a claim form: name, birth date, hospital, claim date,
 * claim type and four document photos (membership card, membership selfie, front and back of an
 * ID). A presenter created in onCreate gets this view in onViewCreated. Through the ClaimEditView
 * methods it fills the fields (showCustomerDependents, showClaimDate, showClinicDetails), reads
 * them back (getTypeOfClaim, getVisitDate) and moves on to ICD-10 selection or a full-screen
 * photo. Photo taps and Next only forward to the presenter, and the claim form and online flag are
 * inherited fields set by newInstance.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimEditView;
import com.fenmetor.livia.constants.TypeOfClaim;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.presenter.claim_form.BaseClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormDetailsPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.TypeOfClaimSpinnerAdapter;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import java.util.Date;

public class PatientClaimFormFragment extends ClaimFormBaseFragment implements ClaimEditView {
    /**
     * Each document photo has an image, a no-photo placeholder and a zoom icon;
     * showCustomerDependents hides the placeholder and shows the zoom icon once that image's URL
     * is present.
     */
    @BindView(R.id.iv_membership_card)
    ImageView mIvMembershipCard;

    @BindView(R.id.iv_membership_no_photo)
    ImageView mIvMembershipNoPhoto;

    @BindView(R.id.cv_membership_card)
    CardView mCvMembership;



    @BindView(R.id.iv_zoom1)
    ImageView mIvZoom;


    @BindView(R.id.iv_membership_selfie)
    ImageView mIvMembershipSelfie;

    @BindView(R.id.iv_membership_selfie_no_photo)
    ImageView mIvMembershipSelfieNoPhoto;

    @BindView(R.id.iv_zoom2)
    ImageView mIvZoomSelfie;


    @BindView(R.id.iv_frontend_no_photo)
    ImageView mFrontIdNoPhotoIv;

    @BindView(R.id.iv_frontend)
    ImageView mFrontIdIv;

    @BindView(R.id.iv_zoom3)
    ImageView mFrontIdZoom;


    @BindView(R.id.iv_backend)
    ImageView mBackIdIv;

    @BindView(R.id.iv_backend_no_photo)
    ImageView mBackIdNoPhotoIv;

    @BindView(R.id.iv_zoom4)
    ImageView mBackIdZoom;


    /**
     * Names use InputLayout, while the two dates are plain TextViews whose text is also parsed
     * back.
     */
    @BindView(R.id.et_user_full_name)
    InputLayout mILFullName;

    @BindView(R.id.tv_patient_date_of_birth)
    protected TextView mTVDateOfBirth;

    @BindView(R.id.et_hospital_name)
    InputLayout mNameOfHospital;

    @BindView(R.id.tv_date_of_claim)
    protected TextView mTVDateOfClaim;

    @BindView(R.id.acp_type_cons)
    AppCompatSpinner aspTypeCons;
    /**
     * Created with new in onCreate after injection and given this view in onViewCreated.
     */
    ClaimFormDetailsPresenter mPresenter;

    private TypeOfClaimSpinnerAdapter typeAdapter;

    /**
     * The spinner and getTypeOfClaim share this adapter, so the item order comes from
     * TypeOfClaim.getTypes.
     */
    private void setupTypeSpinner() {
        typeAdapter = new TypeOfClaimSpinnerAdapter(getContext(), TypeOfClaim.getTypes());
        aspTypeCons.setAdapter(typeAdapter);
    }


    /**
     * Each of the four photo taps calls its own presenter method.
     */
    @OnClick(R.id.iv_membership_card)
    public void showMembershipCard() {
        mPresenter.uploadMembershipCard();
    }

    @OnClick(R.id.iv_membership_selfie)
    public void showMembershipSelfie() {
        mPresenter.uploadMembershipSelfie();
    }

    @OnClick(R.id.iv_frontend)
    public void openFrontIdPhoto() {
        mPresenter.uploadFrontId();
    }

    @OnClick(R.id.iv_backend)
    public void openBackIdPhoto() {
        mPresenter.uploadBackId();
    }

    @OnClick(R.id.btn_next)
    public void next() {
        mPresenter.onNextClicked();
    }

    @OnClick(R.id.tv_date_of_claim)
    public void redactDateOfClaim() {
        // The picker opens unless the claim is online: a null flag or any value other than 1
        // allows editing, while 1 keeps the date fixed.
        if(isOnline == null || isOnline != 1)
        DateUtils2.showDatePicker(getActivity(), mTVDateOfClaim, 2);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_claim_form;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // The spinner gets its adapter right after the base inflation step, so getTypeOfClaim has
        // something to read.
        setupTypeSpinner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectPatientClaimFormFragment(this);
        // Assigned after injection, so this new instance is the presenter used from here on.
        mPresenter = new ClaimFormDetailsPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }


    @Override
    public int getTitleResId() {
        return R.string.patient_claim_form_data;
    }

    @Override
    public void showCustomerDependents(Customer customer, DependentsDTO dependentsDTO) {
        // Name and birth date come from the customer argument; the photos come from the claim form
        // held by the base class.
        mILFullName.setText(customer.name());
        mTVDateOfBirth.setText(DateUtils2.formatDate(customer.dateBirthday()));
        // Each image loads only when its URL is neither null nor empty; otherwise the placeholder
        // stays and the zoom icon keeps its layout state.
        if(claimForm.getCustomerInsurance() != null) {
            if(claimForm.getCustomerInsurance().membershipCardUrl() != null && !TextUtils.isEmpty(claimForm.getCustomerInsurance().membershipCardUrl())) {
                mIvMembershipNoPhoto.setVisibility(View.GONE);
                mIvZoom.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapImage(getContext(),mIvMembershipCard,claimForm.getCustomerInsurance().membershipCardUrl());
            }
            if(claimForm.getCustomerInsurance().membershipSelfie() != null && !TextUtils.isEmpty(claimForm.getCustomerInsurance().membershipSelfie())) {
                mIvMembershipSelfieNoPhoto.setVisibility(View.GONE);
                mIvZoomSelfie.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapImage(getContext(),mIvMembershipSelfie,claimForm.getCustomerInsurance().membershipSelfie());
            }
        }
        // The two ID photos follow the same rule, taken from the claim's customer instead of its
        // insurance.
        if(claimForm.getCustomer() != null) {
            if(claimForm.getCustomer().customerIdFrontend() != null && !TextUtils.isEmpty(claimForm.getCustomer().customerIdFrontend())) {
                mFrontIdNoPhotoIv.setVisibility(View.GONE);
                mFrontIdZoom.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapImage(getContext(),mFrontIdIv,claimForm.getCustomer().customerIdFrontend());
            }
            if(claimForm.getCustomer().customerIdBackend() != null && !TextUtils.isEmpty(claimForm.getCustomer().customerIdBackend())) {
                mBackIdNoPhotoIv.setVisibility(View.GONE);
                mBackIdZoom.setVisibility(View.VISIBLE);
                ImageLoader.loadBitmapImage(getContext(),mBackIdIv,claimForm.getCustomer().customerIdBackend());
            }
        }
    }

    @Override
    public String getTypeOfClaim() {
        // Returns the localized name of the selected type, e.g. position 1 gives the name of the
        // second entry of TypeOfClaim.getTypes; before the spinner and adapter exist it returns an
        // empty string.
        if (aspTypeCons != null && typeAdapter != null)
            return getString(typeAdapter.getItem(aspTypeCons.getSelectedItemPosition()).getNameResId());
        return "";
    }

    @Override
    public void showClaimEdit(ClaimFormDTO claimFormDTO) {
        // The next form step gets the claim and the same online flag.
        replaceFragment(SelectICD10CodeFragment.newInstance(getFragmentManager(), claimFormDTO, isOnline), true, false);
    }

    @Override
    public void showSelection(String type, String url) {
        replaceFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), type, url, false, 0L), true, false);
    }

    @Override
    public Date getVisitDate() {
        // The visit date is whatever the claim-date label holds, parsed by DateUtils2.parseDate,
        // so text written by showClaimDate or the picker must be in a form that parser accepts.
        return DateUtils2.parseDate(mTVDateOfClaim.getText().toString());
    }

    @Override
    public void showClaimDate(String claimDate){
        mTVDateOfClaim.setText(claimDate);
    }

    @Override
    public void showClinicDetails(ClinicSmall clinic) {
        mNameOfHospital.setText(clinic.clinicName());
    }

    @Override
    public String getBackStackName() {
        return PatientClaimFormFragment.class.getSimpleName();
    }


    /**
     * On reuse the fields are assigned directly and the online flag is updated in the arguments
     * too. isOnline must be non-null, because putInt unboxes it.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormDTO claimForm, Integer isOnline) {
        // Looked up by the same name that getBackStackName returns.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PatientClaimFormFragment.class.getSimpleName());
        if(fragment == null) {
            fragment = new PatientClaimFormFragment();
            Bundle bundle = new Bundle(2);
            // Unlike the lab list, the claim form goes into the bundle as a Parcelable.
            bundle.putParcelable("KEY_CLAIM_FORM", claimForm);
            bundle.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        } else {
            ((PatientClaimFormFragment)fragment).claimForm = claimForm;
            ((PatientClaimFormFragment)fragment).isOnline = isOnline;
            fragment.getArguments().putInt("KEY_IS_ONLINE", isOnline);
        }
        return fragment;
    }

    @Override
    protected BaseClaimFormPresenter getPresenter() {
        return mPresenter;
    }
}
