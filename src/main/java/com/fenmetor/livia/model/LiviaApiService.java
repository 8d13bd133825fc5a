package com.fenmetor.livia.model;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.constants.SearchType;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.AmountForWithdrawalDTO;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.CityDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.ClinicDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DeliveryManDTO;
import com.fenmetor.livia.model.dto.DoctorDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.FaqDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.model.dto.LocationIpDTO;
import com.fenmetor.livia.model.dto.NewPhoneDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.model.dto.PaymentTaxDto;
import com.fenmetor.livia.model.dto.PaymentTransactionDtoTop;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.TreatmentDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.model.dto.request.DeleteOrder;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetClaimForPatientAndICD10CodeBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkProfileBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.model.dto.request.OrderStatus;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.dto.request.SaveRatingDto;
import com.fenmetor.livia.model.dto.request.SearchBody;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.model.dto.request.VerifyClaimBody;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.presenter.model.ValidateIcdCode;

import java.util.List;

import rx.Observable;

/**
 * Data operations offered by the model.
 */

public interface LiviaApiService {

    /**
     * Checks is auth code valid.
     *
     * @param body {@link CheckAuthCodeBody} a params for check
     * @return {@link Observable} with {@link TokenDTO}
     */
    Observable<TokenDTO> checkAuthCode(CheckAuthCodeBody body);


    /**
     * Logs out user.
     *
     * @param logoutType {@link LogoutType} logout type
     * @return {@link BaseDTO}
     */
    Observable<BaseDTO> logout(LogoutType logoutType, boolean isMobile);


    /**
     * Edits token info.
     *
     * @param body {@link PushTokenBody} the push token for edit
     * @return {@link Observable} with {@link BaseDTO}
     */
    Observable<BaseDTO> updatePushToken(PushTokenBody body);

    /*****************************************************/
    /***************** Appointments ***********************/
    /*****************************************************/

    /**
     * Removes appointment.
     *
     * @param appointmentId the appointment id
     * @return {@link Observable} with {@link BaseDTO}
     */
    Observable<BaseDTO> deleteAppointment(long appointmentId);

    /**
     * Takes a boxed Long, so unlike deleteAppointment's primitive id this one can receive null.
     */
    Observable<AppointmentDetailDto> getAppointmentDetail(Long appointmentId, String country);


    /*****************************************************/
    /**************** Users & Auth Codes *****************/
    /*****************************************************/

    /**
     * Gets authentication code.
     *
     * @param body the authentication code for get over {@link GetAuthCodeBody}
     * @return {@link Observable} with {@link UserStatusDTO}
     */
    Observable<UserStatusDTO> getAuthCode(GetAuthCodeBody body);

    /**
     * Takes the same GetAuthCodeBody as getAuthCode but returns a UserDTO rather than a
     * UserStatusDTO.
     */
    Observable<UserDTO> loginWithAuthCode(GetAuthCodeBody body);

    /**
     * Checks authentication.
     *
     * @param body the authentication status for check over {@link CheckAuthCodeBody}
     * @return {@link Observable} with {@link UserStatusDTO}
     */
    Observable<UserStatusDTO> getAuthStatus(CheckAuthCodeBody body);

    /**
     * Gets user status.
     *
     * @return {@link Observable} with {@link UserStatusDTO}
     */
    Observable<UserStatusDTO> getUserStatus();

    /**
     * Page and sort are passed beside the ListBody. The result is a paged BaseListDTO, whereas
     * getPaymentTransactions returns one PaymentTransactionDtoTop for the same body type.
     */
    Observable<BaseListDTO<PaymentTaxDto>> getPaymentTaxes(ListBody body,
                                                     String country, int page, String sort);

    /**
     * Gets user.
     *
     * @return {@link Observable} with {@link UserDTO}
     */
    Observable<UserDTO> getUser();

    /**
     * Takes no page or sort, unlike getPaymentTaxes, and returns a single wrapper object rather
     * than a BaseListDTO.
     */
    Observable<PaymentTransactionDtoTop> getPaymentTransactions(ListBody body,
                                                         String country);

    /**
     * Registers user.
     *
     * @return {@link Observable} with {@link UserDTO}
     */
    Observable<UserDTO> registerUser(RegistrationBody body);

    /**
     * Edits user.
     *
     * @param body the new user info to edit
     * @return {@link Observable} with {@link UserDTO}
     */
    Observable<UserDTO> editUser(RegistrationBody body);

    /**
     * Takes no arguments, like getUser and getUserStatus, and returns a single OrdersStatisticsDTO
     * rather than a list.
     */
    Observable<OrdersStatisticsDTO> getOrdersStatistics();

