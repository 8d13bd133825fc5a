/*
 * Declares more server operations on top of LiviaApiService, covering payouts, payment details,
 * lab requests, coupons, claim drafts, sick notes, order items, favourites and subscription fees.
 * Every method returns an rx Observable, so callers get each result, or its error, through a
 * subscription instead of a direct return value. An implementation has to provide these methods as
 * well as all of the inherited ones, so code that holds this type can call both sets.
 */
package com.fenmetor.livia.model;

import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ClaimInDraft;
import com.fenmetor.livia.model.dto.CouponState;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.HistoryPayoutDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.InsuranceModel;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.ShareLink;
import com.fenmetor.livia.model.dto.UpdaterDTO;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.model.dto.request.ChangeDrugToAlternativeBody;
import com.fenmetor.livia.model.dto.request.CouponStatusChangeDTO;
import com.fenmetor.livia.model.dto.request.CreateCoupon;
import com.fenmetor.livia.model.dto.request.DeleteAlternativeDrugBody;
import com.fenmetor.livia.model.dto.request.DeleteClaimImage;
import com.fenmetor.livia.model.dto.request.DeleteOrderItemBody;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.LabTestRequestModel;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.model.dto.request.RequrestFiterInsurance;
import com.fenmetor.livia.model.dto.request.UpdateCommentOnServer;
import com.fenmetor.livia.model.dto.request.UpdateOrderItemBody;
import com.fenmetor.livia.model.dto.request.UpdaterBody;
import com.fenmetor.livia.model.dto.request.UserEthicalRequestModel;
import com.fenmetor.livia.presenter.model.AddSickNotes;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.ClaimDraftedResponse;
import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.ModelStub;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;
import com.fenmetor.livia.presenter.model.VdpsSubRequestModel;
import com.fenmetor.livia.presenter.model.coupons.CouponsPlaceholder;
import com.fenmetor.livia.presenter.model.coupons.CouponsResponse;

import java.util.List;

import rx.Observable;

/**
 * Extends {@link LiviaApiService} with further model operations.
 */
public interface LiviaExtendedApiService extends LiviaApiService {

    /**
     * Status and country are passed as free strings, and no value check is visible at this level.
     */
    Observable<HistoryPayoutDTO> getHistoryPayout(String status, String country);

    Observable<PaymentsDataDTO> getPaymentData();

    Observable<BaseDTO> saveLabRequest(LabTestRequestModel labTestRequestModel);


    <T extends PaymentTypeDetailsBody> Observable<BaseDTO> savePaymentDetails(T paymentTypeDetailsBody);

    Observable<BaseDTO> deletePaymentDetails(DeletePaymentDetailsBody body);

    Observable<UpdaterDTO> getVersionInfo(UpdaterBody updaterBody);

    Observable<BaseListDTO<ClaimFormFullDTO>> getFullClaimForms(int page, int pageSize, String query);

    Observable<AppealFeesResponseModel> getAppealFees();

    /**
     * This method and subscribeVdps take the same request type and return the same response type,
     * so the signatures alone do not say which one a caller should use.
     */
    Observable<VdpsSubscribeResponseModel> vdpsSubscribe(VdpsSubRequestModel vdpsSubRequestModel);

    Observable<VdpsFeesResponseModel> getFeesForVdps();


    Observable<BaseDTO> updateUserEthicalRequest(UserEthicalRequestModel body);

    Observable<VdpsSubscribeResponseModel> subscribeVdps(VdpsSubRequestModel vdpsSubRequestModel);


    Observable<BaseDTO> changeDrugToAlternative(long id, ChangeDrugToAlternativeBody alternativeBody);

    Observable<BaseDTO> deleteAlternativeOrderItem(DeleteAlternativeDrugBody body);

    Observable<CouponsResponse> allCoupons(String query);

    Observable<CouponsPlaceholder> createCoupon(CreateCoupon coupon);

