/*
 * Loads one doctor's full profile and pushes each part of it to the doctor detail view. It then
 * handles the view's actions on that profile: favourite toggle, route preview to the clinic,
 * reception call, sharing, clinic change and starting an appointment. setView must run before
 * onStart, and setArguments supplies the doctor, event id, load flag and insurance that onStart
 * passes to loadDoctor. The loaded Doctor is kept in a field and replaced with a new copy when the
 * favourite or clinic changes. toggleFavourite, shareProfile and showSpecialities read that field
 * without a null check, so they need a loaded doctor.
 */
package com.fenmetor.livia.presenter.doctor;

import android.content.Intent;
import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventEditView;
import com.fenmetor.livia.model.RequestFavModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.DoctorDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.PhoneCallHelper;
import com.fenmetor.livia.utils.StringUtils;

import java.util.Date;

import rx.functions.Action1;

public class DoctorDetailPresenter extends BaseShareablePresenter{
    /**
     * Same object as the base view, cast in setView so the doctor-specific show methods can be
     * called.
     */
    private DoctorEventEditView view;
    private DoctorSmall smallDoctor;
    private Doctor doctor;

    /**
     * Used only to pass on to the view in createAppointment.
     */
    private CustomerInsurance insurance;

    private Long doctorEventId;

    private boolean shouldLoad;

    public DoctorDetailPresenter() {
        BaseApplication.getAppComponent().injectDoctorDetail(this);
    }

    /**
     * Passes the speciality names, a comma separator and size to FormatUtils.join;
     * showSpecialities passes either 2 or the full list size.
     */
    private String getSpecialitiesText(int size){
        return FormatUtils.join(doctor.doctorSpecialities(), ",", DoctorSpeciality::name, size);
    }

    /**
     * Stores the doctor before showDoctor runs, since showDoctor reads the field, not the
     * argument.
     */
    private void onDoctorLoaded(Doctor doctor){
        this.doctor = doctor;
        view.hideLoadingIndicator();
        showDoctor();
    }

    /**
     * Appends the currency after a space, e.g. fees 50 and currency "EUR" give "50 EUR".
     */
    private void showConsultationFees(String currency){
        view.showConsultationFee(doctor.consultationFees()+" "+currency);
    }

    /**
     * Returns without a request when there is no doctor id. shouldLoad is sent as the string "1"
     * or "0". showLoadingIndicator runs before the request, and hideLoadingIndicator runs once the doctor arrives.
     */
    private void loadDoctor(DoctorSmall smallDoctor, Long doctorEventId, boolean shouldLoad){
        if(smallDoctor==null || smallDoctor.doctorId()==null){
            return;
        }
        view.showLoadingIndicator();
        addSubscription(mDataRepository.getDoctor(smallDoctor.doctorId(), doctorEventId, shouldLoad?"1":"0")
                .flatMap(DoctorDTO.MAP)
                .observeOn(mUIThread)
                .subscribe(doctor -> onDoctorLoaded(doctor), this));
    }


