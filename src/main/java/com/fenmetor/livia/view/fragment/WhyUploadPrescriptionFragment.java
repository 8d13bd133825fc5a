/*
 * Information screen with an injected WhyUploadPrescriptionPresenter. Its action bar uses the
 * background color with a shadow. No views are bound or filled in here, so the layout supplies all
 * the content.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.AppointmentView;
import com.fenmetor.livia.presenter.WhyUploadPrescriptionPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class WhyUploadPrescriptionFragment extends BaseFragment implements AppointmentView {

    @Inject
    WhyUploadPrescriptionPresenter mWhyUploadPrescription;

    @Override
    protected Presenter getPresenter() {
        return mWhyUploadPrescription;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // Injection has to come first, or mWhyUploadPrescription would still be null. Unlike
        // VdpsFragment, this screen attaches itself to the presenter in onCreate, before any view
        // exists.
        mWhyUploadPrescription.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The color is set before the action bar is shown.
        setActionBarColor(R.color.color_background);
        showActionBarShadow();
        showActionBar();
    }

    @Override
    public String getBackStackName() {
        return WhyUploadPrescriptionFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.why_upload_prescription;
    }

    @Override
    public String getScreenName() {
        return "order";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_why_upload_prescription;
    }
}
