/*
 * Declares the app's HTTP calls to its backend as a Retrofit interface, with every method
 * returning an RxJava 1 Observable of a response model. Each annotation fixes the verb, the path
 * relative to the base URL and any static query. Parameters add path segments, query values or a
 * JSON body. With Retrofit's RxJava adapter, no request is made until the Observable is
 * subscribed, and a non-2xx status arrives as an error rather than an item. Many paths are reused
 * with different verbs or bodies, so the verb, the body type and any fixed suffix together pick
 * the server action. Paged lists mostly take offset and limit and return the shared BaseListDTO
 * wrapper.
 */
package com.fenmetor.livia.model.api;

import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.ReplyMessageModel;
import com.fenmetor.livia.model.RequestFavModel;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.dto.InsuranceModel;
import com.fenmetor.livia.model.dto.request.DeleteOrder;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.model.dto.request.SaveRatingDto;
import com.fenmetor.livia.model.RequestCheckUserIsRegistered;
import com.fenmetor.livia.model.RequestModelFlutterWaveModel;
import com.fenmetor.livia.model.ResponseCheckIsUserRegisted;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.model.dto.AmountForWithdrawalDTO;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.CityDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.ClaimInDraft;
import com.fenmetor.livia.model.dto.ClinicDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.model.dto.CouponState;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DeliveryManDTO;
import com.fenmetor.livia.model.dto.DoctorDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.FaqDTO;
import com.fenmetor.livia.model.dto.HistoryPayoutDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.model.dto.LocationIpDTO;
import com.fenmetor.livia.model.dto.NewPhoneDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.model.dto.PaymentTaxDto;
import com.fenmetor.livia.model.dto.PaymentTransactionDtoTop;
import com.fenmetor.livia.model.dto.PreferredPharmacyListDto;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.dto.ShareLink;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.TreatmentDTO;
import com.fenmetor.livia.model.dto.UpdaterDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.UserDTOWithTokens;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.model.dto.request.AddDeliveryManToOrderBody;
import com.fenmetor.livia.model.dto.request.AddUserByPhoneBody;
import com.fenmetor.livia.model.dto.request.ChangeDrugToAlternativeBody;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.CouponStatusChangeDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.CreateCoupon;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.model.dto.request.DeleteAlternativeDrugBody;
import com.fenmetor.livia.model.dto.request.DeleteClaimImage;
import com.fenmetor.livia.model.dto.request.DeleteOrderItemBody;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetClaimForPatientAndICD10CodeBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkLinkBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkProfileBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.LabTestRequestModel;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.model.dto.request.OrderIdBody;
import com.fenmetor.livia.model.dto.request.OrderStatusBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.model.dto.request.PhoneIdBody;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.dto.request.RequrestFiterInsurance;
import com.fenmetor.livia.model.dto.request.SearchBody;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.model.dto.request.UpdateCommentOnServer;
import com.fenmetor.livia.model.dto.request.UpdateMyCityBody;
import com.fenmetor.livia.model.dto.request.UpdateOrderItemBody;
import com.fenmetor.livia.model.dto.request.UpdateOrderSearchItemBody;
import com.fenmetor.livia.model.dto.request.UpdateTokenBody;
import com.fenmetor.livia.model.dto.request.UpdaterBody;
import com.fenmetor.livia.model.dto.request.UserEthicalRequestModel;
import com.fenmetor.livia.model.dto.request.VerifyClaimBody;
import com.fenmetor.livia.presenter.model.AddSickNotes;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.ClaimDraftedResponse;
import com.fenmetor.livia.presenter.model.DoctorAvailableModel;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.ModelHolder;
import com.fenmetor.livia.presenter.model.ModelStub;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;
import com.fenmetor.livia.presenter.model.RequestAddPreferredPharmacy;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.presenter.model.ValidateIcdCode;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;
import com.fenmetor.livia.presenter.model.VdpsSubRequestModel;
import com.fenmetor.livia.presenter.model.coupons.CouponsResponse;
import com.fenmetor.livia.presenter.model.coupons.CouponsPlaceholder;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * REST API access points
 */

public interface ApiInterface {

    /**
     * POST to auth; the same path is used with PUT by checkAuthCode, DELETE by logout and PATCH by
     * registerUser, so the verb alone selects the operation.
     */
    @POST("auth")
    Observable<UserStatusDTO> getAuthCode(@Body GetAuthCodeBody body);

    /**
     * POST and PATCH on image both take ImageBody and return ImageDTO; only the verb differs
     * between this call and uploadImageForDocuments.
     */
    @POST("image")
    Observable<ImageDTO> uploadImage(@Body ImageBody body);


    /**
     * Sends the same ImageBody with PATCH instead of POST, and the reply is parsed into the same
     * ImageDTO.
     */
    @PATCH("image")
    Observable<ImageDTO> uploadImageForDocuments(@Body ImageBody body);

