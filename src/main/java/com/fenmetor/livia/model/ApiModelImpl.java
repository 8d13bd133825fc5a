/*
 * Wraps each call of LiviaExtendedApiService as an RxJava Observable over mApiInterface. Most
 * public methods share one chain: ensureAuthenticated() from BaseModelImpl runs first, its Boolean
 * is flatMapped into a private fetch helper or a direct mApiInterface call, and
 * subscribeOn(mIOThread) sets the scheduler the chain subscribes on. Version info, auth status,
 * social sign-in and the insurance company list skip the auth step. Claim detail, claim draft
 * update and claim image delete skip both the auth step and the scheduler switch. Social sign-in
 * is the only path that touches stored state here: it retries failures, passes the token through
 * TokenSaveFunc, and for some statuses loads the user and saves it through mUserManager.
 */
package com.fenmetor.livia.model;

import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ClaimInDraft;
import com.fenmetor.livia.model.dto.CouponState;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.HistoryPayoutDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.model.dto.InsuranceModel;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.model.dto.PaymentTaxDto;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.ShareLink;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.UpdaterDTO;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.model.dto.request.ChangeDrugToAlternativeBody;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.CouponStatusChangeDTO;
import com.fenmetor.livia.model.dto.request.CreateCoupon;
import com.fenmetor.livia.model.dto.request.DeleteAlternativeDrugBody;
import com.fenmetor.livia.model.dto.request.DeleteClaimImage;
import com.fenmetor.livia.model.dto.request.DeleteOrder;
import com.fenmetor.livia.model.dto.request.DeleteOrderItemBody;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.LabTestRequestModel;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.model.dto.request.OrderIdBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.model.dto.request.RequrestFiterInsurance;
import com.fenmetor.livia.model.dto.request.SaveRatingDto;
import com.fenmetor.livia.model.dto.request.UpdateCommentOnServer;
import com.fenmetor.livia.model.dto.request.UpdateOrderItemBody;
import com.fenmetor.livia.model.dto.request.UpdaterBody;
import com.fenmetor.livia.model.dto.request.UserEthicalRequestModel;
import com.fenmetor.livia.presenter.model.AddSickNotes;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.ClaimDraftedResponse;
import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.ModelStub;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;
import com.fenmetor.livia.presenter.model.VdpsSubRequestModel;
import com.fenmetor.livia.presenter.model.coupons.CouponsPlaceholder;
import com.fenmetor.livia.presenter.model.coupons.CouponsResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * mApiInterface, mTokenManager, mUserManager, mIOThread and ensureAuthenticated() all come from
 * BaseModelImpl. Each private fetch helper below takes the Boolean that its public caller gets
 * from ensureAuthenticated(), and each returns a raw Observable. Because the type is raw, the
 * compiler does not check the element type against the typed public signature. That type is
 * whatever mApiInterface declares, and a mismatch would only show up as a ClassCastException in a
 * subscriber.
 */
public class ApiModelImpl extends BaseModelImpl implements LiviaExtendedApiService {

    /**
     * Passes the paging window and query unchanged; getLabRequestForDoctor is its only caller.
     */
    private Observable fetchLabRequestForDoctor(int startPosition, int count, String query, Boolean token) {
        return mApiInterface.getLabRequestForDoctor(startPosition, count, query);
    }

    private Observable fetchPaymentData(Boolean token) {
        return mApiInterface.getPaymentData();
    }

    /**
     * Unpacks listBody into its start position and limit, then sends dateFrom, the int dateTo and
     * dateTo_ in that order; getPaymentTaxes fills dateTo_ with its currency argument. The
     * ListBody getters run inside the caller's flatMap, so a null body fails there instead of at
     * call time.
     */
    private Observable fetchTaxPayment(ListBody body, String dateFrom, int dateTo, String dateTo_, Boolean token) {
        return mApiInterface.getTaxPayment(body.getStartPosition(), body.getLimit(),dateFrom,dateTo,dateTo_);
    }

