/*
 * Shows the lab tests attached to one claim form as a paginated list, and opens a report page when
 * a finished test is tapped. The claim form and online flag come in through newInstance, are read
 * back in onViewCreated and handed to the injected presenter before it gets this view. The
 * presenter then answers through the LabView methods: setLabCount decides whether the floating add
 * button appears, showLabs fills the adapter and toggles the empty message, and showClaimForm
 * opens the lab test search. The add button is removed again whenever the view or the fragment is
 * destroyed.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.LabView;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormTreatmentsPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabTestListAdapterFromClaim;
import com.fenmetor.livia.view.fragment.LabReportDetailPageCustomerFragment;
import com.fenmetor.livia.view.fragment.SearchLabTestFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment;

import java.util.ArrayList;
import java.util.List;

public class LabRequestListFragment extends BaseListWistWithPaginationFragment implements LabView {

    /**
     * Injected in onCreate, given the claim form and this view in onViewCreated, and also returned
     * to the pagination base by getPresenter.
     */
    ClaimFormTreatmentsPresenter mPresenter;

    @BindView(R.id.tv_rv_header)
    protected TextView mTextTotalAmount;

    @BindView(R.id.tv_no_data)
    protected TextView mTvNoData;


    private FloatingActionButton addButton;

    private ClaimFormSmall claimForm;


    /**
     * Online flag passed on to the search page; it stays null when the arguments hold no flag.
     */
    private Integer isOnline;

    //region CLICK
    @OnClick(R.id.btn_review_claim_form)
    public void reviewClaimFrom() {
        // Reviewing the claim form goes back to the previous screen instead of opening a new one.
        goBack();
    }
    //endregion
    private LabTestListAdapterFromClaim labTestAdapter;

    /**
     * Reuses a fragment already registered under this class's simple name. On reuse the fields
     * are assigned directly and the online flag is also updated in the arguments bundle.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormSmall claimForm, Integer isOnline) {
        // Looked up by the same simple name that getBackStackName returns, so a fragment the
        // manager still holds is reused instead of recreated.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(LabRequestListFragment.class.getSimpleName());
        if(fragment == null) {
            fragment = new LabRequestListFragment();
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("KEY_CLAIM_FORM_SMALL", claimForm);
            bundle.putSerializable("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(bundle);
        } else {
            ((LabRequestListFragment)fragment).claimForm = claimForm;
            ((LabRequestListFragment)fragment).isOnline = isOnline;
            // The bundle is refreshed because readArguments reloads isOnline from it in
            // onViewCreated; without this the old flag would overwrite the new one. The claim form
            // is not rewritten in the bundle, but readArguments only reads it when the field is
            // null.
            fragment.getArguments().putSerializable("KEY_IS_ONLINE", isOnline);
        }
        return fragment;
    }

    @Override
    public String getBackStackName() {
        return LabRequestListFragment.class.getSimpleName();
    }

    private void showAddButton() {
        // The earlier button is passed to removeFloatingButton first, so repeated calls replace
        // the button rather than add a second one.
        removeFloatingButton(addButton);
        addButton = (FloatingActionButton) LayoutInflater.from(getContext())
                .inflate(R.layout.floating_button_add_color_primary, null, false);
        addButton.setOnClickListener(view -> onAddButtonClicked(view));
        addFloatingButton(addButton);
    }

    private void readArguments() {
        // A claim form assigned directly by newInstance takes precedence over the one stored in
        // the bundle.
        if(claimForm == null) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM_SMALL");
        }
        if(getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            // The flag was stored with putSerializable and is read back with getInt; a stored null
            // comes back as 0.
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    private void onAddButtonClicked(View view) {
        mPresenter.checkAvailableTreatments();
    }

    @Override
    public void setLabCount(boolean visibility, Integer staffMemberId) {
        // The button shows only when visibility is true and staffMemberId is exactly 1; for
        // example (true, 2), (true, null) and (false, 1) all remove it. The null check comes first
        // because comparing a null Integer with 1 would unbox it.
        if(visibility) {
            if(staffMemberId != null && staffMemberId == 1)
                showAddButton();
            else
                removeFloatingButton(addButton);
        } else {
            removeFloatingButton(addButton);
        }
    }

    @Override
    public String getScreenName() {
        return "treatment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_request_by_calim;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }
    @Override
    public void showClaimForm(ClaimFormSmall claimFormSmall) {
        // The search page gets the claim, the current online flag and the presenter's add-button
        // visibility.
        replaceFragment(SearchLabTestFragment.newInstance(getFragmentManager(), claimFormSmall, isOnline, mPresenter.getLabAddButtonVisibility()), true, false);
    }

    @Override
    public int getTitleResId() {
        return R.string.lab_test;
    }

    @Override
    public void showLabs(List<LabListModel> labs) {
        labTestAdapter.addItems(labs);
        // The empty message depends on the presenter's add-button visibility: 0 shows the
        // still-loading text, any other value the no-test-added text. Any item in the adapter
        // hides the message.
        if (labTestAdapter == null || labTestAdapter.getItemCount() <= 0) {
            if (mPresenter.getLabAddButtonVisibility() == 0) {
                mTvNoData.setText(getString(R.string.no_lab_message_loading));
            } else {
                mTvNoData.setText(getString(R.string.no_test_added));
            }
            mTvNoData.setVisibility(View.VISIBLE);
        } else {
            mTvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return labTestAdapter;
    }

    @Override
    protected BaseLoadMorePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so mPresenter exists by the time onViewCreated uses it.
        BaseApplication.getAppComponent().injectLabRequestListFragment(this);
    }

    @Override
    public void onDestroy() {
        // Removed in both onDestroy and onDestroyView, so the button also goes away when only the
        // view is torn down and the fragment is kept for reuse.
        removeFloatingButton(addButton);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        removeFloatingButton(addButton);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so claimForm and isOnline are current before the presenter
        // receives the claim form; setClaimFormSmall is called before setView.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClaimFormSmall(claimForm);
        mPresenter.setView(this);
    }

    @Override
    protected void initPagination() {
        // Row actions build a report model from the tapped row; getAdapter hands this same adapter
        // to the pagination base.
        labTestAdapter = new LabTestListAdapterFromClaim(new BaseRecyclerAdapter.ItemActionListener<LabListModel>() {
            @Override
            public void onItemAction(LabListModel labListModel, View v, String action) {

                // Only rows whose status string is "2" or "6" open a report; a null or any other
                // status ignores the tap.
                if(labListModel.getStatus() != null && (labListModel.getStatus().equalsIgnoreCase("2") || labListModel.getStatus().equalsIgnoreCase("6"))) {
                    LabResponseModel labResponseModel = new LabResponseModel();
                    labResponseModel.setClaimDate(labListModel.getClaimDate());
                    // The claim id is taken from the row's parent id.
                    labResponseModel.setClaimId(labListModel.getParentId());
                    labResponseModel.setTestName(labListModel.getTestName());
                    labResponseModel.setParentId(labListModel.getParentId());
                    labResponseModel.setClaimStatus(labListModel.getClaimStatus());
                    labResponseModel.setDoctorId(labListModel.getDoctorId());
                    labResponseModel.setDoctorImage(labListModel.getDoctorImage());
                    labResponseModel.setDoctorName(labListModel.getDoctorName());
                    labResponseModel.setDoctorPhone(labListModel.getDoctorPhone());
                    labResponseModel.setParentId(labListModel.getPatientId());
                    labResponseModel.setPatientName(labListModel.getPatientName());
                    labResponseModel.setPatientEmail(labListModel.getPatientEmail());
                    labResponseModel.setPatientImage(labListModel.getPatientImage());
                    labResponseModel.setPatientPhone(labListModel.getPatientPhone());
                    // parentId is written three times and this last call wins, so the report page
                    // gets the claim form id as text, e.g. id 57 gives "57".
                    labResponseModel.setParentId(claimForm.id() + "");
                    // The report model takes a list of details; here it holds exactly one entry
                    // built from this row.
                    List<LabDetail> labDetails = new ArrayList<>();
                    LabDetail labDetail = new LabDetail();
                    labDetail.setDoctorNotes(labListModel.getDoctorNotes());
                    labDetail.setLabNotes(labListModel.getLabNotes());
                    labDetail.setLabNotesCreatedAt(labListModel.getLabNotesCreatedAt());
                    labDetail.setDoctorNotesForPatient(labListModel.getDoctorNotesForPatient());
                    labDetail.setDoctorNotesCreatedAt(labListModel.getDoctorNotesCreatedAt());
                    labDetail.setDoctorNotesForPatientCreatedAt(labListModel.getDoctorNotesForPatientCreatedAt());
                    labDetail.setDocuments(labListModel.getDocuments());
                    labDetail.setClaimStatus(labListModel.getClaimStatus());
                    labDetail.setTestName(labListModel.getTestName());
                    labDetail.setLabRequestId(labListModel.getLabRequestId());
                    // The guard above admits only "2" or "6", so this parses to 2 or 6.
                    labDetail.setStatus(Integer.valueOf(labListModel.getStatus()));
                    labDetail.setLabId(labListModel.getLabId());
                    labDetail.setLabName(labListModel.getLabName());
                    labDetail.setLab_phone(labListModel.getLab_phone());
                    labDetail.setLabAvatar(labListModel.getLabAvatar());
                    labDetail.setIsDoctorViewed(labListModel.getIsDoctorViewed());
                    labDetail.setIsPatientViewed(labListModel.getIsPatientViewed());
                    labDetails.add(labDetail);
                    labResponseModel.setTestDetails(labDetails);
                    // User type 4 gets the customer report page; every other type gets the doctor
                    // page.
                    if(AppConfig.currentType.intValue() == 4) {
                        replaceFragment(LabReportDetailPageCustomerFragment.newInstance(getFragmentManager(), labResponseModel), true, false);
                    } else {
                        replaceFragment(LabReportDetailPageDoctorFragment.newInstance(getFragmentManager(), labResponseModel), true, false);
                    }
                }
            }
        });
        mRecyclerView.setAdapter(labTestAdapter);
    }
}