    /**
     * Query-only GET: the first argument is sent as doctor_id and the second as hospital_id,
     * whatever the parameter names say. A null String drops that parameter from the URL. The bare
     * event path is also used here with POST, PUT and PATCH, each by a different method.
     */
    @GET("event")
    Observable<DoctorAvailableModel> checkDocAvilable(@Query("doctor_id") String token, @Query("hospital_id") String userId);

    @HTTP(method = "DELETE", path = "image", hasBody = true)
    Observable<BaseDTO> deleteImage(@Body ModelHolder body);

    /**
     * Body-carrying DELETE on order; the same path is also hit with PUT by updateOrderItem and
     * with PATCH by getOrders and getCustomerOrders.
     */
    @HTTP(method = "DELETE", path = "order", hasBody = true)
    Observable<BaseDTO> removeOrderItem(@Body DeleteOrderItemBody body);

    @HTTP(method = "DELETE", path = "alternative-order", hasBody = true)
    Observable<BaseDTO> deleteAlternativeOrderItem(@Body DeleteAlternativeDrugBody body);

    @PUT("order?order_type=drug")
    Observable<BaseDTO> updateOrderItem(@Body UpdateOrderItemBody body);

    /**
     * order_type is appended as a query parameter; a null value drops it, leaving a bare PUT to
     * order.
     */
    @PUT("order")
    Observable<BaseDTO> updateOrderItem(@Body UpdateOrderSearchItemBody body, @Query("order_type") String order_type);

    /**
     * Listing through PATCH: paging and filters live in the ListBody, while filter[statuses]
     * travels as one query string value.
     */
    @PATCH("order")
    Observable<BaseListDTO<BaseOrderDTO>> getOrders(@Body ListBody body, @Query("filter[statuses]") String filter_status);


    /**
     * The three ints are primitives, so all are always sent, zero included; a null search is left
     * out. For example getCities(1, 0, 20, null) requests city?active=1&offset=0&limit=20.
     */
    @GET("city")
    Observable<BaseListDTO<CityDTO>> getCities(
        @Query("active") int active,
        @Query("offset") int offset,
        @Query("limit") int limit,
        @Query("search") String search);

    /**
     * Adds two String flags to the four-argument overload. Each null flag is omitted, so passing
     * null for both yields the same request as the shorter overload.
     */
    @GET("city")
    Observable<BaseListDTO<CityDTO>> getCities(
            @Query("active") int active,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("search") String search,
            @Query("is_for_register") String is_for_register,
            @Query("is_for_profile") String is_for_profile);

    /**
     * PUT on the same city path the GETs read from; the body is the only input.
     */
    @PUT("city")
    Observable<BaseDTO> updateMyCity(
        @Body UpdateMyCityBody body
    );

    /**
     * hospitalId fills the {hospitalId} segment; is_online goes in the query and is omitted when
     * null.
     */
    @GET("hospital/{hospitalId}")
    Observable<ClinicDTO> getClinic(@Path("hospitalId") long hospitalId,@Query("is_online") String is_online);

    /**
     * my_hospitals=2 is fixed in the path and the dynamic values are appended after it. Offset 0,
     * limit 10 and doctor 7 give hospital?my_hospitals=2&offset=0&limit=10&doctor_id=7.
     */
    @GET("hospital?my_hospitals=2")
    Observable<BaseListDTO<ClinicSmallDTO>> getAllDoctorClinics(@Query("offset") int offset,
                                                                @Query("limit") int limit,
                                                                @Query("doctor_id") long doctor_id);


    /**
     * FAQ list fetched with PATCH so that the ListBody can carry paging; the reply uses the shared
     * BaseListDTO wrapper.
     */
    @PATCH("faq")
    Observable<BaseListDTO<FaqDTO>> faq(@Body ListBody body);

    /**
     * order_id is a primitive long, so it is always sent, 0 included; only is_online can be
     * dropped by passing null.
     */
    @GET("user-doctor/{doctor_id}")
    Observable<DoctorDTO> getDoctor(@Path("doctor_id")long doctorId,
                                    @Query("order_id")long orderId,
                                    @Query("is_online")String is_online);

    /**
     * Same path and parameters as getDoctor plus actual_online, filled from the parameter named
     * onlineOf. Both String flags drop out of the URL when null.
     */
    @GET("user-doctor/{doctor_id}")
    Observable<DoctorDTO> getDoctorActual(@Path("doctor_id")long doctorId,
                                          @Query("order_id")long orderId,
                                          @Query("is_online")String is_online,
                                          @Query("actual_online")String onlineOf);

    /**
     * Specialities under parent_id, paged by offset and limit. The numbers are always sent, while
     * search and is_online are omitted when null.
     */
    @GET("specialization")
    Observable<BaseListDTO<DoctorSpecialityDTO>> getSpecialities(@Query("parent_id") long parent_id,
                                                                 @Query("offset") int offset,
                                                                 @Query("limit") int limit,
                                                                 @Query("search") String search,
                                                                 @Query("is_online") String is_online
    );

    /**
     * type=specialization is fixed in the URL; doctor_id and hospital_id are appended and, being
     * primitives, are always present.
     */
    @GET("specialization?type=specialization")
    Observable<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialitiesByClinic(
            @Query("doctor_id") long doctor_id,
            @Query("hospital_id") long hospital_id);

