/*
 * Drives a claim form that needs a claim draft and up to four customer images. loadClaimDetail
 * must succeed first, because the stored draft supplies the pharmacy id that each upload sends. A
 * picked image flows from handleActivityResult, which resolves its path, through
 * mSaveClaimFormManager to uploadCustomerImage. That method encodes and uploads the image and
 * shows the returned image in the slot chosen by uploadType. submitClaimDetail sends the finished
 * model and returns the view to the main screen.
 */
package com.fenmetor.livia.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageType;
import com.fenmetor.livia.contract.AuthResultView;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClaimDraftedResponse;
import com.fenmetor.livia.presenter.model.ModelStub;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadCustomerImageForClaimPresenter extends BaseDataPresenter {
    private AuthResultView view;
    ImageChooserHelper mImageChooserHelper;
    private ModelStub claimDraft;
    /**
     * Picks the view slot in dispatchImage: 1 is the membership card, 2 the card selfie, 3 the
     * national ID front and 4 the national ID back. Any other value shows nothing.
     */
    private int uploadType;

    public UploadCustomerImageForClaimPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private void dispatchImage(String imagePath) {
        switch (uploadType) {
            case 1:
                view.showMembershipCardImage(imagePath, true, true);
                break;
            case 2:
                view.showMembershipCardSelfieImage(imagePath, true, true);
                break;
            case 3:
                view.showNationalIdFrontImage(imagePath, true, true);
                break;
            case 4:
                view.showNationalIdBackImage(imagePath, true, true);
                break;
        }
    }


    private void onClaimDrafted(ClaimDraftedResponse objects) {
        // A null response or body is ignored, and claimDraft keeps its old value.
        if (objects != null && objects.getBody() != null) {

            view.showClaimDraft(objects.getBody());
            ModelStub draft = objects.getBody();
            // createUploadRequest reads the pharmacy id from this draft. An upload made before the
            // draft is set throws NullPointerException, which reaches the error callback.
            claimDraft = draft;


            processClaimDraft(draft);
        }

    }

    private void onImageSelected(Integer result) {
        view.showLoadingIndicator();
    }

    private String chooseImage(int requestCode, int resultCode, Intent data, Integer result) {
        // The result argument is ignored; the path comes only from the chooser helper reading the
        // activity result.
        return mImageChooserHelper.getImagePathFromResult(mContext, requestCode, resultCode, data, true);
    }

    private void onImageError(Throwable throwable) {
        view.hideLoadingIndicator();
        view.showSnackbarMessage(throwable.getMessage());
        throwable.printStackTrace();
    }

    private void onClaimUpdated(BaseDTO baseDTO) {
        view.returnToMainScreen();
        getView().dismissProgressDialog();
    }


    private String prepareImage(String imagePath) {
        return ImageLoader.encodeImageSafely(mContext, imagePath);
    }

    private Observable<ImageDTO> createUploadRequest(String imageFile) {
        // Each upload is tagged with ImageType.USERS and the draft's pharmacy id as a string.
        return mDataRepository.uploadImage(new ImageBody(imageFile, ImageType.USERS, String.valueOf(claimDraft.getPharmacyId())));
    }

    private void processClaimDraft(ModelStub draft) {

        draft.getName();


    }

    private void onImageUploaded(String image) {

        dispatchImage(image);

        getView().hideLoadingIndicator();
    }

    /**
     * This chain subscribes on the IO thread, so prepareImage runs off the calling thread, even when
     * called from handleActivityResult's main-thread subscriber.
     */
    void uploadCustomerImage(String singleFile) {
        getView().showLoadingIndicator();

        // prepareImage turns the file path into the encoded string that ImageBody carries. The
        // image field of the upload response is what the view is given.
        Subscription subscription = Observable.just(singleFile)
                .subscribeOn(Schedulers.io())
                .map(this::prepareImage)
                .flatMap(this::createUploadRequest)
                .map(ImageDTO::getImage)
                .observeOn(mUIThread)
                .subscribe(this::onImageUploaded, this);
        addSubscription(subscription);
    }

    public void loadClaimDetail(Long claimId) {
        getView().showLoadingIndicator();
        getView().showProgressDialog();
        Subscription subscription = mDataRepository.getClaimDraft(claimId)
                .observeOn(mUIThread)
                .subscribe(this::onClaimDrafted, this);
        addSubscription(subscription);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (AuthResultView) view;
    }

    public void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {

        Logger.infoObject(this, "onActivityResult");

        // A result other than RESULT_OK emits nothing, so cancelling the picker leaves the view
        // untouched. Otherwise the loading indicator is shown on the main thread before the path
        // lookup moves to IO.
        Subscription imageSubscription = Observable.just(resultCode)
                .filter(result -> result == Activity.RESULT_OK)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onImageSelected)
                .observeOn(Schedulers.io())
                .map(result -> chooseImage(requestCode, resultCode, data, result))
                .doOnNext(imagePath -> {
                    // An empty path ends the chain in onImageError instead of uploading.
                    if (TextUtils.isEmpty(imagePath)) {
                        throw Exceptions.propagate(new Exception());
                    }
                })
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String imagePath) {
                        return mSaveClaimFormManager.asObservable(imagePath);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object savedImage) {
                        // Whatever mSaveClaimFormManager emitted is turned into a string with
                        // String.valueOf and passed on for upload.
                        uploadCustomerImage(String.valueOf(savedImage));
                        view.hideLoadingIndicator();
                    }
                }, throwable -> onImageError(throwable));
        addSubscription(imageSubscription);
    }

    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.infoObject(this, "onRequestPermissionsResult");
        // Permission results are forwarded unchanged to the chooser helper, along with the view's
        // fragment.
        mImageChooserHelper.onRequestPermissionsResult(view.getFragment(), requestCode, permissions, grantResults);
    }

    /**
     * On success onClaimUpdated returns to the main screen and dismisses the progress dialog.
     * Failures go to the presenter's error callback.
     */
    public void submitClaimDetail(ModelStub model) {
        Subscription subscription = mDataRepository.updateClaimDetail(model)
                .observeOn(mUIThread)
                .subscribe(this::onClaimUpdated, this);
        addSubscription(subscription);
    }

    public void chooseImageFromIntent(Intent extras) {
        mImageChooserHelper.handleImageSource(view.getFragment(), extras);
    }

}
