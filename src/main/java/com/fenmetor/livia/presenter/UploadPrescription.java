/*
 * Presenter for a claim detail screen. It loads a claim form, lets the user pick, upload and
 * delete claim or prescription images, and saves the claim as a draft. setClaimForm must be called
 * before setView, because setView loads claimForm.id() at once. Picking runs through the image
 * chooser helper: onActivityResult resolves the path, passes it through mPrescriptionManager, then
 * uploadFromPath encodes and uploads it as CLAIM_IMAGES. The returned name is added to the list
 * chosen by mode. deleteImage sends a delete request and removes the item at the given index. Each
 * request is registered with addSubscription and shows the loader while it runs. Failures go
 * either to this presenter or to handleError.
 */
package com.fenmetor.livia.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.ImageType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ClaimDetailsView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ClaimInDraft;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.request.DeleteClaimImage;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadPrescription extends BaseDataPresenter {

    ImageChooserHelper mImageChooserHelper;
    SaveClaimFormManager mPrescriptionManager;
    private ClaimDetailsView view;
    private ClaimFormFull claimForm;
    /**
     * Routes results to the view: 1 goes to addClaimImage/removeClaimImage, anything else to
     * addPrescriptionImage/removePrescriptionImage. It is set by startImageChooser and deleteImage
     * and read only when a result arrives, so the latest call decides.
     */
    private int mode;

    public UploadPrescription() {
        BaseApplication.getAppComponent().injectUploadPrescription(this);
    }

    public void handleChooserResult(Intent data) {
        // Needs the view set, because the helper works against view.getFragment().
        mImageChooserHelper.handleImageSource(view.getFragment(), data);
    }

    public void startImageChooser(boolean multiple, int mode, ImageKey imageKey) {
        this.mode = mode;
        // mode is stored before the chooser opens, so the upload that follows is routed by it
        // unless a later call overwrites it.
        mImageChooserHelper.startChooser(view.getFragment(), multiple, imageKey);
    }

    public void saveDraft(Long id, ArrayList<String> completeImagePaths, ArrayList<String> uploadedImagePath) {
        getView().showLoadingIndicator();
        getView().hideSoftKeyboard();
        // buildDraft changes both lists the caller passed in before the request goes out. On
        // success the view returns to the main fragment.
        addSubscription(mDataRepository.updateClaimDraft(buildDraft(id, completeImagePaths, uploadedImagePath))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onDraftSaved, this));
    }

    public void setClaimForm(ClaimFormFull formFull) {
        this.claimForm = formFull;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (ClaimDetailsView) view;
        // claimForm must already be set by setClaimForm; a null form throws here.
        loadClaimForm(claimForm.id());
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.infoObject(this, "onActivityResult");
        // The filter drops every result other than RESULT_OK, so a cancelled pick shows no loader
        // and does nothing. Once a result passes, the loader is shown on the main thread. The path
        // is then resolved on the io scheduler.
        addSubscription(Observable.just(resultCode)
            .filter(result -> result == Activity.RESULT_OK)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(this::dismissLoading)
            .observeOn(Schedulers.io())
            .map(result -> pickImagePath(requestCode, resultCode, data, result))
            .doOnNext(imagePath -> {
                // An empty or null path is raised as an error, which reaches handleError.
                // handleError hides the loader and shows the error's message.
                if (TextUtils.isEmpty(imagePath)) {
                    throw Exceptions.propagate(new Exception());
                }
            })
            .flatMap(new Func1<String, Observable<?>>() {
                @Override
                public Observable<?> call(String imagePath) {
                    // Whatever the manager emits is turned into a String with String.valueOf and
                    // uploaded, so one pick can start one upload per emitted item.
                    return mPrescriptionManager.asObservable(imagePath);
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Object>() {
                @Override
                public void call(Object imagePath) {
                    uploadFromPath(String.valueOf(imagePath));
                    // This hides the loader that was shown for the pick; uploadFromPath then shows
                    // it again for its own request.
                    view.hideLoadingIndicator();
                }
            }, this::handleError));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.infoObject(this, "onRequestPermissionsResult");
        mImageChooserHelper.onRequestPermissionsResult(view.getFragment(), requestCode, permissions, grantResults);
    }

    private void uploadFromPath(String url) {
        getView().showLoadingIndicator();
        addSubscription(Observable.just(url)
            .map(this::toFilePath)
            .flatMap(this::uploadImage)
            .map(ImageDTO::getImage)
            .subscribeOn(Schedulers.io())
            .observeOn(mUIThread)
            .subscribe(this::onImageUploaded, this));
    }

    public void deleteImage(int mode, String formKey, Long claimId, int index) {
        this.mode = mode;
        getView().showLoadingIndicator();
        getView().hideSoftKeyboard();
        // The index is captured now and used only on success, so a failed delete removes nothing
        // from the view.
        addSubscription(mDataRepository.deleteClaimimage(buildDeleteRequest(claimId, formKey))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseDTO -> onImageDeleted(index, baseDTO), this));
    }

    private void loadClaimForm(Long claimId) {
        getView().showLoadingIndicator();
        getView().hideSoftKeyboard();
        addSubscription(mDataRepository.getClaimFormDetail(claimId)
            .map(ClaimFormFullDTO.MAP)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onClaimFormLoaded, this));
    }

    private String pickImagePath(int requestCode, int resultCode, Intent data, Integer dismissLoading) {
        return mImageChooserHelper.getImagePathFromResult(mContext, requestCode, resultCode, data, true);
    }

    private void handleError(Throwable e) {
        view.hideLoadingIndicator();
        // The message may be null, for example for an exception built without one.
        view.showSnackbarMessage(e.getMessage());
        e.printStackTrace();
    }

    private void dismissLoading(Integer result) {
        // Runs after a RESULT_OK passes the filter and shows the loader while the path is resolved
        // and uploaded.
        view.showLoadingIndicator();
    }

    private void showChosenImage(String url) {
        // Routed by the latest mode: 1 adds a claim image, any other value adds a prescription
        // image.
        if (mode == 1) {
            view.addClaimImage(url);
        } else {
            view.addPrescriptionImage(url);
        }
    }

    private DeleteClaimImage buildDeleteRequest(final Long claimId, final String formKey) {
        DeleteClaimImage request = new DeleteClaimImage();
        request.setClaimId(claimId);
        request.setImagePath(formKey);
        return request;
    }

    private ClaimInDraft buildDraft(final Long claimId, ArrayList<String> prescName, ArrayList<String> prescUrl) {
        // Drops the last element of each caller-supplied list; for example, ["a","b","c"] becomes
        // ["a","b"]. Each list needs at least one element, because remove(-1) would throw.
        prescName.remove(prescName.size() - 1);
        prescUrl.remove(prescUrl.size() - 1);

        ClaimInDraft draft = new ClaimInDraft();
        draft.setClaimId(claimId);
        draft.setSubmitType("1");
        // The first list given to saveDraft, completeImagePaths, becomes the claim array;
        // uploadedImagePath becomes the prescription array.
        draft.setClaimArr(prescName);
        draft.setPrescriptionArr(prescUrl);
        return draft;
    }

    private String toFilePath(String imagePath) {
        return ImageLoader.encodeImageSafely(mContext, imagePath);
    }

    private Observable<ImageDTO> uploadImage(final String filePath) {
        return mDataRepository.uploadImage(new ImageBody(filePath, ImageType.CLAIM_IMAGES));
    }

    private void onClaimFormLoaded(ClaimFormFull claimForm) {
        view.showClaimFull(claimForm);
        getView().hideLoadingIndicator();
        getView().hideSoftKeyboard();
    }

    private void showImageIndex(int index) {
        // Uses the same mode rule as showChosenImage: 1 removes from the claim images and any
        // other value removes from the prescription images.
        if (mode == 1) {
            view.removeClaimImage(index);
        } else {
            view.removePrescriptionImage(index);
        }
    }

    private void onImageDeleted(int index, BaseDTO baseDTO) {
        showImageIndex(index);
        getView().hideLoadingIndicator();
        getView().hideSoftKeyboard();
    }

    private void onDraftSaved(BaseDTO baseDTO) {
        view.showMainFragment();
        getView().hideLoadingIndicator();
        getView().hideSoftKeyboard();
    }

    private void onImageUploaded(String fileName) {
        showChosenImage(fileName);
        getView().hideLoadingIndicator();
    }

}