    @GET("drug-index/{drugId}")
    Observable<DrugDTO> getDrugIndexById(@Path("drugId") long drugId);

    /**
     * type is an int and therefore always appended; getDrug(12, 1) requests drug/12?type=1.
     */
    @GET("drug/{id}")
    Observable<DrugDTO> getDrug(@Path("id") long id, @Query("type") int type);

    //OrderDTO
    @GET("order/{id}")
    Observable<OrderDTO> getOrder(@Path("id") long id);

    //DoctorWorkingHours
    @GET("working-hours/{doctor_id}")
    Observable<BaseListDTO<DoctorWorkingDayDTO>> getDoctorWorkingHours(@Path("doctor_id") long doctor_id);

    /**
     * Uses the same working-hours/{id} template as getDoctorWorkingHours. Only the declared return
     * type differs, so the reply is parsed into WorkingDayDTO items instead.
     */
    @GET("working-hours/{pharmacy_id}")
    Observable<BaseListDTO<WorkingDayDTO>> getPharmacyWorkingHours(@Path("pharmacy_id") long pharmacy_id);

    //Calendar
    @POST("calendar")
    Observable<BaseListDTO<DoctorEventDTO>> getFreeDoctorEvents(@Query("offset") int offset,
                                                                @Query("limit") int limit,
                                                                @Body GetDoctorTimesBody body);


    /**
     * POST on event with paging in the query and filters in GetDoctorTimesBody; the status filter
     * comes from the parameter named nn.
     */
    @POST("event")
    Observable<BaseListDTO<DoctorEventDTO>> getActiveDoctorEvents(@Query("offset") int offset,
                                                                  @Query("limit") int limit,
                                                                  @Query("filter[statuses]") String nn,
                                                                  @Body GetDoctorTimesBody body);
    //Events
    @GET("event/{eventId}")
    Observable<AppointmentDetailDto> getEventData(@Path("eventId") long eventId,
                                                  @Query("from_list") String is_from_list);

    /**
     * PUT to the bare event path returns a BaseIdDTO. editEvent, changeEventStatus and deleteEvent
     * all address an event by id in the path.
     */
    @PUT("event")
    Observable<BaseIdDTO> createEvent(@Body CreateEventBody body);

    /**
     * Reuses CreateEventBody with PUT on event/{event_id}; the path id selects the event.
     */
    @PUT("event/{event_id}")
    Observable<BaseDTO> editEvent(@Path("event_id") long event_id,
                                  @Body CreateEventBody body);


    /**
     * PATCH on event/{event_id} changes status, while PATCH on the bare event path is
     * addSickNotes, so the id segment is what separates the two.
     */
    @PATCH("event/{event_id}")
    Observable<BaseDTO> changeEventStatus(@Path("event_id") long event_id,
                                          @Body ChangeEventStatusBody changeWorkingDayBody);


    //get user data CUSTOMER INFO
    @GET("user/{customer_id}")
    Observable<CustomerDTO> getCustomer(@Path("customer_id") long customer_id,
                                        @Query("order_id") long order_id,
                                        @Query("event_id") long event_id);

    /**
     * Same PATCH on order as getOrders, but with user_id in the query and no status filter.
     */
    @PATCH("order")
    Observable<BaseListDTO<BaseOrderDTO>> getCustomerOrders(@Query("user_id") long user_id,
                                                            @Body ListBody listBody);

    /**
     * PATCH to auth/2 returns UserDTOWithTokens; registerUser sends the same RegistrationBody with
     * PATCH to auth without the segment and gets a plain UserDTO.
     */
    @PATCH("auth/2")
    Observable<UserDTOWithTokens> registerAbsolutelyNewNewUserWithoutTokens(@Body RegistrationBody body);

    @PUT("order/{id}")
    Observable<BaseDTO> submitOrder(@Path("id") long id);

    /**
     * Status changes go to order-status/{orderId} with the new status in the body, apart from the
     * order/{id} PUT used by submitOrder.
     */
    @PUT("order-status/{orderId}")
    Observable<BaseDTO> changeOrderStatus(@Path("orderId") long orderId, @Body OrderStatusBody orderStatusBody);

    @GET("delivery-men/{id}")
    Observable<DeliveryManDTO> getDeliveryMan(@Path("id") long id);

    /**
     * GET on delivery-men parsed as a list of BaseOrderDTO for the given user; user_id, offset and
     * limit are primitives and always sent.
     */
    @GET("delivery-men")
    Observable<BaseListDTO<BaseOrderDTO>> getDeliverymanOrders(@Query("user_id") long user_id,
                                                               @Query("offset") int offset,
                                                               @Query("limit") int limit);

    @POST("delivery-men")
    Observable<BaseDTO> addDeliveryManToOrder(@Body AddDeliveryManToOrderBody body);

    /**
     * Plain DELETE with no body; the path id is the only input.
     */
    @DELETE("delivery-men/{id}")
    Observable<BaseDTO> removeDeliveryMan(@Path("id") long id);