    Observable<ClaimFormFullDTO> getClaimFormDetail(long claimId);

    /**
     * The result is a plain List rather than a BaseListDTO, so unlike the paged calls it carries
     * no paging wrapper.
     */
    Observable<List<MyInsuranceCompany>> getMyInsuranceCompanies();

    Observable<BaseDTO> removeOrderItem(DeleteOrderItemBody deleteOrderBody);

    /**
     * The id is a boxed Long, so a null value compiles here, and what happens with it depends on
     * the implementation.
     */
    Observable<ClaimDraftedResponse> getClaimDraft(Long id);

    /**
     * The method returns the same InsurancePayoutMethod type it takes, so a caller can use the
     * returned value in place of the one it sent.
     */
    Observable<InsurancePayoutMethod> updateInsurancePsyout(InsurancePayoutMethod method);

    Observable<BaseDTO> updateClaimDraft(ClaimInDraft claimInDraft);

    /**
     * addSickNotesForClaim takes the same AddSickNotes body, so the caller chooses the target by
     * which method it calls, not by the type of the body.
     */
    Observable<BaseDTO> addSickNotes(AddSickNotes addSickNotes);

    Observable<BaseDTO> addSickNotesForClaim(AddSickNotes addSickNotes);

    Observable<BaseDTO> markLabTestRead(MarkReadTestDetail readTestDetail);

    /**
     * The coupon id is a String here, while order and claim ids elsewhere in these services are
     * longs.
     */
    Observable<CouponState> changeCouponStatus(String couponId, CouponStatusChangeDTO status);

    Observable<BaseDTO> updateCommentForUser(String id, UpdateCommentOnServer body);

    Observable<BaseDTO> updateFavorite(RequestFavModel body);

    /**
     * Unlike getLabList in the base service, which takes a Long lab id, this lookup takes the
     * doctor id as a String, and so does the customer variant below.
     */
    Observable<BaseListDTO<LabResponseModel>> getLabRequestForDoctor(int page, int psize, String doctorId);

    Observable<LabResponseModel> getLabDetailPage(String id);

    Observable<BaseListDTO<LabResponseModel>> getLabRequestForCustomer(int page, int psize, String customerId);

    Observable<BaseDTO> removeFromFavorites(long id);

    /**
     * Submits the order with the alternative drugs the pharmacy proposed.
     */
    Observable<BaseDTO> sendAlternativeDrugs(long orderId);


    Observable<BaseDTO> updateNotificationSettings(boolean notificationFlag);

    Observable<BaseDTO> replyToMessage(ReplyMessageModel requestModel);

    Observable<ResponseCheckIsUserRegisted> checkUserRegisteredOrNot(RequestCheckUserIsRegistered body);

    Observable<BaseListDTO<InsuranceModel>> filterInsurances(RequrestFiterInsurance body);

    Observable<BaseDTO> updateClaimDetail(ModelStub stub);

    /**
     * The country id is a boxed Long, so a null value compiles here.
     */
    Observable<BaseListDTO<SearchDTO>> searchLabTest(int page, int psize, String value, Long countryId);

    Observable<ShareLink> createShareLink(BaseDTO body);


    Observable<BaseDTO> submitOrder(long orderId);

    Observable<BaseDTO> updateOrderItem(UpdateOrderItemBody updateOrderItemBody);


    Observable<BaseDTO> deleteClaimimage(DeleteClaimImage claimImage);

    /**
     * This takes the same ImageBody as uploadImage in the base service and also returns an
     * ImageDTO, so only the method chosen tells the two uploads apart.
     */
    Observable<ImageDTO> uploadImageForDocuments(ImageBody imageBody);

    /**
     * The statuses arrive as one String instead of a list, so the caller is responsible for how
     * several statuses are joined into it.
     */
    Observable<BaseListDTO<CustomerInsuranceDTO>> searchCustomerInsurance(String userId, String statuses);

}