    /*****************************************************/
    /*****************Clinic and doctors******************/
    /*****************************************************/
    /**
     * Gets all clinics in which doctor is working.
     *
     * @param page     the page
     * @param pageSize the page maxSize
     * @param doctorId the doctor id
     * @return {@link Observable} with {@link BaseListDTO<ClinicSmallDTO>} objects
     */
    Observable<BaseListDTO<ClinicSmallDTO>> getAllDoctorClinics(int page, int pageSize, long doctorId);

    /**
     * Gets all procedures.
     *
     * @param page     the page
     * @param pageSize the page maxSize
     * @param categoryId   the category id
     * @return {@link Observable} with {@link BaseListDTO<ProcedureDTO>} objects
     */
    Observable<BaseListDTO<ProcedureDTO>> getProcedures(int page, int pageSize, String query, long categoryId, int from, int to, int sort);

    /**
     * Gets all doctor specialities.
     *
     * @param page     the page
     * @param pageSize the page maxSize
     * @return {@link Observable} with {@link BaseListDTO<DoctorSpecialityDTO>} objects
     */
    Observable<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialities(int page, int pageSize, String query, String categoryId);

    /**
     * Gets all cities.
     *
     * @param page     the page
     * @param pageSize the page maxSize
     * @return {@link Observable} with {@link BaseListDTO<CityDTO>} objects
     */
    Observable<BaseListDTO<CityDTO>> getCities(int page, int pageSize, String query, String countryName, String specialty);

    /**
     * Gets clinic.
     *
     * @return {@link Observable} with {@link ClinicDTO}
     */
    Observable<ClinicDTO> getClinic(long clinicId, String countryName);

    /**
     * Gets doctor that work in selected clinic.
     *
     * @return {@link Observable} with {@link DoctorDTO}
     */
    Observable<DoctorDTO> getDoctor(long doctorId, long clinicId, String countryName);

    /**
     * Get all free doctor events.
     *
     * @param page     the page
     * @param pageSize the page maxSize
     * @param body        the body {@link GetDoctorTimesBody}
     * @return {@link Observable} with {@link BaseListDTO<DoctorEventDTO>} objects
     */
    Observable<BaseListDTO<DoctorEventDTO>> getFreeDoctorEvents(int page, int pageSize, GetDoctorTimesBody body);

    /**
     * Keyed by doctor id. Returns a list of DoctorWorkingDayDTO, while pharmacy hours use
     * WorkingDayDTO, so the two lists are not interchangeable.
     */
    Observable<BaseListDTO<DoctorWorkingDayDTO>> getDoctorWorkingHours(long doctorId);

    /**
     * Keyed by pharmacy id, although the matching update call takes no id.
     */
    Observable<BaseListDTO<WorkingDayDTO>> getPharmacyWorkingHours(long pharmacyId);

    /**
     * Returns only a BaseDTO, so the saved hours are not echoed back; re-read them with
     * getDoctorWorkingHours to see the stored state.
     */
    Observable<BaseDTO> updateDoctorWorkingHours(long doctorId, List<DoctorWorkingDayDTO> workingDays);

    /**
     * No pharmacy id is passed here, unlike getPharmacyWorkingHours, so the target pharmacy is not
     * chosen by the caller.
     */
    Observable<BaseDTO> updatePharmacyWorkingHours(List<WorkingDayDTO> workingDays);

    /*****************************************************/
    /***************** Pharmacy & Drugs ******************/
    /*****************************************************/

    /**
     * Get drug.
     *
     * @param drugId the drug id
     */
    Observable<DrugDTO> getDrug(Long drugId);

    /**
     * Search drugs.
     *
     * @param type   the type
     * @param clinic the clinic
     * @param body  the query
     */
    Observable<BaseListDTO<SearchDTO>> searchDrugs(SearchBody body, SearchType type, Long clinic);

    /**
     * RequestModelFlutterWaveModel has no import, so it resolves from this package; moving this
     * interface needs that type moved or imported.
     */
    Observable<BaseDTO> updateStatusOrderAppointentChargedPrescription(RequestModelFlutterWaveModel body);

    /**
     * Get all patient insurance companies.
     *
     * @param page     the page
     * @param pageSize the page maxSize
     * @param query    the query
     * @param patient  the patient`s id
     * @return {@link Observable} with {@link BaseListDTO <CustomerInsuranceDTO>} objects
     */
    Observable<BaseListDTO<CustomerInsuranceDTO>> getAllPatientInsuranceCompanies(int page, int pageSize, String query, long patient, boolean clinic);