    /**
     * PATCH listing of delivery men, with paging carried in the ListBody as in getOrders and faq.
     */
    @PATCH("delivery-men")
    Observable<BaseListDTO<DeliveryManDTO>> getDeliveryMen(@Body ListBody deliveryManListDTOBody);

    /**
     * request_type=change_phone is fixed in the URL, which sets this PUT apart from the other
     * calls on user; the body carries the new number.
     */
    @PUT("user?request_type=change_phone")
    Observable<NewPhoneDTO> makeNewPhoneRequest(@Body NewPhoneBody newPhoneBody);

    /**
     * PUT on alternative-order/{orderId} takes the order id in the path, while the bare
     * alternative-order PUT in submitOrderWithAlternativeDrugs carries it in OrderIdBody.
     */
    @PUT("alternative-order/{orderId}")
    Observable<BaseDTO> changeDrugToAlternative(@Path("orderId") long orderId, @Body ChangeDrugToAlternativeBody changeDrugToAlternativeBody);

    /**
     * POST to user with AddUserByPhoneBody; only the generic BaseDTO comes back.
     */
    @POST("user")
    Observable<BaseDTO> addDeliveryMan(@Body AddUserByPhoneBody body);

    /**
     * PATCH on auth/1 sends the push token; PUT on the same path is updateToken and POST is
     * getAuthStatus, so the verb picks the operation.
     */
    @PATCH("auth/1")
    Observable<BaseDTO> updatePushToken(@Body PushTokenBody pushTokenBody);


    @GET("settings")
    Observable<SettingsDTO> getSettings();


    //----PAYMENT DETAILS PART START

    @GET("payment?get_amount=amountForWithdrawal")
    Observable<AmountForWithdrawalDTO> getAmountForWithdrawal(
            @Query("option") int option,
            @Query("filter[statuses]") String statusFilter);

    /**
     * This overload sends option, and the overload below leaves it out. Since option is an int and
     * cannot be null, the shorter overload is the only way to request payments without it.
     */
    @GET("payment")
    Observable<PaymentTransactionDtoTop> getPayments(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("option") int option,
            @Query("filter[statuses]") String statusFilter);

    @GET("payment")
    Observable<PaymentTransactionDtoTop> getPayments(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("filter[statuses]") String statusFilter);

    /**
     * PUT on payment; savePaymentDetailsOfBankAcc uses the same verb and path, so the JSON of the
     * body class is the only difference on the wire.
     */
    @PUT("payment")
    Observable<BaseDTO> savePaymentDetails(@Body PaymentTypeDetailsBody body);

    @PUT("payment")
    Observable<BaseDTO> savePaymentDetailsOfBankAcc(@Body PaymentTypeBankAccBody paymentTypeDetailsBody);

    @HTTP(method = "DELETE", path = "payment", hasBody = true)
    Observable<BaseDTO> deletePaymentDetails(@Body DeletePaymentDetailsBody deletePaymentDetailsBody);

    /**
     * The literal /1 segment keeps this GET apart from the paged GET on payment.
     */
    @GET("payment/1")
    Observable<PaymentsDataDTO> getPaymentData();
    //PAYMENT DETAILS PART END

    //Statistics
    @GET("order-statistics")
    Observable<OrdersStatisticsDTO> getOrdersStatistics();


    //Event details
    @PATCH("event")
    Observable<BaseDTO> addSickNotes(@Body AddSickNotes body);

    /**
     * social-network is reached three ways: PUT returns tokens for a profile, POST returns a link
     * and PATCH returns a profile, each with its own body type.
     */
    @PUT("social-network")
    Observable<TokenDTO> getTokensAfterSocialNetworks(@Body SocialNetworksProfileDTO body);

    @POST("social-network")
    Observable<SocialNetworkLinkDTO> getSocialNetworkLink(@Body GetSocialNetworkLinkBody body);

    @PATCH("social-network")
    Observable<SocialNetworksProfileDTO> getSocialNetworkProfile(@Body GetSocialNetworkProfileBody body);

    /**
     * search_type and insurance_id go in the query and SearchBody holds the rest. insurance_id is
     * a primitive long, so it is always sent, 0 included. GET on search is
     * getICD10CodesForInsuranceCompany.
     */
    @POST("search")
    Observable<BaseListDTO<SearchDTO>> search(@Body SearchBody body,
                                              @Query("search_type") String search_type,
                                              @Query("insurance_id") long insurance_id);

    /**
     * name is omitted from the URL when null.
     */
    @GET("search-index")
    Observable<BaseListDTO<SearchDTO>> getDrugIndex(@Query("name") String name);

    /**
     * PUT on auth/1 returns a TokenDTO; checkAuthCode also returns TokenDTO but uses PUT on auth
     * without the segment.
     */
    @PUT("auth/1")
    Observable<TokenDTO> updateToken(@Body UpdateTokenBody body);

