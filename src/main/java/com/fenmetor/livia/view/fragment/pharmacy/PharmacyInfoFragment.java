/*
 * Shows a pharmacy's profile screen with a small map, opening the location screen with a route and
 * the working-hours screen from there. The pharmacy item and route preview arrive either as
 * arguments or, when an existing fragment is reused, straight into fields. onCreate obtains the
 * presenter from the app component; onViewCreated then gives the presenter the pharmacy and route
 * and, after that, this view. The presenter reports back through showRouteTitle and
 * showRouteRange.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.clinicmap.RoutePairView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.pharmacy.PharmacyDetailsPresenter;
import com.fenmetor.livia.utils.SpanUtils;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;

public class PharmacyInfoFragment extends BaseProfileWithSmallMapFragment
    implements RoutePairView {

    /**
     * Filled by the app component in onCreate, so it stays null until then.
     */
    PharmacyDetailsPresenter mPresenter;

    /**
     * Set directly by newInstance on a reused fragment, otherwise read from arguments in
     * readRouteData; the direct value wins because the argument is read only while this is still
     * null.
     */
    private PharmacyItem pharmacyItem;

    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           PharmacyItem pharmacyItem, RoutePreviewDTO routePreview) {
        // A fragment already registered under this class's simple name is reused; its arguments
        // stay untouched and the new values go straight into its fields.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PharmacyInfoFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new PharmacyInfoFragment();
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("KEY_PHARMACY", pharmacyItem);
            bundle.putParcelable("KEY_ROUTE_DATA", routePreview);
            fragment.setArguments(bundle);
        } else {
            PharmacyInfoFragment pharmacyInfoFragment = (PharmacyInfoFragment) fragment;
            pharmacyInfoFragment.pharmacyItem = pharmacyItem;
            pharmacyInfoFragment.routePreview = routePreview;
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pharmacy_info;
    }

    @Override
    protected BaseShareablePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getTitleResId() {
        return R.string.pharmacy_info;
    }

    @Override
    protected void readRouteData() {
        super.readRouteData();
        if (pharmacyItem == null) pharmacyItem = (PharmacyItem) getArguments().getSerializable("KEY_PHARMACY");
    }

    @Override
    protected int getLauncherIcon() {
        return getPharmacyIcon();
    }

    @Override
    public void showRouteTitle(RoutePreviewDTO routePreview, String comingHome) {
        replaceFragment(PharmacyLocationFragment.newInstance(getFragmentManager(), routePreview, comingHome), true, false);
    }

    @Override
    public void showRouteRange(String time, String range) {
        // Null parts become empty strings so the concatenation and time.length() cannot fail. With
        // time "12 min" and range "3 km" the text is "12 min 3 km", and only the first six
        // characters get the primary text colour.
        if (time == null) time = "";
        if (range == null) range = "";
        String journey =  time + " " + range;
        Spannable spannable = SpanUtils.applyColor(journey, ContextCompat.getColor(getContext(), R.color.color_primary_text),0, time.length());
        mPhoneTextView.setText(spannable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectPharmacyInfoFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pharmacy and route are handed over before the view is attached to the presenter.
        mPresenter.setPharmacy(pharmacyItem, routePreview);
        mPresenter.setView(this);
    }

    @OnClick(R.id.cv_pharmacy_working_hours)
    void openWorkingHours(){
        // Nothing opens without a pharmacy id; false marks the working-hours screen as outside
        // registration, which hides its Next button.
        if (pharmacyItem != null && pharmacyItem.pharmacyId() != null) {
            replaceFragment(WorkingHoursFragment.newInstance(getFragmentManager(), pharmacyItem.pharmacyId(), false), true, false);
        }
    }

    @Override
    public String getBackStackName() { return PharmacyInfoFragment.class.getSimpleName();}
}
