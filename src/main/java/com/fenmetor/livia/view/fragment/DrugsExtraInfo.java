/*
 * Displays one Drug's brand name, manufacturer and three interaction texts on a toolbar screen
 * with a back arrow. newInstance hands the Drug to the fragment both through its arguments and
 * directly through the field. When the view is inflated, the field is reloaded from the arguments,
 * the views are bound, the injected presenter is attached and the texts are filled in. Injection
 * in onCreate must come before onViewInflated, which uses mPresenter. Tapping the back arrow goes
 * through the activity's back handling.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.HomeView;
import com.fenmetor.livia.presenter.SimplePresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class DrugsExtraInfo extends BaseFragment implements HomeView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_toolbar_holder)
    RelativeLayout rlToolbarHolder;

    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_contraindicated)
    TextView tvContraindicated;
    @BindView(R.id.tv_contraindicated_value)
    TextView tvContraindicatedValue;
    @BindView(R.id.tv_serious_use_alternative)
    TextView tvSeriousUseAlternative;

    @BindView(R.id.tv_serious_use_alternative_value)
    TextView tvSeriousUseAlternativeValue;
    @BindView(R.id.tv_monitor_closely)
    TextView tvMonitorClosely;
    @BindView(R.id.tv_monitor_closely_value)
    TextView tvMonitorCloselyValue;


    @Inject
    SimplePresenter mPresenter;


    /**
     * Set by newInstance and then overwritten from the "drug" argument in onViewInflated; if it is
     * null, the detail views keep their layout text.
     */
    private Drug drug;

    private void loadDrugFromArguments() {
        // Throws if getArguments() is null; instances created by newInstance always carry a
        // bundle.
        drug = (Drug) getArguments().getSerializable("drug");
    }

    public static BaseFragment newInstance(FragmentManager fm, Drug drug) {

        // Reuses the fragment registered under this class's simple name. Only a new instance gets
        // a fresh bundle; a reused one has the drug replaced in its existing arguments.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(DrugsExtraInfo.class.getSimpleName());

        if (fragment == null) {
            fragment = new DrugsExtraInfo();
            Bundle bundle = new Bundle(3);
            bundle.putSerializable("drug", drug);
            fragment.setArguments(bundle);
        } else {
            fragment.getArguments().putSerializable("drug", drug);
        }

        ((DrugsExtraInfo) fragment).drug = drug;
        return fragment;
    }

    private void bindDrugDetails() {

        // With a null drug nothing is written, and each TextView keeps what the layout gave it.
        if (drug != null) {
            tvDrugName.setText(drug.brandName());
            tvCompanyName.setText(drug.manufacturerCompany());
            tvContraindicatedValue.setText(drug.contraindicated());
            tvMonitorCloselyValue.setText(drug.monitorClosely());
            tvSeriousUseAlternativeValue.setText(drug.seriousUserAlternative());
        }
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
         // Re-reading the arguments keeps the drug across fragment recreation, where the field set
         // by newInstance is lost but the arguments are restored.
         loadDrugFromArguments();
        ButterKnife.bind(this, view);
        mPresenter.setView(this);

        // Must come after ButterKnife.bind; before it, the TextView fields are null.
        bindDrugDetails();
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {

    }

    /**
     * Through the binding, a tap on iv_back calls this overload first and then the empty
     * no-argument one; only this one acts.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_drug_extra;
    }

    @Override
    public String getBackStackName() {
        // Uses the substitute list screen's back stack name rather than this class's own.
        return SubsituteListFragment.class.getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "drug_index";
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