    /**
     * Both flags are ints and always sent, and server_too fills full_logout. logout(1, 0) sends
     * DELETE auth?full_logout=1&user_click=0.
     */
    @DELETE("auth")
    Observable<BaseDTO> logout(@Query("full_logout") int server_too,@Query("user_click") int user_click);

    /**
     * PATCH on user reuses RegistrationBody, the body type also sent by registerUser and
     * registerAbsolutelyNewNewUserWithoutTokens.
     */
    @PATCH("user")
    Observable<UserDTO> editUser(@Body RegistrationBody body);

    /**
     * PATCH on hospital-profile/1 with RequrestFiterInsurance, the same body type filterInsurances
     * sends to insurance-company.
     */
    @PATCH("hospital-profile/1")
    Observable<BaseDTO> updateCountHospitialView(@Body RequrestFiterInsurance body);

    /**
     * Declared as Observable<Object>, so no typed model is bound and callers get whatever the
     * converter produces for Object. This targets user-pharmacy/1, beside user-pharmacy and
     * user-pharmacy/2.
     */
    @PATCH("user-pharmacy/1")
    Observable<Object> checkIsValidLink(@Body RequestAddPreferredPharmacy requestModel);

    /**
     * Every user-pharmacy call here except getMyPreferredPharmacy and checkUserRegisteredOrNot
     * takes RequestAddPreferredPharmacy; the verb and suffix choose the action.
     */
    @PATCH("user-pharmacy")
    Observable<BaseDTO> updateStatusForDialog(@Body RequestAddPreferredPharmacy requestModel);


    /**
     * The banner path serves PATCH here, GET in getHistoryPayout and POST in vdpsSubscribe, with
     * banner/1 in getFeesForVdps.
     */
    @PATCH("banner")
    Observable<BaseDTO> updateCountForBanner(@Body TrackBannerRequestModel body);

    /**
     * Both flags are Strings and omitted when null; the reply is parsed into HistoryPayoutDTO.
     */
    @GET("banner")
    Observable<HistoryPayoutDTO> getHistoryPayout(
            @Query("for_homepage") String isForHomepage,
            @Query("for_payment") String for_payment);

    @GET
    Observable<LocationIpDTO> getGeolocation(@Url String url);

    /**
     * method=user_status is fixed in the URL, keeping this apart from getUser, which hits the bare
     * user path.
     */
    @GET("user?method=user_status")
    Observable<UserStatusDTO> getUserStatus();

    @GET("user-pharmacy")
    Observable<BaseListDTO<PreferredPharmacyListDto>> getMyPreferredPharmacy();

    /**
     * On coupon, POST creates, PATCH returns a ShareLink for a BaseDTO body, and PUT and GET
     * address coupon/{id}.
     */
    @POST("coupon")
    Observable<CouponsPlaceholder> createCoupon(@Body CreateCoupon body);

    @PATCH("coupon")
    Observable<ShareLink> createShareLink(@Body BaseDTO body);

    /**
     * coupon_id is a String placed into the path; Retrofit rejects a null path value before any
     * request is sent.
     */
    @PUT("coupon/{coupon_id}")
    Observable<CouponState>  changeCouponStatus(@Path("coupon_id") String coupon_id,@Body CouponStatusChangeDTO couponStatusChangeDTO);

    /**
     * The path segment is filled from pharmacy_id; PUT on the same coupon/{id} shape in
     * changeCouponStatus changes a single coupon instead.
     */
    @GET("coupon/{pharmacy_id}")
    Observable<CouponsResponse>  allCoupons(@Path("pharmacy_id") String pharmacy_id);

    /**
     * type is fixed in the URL; the insurance-company GET lists here differ only by that static
     * type value.
     */
    @GET("insurance-company?type=doctor_insurance_company_for_md")
    Observable<BaseListDTO<InsuranceCompanyDTO>> getInsuranceCompaniesForDoctorRole();

    /**
     * list_for_md_claims is a primitive boolean sent as true or false, and user_id, offset and
     * limit are always sent; only search can be dropped, by passing null.
     */
    @GET("insurance-company?type=patient_insurance_company")
    Observable<BaseListDTO<CustomerInsuranceDTO>> getAllPatientInsuranceCompanies(@Query("offset") int offset,
                                                                                  @Query("limit") int limit,
                                                                                  @Query("search") String search,
                                                                                  @Query("user_id") long user_id,
                                                                                  @Query("list_for_md_claims") boolean list_for_md_claims);


    @GET("insurance-payment-option")
    Observable<PayoutOptionResponseModel>  getInsurancePayout();


    /**
     * POST on insurance-payment-option sends an InsurancePayoutMethod and parses the reply into
     * the same class; the GET on this path returns PayoutOptionResponseModel.
     */
    @POST("insurance-payment-option")
    Observable<InsurancePayoutMethod> updateInsurancePsyout(@Body InsurancePayoutMethod updateInsurancePayoutMethod);
    @GET("user")
    Observable<UserDTO> getUser();

    /**
     * On upload-user-photo, GET by claim_id returns ClaimDraftedResponse and PUT sends a
     * ModelStub.
     */
    @GET("upload-user-photo")
    Observable<ClaimDraftedResponse>  getClaimDrafted(@Query("claim_id") long claim_id);

