/*
 * Lists cities in a searchable, paginated list with sticky headers and passes a tapped city to the
 * injected presenter, which answers through the CityView callbacks. onCreate injects the presenter
 * and asks it to load user data. onViewCreated reads the arguments, lets the base class set up the
 * view, then gives the presenter the registration flag and next-screen tag before attaching itself
 * as its view. Depending on which callback the presenter makes, the screen is replaced by working
 * hours, covered by a stub screen, or replaced by the SMS code screen, which receives the stored
 * fromTag.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CityView;
import com.fenmetor.livia.presenter.CityPresenter;
import com.fenmetor.livia.presenter.FragmentFactory;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.CitiesStickyRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.fragment.login.BaseSmsCodeFragment;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment;

import java.util.List;

import javax.inject.Inject;

public class ChangeMyLocationFragment extends BaseSearchWithPaginationFragment implements CityView {

    @Inject
    CityPresenter mPresenter;

    private CitiesStickyRecyclerAdapter citiesAdapter;
    private String nextScreenTag;
    /**
     * Stays 1 when the bundle has no KEY_FROM_TAG entry, and is passed unchanged to the SMS code
     * screen in showCountryCities.
     */
    private int fromTag = 1;
    /**
     * Boxed so that null can mean "not read yet": readArguments fills it only while it is null,
     * and onViewCreated treats null as not registering.
     */
    public Boolean registrationProcess;
    /**
     * Registration flag and next-screen tag are taken from the bundle only while still unset, so
     * values pushed onto a reused instance by newInstance are kept. fromTag is taken from the
     * bundle whenever the key exists. The next-screen tag stays in the bundle, so a recreated
     * instance reads it again.
     */
    private void readArguments() {
        if (registrationProcess == null && getArguments() != null) {
            registrationProcess = getArguments().getBoolean("KEY_IS_REGISTRATION_PROCESS");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_FROM_TAG")) {
            fromTag = getArguments().getInt("KEY_FROM_TAG");
        }
        if (nextScreenTag == null && getArguments() != null) {
            nextScreenTag = getArguments().getString("KEY_NEXT_SCREEN_TAG");
        }
    }

    /**
     * The view and action reported by the adapter are not used; only the city reaches the
     * presenter, which then calls back one of the show methods.
     */
    private void onCityClicked(City city, View v, String action) {
        getPresenter().selectCity(city);
    }

    /**
     * Reuses the fragment already registered under the class's simple name. On reuse the fields
     * are set directly and the bundle's fromTag is updated to match.
     */
    public static BaseFragment newInstance(FragmentManager manager, boolean registrationProcess, String nextScreenTag, int fromTag) {
        final String tag = ChangeMyLocationFragment.class.getSimpleName();
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(tag);
        // A new instance holds its values only in the bundle, and they reach the fields when
        // readArguments runs in onViewCreated.
        if (fragment == null) {
            fragment = new ChangeMyLocationFragment();
            Bundle args = new Bundle(3);
            args.putBoolean("KEY_IS_REGISTRATION_PROCESS", registrationProcess);
            args.putString("KEY_NEXT_SCREEN_TAG", nextScreenTag);
            args.putString("KEY_NEXT_SCREEN_TAG", nextScreenTag);
            args.putInt("KEY_FROM_TAG", fromTag);
            fragment.setArguments(args);
        }else {
            ChangeMyLocationFragment existing=(ChangeMyLocationFragment)fragment;
            existing.registrationProcess=registrationProcess;
            existing.nextScreenTag=nextScreenTag;
            existing.fromTag=fromTag;
            // Only fromTag is written back, so the bundle keeps the registration flag and
            // next-screen tag from first creation, and a recreated instance reads those.
            if (existing.getArguments() != null) {
                existing.getArguments().putInt("KEY_FROM_TAG", fromTag);
            }

        }
        return fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.city_name;
    }

    @Override
    public String getBackStackName() {
        return ChangeMyLocationFragment.class.getSimpleName();
    }
    /**
     * Returns null until initPagination has created the adapter.
     */
    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return citiesAdapter;
    }

    @Override
    protected int getHintResId() {
        return R.string.hint_city;
    }

    @Override
    protected String getHintText() {
        return "";
    }

    @Override
    protected boolean isSwipeRefreshEnabled() {
        return true;
    }

    @Override
    protected CityPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next line, because mPresenter stays null until the component fills
        // it.
        BaseApplication.getAppComponent().inject(this);

        mPresenter.loadUserData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read first so that registrationProcess and nextScreenTag are set before the branch and
        // the presenter call below.
        readArguments();
        super.onViewCreated(view, savedInstanceState);

        // A null flag counts as not registering. The action bar is hidden and the input gets the
        // rounded bottom background only when registering and AppConfig.currentType equals 4; in
        // every other case the background is cleared and the bar shown.
        if (registrationProcess != null && registrationProcess && AppConfig.currentType == 4) {
            hideActionBar();
            hideHomeButton();
            hideActionBarShadow();
            rlInput.setBackgroundResource(R.drawable.bg_bottom_corner);
        } else {
            rlInput.setBackground(null);
            showActionBar();
            showActionBarShadow();
        }

        // Registration data is set before setView, so it is already in place when the presenter
        // receives the view.
        mPresenter.setRegistrationData(registrationProcess, nextScreenTag);
        mPresenter.setView(this);
    }

    @Override
    protected void initPagination() {
        // Each row tap goes to onCityClicked, and the same adapter also supplies the headers drawn
        // by the sticky header decoration.
        citiesAdapter=new CitiesStickyRecyclerAdapter((city, view, value) -> onCityClicked(city, view, value));
        mRecyclerView.setAdapter(citiesAdapter);
        mRecyclerView.addItemDecoration(new ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration(citiesAdapter));
    }

    @Override
    public void showCityId(Long cityId) {
        // The working hours screen is found or created through its own newInstance with the city
        // id, and it replaces this one.
        replaceFragment(WorkingHoursFragment.newInstance(getFragmentManager(), cityId, true), false, true);
    }

    @Override
    public void showCityName(String cityName) {
        addFragmentWithFlags(FragmentFactory.createStubFragment(getFragmentManager(), cityName), true, false, true);

    }

    @Override
    public void showCountryCities(Country country, String phone, String iso, String authCode) {
        // fromTag comes from the bundle, or from newInstance on reuse, and is handed to the SMS
        // code screen together with the presenter's values.
        replaceFragment(BaseSmsCodeFragment.getOrCreateFragment(getFragmentManager(), country, phone, iso,fromTag, authCode),
                true, false);
    }

    @Override
    public void showCities(List<City> cities) {
        // Each page is added to the list; the first page's load has already cleared it.
        citiesAdapter.addItems(cities);
    }
}
