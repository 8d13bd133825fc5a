/*
 * Shows the treatment-type choice for one claim. A procedure card opens an external web page,
 * while the drugs card and the create-prescription card both call the presenter's onToggle with
 * opposite flags. The claim form and an online flag arrive through the arguments bundle, or, when
 * a fragment with the same tag already exists, newInstance writes them into its fields directly.
 * On view creation the arguments are loaded, card visibility is set from the online flag and the
 * claim's dentist setting, and the presenter receives the claim before it receives this view.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimNoticeView;
import com.fenmetor.livia.presenter.ClaimFormPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class TreatmentTypeFragment extends BaseFragment implements ClaimNoticeView {

    @BindView(R.id.ll_top_holder)
    LinearLayout mllTopHolder;

    @BindView(R.id.ll_blank_bottom)
    LinearLayout mLlBlankBottom;

    @BindView(R.id.btn_procedure)
    CardView mBtnProcedure;

    @BindView(R.id.btn_drugs)
    CardView mBtnDrugs;

    @BindView(R.id.btn_create_prescription)
    CardView mBtnCreatePrescription;

    /**
     * Created in onCreate rather than injected, and returned by getPresenter.
     */
    ClaimFormPresenter mPresenter;

    @BindView(R.id.btn_tenp)
    CardView btnTemp;

    @BindView(R.id.btn_temp_one)
    CardView btnTempOne;

    private ClaimFormSmall claimForm;
    /**
     * Null until loadArguments or newInstance sets it; only the value 1 selects the online layout.
     */
    private Integer isOnline;

    /**
     * The claim-form field wins over the bundle: the stored form is read only while the field is
     * still null, as for a freshly built fragment.
     */
    private void loadArguments() {
        if (claimForm == null){
            claimForm = (ClaimFormSmall) this.getArguments().getSerializable("KEY_CLAIM_FORM_SMALL");
        }
        // Bundle.getInt returns 0 when the stored Integer is null, so a null online flag passed to
        // newInstance reads back as 0, the offline case.
        if (getArguments() != null && this.getArguments().containsKey("KEY_IS_ONLINE")){
            isOnline = this.getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormSmall claimForm, Integer isOnline){
        // Looks the fragment up by its simple class name, the same string getBackStackName
        // returns.
        BaseFragment fragment =  (BaseFragment)fragmentManager.findFragmentByTag(TreatmentTypeFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new TreatmentTypeFragment();
            Bundle args = new Bundle(2);
            args.putSerializable("KEY_CLAIM_FORM_SMALL", claimForm);
            args.putSerializable("KEY_IS_ONLINE",isOnline);
            fragment.setArguments(args);
        }else {
            ((TreatmentTypeFragment)fragment).claimForm = claimForm;
            ((TreatmentTypeFragment)fragment).isOnline = isOnline;
            // Only the online flag is written back into the existing bundle; the new claim form
            // lives just in the field set above.
            fragment.getArguments().putSerializable("KEY_IS_ONLINE",isOnline);
        }
        return fragment;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        mPresenter = new ClaimFormPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments must be loaded before updateButtonVisibility reads isOnline and claimForm.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        updateButtonVisibility();
        // The presenter gets the claim before the view is attached to it.
        mPresenter.onClaimSelected(claimForm);
        mPresenter.setView(this);
    }

    /**
     * Example: isOnline 1 hides the top holder and the drugs and procedure cards and shows the
     * blank bottom. isOnline 0 with a dentist claim hides drugs and both temp cards. Otherwise
     * drugs is shown and the temp cards turn INVISIBLE, which keeps their layout space, unlike
     * GONE.
     */
    private void updateButtonVisibility(){
        if (isOnline != null && isOnline == 1){
            mllTopHolder.setVisibility(View.GONE);
            mLlBlankBottom.setVisibility(View.VISIBLE);
            mBtnDrugs.setVisibility(View.GONE);
            mBtnProcedure.setVisibility(View.GONE);
        }else{
            mllTopHolder.setVisibility(View.VISIBLE);
            mLlBlankBottom.setVisibility(View.GONE);
            if (claimForm !=null && claimForm.isDentist()){
                mBtnDrugs.setVisibility(View.GONE);
                btnTempOne.setVisibility(View.GONE);
                btnTemp.setVisibility(View.GONE);
            }else{
                mBtnDrugs.setVisibility(View.VISIBLE);
                btnTempOne.setVisibility(View.INVISIBLE);
                btnTemp.setVisibility(View.INVISIBLE);
            }
            mBtnProcedure.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_procedure)
    public void procedure() {
        // Opens the procedure page in whatever app handles a VIEW intent for a web address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://md.portal.example")));
    }

    @OnClick(R.id.btn_drugs)
    public void drugs() {
        // false here and true in createPrescription are the only difference between the two cards'
        // actions.
        mPresenter.onToggle(false);
    }

    @OnClick(R.id.btn_create_prescription)
    public void createPrescription() {
        mPresenter.onToggle(true);
    }

    @Override
    public int getTitleResId() {
        return R.string.treatment_type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_treatment_type;
    }

    @Override
    public String getScreenName() {
        return "treatment";
    }

    @Override
    public String getBackStackName() {
        return TreatmentTypeFragment.class.getSimpleName();
    }
}