    @PUT("upload-user-photo")
    Observable<BaseDTO> updateClaimDetail(@Body ModelStub modelStub);

    /**
     * POST to upload-prescription with a ClaimInDraft body; only a BaseDTO comes back.
     */
    @POST("upload-prescription")
    Observable<BaseDTO> updateClaimDraft(@Body ClaimInDraft claimInDraft);

    /**
     * PUT on auth with CheckAuthCodeBody returns tokens; the same body type sent with POST to
     * auth/1 in getAuthStatus returns a UserStatusDTO instead.
     */
    @PUT("auth")
    Observable<TokenDTO> checkAuthCode(@Body CheckAuthCodeBody checkAuthCodeBody);

    @PATCH("user-pharmacy/2")
    Observable<ResponseCheckIsUserRegisted> checkUserRegisteredOrNot(@Body RequestCheckUserIsRegistered body);

    /**
     * Same request and response types as vdpsSubscribe, but posted to appeal.
     */
    @POST("appeal")
    Observable<VdpsSubscribeResponseModel>  requestAppeal(@Body VdpsSubRequestModel vdpsSubRequestModel);

    @POST("banner")
    Observable<VdpsSubscribeResponseModel>  vdpsSubscribe (@Body VdpsSubRequestModel vdpsSubRequestModel);

    /**
     * Fixed /1 segments: appeal/1 and banner/1 each return their own fee model.
     */
    @GET("appeal/1")
    Observable<AppealFeesResponseModel>   getFeesForAppeal();

    @GET("banner/1")
    Observable<VdpsFeesResponseModel>  getFeesForVdps();

    /**
     * POST to app-payment-call-back with RequestModelFlutterWaveModel; only a BaseDTO comes back.
     */
    @POST("app-payment-call-back")
    Observable<BaseDTO>  updateStatusOrderAppointentChargedPrescription(@Body RequestModelFlutterWaveModel model);

    /**
     * PUT on the bare alternative-order path, with the order id carried in OrderIdBody rather than
     * the path.
     */
    @PUT("alternative-order")
    Observable<BaseDTO>  submitOrderWithAlternativeDrugs(@Body OrderIdBody orderIdBody);

    @HTTP(method = "DELETE", path = "user-pharmacy", hasBody = true)
    Observable<BaseDTO>  deletePreferredPharmacy(@Body RequestAddPreferredPharmacy requestModelFlutterWave);

    @HTTP(method = "DELETE", path = "pharmacy-claim", hasBody = true)
    Observable<BaseDTO> deleteClaimimage(@Body DeleteClaimImage body);

    @POST("user-pharmacy")
    Observable<BaseDTO> addPreferredPharmacy(@Body RequestAddPreferredPharmacy requestModelFlutterWave);

    /**
     * PUT on claim with AddSickNotes, the body type addSickNotes also sends with PATCH to event.
     */
    @PUT("claim")
    Observable<BaseDTO> addSickNotesForClaim(@Body AddSickNotes addSickNotes);


    /**
     * claim-user-verification/{claimFormId} takes PUT here with a PhoneIdBody, and PATCH with a
     * VerifyClaimBody in verifyClaim; both take the claim id in the path.
     */
    @PUT("claim-user-verification/{claimFormId}")
    Observable<BaseDTO> sendCodeForVerifying(
            @Path("claimFormId") long claimFormId,
            @Body PhoneIdBody body);

    @PATCH("claim-user-verification/{claimFormId}")
    Observable<BaseDTO> verifyClaim(
            @Path("claimFormId") long claimFormId,
            @Body VerifyClaimBody verifyClaimBody
    );

    /**
     * PATCH on the bare claim path is shared with getClaimFormFromHistoryForPatientAndICD10; only
     * the body type and the expected response model differ.
     */
    @PATCH("claim")
    Observable<ResponseIcdCodeValidation> checkIsIcdValid(@Body ValidateIcdCode body);

    /**
     * POST on claim returns ClaimFormSmallDTO. editClaimForm sends the same CreateClaimFormBody
     * with PATCH to claim/{id} and gets back only an id wrapper.
     */
    @POST("claim")
    Observable<ClaimFormSmallDTO> createClaimForm(@Body CreateClaimFormBody body);

    @PATCH("claim/{claimFormId}")
    Observable<BaseIdDTO> editClaimForm(@Body CreateClaimFormBody body, @Path("claimFormId") long claimFormId);

    @GET("claim/{claimFormId}")
    Observable<ClaimFormFullDTO> getClaimForm(@Path("claimFormId") long claimFormId);

    @PUT("claim/{claimFormId}")
    Observable<ClaimFormFullDTO> editClaimStatus(@Path("claimFormId") long claimFormId, @Query("status") int status);

    @DELETE("claim/{claimId}")
    Observable<BaseDTO> deleteClaim(@Path("claimId") long claimId);