    /**
     * The clinic is shown whenever present, but the map location only when both coordinates are
     * set; onClinicChanged reuses this after swapping the clinic.
     */
    private void showClinic(){
        if(doctor.doctorClinic()!=null){
            view.showClinic(doctor.doctorClinic());
            if(doctor.doctorClinic().latitude()!=null && doctor.doctorClinic().longitude()!=null){
                view.showLocation(new LatLng(doctor.doctorClinic().latitude(), doctor.doctorClinic().longitude()));
            }
        }

    }
    /**
     * Does nothing until a doctor has been loaded.
     */
    private void showDoctor(){
        if(doctor!=null){
        view.showName(doctor.doctorName());//name
        view.showQualification(doctor.qualification());//qualification
        view.showProfileViews(doctor.profileViews());//viewsCount
        view.showFavourite(doctor.isFavourite(),1);
        view.showDoctor(doctor);
        view.showAvatar(doctor.doctorAvatar());//avatar url
        view.showEmail(doctor.doctorEmail());
        view.showPhoneNumber(doctor.doctorPhoneNumber());
        view.showDoctorNote(doctor.receptionPhoneNumber());

        if(doctor.userStatus()!=null) {
            view.showUserStatus(mContext.getString(doctor.userStatus().getNameResId()));
        }

        // The currency symbol arrives asynchronously, so the fee text can appear after the rest of
        // the profile. Errors go to Throwable::getMessage, whose result is discarded. With no fees
        // the view gets null.
        if (doctor.consultationFees()!= null) {
            addSubscription(loadCurrencySymbol()
                    .observeOn(mUIThread)
                    .subscribe(currency -> showConsultationFees(currency), Throwable::getMessage));
        }
        else {
            view.showConsultationFee(null);
        }


        view.showTitle(doctor.aboutMe());
        view.showSubtitle(doctor.experienceYears());
        // true shows every speciality rather than the two-item form.
        showSpecialities(true);
        view.showSymptoms(doctor.doctorPhotos());
        view.showInsurances(doctor.customerInsuranceList());

        showClinic();


        view.showRatingWithReviews(doctor.ratingWithReviews(mContext.getString(R.string.reviews)));

        view.showNotes(doctor.receptionPhoneNumbers());

        view.showMap();
        }
    }

    @Override
    public ClinicInfoView getView() {
        return view;
    }

    @Override
    protected String getContactEmail() {
        // Returns null both when no doctor is loaded and when the email is empty, so an empty
        // string is never returned.
        return doctor != null && !TextUtils.isEmpty(doctor.doctorEmail()) ? doctor.doctorEmail() :null;
    }
    @Override
    protected String getContactPhone() {
        return doctor != null && !TextUtils.isEmpty(doctor.doctorPhoneNumber()) ? doctor.doctorPhoneNumber() :null;
    }

    @Override
    public void onActionClicked() {
        // Needs both clinic coordinates, otherwise the click does nothing. The route preview is
        // enabled for every currentType except 3.
        if(doctor!=null && doctor.doctorClinic()!=null && doctor.doctorClinic().latitude()!=null && doctor.doctorClinic().longitude()!=null) {
            RoutePreviewDTO dto = new RoutePreviewDTO();
            dto.setConfirmed(true);
            dto.setEnabled(AppConfig.currentType.intValue() != 3);
            dto.setDeliveryLocation(doctor.doctorClinic().latitude(), doctor.doctorClinic().longitude());
            view.showRoutePreview(dto);
        }
    }

    @Override
    public void setView(BaseView view) {
        // Throws ClassCastException unless the view is a DoctorEventEditView.
        this.view = (DoctorEventEditView) view;
        super.setView(view);
    }


    public void callReception(){
        // A missing doctor is treated like a blank number, so no call is attempted.
        if(StringUtils.isBlank(doctor!=null?doctor.receptionPhoneNumber():null)){
            return;
        }
        PhoneCallHelper.callPhone(getView().getFragment(), doctor.receptionPhoneNumber());
    }

    public Doctor getDoctor() {
        return doctor;
    }

    /**
     * Only stores the values; loading waits for onStart.
     */
    public void setArguments(DoctorSmall smallDoctor, Long doctorEventId, boolean shouldLoad, CustomerInsurance insurance) {
        this.smallDoctor = smallDoctor;
        this.doctorEventId = doctorEventId;
        this.shouldLoad = shouldLoad;
        this.insurance = insurance;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the doctor is fetched again each time the view starts.
        loadDoctor(smallDoctor, doctorEventId, shouldLoad);
    }


