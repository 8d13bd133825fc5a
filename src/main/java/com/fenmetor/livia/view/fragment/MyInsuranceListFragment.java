/*
 * Shows a list of insurance items in a RecyclerView and passes the user's selection to an injected
 * InsuranceCompanyPresenter. Injection happens in onCreate and views are bound in onViewInflated.
 * onViewCreated then attaches the presenter and builds the adapter, so the adapter exists only
 * from that point on. The presenter pushes items in through showInsuranceItems. The next button
 * triggers selectCompany, and the selected items can be read back through getInsuranceItems.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.InsuranceCompanyView;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;
import com.fenmetor.livia.presenter.model.InsuranceCompanyItem;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.view.adapter.MyInsuranceAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class MyInsuranceListFragment extends BaseFragment implements InsuranceCompanyView {
    @BindView(R.id.rv_insurances)
    RecyclerView mInsurancesRv;

    @Inject
    InsuranceCompanyPresenter mPresenter;

    private MyInsuranceAdapter adapter;

    /**
     * LinearLayoutManager gives a vertical list by default. The adapter's click callback does
     * nothing, so selection state stays inside the adapter and is read back through
     * getSelectedInsurances.
     */
    private void initRecycler(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mInsurancesRv.setLayoutManager(layoutManager);
        adapter=new MyInsuranceAdapter((item,view,position)->{});
        mInsurancesRv.setAdapter(adapter);
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_title_insurance_step;
    }

    /**
     * Reuses a fragment that the manager already holds under this class's simple name, or else
     * creates a new one. The tag looked up is the same string that getBackStackName returns.
     */
    public static  BaseFragment newInstance(FragmentManager fragmentManager) {

        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(MyInsuranceListFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new MyInsuranceListFragment();
        }

        return fragment;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);

        // Fills mInsurancesRv, which initRecycler needs later in onViewCreated.
        ButterKnife.bind(this, view);
        showActionBarShadow();
        setActionBarColor(R.color.color_white);
        showHomeButton();
    }

    @Override
    public String getBackStackName() {
        return MyInsuranceListFragment.class.getSimpleName();
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getScreenName() {
        return "add_insurance_list_screen";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_insurance_list;
    }

    @Override
    public void showInsuranceItems(List<InsuranceCompanyItem> myInsuranceCompanyList) {
        // Precondition: initRecycler must already have run, because adapter is null until then.
        adapter.replaceItems(myInsuranceCompanyList);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills mPresenter, and it must run before onViewCreated calls setView on it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPresenter.setView(this);

        initRecycler();
    }

    @OnClick(R.id.btn_next)
    public void showInsuranceDetails() {
        // Only forwards to the presenter. The chosen items are available to it through
        // getInsuranceItems.
        mPresenter.selectCompany();
    }

    @Override
    public void showCompany(MyInsuranceCompany myInsuranceCompany) {

    }

    @Override
    public List<InsuranceCompanyItem> getInsuranceItems() {
        // Returns only the items the adapter marks as selected, not the whole list given to
        // showInsuranceItems.
        return adapter.getSelectedInsurances();
    }
}