    /**
     * All ints are always sent and search is dropped when null; isFromDesktop fills
     * is_from_desktop.
     */
    @GET("pharmacy-claim")
    Observable<BaseListDTO<ClaimFormFullDTO>> getClaimFormList(@Query("offset") int offset,
                                                               @Query("limit") int limit,
                                                               @Query("search") String search,
                                                               @Query("is_from_desktop") int isFromDesktop);

    /**
     * Every numeric filter is a primitive and always sent, even 0, while search, icd10_code and
     * statuses are left out when null. User 3 with no doctor and null strings gives
     * claim?offset=0&limit=20&user_id=3&doctor_id=0.
     */
    @GET("claim")
    Observable<BaseListDTO<ClaimFormSmallDTO>> getClaimsWithPatientOrDoctorAndICD10(@Query("offset") int offset,
                                                                                    @Query("limit") int limit,
                                                                                    @Query("search") String search,
                                                                                    @Query("user_id") long user_id,
                                                                                    @Query("doctor_id") long doctor_id,
                                                                                    @Query("icd10_code") String icd10_code,
                                                                                    @Query("filter[statuses]") String statuses);

    /**
     * claim-treatment: POST creates, GET lists by claim_id, and PATCH, DELETE and GET address one
     * treatment by id.
     */
    @POST("claim-treatment")
    Observable<BaseIdDTO> createTreatment(@Body CreateTreatmentBody body);

    @GET("claim-treatment")
    Observable<BaseListDTO<TreatmentDTO>> getTreatmentsByClaim(@Query("offset") int offset,
                                                               @Query("limit") int limit,
                                                               @Query("claim_id") long claim_id);

    @PATCH("claim-treatment/{treatmentId}")
    Observable<BaseIdDTO> editTreatment(@Body CreateTreatmentBody body, @Path("treatmentId") long treatmentId);

    @DELETE("claim-treatment/{treatmentId}")
    Observable<BaseDTO> deleteTreatment(@Path("treatmentId") long treatmentId);

    @GET("claim-treatment/{treatmentId}")
    Observable<TreatmentDTO> getTreatment(@Path("treatmentId") long treatmentId);

    /**
     * GET insurance-company/{id} with user_id; the reply is parsed only into the generic BaseDTO.
     */
    @GET("insurance-company/{insurance_company_id}")
    Observable<BaseDTO> checkAvailableTreatments(@Path("insurance_company_id") long insurance_company_id,
                                                 @Query("user_id") long user_id);

    /**
     * GET on search, while POST on search is the general search method; code is omitted when null.
     */
    @GET("search")
    Observable<BaseListDTO<ICD10CodeDTO>> getICD10CodesForInsuranceCompany(@Query("offset") int offset,
                                                                            @Query("limit") int limit,
                                                                            @Query("code") String code,
                                                                            @Query("insurance_company_id") long insurance_company_id);

    /**
     * consultation, for_md_doctor and is_online are ints and always sent; for_md_doctor is filled
     * from the parameter named not_for_md_doctor.
     */
    @GET("claim-procedure-code")
    Observable<BaseListDTO<ProcedureDTO>> getProcedures(@Query("offset") int offset,
                                                        @Query("limit") int limit,
                                                        @Query("search") String search,
                                                        @Query("insurance_company_id") long insurance_company_id,
                                                        @Query("consultation") int consultation,
                                                        @Query("for_md_doctor") int not_for_md_doctor,
                                                        @Query("is_online")int is_online);

    /**
     * The argument named drugId fills the {id} segment of pharmacy-claim/{id}.
     */
    @GET("pharmacy-claim/{id}")
    Observable<ClaimFormFullDTO> getClaim(@Path("id") long drugId);

    @PATCH("claim")
    Observable<ClaimFormFullDTO> getClaimFormFromHistoryForPatientAndICD10(@Body GetClaimForPatientAndICD10CodeBody body);

    @GET("lab-test")
    Observable<BaseListDTO<SearchDTO>> searchLabTest(@Query("offset") int offset,
                                                     @Query("limit") int limit,
                                                     @Query("search") String search);

    /**
     * The boxed Long lets insurance_company_id be dropped. Passing null produces exactly the
     * request of the three-argument version, such as lab-test?offset=0&limit=20&search=x.
     */
    @GET("lab-test")
    Observable<BaseListDTO<SearchDTO>> searchLabTest(@Query("offset") int offset,
                                                     @Query("limit") int limit,
                                                     @Query("search") String search,
                                                     @Query("insurance_company_id") Long insurance_company_id);
    //getLabTest Request:

    @GET("lab-request/{parent_claim_id}")
    Observable<BaseListDTO<LabListModel>> getLabListByClaim(@Path("parent_claim_id") long claim_id);

