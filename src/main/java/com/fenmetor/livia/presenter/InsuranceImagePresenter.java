/*
 * Presenter that shows a stored image on an insurance screen and can send an insurance filter
 * request for a doctor. initParams must run before setView, because setView at once uses the
 * context, image key, flag and doctor id it stores. The bitmap is loaded on the IO scheduler and
 * shown on the UI thread. The filter request's result is ignored, and its errors go to this
 * presenter.
 */
package com.fenmetor.livia.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.request.RequrestFiterInsurance;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PhotoView2;
import com.fenmetor.livia.utils.ImageLoader;

public class InsuranceImagePresenter extends BaseDataPresenter {

    private PhotoView2 view;
    private Context context;
    private String imageKey;
    /**
     * This is false by default, so no insurance request is sent unless initParams turns it on.
     */
    private boolean withInsurance = false;
    private Long doctorId = 0L;

    public InsuranceImagePresenter() {
        BaseApplication.getAppComponent().injectInsuranceImagePresenter(this);
    }

    @Override
    public PhotoView2 getView() {
        return view;
    }

    public void requestInsurance(Long doctorId) {
        if (withInsurance) {
            RequrestFiterInsurance body = new RequrestFiterInsurance();
            body.setOption("3");
            // The id is sent as text through string concatenation, so a null id becomes the string
            // "null".
            body.setDoctorId(doctorId + "");
            // Success does nothing; only errors are handled, and they go to this presenter.
            addSubscription(mDataRepository.filterInsurances(body)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(result -> {
                            },
                            this));
        }
    }

    public void initParams(Context context, String imageKey, boolean withInsurance, Long doctorId) {
        this.context = context;
        this.imageKey = imageKey;
        this.withInsurance = withInsurance;
        this.doctorId = doctorId;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (PhotoView2) presenter;
        // The image load and the insurance request start together, and neither waits for the
        // other.
        loadInsuranceImage();
        requestInsurance(doctorId);
    }

    private void loadInsuranceImage() {
        addSubscription(ImageLoader.loadBitmapObservable(context, imageKey)
                .subscribeOn(mIOThread).observeOn(mUIThread)
                .subscribe(bitmap -> {
                    showBitmap(bitmap);
                }, this));
    }

    private void showBitmap(Bitmap bitmap) {
        getView().showPhoto(bitmap);
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