    /**
     * Records the access and refresh tokens together with the local clock in milliseconds at the
     * moment of saving, not a time sent by the server. Returns the same TokenDTO; its only caller
     * is saveTokensAndReturn.
     */
    private TokenDTO saveTokens(TokenDTO tokenDTO) {
        mTokenManager.storeToken(tokenDTO.getAccessToken(), tokenDTO.getRefreshToken(), System.currentTimeMillis());
        return tokenDTO;
    }

    /**
     * Decides whether a user record is fetched after sign-in. Example: a token with status
     * MODERATION leads to getUser(), the user is mapped and saved, and then MODERATION is emitted.
     * A status outside ACTIVE, IN_REGISTRATION_PROCESS and MODERATION is emitted as is, with no
     * further request.
     */
    private rx.Observable loadUserAfterToken(TokenDTO tokenDTO) {
        if (tokenDTO.getUserStatus() == UserStatus.ACTIVE
                || tokenDTO.getUserStatus() == UserStatus.IN_REGISTRATION_PROCESS
                || tokenDTO.getUserStatus() == UserStatus.MODERATION) {
            // The user is mapped with BaseUserDTO.MAP and stored inside storeUser before the
            // status is emitted, so a subscriber receives the status only after the user has been
            // saved.
            return mApiInterface.getUser().map(BaseUserDTO.MAP).flatMap(baseUser -> storeUser(tokenDTO, baseUser));
        }
        // A null status also lands here, since comparing null with == against the three constants
        // is false; the Observable then emits null.
        return rx.Observable.just(tokenDTO.getUserStatus());
    }

    private rx.Observable fetchAddSickNotes(AddSickNotes addSickNotes, Boolean token) {
        return mApiInterface.addSickNotes(addSickNotes);

    }


    /**
     * Takes the same AddSickNotes body as fetchAddSickNotes but posts it to addSickNotesForClaim;
     * which public method the caller picks decides the endpoint.
     */
    private rx.Observable fetchAddSickNotesForClaim(AddSickNotes addSickNotes, Boolean token) {
        return mApiInterface.addSickNotesForClaim(addSickNotes);
    }

    /**
     * Side-effecting step of loadUserAfterToken: it saves the mapped user through mUserManager,
     * then emits the status carried by the token rather than anything read from the user.
     */
    private rx.Observable storeUser(TokenDTO tokenDTO, BaseUser baseUser) {
        mUserManager.saveUser(baseUser);
        return rx.Observable.just(tokenDTO.getUserStatus());
    }

    private rx.Observable fetchAllCoupons(String query, Boolean token) {
        return mApiInterface.allCoupons(query);
    }

    private rx.Observable fetchRemoveOrderItem(DeleteOrderItemBody deleteOrderItemBody, Boolean token) {
        return mApiInterface.removeOrderItem(deleteOrderItemBody);
    }

    private rx.Observable fetchRequestAppeal(VdpsSubRequestModel vdpsSubRequestModel, Boolean token) {
        return mApiInterface.requestAppeal(vdpsSubRequestModel);
    }

    private rx.Observable fetchSaveLabRequest(LabTestRequestModel labTestRequestModel, Boolean token) {
        return mApiInterface.saveLabRequest(labTestRequestModel);
    }

    private rx.Observable fetchChangeCouponStatus(String couponId, CouponStatusChangeDTO couponStatusChangeDTO, Boolean isFetchedToken) {
        return mApiInterface.changeCouponStatus(couponId, couponStatusChangeDTO);
    }

    private rx.Observable fetchSavePaymentDetailsBankAcc(PaymentTypeDetailsBody savePaymentTypeDetailsBankAccBody, Boolean isFetchedToken) {
        // The downcast to PaymentTypeBankAccBody relies on the instanceof check in
        // savePaymentDetails. Any other subtype reaching this helper would raise
        // ClassCastException inside the flatMap, and that error would arrive at the subscriber
        // through onError.
        return mApiInterface.savePaymentDetailsOfBankAcc((PaymentTypeBankAccBody) savePaymentTypeDetailsBankAccBody);
    }