    /**
     * The String lab_id fills {claim_id}; a null value is rejected by Retrofit before any request.
     */
    @GET("lab-report/{claim_id}")
    Observable<LabResponseModel> getLabDetailPage(@Path("claim_id") String lab_id);
    /**
     * Doctor-side list on lab-report; getLabRequestForCustomer takes the same parameters and
     * response model on user-lab-test.
     */
    @GET("lab-report")
    Observable<BaseListDTO<LabResponseModel>> getLabRequestForDoctor(@Query("offset") int offset,
                                                                     @Query("limit") int limit,
                                                                     @Query("search") String search

    );
    @GET("user-lab-test")
    Observable<BaseListDTO<LabResponseModel>> getLabRequestForCustomer(@Query("offset") int offset,
                                                                       @Query("limit") int limit,
                                                                       @Query("search") String search);



    /**
     * PATCH on lab-report/{request_id} with a comment body; GET on lab-report/{id} reads the
     * report.
     */
    @PATCH("lab-report/{request_id}")
    Observable<BaseDTO>  updateCommentForUser(@Path("request_id") String request_id, @Body UpdateCommentOnServer updateCommentOnServer);


    /**
     * On lab-request, POST saves here, PUT marks read in markLabTestRead, and GET lab-request/{id}
     * lists by claim.
     */
    @POST("lab-request")
    Observable<BaseDTO> saveLabRequest(@Body LabTestRequestModel labTestRequestModel);

    /**
     * The body is serialized as a bare JSON array of WorkingDayDTO rather than a wrapper object.
     */
    @POST("working-hours")
    Observable<BaseDTO> updatePharmacyWorkingHours(@Body List<WorkingDayDTO> body);

    /**
     * POST with the hospital id in the path and a list body; the GETs on working-hours/{id} read
     * hours back.
     */
    @POST("working-hours/{hospital_id}")
    Observable<BaseDTO> updateDoctorWorkingHours(@Path("hospital_id") long hospital_id, @Body List<DoctorWorkingDayDTO> body);

    /**
     * The status int becomes a path segment with an empty body. Status 1 gives PUT user/1, the
     * same URL updateUserEthicalRequest calls with PATCH.
     */
    @PUT("user/{status}")
    Observable<BaseDTO> updateOnlineStatus(@Path("status") int status);

    @PATCH("user/1")
    Observable<BaseDTO> updateUserEthicalRequest(@Body UserEthicalRequestModel userEthicalRequestModel);

    @POST("app-version")
    Observable<UpdaterDTO> getVersionInfo(@Body UpdaterBody body);

    /**
     * POST to withdrawal with the Feeses body; only the generic BaseDTO comes back.
     */
    @POST("withdrawal")
    Observable<BaseDTO>  hitPayoutAPi(@Body Feeses feeses);

    @PATCH("auth")
    Observable<UserDTO> registerUser(@Body RegistrationBody registrationBody);


    /**
     * month is an int and always sent; year and statuses are Strings and dropped when null.
     */
    @GET("withholding-tax")
    Observable<BaseListDTO<PaymentTaxDto>> getTaxPayment(@Query("offset") int offset, @Query("limit") int limit, @Query("filter[statuses]") String statuses, @Query("month") int month, @Query("year") String year);

    /**
     * Asks for an SMS code together with the country code; the code in the body is empty.
     */
    @POST("auth/1")
    Observable<UserStatusDTO> getAuthStatus(@Body CheckAuthCodeBody body);

    @DELETE("event/{event_id}")
    Observable<BaseDTO> deleteEvent(@Path("event_id") long event_id);

    /**
     * Body-carrying DELETE on order-history, separate from the DELETE on order used by
     * removeOrderItem.
     */
    @HTTP(method = "DELETE", path = "order-history", hasBody = true)
    Observable<BaseDTO> deleteOrder(@Body DeleteOrder body);

    /**
     * Adding posts a body to favourite, while removeFromFavorites addresses the id in the path
     * with a plain DELETE.
     */
    @POST("favourite")
    Observable<BaseDTO> updateFavorite(@Body RequestFavModel body);

    @DELETE("favourite/{id}")
    Observable<BaseDTO> removeFromFavorites(@Path("id") long id);

    @POST("reply-message")
    Observable<BaseDTO> replyToMessage(@Body ReplyMessageModel body);

    @POST("rating")
    Observable<BaseDTO> saveRating(@Body SaveRatingDto body);

    @PUT("lab-request")
    Observable<BaseDTO> markLabTestRead(@Body MarkReadTestDetail body);

    /**
     * POST to video-call; the reply is parsed into CheckUserCanMakeCall.
     */
    @POST("video-call")
    Observable<CheckUserCanMakeCall> checkUserCanMakeCall(@Body RequestModelForeCheckUserMakeCall body);

    /**
     * user_id is a String here, unlike the long in getAllPatientInsuranceCompanies, so it can be
     * null and is then omitted, as is statuses.
     */
    @GET("insurance-company?type=customer_insurance_company")
    Observable<BaseListDTO<CustomerInsuranceDTO>> searchCustomerInsurance(@Query("user_id") String userId,
                                                                          @Query("filter[statuses]") String statuses);

    /**
     * PATCH on insurance-company filters with a body, while the GET calls on that path select
     * their list by a static type value.
     */
    @PATCH("insurance-company")
    Observable<BaseListDTO<InsuranceModel>> filterInsurances(@Body RequrestFiterInsurance body);
}
