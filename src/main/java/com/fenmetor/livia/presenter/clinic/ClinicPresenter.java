/*
 * Loads one clinic from the data repository and fills a doctor-profile screen with its name,
 * photo, status, location, address, description, specializations, photos, phone numbers, doctors
 * and, for some users, legal documents. The expected order is setClinicSmall, then setView, then
 * onStart. onStart shows the loading indicator and starts an asynchronous fetch, and
 * onClinicLoaded stores the result and renders it on the UI thread. Later user actions (route
 * button, document taps, doctor taps, expanding specializations) read the stored clinic. The
 * contact phone inherited from BaseShareablePresenter also comes from it.
 */
package com.fenmetor.livia.presenter.clinic;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.model.dto.ClinicDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.view.doctor.DoctorProfileView;

public class ClinicPresenter extends BaseShareablePresenter {

    /**
     * This is the view passed to setView, cast to DoctorProfileView. It is null until setView
     * runs, and every view call here depends on it.
     */
    private DoctorProfileView view;

    /**
     * This is the summary handed in by setClinicSmall. Its clinicId selects what to load, and its
     * clinicEditableType decides whether documents are shown.
     */
    private ClinicSmall clinicSmall;
    /**
     * This flag is sent to getClinic as the string "1" when true and "0" when false.
     */
    private boolean shallow;

    /**
     * This field is null until a load completes. getContactPhone and onActionClicked check for
     * that, while the other readers assume it is set.
     */
    private Clinic clinic;

    @Override
    public ClinicInfoView getView() {
        return view;
    }

    @Override
    protected String getContactEmail() {
        // A clinic offers no email contact, so sharing can only use the phone.
        return null;
    }

    @Override
    protected String getContactPhone() {
        // An empty phone number is treated the same as no number, so null is returned.
        if (clinic != null && !TextUtils.isEmpty(clinic.phoneNumber())) {
            return clinic.phoneNumber();
        } else {
            return null;
        }
    }

    @Override
    public void onActionClicked() {
        // The route opens only when both coordinates are known. The preview is created already
        // confirmed and enabled, with the clinic as its delivery location.
        if (clinic != null && clinic.latitude() != null && clinic.longitude() != null) {
            RoutePreviewDTO route = new RoutePreviewDTO();
            route.setConfirmed(true);
            route.setEnabled(true);
            route.setDeliveryLocation(clinic.latitude(), clinic.longitude());
            view.showRoute(route);
        }
    }

    /**
     * Five document keys may point at non-image files, so their URL extension picks the viewer.
     * For "scan.JPG" the extension is "JPG", which opens the full-screen photo. For "doc.pdf" it
     * is "pdf", which goes to showImage. A URL without a dot yields the whole URL as the
     * extension, so it also goes to showImage. Every other key always opens full screen, titled
     * with the key's string resource.
     */
    protected void openImage(ImageKey imageKey, String imageUrl) {
        if (isValidImage(imageUrl)) {
            if (imageKey == ImageKey.CR_12_IMAGE ||
                    imageKey == ImageKey.TAX_COMPLIANCE ||
                    imageKey == ImageKey.REGULATOR_LICENSES_ONE ||
                    imageKey == ImageKey.REGULATOR_LICENSES_TWO ||
                    imageKey == ImageKey.REGULATOR_LICENSES_THREE) {
                // documents that are not plain images are opened separately
                String ext = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
                if (ext.equalsIgnoreCase("jpeg") || ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("png")) {
                    view.openMyFullScreenPhoto(imageUrl, mContext.getString(imageKey.getTitleResId()));
                } else view.showImage(imageKey, imageUrl);
            } else view.openMyFullScreenPhoto(imageUrl, mContext.getString(imageKey.getTitleResId()));
        }
    }

    protected boolean isValidImage(String imagePath) {
        // TextUtils.isEmpty already returns true for null, so both null and "" are rejected.
        return imagePath != null && !TextUtils.isEmpty(imagePath);
    }


    public ClinicPresenter() {
        BaseApplication.getAppComponent().injectClinicPresenter(this);
    }

    /**
     * Call this before onStart, because onStart loads using the values stored here.
     */
    public void setClinicSmall(ClinicSmall clinicSmall, boolean shallow) {
        this.clinicSmall = clinicSmall;
        this.shallow = shallow;
    }

    @Override
    public void setView(BaseView v) {
        this.view = (DoctorProfileView) v;
        super.setView(v);
    }

    public void onDoctorSelected(DoctorForBook doctorForBook) {
        // A doctor is opened only when a doctor summary with an id is present and the current app
        // type is not 8.
        if (doctorForBook != null && doctorForBook.getDoctorSmall() != null && doctorForBook.getDoctorSmall().doctorId() != null && AppConfig.currentType.intValue() != 8) {
            view.showDoctor(doctorForBook.getDoctorSmall());
        }
    }

