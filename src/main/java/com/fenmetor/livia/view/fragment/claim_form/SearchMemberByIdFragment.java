/*
 * Shows claim forms in a paginated list with search by claim id, and opens the photo upload screen
 * for the claim the presenter reports back. Tapping a row passes that claim to
 * SearchMemberByIdPresenter.selectClaimForm. The presenter answers through showClaim, which
 * replaces this fragment with UploadImageForClaim for the chosen claim. Results arrive through
 * showClaims, and setClaimsLoading toggles the no-data text.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClaimsView;
import com.fenmetor.livia.presenter.SearchMemberByIdPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.DraftClaimAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

public class SearchMemberByIdFragment extends BaseSearchWithPaginationFragment  implements ClaimsView {

  @Inject
  SearchMemberByIdPresenter mPresenter;
  @BindView(R.id.tv_no_data)
  TextView tvNoData;
  private DraftClaimAdapter claimAdapter;

  public static BaseFragment newInstance(FragmentManager fragmentManager) {
    // Reuses a fragment already registered under the class-name tag. A new fragment gets no
    // arguments, because this screen takes no input.
    BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SearchMemberByIdFragment.class.getSimpleName());
    if (fragment == null) {
      fragment = new SearchMemberByIdFragment();
    }
    return fragment;
  }
  private void onClaimSelected(ClaimFormFull item, View view, String type) {
    mPresenter.selectClaimForm(item);
  }

  @Override
  protected void onViewInflated(View inflated){
    super.onViewInflated(inflated);
    ButterKnife.bind(this,inflated);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search_member_by_id;
  }

  @Override
  public void showClaims(List<ClaimFormFull> items) {
    Log.d("addToList", "" +items);
    claimAdapter.replaceItems(items);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injecting in onCreate makes mPresenter available before onViewCreated calls setView on it.
    BaseApplication.getAppComponent().inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Window background, action bar and shadow are applied after the base setup in
    // super.onViewCreated. Attaching the view to the presenter comes last.
    setWindowBackgroundColor(R.color.color_background);
    showActionBar();
    showActionBarShadow();
    mPresenter.setView(this);

  }

  @Override
  protected void initPagination() {
    // claimAdapter stays null until initPagination runs, and showClaims writes straight into it.
    claimAdapter = new DraftClaimAdapter(
        (item, view, type) -> onClaimSelected(item, view, type));
    mRecyclerView.setAdapter(claimAdapter);
  }

  @Override
  protected BaseListPresenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void setClaimsLoading(boolean loading) {
    // Passing true makes tv_no_data visible and passing false hides it.
    tvNoData.setVisibility(loading ? View.VISIBLE : View.GONE);

  }

  @Override
  protected BaseRecyclerAdapter getAdapter() {
    return null;
  }
  @Override
  protected String getHintText() {
    return getString(R.string.enter_claim_id);
  }


  @Override
  protected int getHintResId() {
    return R.string.enter_claim_id;
  }


  @Override
  public void showClaim(ClaimFormFull claimFormFull) {
    // The claim the presenter returns is handed to the upload screen, which is looked up or
    // created through its own newInstance with this fragment manager.
    replaceFragment(UploadImageForClaim.newInstance(getFragmentManager(), claimFormFull), true, false);
  }

  @Override
  public String getBackStackName() {
    return  SearchMemberByIdFragment.class.getSimpleName();
  }

  @Override
  public int getTitleResId() {
    return R.string.claims_header_title;
  }

  @Override
  public String getScreenName() {
    return "claims";
  }

}
