/*
 * Lets the user attach claim form images and prescription images to a claim, shows them in two
 * three-column grids and saves them as a draft. Both path lists are created only in showClaimFull
 * and then changed only by the add and remove methods of the ClaimDetailsView contract. A tap on a
 * grid opens the image chooser through the presenter, and a long action on an entry asks the
 * presenter to delete it. uploadInProgress is raised when a chooser result arrives in
 * onDataReceived and lowered when an image is added, the chooser is cancelled or a gallery check
 * fails. While it is raised, grid taps only show a toast.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.contract.ClaimDetailsView;
import com.fenmetor.livia.contract.IndexCallback;
import com.fenmetor.livia.presenter.UploadPrescription;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.model.help.MenuEntry;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.adapter.UploadClaimFormAdapter;
import com.fenmetor.livia.view.adapter.UploadPrescriptionAdapter;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public class UploadImageForClaim extends BaseFragment implements ClaimDetailsView{


    @BindView(R.id.tv_title_prescription)
    TextView tvTitlePrescription;

    @BindView(R.id.tv_hint_max_image)
    TextView tvHintMaxImage;

    @BindView(R.id.rv_upload_claim_form)
    RecyclerView rvUploadClaimForm;
    @BindView(R.id.tv_upload_prescription_image)
    TextView tvUploadPrescriptionImage;
    @BindView(R.id.tv_hint_tv_upload_prescription_image)
    TextView tvHintTvUploadPrescriptionImage;
    @BindView(R.id.rv_upload_prescription_image_form)
    RecyclerView rvUploadPrescriptionImageForm;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Filled in onCreate through the app component, before onViewCreated first uses it.
     */
    @Inject
    UploadPrescription mPresenter;

    /**
     * Set by newInstance, by showClaimFull, or from the "claim_data" argument in
     * readClaimArgument. Its id goes with each deletion and with the draft save.
     */
    private ClaimFormFull claimForm;

    private UploadClaimFormAdapter claimAdapter;
    private UploadPrescriptionAdapter prescriptionAdapter;
    /**
     * Paths for the claim grid. The empty placeholder is last, so two paths look like [p1, p2,
     * ""]. Both lists are null until showClaimFull runs.
     */
    private ArrayList<String> claimImages;
    private ArrayList<String> prescriptionImages;

    /**
     * Raised in onDataReceived. Lowered in the add methods, on a cancelled chooser result and on a
     * failed gallery type or size check.
     */
    private boolean uploadInProgress = false;

    /**
     * A list that holds only its placeholder has size 1, so this is true when either list has at
     * least one real path. For example, claim [""] and prescription [p, ""] give sizes 1 and 2, so
     * the result is true.
     */
    private boolean hasUploadedImage() {
        return claimImages.size() != 1 || prescriptionImages.size() != 1;
    }

    @Override
    public void showClaimFull(ClaimFormFull inputModel) {
        this.claimForm = inputModel;

        // New lists on each call, so a repeat call drops paths added since the last one and
        // rebuilds both adapters.
        claimImages = new ArrayList<>();
        prescriptionImages = new ArrayList<>();

        // each list keeps an empty placeholder entry at its end
        if (claimImages.size() == 0) {
            claimImages.add("");
        }
        if (prescriptionImages.size() == 0) {
            prescriptionImages.add("");
        }

        if (claimForm != null && claimForm.documents() != null && claimForm.documents().getClaim() != null
                && claimForm.documents().getClaim().size() > 0) {
            // Inserting at index 0 keeps the placeholder last: server paths [a, b] give [a, b,
            // ""].
            claimImages.addAll(0, claimForm.documents().getClaim());
        }
        if (claimForm != null && claimForm.documents() != null && claimForm.documents().getPrescription() != null
                && claimForm.documents().getPrescription().size() > 0) {
            prescriptionImages.addAll(0, claimForm.documents().getPrescription());
        }

        // Needs the RecyclerViews that onViewInflated binds, so this works only once the view
        // exists.
        setupLayoutManagers();
        setupAdapters();
    }

    /**
     * Fills claimForm from arguments only when neither newInstance nor showClaimFull has set it,
     * as after the fragment is recreated.
     */
    private void readClaimArgument() {
        if (claimForm == null)
            claimForm = (ClaimFormFull) getArguments().getSerializable("claim_data");
    }

    private void setupLayoutManagers() {
        // Both grids show three columns.
        GridLayoutManager claimLayoutManager = new GridLayoutManager(getContext(), 3);
        GridLayoutManager prescriptionLayoutManager = new GridLayoutManager(getContext(), 3);
        rvUploadClaimForm.setLayoutManager(claimLayoutManager);
        rvUploadPrescriptionImageForm.setLayoutManager(prescriptionLayoutManager);
    }

    @Override
    public String getBackStackName() {
        // The same string newInstance looks up as the fragment tag and onDataReceived compares
        // with the entry title.
        return UploadImageForClaim.class.getSimpleName();
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormFull data) {
        BaseFragment f = (BaseFragment)fragmentManager.findFragmentByTag(UploadImageForClaim.class.getSimpleName());
        // An instance found under this tag keeps its old arguments bundle, but the claimForm field
        // is overwritten in both cases. As a result, readClaimArgument keeps the latest data
        // instead of the stored argument.
        if (f == null) {
            f = new UploadImageForClaim();
            Bundle args = new Bundle(1);
            args.putSerializable("claim_data", data);
            f.setArguments(args);
        }
        ((UploadImageForClaim)f).claimForm = data;
        return f;
    }

    private void setupAdapters() {

        // The claim grid passes 1 with ImageKey.UPLOAD_CLAIM and the prescription grid passes 2
        // with ImageKey.UPLOAD_PRESCRIPTION. The tapped index is not used, so every entry opens
        // the same chooser.
        claimAdapter = new UploadClaimFormAdapter(claimImages, new IndexCallback(){
            @Override
            public void onIndexSelected(int index) {
                // While a chooser result is still being handled, a tap shows a toast and the
                // chooser does not open.
                if (!uploadInProgress) {
                    mPresenter.startImageChooser(false, 1, ImageKey.UPLOAD_CLAIM);
                } else {
                    Toast.makeText(getContext(), getString(R.string.image_upload_in_process), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onRangeChanged(int start,int index) {
                // Only asks the presenter to delete. The entry leaves claimImages later, in
                // removeClaimImage.
                mPresenter.deleteImage(start,claimImages.get(index), claimForm.id(), index);

            }
        });
        rvUploadClaimForm.setAdapter(claimAdapter);

        prescriptionAdapter = new UploadPrescriptionAdapter(prescriptionImages, new IndexCallback() {
            @Override
            public void onIndexSelected(int index) {
                if (!uploadInProgress) {
                    mPresenter.startImageChooser(false, 2, ImageKey.UPLOAD_PRESCRIPTION);
                } else {
                    Toast.makeText(getContext(), getString(R.string.image_upload_in_process), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onRangeChanged(int start, int index) {
                // The entry leaves prescriptionImages later, in removePrescriptionImage.
                mPresenter.deleteImage(start, prescriptionImages.get(index), claimForm.id(), index);

            }
        });
        rvUploadPrescriptionImageForm.setAdapter(prescriptionAdapter);
    }

    @Override
    public int getTitleResId() {
        return R.string.upload_haeder_title_txt_image;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_image_for_claim;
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated. setClaimForm is called before setView, so the presenter
        // already holds the claim when it receives the view.
        readClaimArgument();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        showActionBar();
        showHomeButton();
        mPresenter.setClaimForm(claimForm);
        mPresenter.setView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection here fills mPresenter before getPresenter or onViewCreated can read it.
        BaseApplication.getAppComponent().injectUploadImageForClaim(this);
    }

    @Override
    public String getScreenName() {
        return "claims";
    }

    @Override
    public void onDataReceived(MenuEntry data) {

        super.onDataReceived(data);
        // Only entries whose title equals this screen's back stack name and whose request code is
        // 157 are handled. The flag goes up before the presenter processes the intent, so taps
        // during that time only show the toast.
        if (getBackStackName().equals(data.title) && data.requestCode == 157) {
            uploadInProgress = true;
            mPresenter.handleChooserResult(data.intent);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Both lists stay null until showClaimFull has run.
        boolean hasImages = claimImages != null && prescriptionImages != null;
        if (hasImages) {
            // Saving needs at least one real path in either list. Both lists go to saveDraft with
            // their trailing placeholders still in them.
            if (hasUploadedImage()) {
                mPresenter.saveDraft(claimForm.id(), claimImages,prescriptionImages);
            } else {
                showError(getString(R.string.please_add_claim_image_or_prescription_image));
            }
        } else {
            showError(getString(R.string.please_add_claim_image_or_prescription_image));
        }
    }

    @Override
    public void removePrescriptionImage(int currentItem) {
        // The index counts entries as the list holds them, placeholder included.
        // notifyDataSetChanged redraws the whole grid.
        prescriptionImages.remove(currentItem);
        prescriptionAdapter.notifyDataSetChanged();

    }

    @Override
    public void removeClaimImage(int currentItem) {
        claimImages.remove(currentItem);
        claimAdapter.notifyDataSetChanged();
    }

    @Override
    public void addClaimImage(String imagePath) {
        // Any added image ends the in-progress state, so grid taps open the chooser again.
        if (uploadInProgress) uploadInProgress = false;
        // insert before the trailing placeholder entry
        int pos = claimImages.size()-1;
        claimImages.add(pos, imagePath);
        claimAdapter.notifyDataSetChanged();
    }

    @Override
    public void addPrescriptionImage(String imagePath) {
        if (uploadInProgress) uploadInProgress = false;
        // For example, [p1, ""] has size 2, so the new path goes to index 1, giving [p1, new, ""].
        int pos = prescriptionImages.size()-1;
        prescriptionImages.add(pos, imagePath);
        prescriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMainFragment() {
        replaceFragment(MainFragment.newInstance(getFragmentManager(), false, true, 0, null), false, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.infoObject(this, "onActivityResult resultCode = " + resultCode + "; requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser lowers the flag so the grids accept taps again.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadInProgress) uploadInProgress = false;
        }

        if (resultCode == Activity.RESULT_OK) {

            // Only request code 102 gets the gallery checks, and every other successful code goes
            // straight to the presenter.
            if(requestCode == 102) {

                // Size is checked only after the type check passes. Either failure lowers the flag
                // and shows its own error, and the result never reaches the presenter.
                boolean checkGalleryImageType = ImageChooserHelper.checkGalleryImageType(getContext(), requestCode, resultCode, data, false);
                if (checkGalleryImageType) {
                    boolean checkGalleryFileSize = ImageChooserHelper.checkGalleryFileSize(getContext(), requestCode, resultCode, data, false);
                    if (checkGalleryFileSize) {
                        mPresenter.onActivityResult(requestCode, resultCode, data);
                    } else {
                        if (uploadInProgress) uploadInProgress = false;
                        showError(getString(R.string.file_size_msg));
                    }
                } else {
                    if (uploadInProgress) uploadInProgress = false;
                    showError(getString(R.string.file_exten_error));
                }
            } else {
                mPresenter.onActivityResult(requestCode, resultCode, data);
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult " + requestCode);
        // Forwarded unchanged, after the superclass has seen the result.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        // Adds nothing beyond the superclass.
        super.onDestroyView();
    }
}
