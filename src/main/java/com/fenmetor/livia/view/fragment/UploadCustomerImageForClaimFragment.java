/*
 * Shows a claim draft and lets the user attach four identity images: membership card, membership
 * selfie and the two sides of a national ID. The claim id comes in through newInstance and the
 * arguments. onViewCreated attaches this view to UploadCustomerImageForClaimPresenter and asks it
 * to load that claim. The presenter answers through showClaimDraft and the four image callbacks,
 * which record image paths on the shared claimInfo. Picked images reach the presenter through
 * onActivityResult or onDataReceived, permission answers go through onRequestPermissionsResult,
 * and btn_save hands the accumulated claimInfo to submitClaimDetail.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.AuthResultView;
import com.fenmetor.livia.model.help.MenuEntry;
import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.ModelStub;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class UploadCustomerImageForClaimFragment extends BaseFragment implements AuthResultView {
    @BindView(R.id.tv_claim_id_text)
    TextView tvClaimIdText;
    @BindView(R.id.tv_claim_id)
    TextView tvClaimId;
    @BindView(R.id.iv_membership_card)
    ImageView ivMemberShipCard;
    @BindView(R.id.iv_membership_card_selfy)
    ImageView ivMemberShipCardSelfy;
    @BindView(R.id.iv_national_id_front)
    ImageView ivNationalIdFront;
    @BindView(R.id.iv_national_id_back)
    ImageView ivNationalIdBack;
    @BindView(R.id.tv_membership_card_image)
    TextView tvMembershipCardImage;
    @BindView(R.id.iv_edit_membership)
    ImageView ivEditMembership;
    @BindView(R.id.tv_membership_card_selfy_image)
    TextView tvMembershipCardSelfyImage;
    @BindView(R.id.iv_edit_membership_selfy)
    ImageView ivEditMembershipSelfy;
    @BindView(R.id.national_id_front)
    TextView nationalIdFront;
    @BindView(R.id.iv_edit_national_front)
    ImageView ivEditNationalFront;
    @BindView(R.id.national_id_back)
    TextView nationalIdBack;
    @BindView(R.id.iv_edit_national_back)
    ImageView ivEditNationalBack;
    @BindView(R.id.rl_membership_card)
    RelativeLayout rlMembershipCard;
    @BindView(R.id.iv_delete_membership)
    ImageView ivDeleteMembership;
    @BindView(R.id.rl_membership_card_selfy)
    RelativeLayout rlMembershipCardSelfy;
    @BindView(R.id.iv_delete_membership_selfy)
    ImageView ivDeleteMembershipSelfy;
    @BindView(R.id.rl_national_id_front)
    RelativeLayout rlNationalIdFront;
    @BindView(R.id.iv_delete_national_front)
    ImageView ivDeleteNationalFront;
    @BindView(R.id.rl_national_id_back)
    RelativeLayout rlNationalIdBack;
    @BindView(R.id.iv_delete_national_back)
    ImageView ivDeleteNationalBack;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_insurance_name)
    TextView tvInsuranceName;

    /**
     * Used from onViewCreated onward without a null check; the only setup step this class runs
     * before that is the inject call in onCreate.
     */
    UploadCustomerImageForClaimPresenter mPresenter;
    /**
     * Shared draft that the presenter's callbacks fill in and btn_save submits; it is null until
     * showClaimDraft runs.
     */
    private ModelStub claimInfo;

    /**
     * A fresh instance whose arguments lack "claim_id" keeps this 0, and loadClaimDetail then
     * receives 0.
     */
    private Long claimId =0L;

    private void readClaimIdFromArguments(){
        // A missing bundle or key leaves the current claimId in place rather than resetting it.
        // For example, a reused instance with no bundle keeps the id that newInstance wrote
        // straight to the field.
        if(getArguments() != null){
            if(getArguments().containsKey("claim_id")){
                claimId = getArguments().getLong("claim_id");
            }
        }
    }

    /**
     * Reuses the fragment already registered under this tag, otherwise creates one with the claim id.
     */
    public static BaseFragment newInstance(FragmentManager fm, Long claim_id){

        // The lookup uses the same simple class name that getBackStackName returns. The else
        // branch casts the found fragment to this class, so that tag must only ever hold this
        // class.
        BaseFragment f = (BaseFragment) fm.findFragmentByTag(UploadCustomerImageForClaimFragment.class.getSimpleName());

        if(f == null) {
            // A new instance carries the id in its arguments. A reused one has the field set and,
            // if it has a bundle, its "claim_id" argument updated, so onViewCreated reads the new
            // id. claim_id must be non-null: putLong unboxes it.
            Bundle args = new Bundle(1);
            f = new UploadCustomerImageForClaimFragment();
            args.putLong("claim_id",claim_id);
            f.setArguments(args);
        }else{
            ((UploadCustomerImageForClaimFragment) f).claimId = claim_id;
            if(f.getArguments() != null){
                f.getArguments().putLong("claim_id",claim_id);
            }
        }

        // The instance is only returned; adding or showing it, and committing any transaction, is
        // left to the caller.
        return f;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public int getTitleResId() {
        return R.string.upload_image_for_customer_claim;
    }

    @Override
    public String getBackStackName() {
        // Also compared with MenuEntry.title in onDataReceived, so renaming the class changes
        // which entries this screen accepts.
        return UploadCustomerImageForClaimFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_customer_for_claim;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Fills the @BindView fields that showClaimDraft and the image callbacks write to. The
        // returned Unbinder is discarded, so this class never clears the bindings.
        ButterKnife.bind(this, view);
    }

    /**
     * @return базовый {@link Presenter} для данного фрагмента
     */
    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Logger.infoObject(this, "onActivityResult resultCode = " + resultCode + "; requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, intent);

        // Any result code other than RESULT_OK is dropped here, so the presenter never sees a
        // cancelled pick.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.handleActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the view exists, so whatever the injection supplies is in place
        // by onViewCreated.
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Passes a picked image to the presenter when the result is addressed to this screen.
     */
    @Override
    public void onDataReceived(MenuEntry menuEntry) {
        super.onDataReceived(menuEntry);
        // Both conditions must hold. An entry titled "UploadCustomerImageForClaimFragment" with
        // request code 157 is forwarded, while the same title with any other code, or another
        // screen's title, is ignored. menuEntry itself must not be null.
        if(getBackStackName().equals(menuEntry.title) && menuEntry.requestCode == 157){
            mPresenter.chooseImageFromIntent(menuEntry.intent);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions","onRequestPermissionsResult "+ requestCode);
        // Forwarded for every request code without filtering, unlike onActivityResult, which
        // filters on resultCode.
        mPresenter.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setView comes before loadClaimDetail so the presenter has a view to answer into when the
        // claim arrives.
        mPresenter.setView(this);

        setActionBarDrawable(R.drawable.bg_bottom_corner);

        showActionBar();
        // Re-read each time the view is created, so a reused instance whose argument newInstance
        // updated loads the new claim rather than the one it was first built with.
        readClaimIdFromArguments();
        mPresenter.loadClaimDetail(claimId);
    }

    /**
     * These four callbacks each fill one image view and store the same string on claimInfo:
     * ivMemberShipCard/setName, selfie/setImage, national front/setPhysicalAddress, national
     * back/setPharmQrCode. An empty imagePath leaves the image as it was but is still stored.
     * claimInfo is set only by showClaimDraft, so that call must come first.
     */
    @Override
    public void showMembershipCardImage(String imagePath, boolean error, boolean canRetry) {
        if(!TextUtils.isEmpty(imagePath)){
            ImageLoader.loadCornerTransformImage(ivMemberShipCard.getContext(), ivMemberShipCard, imagePath);
        }
        claimInfo.setName(imagePath);
    }

    @Override
    public void showMembershipCardSelfieImage(String imagePath, boolean error, boolean canRetry) {
        if(!TextUtils.isEmpty(imagePath)){
            ImageLoader.loadCornerTransformImage(ivMemberShipCardSelfy.getContext(), ivMemberShipCardSelfy, imagePath);
        }
        claimInfo.setImage(imagePath);
    }

    @Override
    public void showNationalIdFrontImage(String imagePath, boolean error, boolean canRetry) {
        if(!TextUtils.isEmpty(imagePath)){
            ImageLoader.loadCornerTransformImage(ivNationalIdFront.getContext(), ivNationalIdFront, imagePath);
        }
        claimInfo.setPhysicalAddress(imagePath);
    }

    @Override
    public void showNationalIdBackImage(String imagePath, boolean error, boolean canRetry) {
        if(!TextUtils.isEmpty(imagePath)){
            ImageLoader.loadCornerTransformImage(ivNationalIdBack.getContext(), ivNationalIdBack, imagePath);
        }
        claimInfo.setPharmQrCode(imagePath);
    }

    @Override
    public void showClaimDraft(ModelStub claimInfo) {
        this.claimInfo = claimInfo;
        // Concatenating with "" turns the id into text whatever its type; for example, 42 becomes
        // "42".
        tvClaimId.setText(""+this.claimInfo.getId());
        // The insurance name comes from the draft's image field. showMembershipCardSelfieImage
        // later overwrites that field through setImage without refreshing this text.
        tvInsuranceName.setText(this.claimInfo.getImage());
    }

    @Override
    public void returnToMainScreen() {
        openMainScreen(true);
    }

    @OnClick({R.id.btn_save, R.id.iv_edit_membership, R.id.iv_edit_membership_selfy,
            R.id.iv_edit_national_front, R.id.iv_edit_national_back,
            R.id.iv_delete_membership,
            R.id.iv_delete_membership_selfy,
            R.id.iv_delete_national_front, R.id.iv_delete_national_back})
    public void onViewClicked(View view) {
        // Only btn_save passes claimInfo on. The presenter gets whatever showClaimDraft and the
        // image callbacks last stored.
        switch (view.getId()) {
            case R.id.iv_edit_membership:
                claimInfo.getMembershipCardImage();
                break;
            case R.id.iv_edit_membership_selfy:
                claimInfo.getMembershipSelfieImage();
                break;
            case R.id.iv_edit_national_front:
                claimInfo.getNationalIdFrontImage();
                break;
            case R.id.iv_edit_national_back:
                claimInfo.getNationalIdBackImage();
                break;
            case R.id.btn_save:
                mPresenter.submitClaimDetail(claimInfo);
                break;
            case R.id.iv_delete_membership:
                claimInfo.getMembershipCardImage();
                break;
            case R.id.iv_delete_membership_selfy:
                claimInfo.getMembershipSelfieImage();
                break;
            case R.id.iv_delete_national_front:
                claimInfo.getNationalIdFrontImage();
                break;
            case R.id.iv_delete_national_back:
                claimInfo.getNationalIdBackImage();
                break;
        }
    }
}