    /**
     * Passes the clinic's specializations, a comma separator, the DoctorSpeciality name mapper and
     * limit to FormatUtils.join.
     */
    private String joinSpecializations(int limit) {
        return FormatUtils.join(clinic.specializations(), ",", DoctorSpeciality::name, limit);
    }

    public void onImageClick(ImageKey imageKey) {
        switch (imageKey) {
            case CR_12_IMAGE:
                openImage(ImageKey.CR_12_IMAGE, clinic.cr12());
                break;
            case TAX_COMPLIANCE:
                openImage(ImageKey.TAX_COMPLIANCE, clinic.taxCompliance());
                break;
            case REGULATOR_LICENSES_ONE:
                openImage(ImageKey.REGULATOR_LICENSES_ONE, clinic.regulatorLicenses1());
                break;
            case REGULATOR_LICENSES_TWO:
                openImage(ImageKey.REGULATOR_LICENSES_TWO, clinic.regulatorLicenses2());
                break;
            case REGULATOR_LICENSES_THREE:
                openImage(ImageKey.REGULATOR_LICENSES_THREE, clinic.regulatorLicenses3());
                break;
        }
    }

    /**
     * A null or empty list shows nothing. When collapsed, five specializations give the first two
     * joined plus a hidden count of 3. Two or fewer, or the expanded state, join all of them with
     * a count of 0.
     */
    public void showSpecializations(boolean expand) {
        if (clinic.specializations() != null && clinic.specializations().size() > 0) {
            if (!expand) {
                if (clinic.specializations().size() > 2) {
                    view.showSpecializations(joinSpecializations(2), clinic.specializations().size() - 2);
                } else {
                    view.showSpecializations(joinSpecializations(clinic.specializations().size()), 0);
                }
            } else {
                view.showSpecializations(joinSpecializations(clinic.specializations().size()), 0);
            }
        }
    }

    /**
     * The clinic is stored before rendering because showClinicDetails and later click handlers
     * read the field, not the parameter.
     */
    private void onClinicLoaded(Clinic clinic) {
        this.clinic = clinic;
        view.hideLoadingIndicator();

        showClinicDetails();
    }

    private void showClinicDetails() {
        if (clinic != null) {
            view.showName(clinic.clinicName());
            view.showAvatar(clinic.clinicPhoto());
            // Status and map location are optional, and each is skipped when its data is missing.
            if (clinic.userStatus() != null)
                view.showUserStatus(mContext.getString(clinic.userStatus().getNameResId()));
            if (clinic.latitude() != null && clinic.longitude() != null)
                view.showLocation(new LatLng(clinic.latitude(), clinic.longitude()));
            view.showClinicAddress(clinic.address());
            view.showDescription(clinic.description());
            // Details always start with the full, expanded specialization list.
            showSpecializations(true);

            view.showPhotos(clinic.images());

            view.showReceptionPhoneNumbers(clinic.receptionPhoneNumbers());

            view.showDoctors(this.clinic.clinicDoctors());

            // Documents are offered only when the app type is 8 and the clinic is marked
            // IS_MY_AND_I_WORK_IN. Every other case hides the document section.
            if (AppConfig.currentType.intValue() == 8) {
                if (clinicSmall.clinicEditableType() == ClinicEditableType.IS_MY_AND_I_WORK_IN) {
                    view.showClinicDocuments(true);
                    view.showCr12Image(clinic.cr12());
                    view.showTaxComplianceImage(clinic.taxCompliance());
                    view.showRegulatorLicense1Image(clinic.regulatorLicenses1());
                    view.showRegulatorLicense2Image(clinic.regulatorLicenses2());
                    view.showRegulatorLicense3Image(clinic.regulatorLicenses3());
                } else {
                    view.showClinicDocuments(false);
                }
            } else view.showClinicDocuments(false);

            view.showMap();
        }
    }

    /**
     * A null summary or id starts no request and leaves the loading indicator untouched.
     */
    private void loadClinic(final ClinicSmall clinicSmall) {
        if (clinicSmall != null && clinicSmall.clinicId() != null) {
            // Paired with the hideLoadingIndicator call in onClinicLoaded.
            view.showLoadingIndicator();

            // The request is registered through addSubscription and its result is delivered on
            // mUIThread. ClinicDTO.MAP yields an Observable, which is why flatMap is used. The
            // presenter itself is passed as the error callback.
            addSubscription(
                    mDataRepository.getClinic(clinicSmall.clinicId(), shallow ? "1" : "0")
                            .flatMap(ClinicDTO.MAP)
                            .observeOn(mUIThread)
                            .subscribe((Clinic loadedClinic) -> ClinicPresenter.this.onClinicLoaded(loadedClinic), this)
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start triggers a fresh load of the clinic set by setClinicSmall.
        loadClinic(clinicSmall);
    }
}
