/*
 * Holds a DoctorEventHelperDTO. On save it stamps the helper's doctor event with the subclass's
 * event type and the view's title, then hands off to submitHelper. Subclasses provide the view,
 * the form check, the event type and the submission.
 */
package com.fenmetor.livia.presenter.doctor;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventTitleView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;

public abstract class HelperDtoPresenter extends BaseDataPresenter {
    protected DoctorEventHelperDTO helperDto;

    @Override
    public abstract DoctorEventTitleView getView();


    public HelperDtoPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    /**
     * Stores only the helper DTO; the edit flags and insurance are not kept at this level.
     */
    public void setHelperDto(DoctorEventHelperDTO helperDto, boolean canEditTitle, boolean canEditFees, boolean canEditCost, CustomerInsurance insurance){
        this.helperDto = helperDto;
    }

    public void saveHelper(String helperTitle, String helperNoteText) {
        if (helperDto != null && isFormValid()) {
            // Needs helperDto.getDoctorEvent() to be non-null. The view's title goes into the
            // event description, separately from the helperTitle passed on to submitHelper.
            helperDto.setDoctorEvent(helperDto.getDoctorEvent().toBuilder()
                    .setEventType(getEventType())
                    .setDescription(getView().getTitle())
                    .build());
            submitHelper(helperTitle, helperNoteText);
        } else {
            getView().showSnackbarMessage(mContext.getString(R.string.please_enter_all_fields_correctly));
        }
    }

    protected abstract void submitHelper(String helperTitle, String helperNoteText);

    protected abstract DoctorEventType getEventType();


    protected abstract boolean isFormValid();
}