    private rx.Observable fetchChangeDrugToAlternative(long requestId, ChangeDrugToAlternativeBody changeDrugToAlternativeBody, Boolean isFetchedToken) {
        return mApiInterface.changeDrugToAlternative(requestId, changeDrugToAlternativeBody);
    }

    private rx.Observable fetchSavePaymentDetails(PaymentTypeDetailsBody savePaymentTypeDetailsBody, Boolean isFetchedToken) {
        return mApiInterface.savePaymentDetails(savePaymentTypeDetailsBody);
    }

    private rx.Observable fetchCheckUserRegistered(RequestCheckUserIsRegistered requestCheckUserIsRegistered, Boolean isFetchedToken) {
        return mApiInterface.checkUserRegisteredOrNot(requestCheckUserIsRegistered);
    }

    /**
     * serviceId is a boxed Long and is passed through even when it is null.
     */
    private rx.Observable fetchSearchLabTest(int positionForm, int positionTo, String query, Long serviceId, Boolean isFetchedToken) {
        return mApiInterface.searchLabTest(positionForm, positionTo, query, serviceId);

    }

    private rx.Observable fetchCreateCoupon(CreateCoupon createCoupon, Boolean isFetchedToken) {
        return mApiInterface.createCoupon(createCoupon);
    }

    /**
     * Sends the raw request id, whereas the alternative-drugs submit below wraps the same id in an
     * OrderIdBody.
     */
    private rx.Observable fetchSubmitOrder(long requestId, Boolean isFetchedToken) {
        return mApiInterface.submitOrder(requestId);
    }

    private rx.Observable fetchCreateShareLink(BaseDTO baseDTO, Boolean isFetchedToken) {
        return mApiInterface.createShareLink(baseDTO);
    }

    /**
     * The id goes out as an OrderIdBody request body instead of as a plain long argument.
     */
    private rx.Observable fetchSubmitOrderWithAlternativeDrugs(long requestId, Boolean isFetchedToken) {
        return mApiInterface.submitOrderWithAlternativeDrugs(new OrderIdBody(requestId));
    }

    private rx.Observable fetchDeleteAlternativeOrderItem(DeleteAlternativeDrugBody deleteAlternativeDrugBody, Boolean isFetchedToken) {
        return mApiInterface.deleteAlternativeOrderItem(deleteAlternativeDrugBody);
    }

    /**
     * Reached only through updateClaimDetailInternal, which ClaimDetailCallFunc calls.
     */
    private rx.Observable fetchUpdateClaimDetail(ModelStub stub, Boolean isFetchedToken) {
        return mApiInterface.updateClaimDetail(stub);
    }

    private rx.Observable fetchDeletePaymentDetails(DeletePaymentDetailsBody deletePaymentDetailsBody, Boolean isFetchedToken) {
        return mApiInterface.deletePaymentDetails(deletePaymentDetailsBody);
    }

    private rx.Observable fetchUpdateCommentForUser(String comment, UpdateCommentOnServer updateCommentOnServer, Boolean isFetchedToken) {
        return mApiInterface.updateCommentForUser(comment, updateCommentOnServer);
    }

    private rx.Observable fetchClaimDrafted(Long id, Boolean isFetchedToken) {
        return mApiInterface.getClaimDrafted(id);
    }

    private rx.Observable fetchUpdateInsurancePayout(InsurancePayoutMethod insurancePayoutMethod, Boolean isFetchedToken) {
        return mApiInterface.updateInsurancePsyout(insurancePayoutMethod);
    }

    private rx.Observable fetchClaimFormList(int position, int limit, String query, Boolean isFetchedToken) {

        // Always sends 1 as the last argument; callers can set only the paging window and the
        // query.
        return mApiInterface.getClaimFormList(position, limit, query, 1);
    }

    private rx.Observable fetchUpdateOnlineStatus(boolean aTrue, Boolean isFetchedToken) {

        // Converts the flag to an int for the API: true sends 1, false sends 0.
        return mApiInterface.updateOnlineStatus(aTrue ? 1 : 0);
    }

