/*
 * Presenter that lists the clinics for a clinic id in pages and hands the chosen clinic back to
 * its view. Both setView and showLoading ask for a page of 20 from the inherited offset. loadItems
 * only queries the repository when setClinicId has set a positive id. Each page is mapped from
 * DTOs to ClinicSmall, the paging flags are updated on the UI thread, and then the page is shown
 * with the loading indicator hidden.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ClinicsView;

import java.util.List;

import rx.Observable;

public class ClinicSelectPresenter extends BaseLoadMorePresenter {

    private ClinicsView view;
    /**
     * When this is null or not positive, loadItems makes no request, so set it before setView,
     * which starts the first load.
     */
    private Long clinicId;

    public ClinicSelectPresenter() {
        BaseApplication.getAppComponent().injectClinicSelectPresenter(this);
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (ClinicsView) presenter;
        loadItems(offset, 20);
    }

    @Override
    public void showLoading() {
        super.showLoading();

        loadItems(offset, 20);
    }

    public void selectClinic(ClinicSmall clinicSmall) {

        // Items with no clinic id are ignored, so the view only gets an intent that carries a
        // usable clinic under KEY_CLINIC_SMALL.
        if (clinicSmall != null && clinicSmall.clinicId() != null) {
            Intent intent = new Intent();
            intent.putExtra("KEY_CLINIC_SMALL", clinicSmall);
            view.openClinicIntent(intent);
        }

    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        if (clinicId != null && clinicId > 0) {
            // The page's items are flattened, mapped one by one to ClinicSmall and gathered back
            // into a single list, so the view gets the whole page at once; errors go to this
            // presenter as the error handler.
            addSubscription(mDataRepository.getAllDoctorClinics(this.offset, limit, clinicId)
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .map(ClinicSmallDTO.MAP)
                    .toList()
                    .observeOn(mUIThread)
                    .doOnNext(clinics -> onClinicsPageLoaded(clinics))
                    .subscribe(c -> showClinics(c),
                            this));
        }
    }


    private void onClinicsPageLoaded(List<ClinicSmall> clinics) {
        // Only an empty page ends paging. A page of 0 clinics sets hasMore to false, while any
        // count from 1 to 20 leaves it true, so a short last page still allows one more request.
        hasMore = clinics.size() > 0;
        loading = false;
    }

    private void showClinics(List<ClinicSmall> clinicSmalls) {
        view.showClinics(clinicSmalls);
        view.hideLoadingIndicator();
    }

}
