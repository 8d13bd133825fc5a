/*
 * Lists the treatments recorded against one claim form in a paginated list, with a header for the
 * total and a no-data message. The injected presenter drives the screen: onViewCreated gives it
 * the claim form and this view, and it then calls back to show treatments, remove a deleted row,
 * open treatment details, the treatment-type screen or an order, and switch editing on or off. A
 * floating add button exists only while editing is allowed, and tapping it asks the presenter to
 * check the order. Row callbacks forward taps, and deletions together with their positions.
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
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimFormListView;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.Treatment;
import com.fenmetor.livia.presenter.order.OrdersHelper;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.TreatmentsRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.List;

/**
 * Экран листинга медицинских услуг/препаратов по конкретному ClaimForm
 */
public class TreatmentsByClaimFragment extends BaseListWistWithPaginationFragment implements ClaimFormListView {
    @BindView(R.id.tv_rv_header)
    protected TextView mTextTotalAmount;

    @BindView(R.id.tv_no_data)
    protected TextView mTvNoData;

    /**
     * Not constructed here; the app component injects it in onCreate, before onViewCreated uses
     * it.
     */
    TreatmentListPresenter mPresenter;
    /**
     * Null until the first showAddButton; replaced on each call and removed when editing turns off
     * and when the view or fragment is destroyed.
     */
    private FloatingActionButton addButton;
    private ClaimFormSmall claimForm;
    private TreatmentsRecyclerAdapter adapter;
    private Integer isOnline;
    /**
     * Reuses a fragment already registered under this class's simple name, updating its claim form
     * field and online flag instead of building new arguments.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormSmall claimForm, Integer isOnline){
        BaseFragment fragment =  (BaseFragment)fragmentManager.findFragmentByTag(TreatmentsByClaimFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new TreatmentsByClaimFragment();
            Bundle args = new Bundle(2);
            args.putSerializable("KEY_CLAIM_FORM_SMALL", claimForm);
            args.putSerializable("KEY_IS_ONLINE",isOnline);
            fragment.setArguments(args);
        }else {
            ((TreatmentsByClaimFragment)fragment).claimForm = claimForm;
            ((TreatmentsByClaimFragment)fragment).isOnline = isOnline;
            // Only the online flag is rewritten in the existing bundle; the claim form stays in
            // the field.
            fragment.getArguments().putSerializable("KEY_IS_ONLINE",isOnline);
        }
        return fragment;
    }

    private void showAddButton() {
        // Passes the previous button, null on the first call, to removeFloatingButton before a
        // replacement is inflated and added.
        removeFloatingButton(addButton);
        // Inflated without a parent; attaching it is left to addFloatingButton.
        addButton = (FloatingActionButton) LayoutInflater.from(getContext())
                .inflate(R.layout.floating_button_add_color_primary, null, false);

        addButton.setOnClickListener(v -> onAddClicked(v));

        addFloatingButton(addButton);
    }

    private void loadArguments() {
        // A claim form already set by newInstance takes precedence over the bundle.
        if (claimForm == null){
            claimForm = (ClaimFormSmall) this.getArguments().getSerializable("KEY_CLAIM_FORM_SMALL");
        }
        if (getArguments() != null && this.getArguments().containsKey("KEY_IS_ONLINE")){
            // getInt yields 0 when a null Integer is stored under the key.
            isOnline = this.getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    private void onAddClicked(View v) {
        mPresenter.checkOrder();
    }

    private void onTreatmentClicked(Treatment treatment, View view, String tag) {
        mPresenter.onTreatmentClicked(treatment);
    }

    /**
     * The item callback deletes the treatment. The position is passed along so the matching row
     * can be removed later through removeTreatment.
     */
    private void onTreatmentItemClicked(Treatment treatment, int position) {
        mPresenter.deleteTreatment(treatment, position);
    }

    @Override
    public void showTreatmentDetails(long claimId){
        // Needs claimForm to be set, because the claim form's customer insurance id is passed
        // along with the claim id.
        replaceFragment(DetailsTreatmentFragment.newInstance(getFragmentManager(), claimId,claimForm.customerInsurance().id() ),true,false);
    }

    @Override
    public void removeTreatment(int position){
        adapter.removeItem(position);
    }

    @Override
    public void showTreatments(List<Treatment> treatments) {
        // Example: a null or empty list shows the no-data text, while a list of three items hides
        // it. The list is passed to the adapter either way.
        if(treatments!=null && treatments.size() >0){
            mTvNoData.setVisibility(View.GONE);

        }else{
            mTvNoData.setVisibility(View.VISIBLE);

        }
        adapter.addItems(treatments);

    }

    @Override
    public void showClaimForm(ClaimFormSmall claimForm) {

        // Forwards the claim form the presenter hands in, not this fragment's field, together with
        // this fragment's online flag.
        replaceFragment(TreatmentTypeFragment.newInstance(getFragmentManager(), claimForm, isOnline), true, false);
    }

    @Override
    public void setTreatmentsEditable(boolean editable) {
        // The add button exists only while editable is true and is removed as soon as it turns
        // false.
        if (editable) {
            showAddButton();
        } else {
            removeFloatingButton(addButton);
        }
    }

    @OnClick(R.id.btn_review_claim_form)
    public void reviewClaimFrom() {
        // Returns to the previous screen instead of opening a new one.
        goBack();
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initPagination() {
        // adapter stays null until this runs. showTreatments, removeTreatment and getAdapter all rely on
        // it being set.
        adapter = new TreatmentsRecyclerAdapter((treatment, view, s) ->
                onTreatmentClicked(treatment, view, s), (treatment, position) -> onTreatmentItemClicked(treatment, position));
        mRecyclerView.setAdapter(adapter);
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
        // Both onDestroy and onDestroyView remove the add button, so it is cleared when the view
        // is torn down even while the fragment itself lives on.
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
        // Arguments are read before the base class's onViewCreated runs and before the presenter
        // receives the claim form.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClaimForm(claimForm);
        // The claim form is set before the view is attached to the presenter.
        mPresenter.setView(this);
    }

    @Override
    public void showOrder(Order order) {
            replaceFragment(OrdersHelper.createOrderFragment(getFragmentManager(), order), true, false);

    }

    @Override
    public int getTitleResId() {
        return R.string.treatments_list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_treatments_by_calim;
    }

    @Override
    public String getScreenName() {
        return "treatment";
    }

    @Override
    public String getBackStackName() {
        return TreatmentsByClaimFragment.class.getSimpleName();
    }
}