    private rx.Observable fetchDrugIndex(String query, Boolean isFetchedToken) {
        return mApiInterface.getDrugIndex(query);
    }

    private rx.Observable fetchUpdateOrderItem(UpdateOrderItemBody updateOrderItemBody, Boolean isFetchedToken) {
        return mApiInterface.updateOrderItem(updateOrderItemBody);
    }

    private rx.Observable fetchDrugIndexById(Long aLong, Boolean isFetchedToken) {
        return mApiInterface.getDrugIndexById(aLong);
    }

    private rx.Observable fetchUpdateUserEthicalRequest(UserEthicalRequestModel userEthicalRequestModel, Boolean isFetchedToken) {
        return mApiInterface.updateUserEthicalRequest(userEthicalRequestModel);
    }

    private rx.Observable fetchFeesForAppeal(Boolean isFetchedToken) {
        return mApiInterface.getFeesForAppeal();
    }

    private rx.Observable fetchUploadImageForDocuments(ImageBody imageBody, Boolean isFetchedToken) {

        return mApiInterface.uploadImageForDocuments(imageBody);
    }

    private rx.Observable fetchFeesForVdps(Boolean isFetchedToken) {

        return mApiInterface.getFeesForVdps();
    }

    private rx.Observable fetchVdpsSubscribe(VdpsSubRequestModel vdpsSubRequestModel, Boolean isFetchedToken) {
        return mApiInterface.vdpsSubscribe(vdpsSubRequestModel);
    }

    /**
     * Both dates go out as given, with no parsing or checking here, so their format is whatever
     * the caller supplies.
     */
    private rx.Observable fetchHistoryPayout(String fromDate, String toDate, Boolean isFetchedToken) {
        return mApiInterface.getHistoryPayout(fromDate, toDate);
    }

    private rx.Observable fetchLabDetailPage(String serviceID, Boolean isFetchedToken) {
        return mApiInterface.getLabDetailPage(serviceID);
    }

    private rx.Observable fetchLabRequestForCustomer(int startPosition, int count, String query, Boolean isFetchedToken) {

        return mApiInterface.getLabRequestForCustomer(startPosition, count, query);
    }

