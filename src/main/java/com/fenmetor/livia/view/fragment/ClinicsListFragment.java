/*
 * Shows a paged list of clinics for a doctor and hands the tapped clinic back to the fragment that
 * opened it, using request code 161, before leaving the screen. The doctor id arrives through the
 * arguments or, when an instance is reused, through a direct field write, and reaches the
 * presenter through setClinicId. While this screen is resumed it calls onPause on its target by
 * hand, and it calls onResume on the target when it is destroyed.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicsView;
import com.fenmetor.livia.presenter.ClinicSelectPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ClinicSmallInCardRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.List;

public class ClinicsListFragment extends BaseListWistWithPaginationFragment implements ClinicsView {

    ClinicSelectPresenter mPresenter;
    private ClinicSmallInCardRecyclerAdapter adapter;
    private Long doctorId;

    /**
     * Arguments are read only when getOrCreate has not already set the field on a reused instance.
     * getLong gives 0 if the key is absent.
     */
    private void readDoctorId() {
        if (doctorId == null) {
            doctorId = getArguments().getLong("KEY_DOCTOR_ID");
        }
    }

    public static BaseFragment getOrCreate(FragmentManager fragmentManager, Long doctorId, BaseFragment targetFragment) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ClinicsListFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new ClinicsListFragment();
            Bundle args = new Bundle(1);
            // A null doctor id is stored as -1, so readDoctorId yields -1 rather than null.
            args.putLong("KEY_DOCTOR_ID", doctorId != null ? doctorId : -1);
            fragment.setArguments(args);
        } else {
            ((ClinicsListFragment) fragment).doctorId = doctorId;
        }
        // The target is set on every call, new or reused, and 161 matches the code sent in
        // openClinicIntent.
        fragment.setTargetFragment(targetFragment, 161);
        return fragment;
    }


    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void goBack() {
        // With a target, this pops only if a fragment is found under this screen's back-stack
        // name, and otherwise does nothing.
        if (getTargetFragment() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager.findFragmentByTag(getBackStackName()) != null) {
                fragmentManager.popBackStack();
            }
        } else super.goBack();
    }

    @Override
    public void showClinics(List<ClinicSmall> clinics) {
        // A delivered page ends any pull-to-refresh spinner, and the clinics are appended to the
        // adapter.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        adapter.addItems(clinics);
    }

    @Override
    public void openClinicIntent(Intent data) {
        // The result goes straight to the target with the 161 code and RESULT_OK, not through the
        // fragment manager.
        getTargetFragment().onActivityResult(161, Activity.RESULT_OK, data);
        goBack();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected BaseLoadMorePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // Undoes the manual pause made in onResume, but only while the target still reports itself
        // resumed.
        if (getTargetFragment() != null && getTargetFragment().isResumed()) {
            getTargetFragment().onResume();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        updateToolbarState();
        super.onResume();
        // The target is paused by hand while this list covers it. Without a resumed target the
        // screen leaves at once, and goBack then falls to the base behaviour when no target is
        // set.
        if (getTargetFragment() != null && getTargetFragment().isResumed()) {
            getTargetFragment().onPause();
        } else {
            goBack();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The doctor id is resolved before the presenter receives it through setClinicId.
        readDoctorId();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClinicId(doctorId);
        mPresenter.setView(this);
    }

    @Override
    protected void initPagination() {
        // Any item action, whatever its action string, selects that clinic through the presenter.
        adapter = new ClinicSmallInCardRecyclerAdapter(null, new BaseRecyclerAdapter.ItemActionListener<ClinicSmall>() {
            @Override
            public void onItemAction(ClinicSmall itemModel, View view, String action) {
                mPresenter.selectClinic(itemModel);
            }
        }, null, false);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getBackStackName() {
        return ClinicsListFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.clinics;
    }

    @Override
    public String getScreenName() {
        return "clinic";
    }
}