    /**
     * Every argument is primitive, so a payment method must always be supplied even when the
     * status change has none to report.
     */
    Observable<BaseDTO> updateOrderStatus(long orderId, OrderStatus orderStatus, long paymentMethod);

    /**
     * Looks up one delivery man by id; the id is primitive and cannot be null.
     */
    Observable<DeliveryManDTO> getDeliveryMan(long deliverymanId);

    /*****************************************************/
    /******************** Settings ***********************/
    /*****************************************************/

    /**
     * @return {@link Observable} with {@link SettingsDTO}
     */
    Observable<SettingsDTO> getSettings();


    /*****************************************************/
    /********************FAQ******************************/
    /*****************************************************/

    /**
     * @return {@link Observable} with {@link BaseListDTO< FaqDTO>} objects
     */
    Observable<BaseListDTO<FaqDTO>> faq(ListBody body);

    /*****************************************************/
    /********************Images***************************/
    /*****************************************************/

    /**
     * @param imageBody {@link ImageBody} the image to upload
     * @return {@link Observable} with {@link ImageDTO} of uploaded image
     */
    Observable<ImageDTO> uploadImage(ImageBody imageBody);

    /**
     * @return {@link Observable} with {@link LocationIpDTO}
     */
    Observable<LocationIpDTO> getLocationIp();

    /**
     * SocialNetworkLinkDTO has no import and resolves from this package.
     */
    Observable<SocialNetworkLinkDTO> getSocialNetworkLink(SocialNetworkType socialNetworkType);

    /**
     * Returns the SocialNetworksProfileDTO that getTokensAfterSocialNetworks accepts, so the two
     * calls chain without conversion.
     */
    Observable<SocialNetworksProfileDTO> getSocialNetworkProfile(GetSocialNetworkProfileBody body);

    /**
     * Returns the UserStatus type from the constants package, not the UserStatusDTO returned by
     * getAuthStatus and getUserStatus.
     */
    Observable<UserStatus> getTokensAfterSocialNetworks(SocialNetworksProfileDTO body);

    /************************************************/
    /*********************Orders*********************/
    /************************************************/

    Observable<OrderDTO> getOrder(long id);

    /**
     * The filter is a separate String beside the ListBody rather than a field of it.
     */
    Observable<BaseListDTO<BaseOrderDTO>> getOrders(ListBody body, String filter);

    /************************************************/
    /**********************PayOut********************/
    /***********************************************/

    Observable<PayoutOptionResponseModel> getInsurancePayout();

    /**
     * Paged by page and pageSize, narrowed by searchPhrase and scoped to one insurance id.
     */
    Observable<BaseListDTO<ICD10CodeDTO>> getICD10CodesForInsuranceCompany(int page, int pageSize, String searchPhrase, long insuranceId);

    /**
     * Validation goes through the service, and its outcome comes back as a
     * ResponseIcdCodeValidation.
     */
    Observable<ResponseIcdCodeValidation> checkIsIcdValid(ValidateIcdCode body);

    /**
     * Takes the Feeses body and returns only a BaseDTO, so no payout details come back.
     */
    Observable<BaseDTO> hitPayoutAPi(Feeses body);

    /**
     * The insurance id is an int here while other ids in this interface are long, so ids above
     * 2,147,483,647 cannot be passed.
     */
    Observable<AmountForWithdrawalDTO> getAmountForWithdrawal(int selectedInsuranceId, String clinic);

    /*************************************************/
    /*****************Drugs and Procedures***********/
    /**********************************************/

    Observable<DrugDTO> getDrugByType(long procedureId, DrugType drugType);

    /**
     * Remove treatment.
     *
     * @param treatmentId the treatment id
     */
    Observable<BaseDTO> deleteTreatment(long treatmentId);


    /**
     * Update doctor event status.
     *
     * @param eventId the event id
     *
     */
    Observable<BaseDTO> updateDoctorEventStatus(long eventId, DoctorEventTypeStatus status);


    /*****************************************************/
    /*****************   Remove Doctor Event   ***********/
    /*****************************************************/

    /**
     * Remove doctor event.
     *
     * @param eventId the event id
     */
    Observable<BaseDTO> removeDoctorEvent(long eventId);

    /**
     * Sends a verification code for the claim form to the patient's phone.
     */
    Observable<BaseDTO> sendCodeForVerifying(long claimFormId);

    /**
     * Sets the user's city.
     */
    Observable<BaseDTO> updateMyCity(long cityId);


    /*****************************************************/
    /*****************   Edit Doctor Event   *************/
    /*****************************************************/

