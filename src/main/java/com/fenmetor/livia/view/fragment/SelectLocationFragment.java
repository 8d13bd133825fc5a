package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.IntentView;
import com.fenmetor.livia.model.help.MenuEntry;
import com.fenmetor.livia.presenter.SelectLocationPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;

/**
 * Map picker opened by a profile screen. The confirmed position and its address go back to the
 * caller as a MenuEntry with request code 159, addressed by the caller's back stack name.
 */
public class SelectLocationFragment extends BaseSelectLocationFragment implements IntentView {

    @Inject
    SelectLocationPresenter mPresenter;

    private String callerTag;

    /**
     * caller must be non-null, since its back stack name addresses the result.
     */
    public static BaseFragment newInstance(FragmentManager fm, BaseFragment caller) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(SelectLocationFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SelectLocationFragment();
            Bundle args = new Bundle(1);
            args.putString("BUNDLE_CALLER_FRAGMENT_TAG", caller.getBackStackName());
            fragment.setArguments(args);
        }
        ((SelectLocationFragment) fragment).callerTag = caller.getBackStackName();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectSelectLocationFragment(this);
        if (callerTag == null) {
            callerTag = getArguments().getString("BUNDLE_CALLER_FRAGMENT_TAG");
        }
    }

    /**
     * The result is posted before this screen closes, so the caller gets it while still started.
     */
    @Override
    public void openIntent(Intent intent) {
        hideLoadingIndicator();
        EventBus.getDefault().post(new MenuEntry(callerTag, 159, intent));
        getFragmentManager().popBackStack();
    }

    @Override
    protected void resetLocationState() {
        mCurrentPositionButton.setEnabled(true);
    }

    @Override
    protected String getAddressText() {
        return mLocationTitleTv.getText().toString();
    }

    @Override
    protected void showAddressTitle(String title) {
        mLocationTitleTv.setText(title);
    }

    /**
     * (-1, -1) means the camera has not reported a position yet, so there is nothing to confirm.
     */
    @Override
    protected void updateCameraLocation(double lat, double lon) {
        mCurrentPositionButton.setEnabled(lat != -1d || lon != -1d);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return SelectLocationFragment.class.getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "select_location";
    }
}