    /**
     * Chain shared by most public methods. ensureAuthenticated() emits a Boolean, and flatMap
     * builds one request for each value it emits. subscribeOn(mIOThread) makes the whole chain,
     * the auth step included, subscribe on that scheduler. If the auth step errors, the flatMap
     * function never runs and no request is built.
     */
    @Override
    public rx.Observable<DrugDTO> getDrug(Long id) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchDrugIndexById(id, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> removeFromFavorites(long requestId) {
        return ensureAuthenticated().flatMap(aBoolean -> mApiInterface.removeFromFavorites(requestId)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> sendAlternativeDrugs(long requestId) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchSubmitOrderWithAlternativeDrugs(requestId, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseListDTO<ClaimFormFullDTO>> getFullClaimForms(int offset, int limit, String query) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchClaimFormList(offset, limit, query, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> addSickNotes(AddSickNotes addSickNotes) {

        return ensureAuthenticated().flatMap(aBoolean -> fetchAddSickNotes(addSickNotes, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> addSickNotesForClaim(AddSickNotes addSickNotes) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchAddSickNotesForClaim(addSickNotes, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<CouponsResponse> allCoupons(String query) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchAllCoupons(query, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseListDTO<PaymentTaxDto>> getPaymentTaxes(ListBody listBody, String dateFrom, int dateTo,  String currency){
    // Because fetchTaxPayment runs inside flatMap, a null listBody turns into an onError for the
    // subscriber instead of an exception thrown from this method.
    return ensureAuthenticated().flatMap(aBoolean -> fetchTaxPayment(listBody, dateFrom,dateTo,currency, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<CouponState> changeCouponStatus(String couponId, CouponStatusChangeDTO couponStatusChangeDTO) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchChangeCouponStatus(couponId, couponStatusChangeDTO, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> changeDrugToAlternative(long requestId, ChangeDrugToAlternativeBody changeDrugToAlternativeBody) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchChangeDrugToAlternative(requestId, changeDrugToAlternativeBody, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<ResponseCheckIsUserRegisted> checkUserRegisteredOrNot(RequestCheckUserIsRegistered requestCheckUserIsRegistered) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchCheckUserRegistered(requestCheckUserIsRegistered, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<CouponsPlaceholder> createCoupon(CreateCoupon createCoupon) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchCreateCoupon(createCoupon, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<ShareLink> createShareLink(BaseDTO baseDTO) {
        return  ensureAuthenticated().flatMap(aBoolean -> fetchCreateShareLink(baseDTO, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> deleteAlternativeOrderItem(DeleteAlternativeDrugBody deleteAlternativeDrugBody) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchDeleteAlternativeOrderItem(deleteAlternativeDrugBody, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> deleteClaimimage(DeleteClaimImage claimImage) {
        // Returns mApiInterface's Observable as is: there is no ensureAuthenticated() step and no
        // subscribeOn. The request therefore subscribes on whichever thread the caller subscribes
        // from.
        return mApiInterface.deleteClaimimage(claimImage);
    }

    @Override
    public rx.Observable<BaseDTO> deletePaymentDetails(DeletePaymentDetailsBody deletePaymentDetailsBody) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchDeletePaymentDetails(deletePaymentDetailsBody, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> updateNotificationSettings(boolean on) {
        // Example: on = true reaches the server as updateOnlineStatus(1), and false reaches it as
        // 0.
        return ensureAuthenticated().flatMap(aBoolean -> fetchUpdateOnlineStatus(on, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<AppealFeesResponseModel> getAppealFees() {
        return ensureAuthenticated().flatMap(aBoolean -> fetchFeesForAppeal(aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseListDTO<SearchDTO>> getDrugIndex(String query) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchDrugIndex(query, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<VdpsFeesResponseModel> getFeesForVdps() {
        return ensureAuthenticated().flatMap(aBoolean -> fetchFeesForVdps(aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<HistoryPayoutDTO> getHistoryPayout(String fromDate, String toDate) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchHistoryPayout(fromDate, toDate, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<LabResponseModel> getLabDetailPage(String serviceID) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchLabDetailPage(serviceID, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseListDTO<LabResponseModel>> getLabRequestForCustomer(int startPosition, int count, String query) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchLabRequestForCustomer(startPosition, count, query, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseListDTO<LabResponseModel>> getLabRequestForDoctor(int startPosition, int count, String query) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchLabRequestForDoctor(startPosition, count, query, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<PaymentsDataDTO> getPaymentData() {
        return ensureAuthenticated().flatMap(aBoolean -> fetchPaymentData(aBoolean)).subscribeOn(mIOThread);
    }

    /**
     * Sign-in path that needs no prior token, so there is no ensureAuthenticated() step. The
     * server call is retried on failure, and the response goes through TokenSaveFunc.
     * loadUserAfterToken then turns the TokenDTO into the UserStatus this Observable emits.
     */
    @Override
    public rx.Observable<UserStatus> getTokensAfterSocialNetworks(SocialNetworksProfileDTO socialNetworksProfileDTO) {
        return mApiInterface.getTokensAfterSocialNetworks(socialNetworksProfileDTO)
                // retry with a delay on the first errors, then pass the error on
                .retryWhen((throwableObservable) -> {
                    // zipWith pairs each failure with the next number from range(1, 4), and
                    // ApiModelErrorPassFunc keeps only that number. The first error therefore
                    // becomes attempt 1, the second attempt 2, and so on; range supplies at most
                    // four numbers.
                    return throwableObservable.zipWith(rx.Observable.range(1, 4), ApiModelErrorPassFunc.INSTANCE).flatMap((attempt) -> {
                        // Attempts 1 and 2 wait 1 second and then 2 seconds before their timer
                        // emits, and each emission resubscribes to the sign-in request. Attempt 3
                        // and later take the other branch instead of a timer.
                        return attempt < 3 ? rx.Observable.timer(attempt, TimeUnit.SECONDS) : throwableObservable.flatMap(rx.Observable::error).flatMap(throwable -> rx.Observable.just(10));
                    });
                })
                .map(new TokenSaveFunc(this))
                .flatMap((tokenDTO) -> loadUserAfterToken(tokenDTO)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<UpdaterDTO> getVersionInfo(UpdaterBody updaterBody) {
        // No auth step: it goes straight to mApiInterface and keeps only the
        // subscribeOn(mIOThread) switch.
        return mApiInterface.getVersionInfo(updaterBody).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<List<MyInsuranceCompany>> getMyInsuranceCompanies() {
        // Each list response is turned into one List: its items are streamed, mapped with
        // InsuranceCompanyDTO.MAP and collected by toList. An empty item list yields an empty
        // List, not an empty stream.
        return mApiInterface.getInsuranceCompaniesForDoctorRole()
                .flatMap(baseListDTO -> rx.Observable.from(baseListDTO.getItems()).map(InsuranceCompanyDTO.MAP).toList()).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<ClaimFormFullDTO> getClaimFormDetail(long idForm) {
        // Like deleteClaimimage, it has no auth step and no scheduler switch; the Observable from
        // mApiInterface is returned directly.
        return mApiInterface.getClaim(idForm);
    }

    @Override
    public rx.Observable<ClaimDraftedResponse> getClaimDraft(Long id) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchClaimDrafted(id, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<VdpsSubscribeResponseModel> subscribeVdps(VdpsSubRequestModel vdpsSubRequestModel) {
        // Goes through fetchRequestAppeal, so the model is sent with mApiInterface.requestAppeal.
        // vdpsSubscribe below uses mApiInterface.vdpsSubscribe.
        return ensureAuthenticated().flatMap(aBoolean -> fetchRequestAppeal(vdpsSubRequestModel, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> removeOrderItem(DeleteOrderItemBody deleteOrderItemBody) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchRemoveOrderItem(deleteOrderItemBody, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> saveLabRequest(LabTestRequestModel labTestRequestModel) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchSaveLabRequest(labTestRequestModel, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public <T extends PaymentTypeDetailsBody> rx.Observable<BaseDTO> savePaymentDetails(T savePaymentTypeDetailsBody) {
        // Routes by runtime type: bank account bodies use savePaymentDetailsOfBankAcc, and every
        // other PaymentTypeDetailsBody uses savePaymentDetails. The cast in
        // fetchSavePaymentDetailsBankAcc depends on this check.
        if (savePaymentTypeDetailsBody instanceof PaymentTypeBankAccBody) {
            return ensureAuthenticated().flatMap(aBoolean -> fetchSavePaymentDetailsBankAcc(savePaymentTypeDetailsBody, aBoolean)).subscribeOn(mIOThread);
        } else {
            return ensureAuthenticated().flatMap(aBoolean -> fetchSavePaymentDetails(savePaymentTypeDetailsBody, aBoolean)).subscribeOn(mIOThread);
        }
    }

    @Override
    public rx.Observable<BaseListDTO<SearchDTO>> searchLabTest(int positionFrom, int positionTo, String query, Long labServiceId) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchSearchLabTest(positionFrom, positionTo, query, labServiceId, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> submitOrder(long requestId) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchSubmitOrder(requestId, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> updateClaimDetail(ModelStub modelStub) {
        // Passes a ClaimDetailCallFunc instead of a lambda. That class sits outside this one, so
        // it reaches the private fetchUpdateClaimDetail through the public
        // updateClaimDetailInternal.
        return ensureAuthenticated().flatMap(new ClaimDetailCallFunc(this, modelStub)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> updateClaimDraft(ClaimInDraft claimInDraft) {
        // Also returned directly, with no auth step and no subscribeOn, unlike the authenticated
        // updateClaimDetail above.
        return mApiInterface.updateClaimDraft(claimInDraft);
    }

    @Override
    public rx.Observable<BaseDTO> updateCommentForUser(String userIdForRate, UpdateCommentOnServer updateCommentOnServer) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchUpdateCommentForUser(userIdForRate, updateCommentOnServer, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<InsurancePayoutMethod> updateInsurancePsyout(InsurancePayoutMethod insurancePayoutMethod) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchUpdateInsurancePayout(insurancePayoutMethod, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> updateOrderItem(UpdateOrderItemBody updateOrderItemBody) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchUpdateOrderItem(updateOrderItemBody, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> updateUserEthicalRequest(UserEthicalRequestModel userEthicalRequestModel) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchUpdateUserEthicalRequest(userEthicalRequestModel, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<ImageDTO> uploadImageForDocuments(ImageBody imageBody) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchUploadImageForDocuments(imageBody, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<VdpsSubscribeResponseModel> vdpsSubscribe(VdpsSubRequestModel vdpsSubRequestModel) {
        return ensureAuthenticated().flatMap(aBoolean -> fetchVdpsSubscribe(vdpsSubRequestModel, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<UserStatusDTO> getAuthStatus(CheckAuthCodeBody checkAuthCodeBody) {
        // Like getAuthCode, this runs before any token exists.
        return mApiInterface.getAuthStatus(checkAuthCodeBody).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> replyToMessage(ReplyMessageModel replyMessageModel) {
        return ensureAuthenticated().flatMap(aBoolean -> mApiInterface.replyToMessage(replyMessageModel)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> updateFavorite(RequestFavModel requestFavModel) {
        return ensureAuthenticated().flatMap(aBoolean -> mApiInterface.updateFavorite(requestFavModel)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> markLabTestRead(MarkReadTestDetail markReadTestDetail) {
        return ensureAuthenticated().flatMap(aBoolean -> mApiInterface.markLabTestRead(markReadTestDetail)).subscribeOn(mIOThread);
    }

    /**
     * Public entry point to the private saveTokens for code outside this class. It returns the
     * TokenDTO it was given, so it can serve as a map function.
     */
    public TokenDTO saveTokensAndReturn(TokenDTO tokenDTO) {
        saveTokens(tokenDTO);
        return tokenDTO;
    }

    /**
     * Public bridge for ClaimDetailCallFunc.call, which cannot see the private
     * fetchUpdateClaimDetail; it passes the stub and the flag through unchanged.
     */
    public rx.Observable updateClaimDetailInternal(ModelStub modelStub, Boolean aBoolean) {
        return fetchUpdateClaimDetail(modelStub, aBoolean);
    }

    @Override
    public rx.Observable<CheckUserCanMakeCall> checkUserCanMakeCall(RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall) {
        return ensureAuthenticated().flatMap(aBoolean -> mApiInterface.checkUserCanMakeCall(requestModelForeCheckUserMakeCall)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> saveRating(SaveRatingDto oulr) {
        return ensureAuthenticated().flatMap(aBoolean -> mApiInterface.saveRating(oulr)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseDTO> deleteOrder(DeleteOrder deleteOrder) {
        return ensureAuthenticated().flatMap(aBoolean -> mApiInterface.deleteOrder(deleteOrder)).subscribeOn(mIOThread);
    }

    /**
     * Both filters go to mApiInterface as the strings given. Nothing here validates them, so an
     * empty or null statuses value is sent as is.
     */
    @Override
    public rx.Observable<BaseListDTO<CustomerInsuranceDTO>> searchCustomerInsurance(String userId, String statuses) {
        return ensureAuthenticated().flatMap(aBoolean -> mApiInterface.searchCustomerInsurance(userId, statuses)).subscribeOn(mIOThread);
    }

    @Override
    public rx.Observable<BaseListDTO<InsuranceModel>> filterInsurances(RequrestFiterInsurance requrestFiterInsurance) {
        return ensureAuthenticated().flatMap(aBoolean -> mApiInterface.filterInsurances(requrestFiterInsurance)).subscribeOn(mIOThread);
    }
}
