/*
 * Shows the ICD-10 codes selected for a claim form, lets the user remove them one at a time, and
 * opens a picker screen to choose more. The presenter's icd10Codes list is the shared store:
 * hideLoading and onActivityResult copy it into the adapter, and the remove handler deletes from
 * both lists. updateEmptyState runs after each change and shows the Done button only while at
 * least one code is present. Done calls presenter.save. The presenter answers through
 * showClaimReview, which moves on to the diagnosis history screen with the same online flag.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimReviewView;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ICD10CodesRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectICD10CodeFragment extends BaseFragment
    implements ClaimReviewView {

  @Inject
  SelectICD10CodePresenter mPresenter;
  @BindView(R.id.rv_items)
  protected RecyclerView mRecyclerView;
  @BindView(R.id.et_search)
  TextView tvSearch;
  @BindView(R.id.btn_city_done)
  Button mBtnNext;
  @BindView(R.id.tv_message)
  TextView tvMessage;

  private ICD10CodesRecyclerAdapter icd10Adapter;


  private ClaimFormDTO claimFormDTO;
  /**
   * The online flag is passed to the presenter, the picker and the next screen. It is boxed, so it
   * stays null if neither newInstance nor the arguments supplied a value.
   */
  private Integer isOnline;


  /**
   * With three codes in the adapter the Done button shows and the message hides. After the last
   * code is removed the size is 0, so the button hides and the message shows.
   */
  private void updateEmptyState() {

    if (icd10Adapter.getItems().size() > 0) {

      mBtnNext.setVisibility(View.VISIBLE);
      tvMessage.setVisibility(View.GONE);
    } else {

      mBtnNext.setVisibility(View.GONE);
      tvMessage.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideLoading() {
    // The adapter exists only after setupRecyclerView runs in onViewCreated, so a hideLoading call
    // before that changes nothing.
    if (icd10Adapter != null) {
      icd10Adapter.replaceItems(mPresenter.icd10Codes);
      icd10Adapter.notifyDataSetChanged();
      updateEmptyState();
    }
  }

  @Override
  public void showSubmitted() {
    updateEmptyState();
  }

  /**
   * claimFormDTO must be set before super.onViewCreated();
   * falls back to the arguments when newInstance() created the fragment
   */
  private void loadArguments() {
    if (claimFormDTO == null) {
      claimFormDTO = (ClaimFormDTO) getArguments().getParcelable("KEY_CLAIM_FORM");
    }
    // Unlike claimFormDTO, isOnline is read from the arguments whenever the key is present; a
    // reused fragment's arguments carry the value newInstance() set.
    if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE"))
      isOnline = getArguments().getInt("KEY_IS_ONLINE");

  }

  @Override
  protected void onViewInflated(View inflated) {
    super.onViewInflated(inflated);
    ButterKnife.bind(this, inflated);
  }

  /**
   * On reuse, the new values go into the fields, and the online flag into the arguments as well.
   */
  public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormDTO claimFormDTO, Integer isOnline) {
    BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SelectICD10CodeFragment.class.getSimpleName());
    if (fragment == null) {
      SelectICD10CodeFragment claimReviewFragment = new SelectICD10CodeFragment();
      final Bundle args = new Bundle(2);
      args.putParcelable("KEY_CLAIM_FORM", claimFormDTO);
      // putInt unboxes isOnline, so a null flag throws NullPointerException, both here and in the
      // reuse branch below.
      args.putInt("KEY_IS_ONLINE", isOnline);
      claimReviewFragment.setArguments(args);
      fragment = claimReviewFragment;
    } else {
      ((SelectICD10CodeFragment) fragment).claimFormDTO = claimFormDTO;
      ((SelectICD10CodeFragment) fragment).isOnline = isOnline;
      // Writing the flag into the arguments as well stops loadArguments, which reads that key
      // whenever it is present, from overwriting the new field value with an older one.
      fragment.getArguments().putInt("KEY_IS_ONLINE", isOnline);

    }

    return fragment;
  }

  private void setupRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    icd10Adapter = new ICD10CodesRecyclerAdapter(new BaseRecyclerAdapter.ItemActionListener<ICD10Code>() {
      @Override
      public void onItemAction(ICD10Code item, View view, String type) {
        // Only taps on the row's close icon remove a code. Taps on any other view in the row are
        // ignored here.
        if (view.getId() == R.id.iv_close) {
          for (ICD10Code i10code :
              mPresenter.icd10Codes) {
            // Codes are matched ignoring case, so "a00" matches "A00". Once a match is found, the
            // tapped item is removed from both lists and the loop breaks at once, so the for-each
            // does not keep iterating over the list it just shortened.
            if (i10code.code().equalsIgnoreCase(item.code())) {
              icd10Adapter.getItems().remove(item);
              mPresenter.icd10Codes.remove(item);
              icd10Adapter.notifyDataSetChanged();
              updateEmptyState();
              break;
            }

          }
        }
      }
    });
    mRecyclerView.setAdapter(icd10Adapter);

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseApplication.getAppComponent().inject(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search_with_pagination_select_icd;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    loadArguments();
    super.onViewCreated(view, savedInstanceState);
    // The adapter is built before the presenter is initialised and attached, so a later
    // hideLoading finds it in place.
    setupRecyclerView();
    // init gets the claim form and online flag before setView attaches this fragment.
    mPresenter.init(claimFormDTO, isOnline);
    mPresenter.setView(this);

  }

  @Override
  protected BasePresenter getPresenter() {
    return mPresenter;
  }

  @OnClick(R.id.et_search)
  public void onClickSearch() {
    // Adds the picker on top of this screen with a fade. It receives this fragment, the claim's
    // insurance id, the online flag and the current code list. claimFormDTO must carry a customer
    // insurance, or getCustomerInsurance().id() fails.
    changeFragment(
        ChooseIcd10CodeFragment.obtainFragment(this, getFragmentManager(), claimFormDTO.getCustomerInsurance().id(), isOnline, mPresenter.icd10Codes),
        true,
        false, TransOperation.ADD, FrAnimation.FADE);


  }

  @OnClick(R.id.btn_city_done)
  public void onClickDone() {
    mPresenter.save();
  }

  @Override
  public String getBackStackName() {
    return SelectICD10CodeFragment.class.getSimpleName();
  }

  @Override
  public int getTitleResId() {
    return R.string.icd10_code;
  }

  @Override
  public String getHeaderText() {
    return "";
  }

  @Override
  public void showClaimReview(ClaimFormDTO claimFormDTO) {
    replaceFragment(DiagnosisHistoryForClaimFragment.create(getFragmentManager(), claimFormDTO, isOnline), true, false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.d("onActivityResult", SelectICD10CodeFragment.class.getSimpleName());


    // The returned codes are copied into a new list before anything is cleared. The presenter list
    // is then refilled and given to the adapter, so picking two codes replaces whatever was shown
    // with exactly those two.
    List<ICD10Code> icd10CodeList = new ArrayList<>();
    // The result intent must carry a list under KEY_LIST_ICD_10_CODE. A missing extra makes addAll
    // throw.
    icd10CodeList.addAll((List<ICD10Code>) data.getSerializableExtra("KEY_LIST_ICD_10_CODE"));
    if (icd10Adapter != null) icd10Adapter.clearAll();
    if (mPresenter.icd10Codes != null) mPresenter.icd10Codes.clear();
    mPresenter.icd10Codes.addAll(icd10CodeList);
    icd10Adapter.replaceItems(mPresenter.icd10Codes);
    icd10Adapter.notifyDataSetChanged();
    updateEmptyState();

  }

  @Override
  public String getScreenName() {
    return "claim_form";
  }
}