    /**
     * Sends the opposite of the current state: a favourite of 1 sends 0, while null or any other
     * value sends 1. The local copy is flipped by the same rule only after the server replies, and
     * then redrawn.
     */
    public void toggleFavourite(){
        RequestFavModel requestFavModel= new RequestFavModel();
        requestFavModel.setDoctorId(doctor.doctorId());
        if (doctor.isFavourite() != null && doctor.isFavourite() == 1) {
            requestFavModel.setStatus(0);
        } else {
            requestFavModel.setStatus(1);
        }
        addSubscription(mDataRepository.updateFavorite(requestFavModel)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO dto) {
                        if (doctor.isFavourite() != null && doctor.isFavourite() == 1) {
                            doctor = doctor.withFav(0);
                        } else {
                            doctor = doctor.withFav(1);
                        }
                        view.showFavourite(doctor.isFavourite(),1);
                    }
                }, this)
        );
    }

    /**
     * Reads a ClinicSmall stored under "KEY_CLINIC_SMALL"; when it is absent or no doctor is
     * loaded, nothing changes.
     */
    public void onClinicChanged(Intent data) {
        if(data!=null){
            ClinicSmall clinicSmall = (ClinicSmall)data.getSerializableExtra("KEY_CLINIC_SMALL");
            if(clinicSmall!=null && doctor!=null) {
                doctor = doctor.withClinic(clinicSmall);
                showClinic();
            }
        }
    }

    public void createAppointment() {
        // Only for currentType 4 with a logged-in user and a doctor with an id. The customer takes
        // the user's id but the doctor's name and avatar.
        if (AppConfig.currentType.intValue() == 4 && mUserManager != null && mUserManager.hasUser() && doctor != null && doctor.doctorId() != null) {
            DoctorEventHelperDTO helperDTO = new DoctorEventHelperDTO(DoctorEventType.APPOINTMENT, new Date());
            Customer.CustomerBuilder customerBuilder =  Customer.builder();
            customerBuilder.setId(mUserManager.getUser().id());
            customerBuilder.setName(doctor.doctorName());
            customerBuilder.setPhotoUrl(doctor.doctorAvatar());
            helperDTO.setCustomer(customerBuilder.build());
            helperDTO.setCOST(doctor.consultationFees());
            helperDTO.setDoctorId(doctor.doctorId());
            // The doctor event carries only clinic fields; without a clinic the helper is sent
            // with no doctor event set here.
            if (doctor.doctorClinic() != null) {
                DoctorEvent.Builder tadEventBuilder =  DoctorEvent.builder();
                tadEventBuilder.setClinicId(doctor.doctorClinic().clinicId());
                tadEventBuilder.setClinicName(doctor.doctorClinic().clinicName());
                tadEventBuilder.setClinicAvatar(doctor.doctorClinic().clinicPhoto());
                tadEventBuilder.setClinicAddress(doctor.doctorClinic().address());
                tadEventBuilder.setClinicEditableType(doctor.doctorClinic().clinicEditableType());
                helperDTO.setDoctorEvent(tadEventBuilder.build());
            }
            view.showHelperInsurance(helperDTO,insurance);
        }
    }

    /**
     * Shares the profile link as plain text through a chooser; a failure to start the chooser is
     * only printed.
     */
    public void shareProfile(){
        Logger.infoObject(this, "shareLink()");
        Intent send = new Intent();
        send.setAction(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_TEXT, doctor.profileLink());
        send.setType("text/plain");
        send.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try {
            view.getFragment().startActivity(Intent.createChooser(send, mContext.getResources().getText(R.string.send_to)));
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    public void onDoctorUpdated(Doctor doctor) {

    }
    /**
     * With isViewAll false and more than two specialities, the text is built with a limit of 2 and
     * the rest are counted, e.g. five specialities give getSpecialitiesText(2) and 3. Otherwise
     * every speciality is used with a count of 0. A null or empty list shows nothing.
     */
    public void showSpecialities(boolean isViewAll){
        if(doctor.doctorSpecialities()!=null && doctor.doctorSpecialities().size()>0) {
            if(!isViewAll) {
                if (doctor.doctorSpecialities().size() > 2) {
                    view.showMessageAt(getSpecialitiesText(2), doctor.doctorSpecialities().size()-2);
                } else {
                    view.showMessageAt(getSpecialitiesText(doctor.doctorSpecialities().size()), 0);
                }
            }
            else {
                view.showMessageAt(getSpecialitiesText(doctor.doctorSpecialities().size()), 0);
            }
        }
    }
}
