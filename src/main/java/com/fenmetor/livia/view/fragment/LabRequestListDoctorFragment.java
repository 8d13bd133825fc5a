/*
 * Shows the doctor's paginated list of lab requests. Any tap on a row asks the presenter to open
 * that lab, and showLabResult opens the doctor detail page for the chosen model. The presenter is
 * injected in onCreate and bound to this view in onViewCreated. Each page it delivers goes to
 * showLabResults, which appends it to the adapter and toggles the empty-state message.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.LabResultsListView;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.DoctorLabPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabRequestListDoctorAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;

import java.util.List;

import javax.inject.Inject;

public class LabRequestListDoctorFragment extends BaseListWistWithPaginationFragment implements LabResultsListView {
    @Inject
    DoctorLabPresenter mPresenter;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    private LabRequestListDoctorAdapter                                adapter;
    @Override
    public String getBackStackName() {
        return LabRequestListDoctorFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        // Reuses the customer list layout, so that layout must contain tv_message for the binding
        // to succeed.
        return R.layout.fragment_lab_request_list_customer;
    }

    @Override
    public int getTitleResId() {
        return R.string.lab_request;
    }

    @Override
    public void showLabResult(LabResponseModel model) {
        replaceFragment(LabReportDetailPageDoctorFragment.newInstance(getFragmentManager(), model), true, false);
    }

    @Override
    protected BaseListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initPagination() {
        adapter = new LabRequestListDoctorAdapter(new BaseRecyclerAdapter.ItemActionListener<LabResponseModel>() {
            @Override
            public void onItemAction(LabResponseModel model, View view, String actionCode) {
                // Every row action opens the lab, whichever view was tapped and whatever
                // actionCode carries.
                mPresenter.openLab(model);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showErrorText(String messagePurchased) {
    }

    @Override
    protected boolean isSwipeRefreshEnabled() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showLabResults(List<LabResponseModel> result) {
        // The empty-state message depends on the adapter's total item count after the add, not on
        // the size of this page.
        adapter.addItems(result);
        if (adapter.getItemCount() > 0)
            tvMessage.setVisibility(View.GONE);
        else {
            tvMessage.setText(getString(R.string.no_lab_reports_found));
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBar();
        // The presenter needs this view before it can deliver pages to showLabResults.
        mPresenter.setView(this);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public String getHeaderText() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated, so mPresenter is set when onViewCreated
        // binds it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public String getScreenName() {
        return "doctors_book";
    }

}
