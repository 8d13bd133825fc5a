/*
 * Connects a ClinicInfoFragment to the views of its inflated layout and later releases them. The
 * constructor first lets the base binding fill the inherited profile and map fields, then looks up
 * each clinic view by id and stores it on the fragment. It wires the five document images so that
 * a tap calls showPhotoFullScreen with the tapped view, and keeps those five views here so unbind
 * can detach their listeners. Unbind nulls every fragment field, clears the listeners and then
 * hands over to the base binding, and it may run only once per binding.
 */
package com.fenmetor.livia.view.fragment.clinic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

public class ClinicInfoFragment_ViewBinding extends BaseProfileWithSmallMapFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private ClinicInfoFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the fragment's own field
     * is nulled separately.
     */
    private View viewRegulatorLicensesTwo;

    private View viewRegulatorLicensesOne;

    private View viewRegulatorLicensesThree;

    private View viewCr;

    private View viewTaxCompliance;

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, makes the Butterknife
     * helpers throw IllegalStateException naming the field in the quoted description, so the
     * layout must contain all of these ids.
     */
    public ClinicInfoFragment_ViewBinding(final ClinicInfoFragment target, View source) {
        // The base binding runs first so the inherited fields are bound before the clinic-specific
        // ones.
        super(target, source);

        this.target = target;

        target.relativeWithPager = Utils.findRequiredViewAsType(source, R.id.rl_relative_with_pager, "field 'relativeWithPager'", RelativeLayout.class);
        target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", ViewPager.class);
        target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
        target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
        target.tvClinicDescription = Utils.findRequiredViewAsType(source, R.id.tv_clinic_description, "field 'tvClinicDescription'", TextView.class);
        target.tvClinicDoc = Utils.findRequiredViewAsType(source, R.id.tv_clinic_doc, "field 'tvClinicDoc'", TextView.class);
        // Bound as a plain View with no cast, so a view of any type with this id is accepted.
        target.mClinicDocs = Utils.findRequiredView(source, R.id.professnail_docs, "field 'mClinicDocs'");
        target.ivCrDummy = Utils.findRequiredViewAsType(source, R.id.iv_cr_dummy, "field 'ivCrDummy'", ImageView.class);
        target.ivTaxDummy = Utils.findRequiredViewAsType(source, R.id.iv_tax_dummy, "field 'ivTaxDummy'", ImageView.class);
        target.ivR1Dummy = Utils.findRequiredViewAsType(source, R.id.iv_regulator_one_dummy, "field 'ivR1Dummy'", ImageView.class);
        target.ivR2Dummy = Utils.findRequiredViewAsType(source, R.id.iv_regulator_two_dummy, "field 'ivR2Dummy'", ImageView.class);
        target.ivR3Dummy = Utils.findRequiredViewAsType(source, R.id.iv_regulator_three_dummy, "field 'ivR3Dummy'", ImageView.class);
        // Reused for each clickable image: found once, cast for the fragment field, remembered for
        // unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_regulator_licenses_three, "field 'mRegulatorLicensesThree' and method 'showPhotoFullScreen'");
        target.mRegulatorLicensesThree = Utils.castView(view, R.id.iv_regulator_licenses_three, "field 'mRegulatorLicensesThree'", ImageView.class);
        viewRegulatorLicensesThree = view;
        // The debouncing listener drops a tap that arrives before the previous tap has been
        // handled, so a quick double tap opens the full-screen photo only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five images call the same handler; the tapped view v is the only thing that
                // tells the fragment which document was chosen.
                target.showPhotoFullScreen(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_regulator_licenses_one, "field 'mRegulatorLicensesOne' and method 'showPhotoFullScreen'");
        target.mRegulatorLicensesOne = Utils.castView(view, R.id.iv_regulator_licenses_one, "field 'mRegulatorLicensesOne'", ImageView.class);
        viewRegulatorLicensesOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPhotoFullScreen(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_regulator_licenses_two, "field 'mRegulatorLicensesTwo' and method 'showPhotoFullScreen'");
        target.mRegulatorLicensesTwo = Utils.castView(view, R.id.iv_regulator_licenses_two, "field 'mRegulatorLicensesTwo'", ImageView.class);
        viewRegulatorLicensesTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPhotoFullScreen(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tax_compliance, "field 'mTaxComliance' and method 'showPhotoFullScreen'");
        target.mTaxComliance = Utils.castView(view, R.id.iv_tax_compliance, "field 'mTaxComliance'", ImageView.class);
        viewTaxCompliance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPhotoFullScreen(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cr, "field 'mIVCr' and method 'showPhotoFullScreen'");
        target.mIVCr = Utils.castView(view, R.id.iv_cr, "field 'mIVCr'", ImageView.class);
        viewCr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPhotoFullScreen(v);
            }
        });
        // The floating buttons beside each document are bound without any click handling in this
        // binding.
        target.mfabCr = Utils.findRequiredViewAsType(source, R.id.fab_cr, "field 'mfabCr'", CustomFloatingActionButton.class);
        target.mFabTaxCompliance = Utils.findRequiredViewAsType(source, R.id.fab_tax_compliance, "field 'mFabTaxCompliance'", CustomFloatingActionButton.class);
        target.mFabRegularLicenceOne = Utils.findRequiredViewAsType(source, R.id.fab_regulator_licenses_one, "field 'mFabRegularLicenceOne'", CustomFloatingActionButton.class);
        target.mFabRegularLicenceTwo = Utils.findRequiredViewAsType(source, R.id.fab_regulator_licenses_two, "field 'mFabRegularLicenceTwo'", CustomFloatingActionButton.class);
        target.mFabRegularLicenceThree = Utils.findRequiredViewAsType(source, R.id.fab_regulator_licenses_three, "field 'mFabRegularLicenceThree'", CustomFloatingActionButton.class);
        target.mClinicSpecialities = Utils.findRequiredViewAsType(source, R.id.tv_clinic_specialities, "field 'mClinicSpecialities'", TextView.class);
        target.rvDoctors = Utils.findRequiredViewAsType(source, R.id.rv_doctors, "field 'rvDoctors'", RecyclerView.class);
        target.rvReceptionPhones = Utils.findRequiredViewAsType(source, R.id.rv_reception_phones, "field 'rvReceptionPhones'", RecyclerView.class);
        target.tvDoctorsHint = Utils.findRequiredViewAsType(source, R.id.tv_doctors_hint, "field 'tvDoctorsHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ClinicInfoFragment target = this.target;
        // A second unbind throws instead of running again on an already released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as released even if a later
        // step throws.
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be collected while the
        // fragment object itself may outlive it.
        target.relativeWithPager = null;
        target.vpImages = null;
        target.recyclerTabLayout = null;
        target.tvClinicAddress = null;
        target.tvClinicDescription = null;
        target.tvClinicDoc = null;
        target.mClinicDocs = null;
        target.ivCrDummy = null;
        target.ivTaxDummy = null;
        target.ivR1Dummy = null;
        target.ivR2Dummy = null;
        target.ivR3Dummy = null;
        target.mRegulatorLicensesThree = null;
        target.mRegulatorLicensesOne = null;
        target.mRegulatorLicensesTwo = null;
        target.mTaxComliance = null;
        target.mIVCr = null;
        target.mfabCr = null;
        target.mFabTaxCompliance = null;
        target.mFabRegularLicenceOne = null;
        target.mFabRegularLicenceTwo = null;
        target.mFabRegularLicenceThree = null;
        target.mClinicSpecialities = null;
        target.rvDoctors = null;
        target.rvReceptionPhones = null;
        target.tvDoctorsHint = null;

        // Each listener captures the fragment through its anonymous class, so removing it breaks
        // the reference from view to fragment; the view is then dropped from this binding.
        viewRegulatorLicensesThree.setOnClickListener(null);
        viewRegulatorLicensesThree = null;
        viewRegulatorLicensesOne.setOnClickListener(null);
        viewRegulatorLicensesOne = null;
        viewRegulatorLicensesTwo.setOnClickListener(null);
        viewRegulatorLicensesTwo = null;
        viewTaxCompliance.setOnClickListener(null);
        viewTaxCompliance = null;
        viewCr.setOnClickListener(null);
        viewCr = null;

        // The base binding is released last, mirroring the constructor, which bound it first.
        super.unbind();
    }
}
