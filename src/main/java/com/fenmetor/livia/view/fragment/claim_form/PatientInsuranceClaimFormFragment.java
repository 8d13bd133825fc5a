/*
 * Lists the customer's insurances for a claim form in a paginated list and passes the tapped
 * insurance to CustomerInsurancePresenter. The claim form arrives in one of two ways: through the
 * fragment arguments on first creation, or by direct field assignment when newInstance finds an
 * existing fragment with the same tag. onCreate injects the presenter. onViewCreated then gives
 * the presenter the claim form and afterwards attaches this view with setView. The presenter fills
 * the list through showInsurances.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.CustomerInsuranceView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.claim_form.CustomerInsurancePresenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PatientInsuranceCompanyRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

public class PatientInsuranceClaimFormFragment extends BaseSearchWithPaginationFragment implements CustomerInsuranceView {

  @Inject
  CustomerInsurancePresenter mPresenter;
  private PatientInsuranceCompanyRecyclerAdapter insuranceAdapter;

  private ClaimFormDTO claimFormDTO;
  public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormDTO claimFormDTO) {
    // Looks up an existing fragment by its class-name tag. If one exists, it is reused and only
    // its claimFormDTO field is updated, so its old arguments stay as they were. loadClaimFormArgs
    // reads the arguments only when the field is null, so the value set here wins on reuse.
    BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PatientInsuranceClaimFormFragment.class.getSimpleName());
    if (fragment == null) {
      fragment = new PatientInsuranceClaimFormFragment();
      final Bundle args = new Bundle(1);
      args.putParcelable("KEY_CLAIM_FORM", claimFormDTO);
      fragment.setArguments(args);

    }else {
      ((PatientInsuranceClaimFormFragment)fragment).claimFormDTO = claimFormDTO;
    }
    return fragment;
  }

  /**
   * claimFormDTO must be set before super.onViewCreated();
   * falls back to the arguments when newInstance() created the fragment
   */
  private void loadClaimFormArgs() {
    if (claimFormDTO == null) {
      claimFormDTO = (ClaimFormDTO) getArguments().getParcelable("KEY_CLAIM_FORM");
    }
  }

  @Override
  protected void onViewInflated(View inflated){
    super.onViewInflated(inflated);
    ButterKnife.bind(this,inflated);
  }

  @Override
  protected BaseRecyclerAdapter getAdapter() {
    return insuranceAdapter;
  }

  @Override
  public void showInsurances(List<CustomerInsurance> items) {
    insuranceAdapter.replaceItems(items);
  }

  @Override
  public void showInsurance(CustomerInsurance insurance) {
  }

  @Override
  public void showInsuranceClaim(ClaimFormDTO claimFormDTO) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs in onCreate so that mPresenter is already set when onViewCreated uses it.
    BaseApplication.getAppComponent().inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    loadClaimFormArgs();
    super.onViewCreated(view, savedInstanceState);
    // The claim form is handed over before setView, so it is already in place when the presenter
    // first has a view to talk to.
    mPresenter.setClaimForm(claimFormDTO);
    mPresenter.setView(this);
  }

  @Override
  protected void initPagination() {
    // The row-click lambda goes through onInsuranceClicked, which ignores the view and type and
    // forwards only the item to the presenter.
    insuranceAdapter = new PatientInsuranceCompanyRecyclerAdapter(
      (item, view, type) -> onInsuranceClicked(item, view, type));

    mRecyclerView.setAdapter(insuranceAdapter);
  }

  private void onInsuranceClicked(CustomerInsurance item, View view, String type) {
    mPresenter.onInsuranceSelected(item);
  }

  @Override
  protected BaseListPresenter getPresenter() {
    return mPresenter;
  }

  @Override
  protected void setupTextWatcher(){
    // Hiding the search input leaves this screen without typed search, so the list shows only what
    // the presenter supplies.
    mInputLayout.setVisibility(View.GONE);
  }

  @Override
  public String getBackStackName() {
    return  PatientInsuranceClaimFormFragment.class.getSimpleName();
  }

  @Override
  public int getTitleResId() {
    return R.string.patient_insurance;
  }

  @Override
  protected int getHintResId() {
    return R.string.patient_insurance_search_hint;
  }

  @Override
  protected String getHintText() {
    return "";
  }
}