    /**
     * Edit doctor event.
     *
     * @param eventId the event id
     * @param body    the body with new info about the event
     */
    Observable<BaseDTO> editEvent(long eventId, CreateEventBody body);


    /**
     * Create treatment.
     *
     * @param body    the {@link CreateTreatmentBody}
     */
    Observable<BaseIdDTO> createTreatment(CreateTreatmentBody body);

    /**
     * Edit treatment.
     *
     * @param body    the {@link CreateTreatmentBody}
     */
    Observable<BaseIdDTO> editTreatment(CreateTreatmentBody body, long treatmentId);

    /**
     * Check if available treatments.
     *
     * @return {@link BaseDTO} object
     */
    Observable<BaseDTO> checkAvailableTreatments(long doctorId, long patientId);


    /*****************************************************/
    /********************Claim Forms**********************/
    /*****************************************************/

    /**
     * Create claim.
     *
     * @return {@link ClaimFormSmallDTO} object
     * @param claimForm the {@link CreateClaimFormBody}
     */
    Observable<ClaimFormSmallDTO> createClaimForm(CreateClaimFormBody claimForm);


    /**
     * The body bundles the patient and the ICD-10 code, and the call yields one full claim form
     * rather than a list.
     */
    Observable<ClaimFormFullDTO> getClaimFormFromHistoryForPatientAndICD10(GetClaimForPatientAndICD10CodeBody body);


    /**
     * Paged by page and pageSize, and scoped to a single claim form id.
     */
    Observable<BaseListDTO<TreatmentDTO>> getTreatmentsByClaim(int page, int pageSize, long claimFormId);

    /**
     * Get treatment.
     *
     * @param treatmentId the treatment id
     */
    Observable<TreatmentDTO> getTreatment(long treatmentId);

    /**
     * Edit Claim line
     *
     * @param claimForm the {@link CreateClaimFormBody}
     */
    Observable<BaseIdDTO> editClaimForm(CreateClaimFormBody claimForm, long claimId);

    /**
     * Delete Claim Form with {@code claimId id}.
     *
     * @param claimId the claim id
     */
    Observable<BaseDTO> deleteClaim(long claimId);


    /**
     * Get Claim forms by doctor`s id.
     *
     * @param page     the page
     * @param size the page maxSize
     * @param query    the query
     * @param doctorId the doctor`s id
     * @param patientId the patient`s id
     */
    Observable<BaseListDTO<ClaimFormSmallDTO>> getClaimForms(int page, int size, String query, Long doctorId, Long patientId, String from, String to);

    /**
     * Same id and return type as getClaimFormByStatus, but without a ClaimStatus argument.
     */
    Observable<ClaimFormFullDTO> getClaimForm(long claimId);

    /**
     * Takes a DeleteOrder body rather than a single id, unlike deleteAppointment and deleteClaim.
     */
    Observable<BaseDTO> deleteOrder(DeleteOrder ids);


    /**
     * Adds a ClaimStatus to the plain getClaimForm lookup, and yields the same ClaimFormFullDTO
     * type.
     */
    Observable<ClaimFormFullDTO> getClaimFormByStatus(long claimId, ClaimStatus claimStatus);

    //Verifies claim form
    Observable<BaseDTO> verifyClaim(long claimId, VerifyClaimBody body);


    /**
     * userId and doctorId are primitive and always present; clinicId is a boxed Long and may be
     * null.
     */
    Observable<CustomerDTO> getCustomer(long userId, long doctorId, Long clinicId);

    /*****************************************************/
    /********************BannerTrack************************/
    /*****************************************************/

    Observable<BaseDTO> updateCountForBanner(TrackBannerRequestModel bannerRequestModel);


    /**
     * CheckUserCanMakeCall and RequestModelForeCheckUserMakeCall have no import and resolve from
     * this package.
     */
    Observable<CheckUserCanMakeCall> checkUserCanMakeCall(RequestModelForeCheckUserMakeCall requestModel);

    /**
     * Returns a NewPhoneDTO rather than a plain BaseDTO.
     */
    Observable<NewPhoneDTO> makeNewPhoneRequest(NewPhoneBody body);

    /**
     * Takes only a query, with no paging or type, unlike searchDrugs, though both return SearchDTO
     * lists.
     */
    Observable<BaseListDTO<SearchDTO>> getDrugIndex(String query);


    /*****************************************************/
    /****************Rate and Review *********************/
    /*****************************************************/

    Observable<BaseDTO> saveRating(SaveRatingDto saveRatingDto);

    /**
     * labId is a boxed Long and may be null, while the page arguments are primitive.
     */
    Observable<BaseListDTO<LabListModel>> getLabList(int pageNumber, int pageSize, Long labId);

}
