/*
 * Hosts the tabbed account screen: a ViewPager filled by ProfilePagerAdapter and linked to a
 * TabLayout whose tabs show custom text views with red indicators. A done button sits in the
 * action bar while page 0 is current, and clicking it submits the profile when that page is a
 * PersonalInfoFragment. onViewCreated reads the selected tab from the arguments, builds the pager,
 * then inflates and installs the tab views, then registers the page listener. onDismiss either
 * refreshes the personal info page or pops back to the main screen, depending on
 * AppConfig.currentType.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DismissListener2;
import com.fenmetor.livia.contract.ScreenView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.MyAccountPresenter;
import com.fenmetor.livia.view.adapter.ProfilePagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.TextViewWithRedIndicator;

public class MyAccountFragment extends BaseFragment implements ScreenView, DismissListener2 {

    /**
     * onViewCreated calls setView on this, so it must be non-null by then; this class never
     * assigns it.
     */
    MyAccountPresenter mPresenter;

    @BindView(R.id.vp_root)
    ViewPager mViewPager;

    @BindView(R.id.tl_menu)
    TabLayout mTabLayout;

    private ProfilePagerAdapter pagerAdapter;

    /**
     * showDoneButton replaces this each time and hideDoneButton sets it to null. The pager adapter
     * receives whatever instance exists when the adapter is first created.
     */
    private TextView doneButton;

    private TextViewWithRedIndicator tabTextView0;
    private TextViewWithRedIndicator tabTextView1;
    private TextViewWithRedIndicator tabTextView2;

    /**
     * newInstance sets this on a reused fragment, but onViewCreated overwrites it from the
     * "SELECTED_TAB" argument.
     */
    public int selectedTab = 0;
    public String fragmentTag;

    private void setupViewPager() {

        // The adapter is built once per fragment instance and kept when the view is recreated.
        if (pagerAdapter == null) {
            pagerAdapter = new ProfilePagerAdapter(getContext(), getChildFragmentManager(), doneButton);
        }
        if(mViewPager!=null) {
            // With a limit of 2, a three-page adapter keeps all its pages alive from any position.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setCurrentItem(selectedTab);
            if(mTabLayout!=null){
                // setupWithViewPager rebuilds the tabs from the adapter's titles, so any custom
                // tab views have to be set after this call, as updateTabTitles does.
                mTabLayout.setupWithViewPager(mViewPager);
            }
        }
    }

    private void inflateTabViews() {
        // Each view is inflated without a parent so that it can become a tab's custom view.
        tabTextView1 = (TextViewWithRedIndicator) LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab, null, false);
        tabTextView0 = (TextViewWithRedIndicator) LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab, null, false);
        tabTextView2 = (TextViewWithRedIndicator) LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab, null, false);
    }

    private void onDoneButtonClicked(View v) {
        // The click only acts when the current page is a PersonalInfoFragment; on any other page
        // it does nothing.
        if (pagerAdapter != null&&mViewPager!=null &&
                pagerAdapter.getItem(mViewPager.getCurrentItem()) != null
                && pagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof PersonalInfoFragment) {
            ((PersonalInfoFragment) pagerAdapter.getItem(mViewPager.getCurrentItem()))
                    .submitProfile();
        }
    }

    /**
     * Reuses a fragment already registered under this class's simple name. A reused fragment gets
     * the new values through its fields, and its stored tab argument is updated as well.
     */
    public static BaseFragment newInstance(FragmentManager fmanager, final int selectedTab, String fragmentTag) {

        // A fragment is reused only if the manager holds one under this tag.
        BaseFragment fragment = (BaseFragment) fmanager.findFragmentByTag(MyAccountFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new MyAccountFragment();
            // A new fragment carries the tab and tag in its arguments, and onViewCreated reads the
            // tab back from there.
            Bundle bundle = new Bundle(2);
            bundle.putInt("SELECTED_TAB", selectedTab);
            bundle.putString("fragment_tag", fragmentTag);
            fragment.setArguments(bundle);
        } else {
            ((MyAccountFragment) fragment).selectedTab = selectedTab;
            // The argument is updated because onViewCreated takes selectedTab from it. Example:
            // the arguments hold 0 and a reuse passes 2; without this line the field would say 2,
            // but onViewCreated would reset it to 0.
            if (fragment.getArguments() != null) {
                fragment.getArguments().putInt("SELECTED_TAB", selectedTab);
            }
            ((MyAccountFragment) fragment).fragmentTag = fragmentTag;
        }
        return fragment;
    }

    private void updateTabTitles() {

        // A tab gets its custom view only if the tab exists and its view has been inflated; the
        // text comes from the adapter's title for the same index.
        if (mTabLayout.getTabAt(1) != null&&tabTextView1!=null) {
            tabTextView1.setText(pagerAdapter.getPageTitle(1));
            mTabLayout.getTabAt(1).setCustomView(tabTextView1);
        }
        if (mTabLayout.getTabAt(2) != null&&tabTextView2!=null) {
            tabTextView2.setText(pagerAdapter.getPageTitle(2));
            mTabLayout.getTabAt(2).setCustomView(tabTextView2);
        }
        if (mTabLayout.getTabAt(0) != null&&tabTextView0!=null) {
            tabTextView0.setText(pagerAdapter.getPageTitle(0));
            mTabLayout.getTabAt(0).setCustomView(tabTextView0);
        }
    }

    /**
     * Shows the done button on the personal info tab and hides it on the other tabs.
     */
    private void setPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

                // On page 0 the button is shown only if that page is a PersonalInfoFragment; on
                // every other page it is hidden.
                if (position == 0) {
                    doneButton.setVisibility(pagerAdapter != null
                            && pagerAdapter.getItem(position) != null
                            && pagerAdapter.getItem(position) instanceof PersonalInfoFragment
                            ? View.VISIBLE : View.GONE);
                } else
                    doneButton.setVisibility(View.GONE);
            }
        });

    }



    @Override
    protected void onViewInflated(View rootView) {
        super.onViewInflated(rootView);
        ButterKnife.bind(this, rootView);
    }


    @Override
    public void onDismiss() {
        // When currentType is 8, the first page is refreshed in place if it is a
        // PersonalInfoFragment. Any other value leaves this screen by popping back to
        // MainFragment's entry.
        if (AppConfig.currentType == 8) {
            Fragment f = pagerAdapter.getItem(0);
            if (f instanceof PersonalInfoFragment) {
                ((PersonalInfoFragment) f).refreshLayout();
            }
        } else {
            popBackStackTo(MainFragment.class.getSimpleName(), true);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // Sets the host activity's window to resize for the soft keyboard and asks for the
        // keyboard to be shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The button is removed before super so that getActivity is still available to
        // removeActionButton.
        hideDoneButton();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated and onResume both call showDoneButton, so on first display it runs twice.
        // The hideDoneButton inside it removes the previous button, so the action bar keeps only
        // one.
        showDoneButton();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();

        // A missing "SELECTED_TAB" argument falls back to tab 0.
        if (getArguments() != null && getArguments().containsKey("SELECTED_TAB"))
            selectedTab = getArguments().getInt("SELECTED_TAB");
        else
            selectedTab = 0;
        if (getArguments() != null && getArguments().containsKey("fragment_tag")) {
            getArguments().getString("fragment_tag");
        }
        showActionBarShadow();
        showDoneButton();
        setupViewPager();
        // The tab views are inflated after setupViewPager because updateTabTitles needs the tabs
        // that setupWithViewPager creates.
        inflateTabViews();
        updateTabTitles();

        setPageChangeListener();
        mPresenter.setView(this);
    }

    /**
     * Acts only while page 0 is current and the fragment is attached. It updates the toolbar,
     * removes any earlier button, inflates a fresh one and wires its click. Any exception from
     * setActionButton is swallowed, so the button may not appear.
     */
    public synchronized void showDoneButton() {
        Log.d("initDoneButton", "initDoneButton");

        if (mViewPager != null && mViewPager.getCurrentItem() == 0 && getActivity() != null) {
            updateToolbarState();
            hideDoneButton();
            doneButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_done, null, false);
            doneButton.setOnClickListener(this::onDoneButtonClicked);
            try {
                setActionButton(doneButton);
            }catch(Exception e){

            }
        }
    }

    public synchronized void hideDoneButton() {

        // Does nothing when the fragment is detached or there is no button; nulling the field
        // makes a repeated call a no-op.
        if (getActivity() != null && doneButton != null) {
            removeActionButton(doneButton);
            doneButton = null;
        }
    }

    @Override
    public String getBackStackName() {
        return MyAccountFragment.class.getSimpleName();
    }

    /**
     * Toggles the indicator on tab 2; before the tab views are inflated, the call does nothing.
     */
    public void setSecondTabIndicatorVisible(boolean indicatorVisible){
        if(tabTextView2 !=null){
            tabTextView2.setIndicatorVisibility(indicatorVisible);
        }
    }
    public void setProfileRedDotVisible(boolean redDotVisible) {
        Log.d("showProfileRedDot", "" + redDotVisible);
        // Tab 0 carries the profile indicator; before inflation the call does nothing.
        if(tabTextView0 !=null)
        tabTextView0.setIndicatorVisibility(redDotVisible);
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_my_account_title;
    }

    @Override
    public String getScreenName() {
        return "account";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp_with_tabs;
    }
}
