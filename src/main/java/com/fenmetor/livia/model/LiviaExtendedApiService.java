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

import rx.d_2;

/**
 * Extends {@link LiviaApiService} with further model operations.
 */
public interface LiviaExtendedApiService extends LiviaApiService {

    /**
     * Both status and country are free Strings, with no enum constraining them.
     */
    d_2<HistoryPayoutDTO> getHistoryPayout(String status, String country);

    d_2<PaymentsDataDTO> getPaymentData();

    d_2<BaseDTO> saveLabRequest(LabTestRequestModel labTestRequestModel);


    <T extends PaymentTypeDetailsBody> d_2<BaseDTO> savePaymentDetails(T paymentTypeDetailsBody);

    d_2<BaseDTO> deletePaymentDetails(DeletePaymentDetailsBody body);

    d_2<UpdaterDTO> getVersionInfo(UpdaterBody updaterBody);

    /**
     * Unlike getClaimForms, this returns full DTOs and has no doctor, patient or date filters.
     */
    d_2<BaseListDTO<ClaimFormFullDTO>> getFullClaimForms(int page, int pageSize, String query);

    d_2<AppealFeesResponseModel> getAppealFees();

    /**
     * Has the same request and response types as subscribeVdps.
     */
    d_2<VdpsSubscribeResponseModel> vdpsSubscribe(VdpsSubRequestModel vdpsSubRequestModel);

    d_2<VdpsFeesResponseModel> getFeesForVdps();


    d_2<BaseDTO> updateUserEthicalRequest(UserEthicalRequestModel body);

    /**
     * Has the same signature shape as vdpsSubscribe; the two are distinct methods to implement.
     */
    d_2<VdpsSubscribeResponseModel> subscribeVdps(VdpsSubRequestModel vdpsSubRequestModel);


    d_2<BaseDTO> changeDrugToAlternative(long id, ChangeDrugToAlternativeBody alternativeBody);

    d_2<BaseDTO> deleteAlternativeOrderItem(DeleteAlternativeDrugBody body);

    d_2<CouponsResponse> allCoupons(String query);

    d_2<CouponsPlaceholder> createCoupon(CreateCoupon coupon);

    d_2<ClaimFormFullDTO> getClaimFormDetail(long claimId);

    /**
     * Returns a plain List rather than a BaseListDTO, so no paging wrapper comes back.
     */
    d_2<List<MyInsuranceCompany>> getMyInsuranceCompanies();

    d_2<BaseDTO> removeOrderItem(DeleteOrderItemBody deleteOrderBody);

    d_2<ClaimDraftedResponse> getClaimDraft(Long id);

    /**
     * Sends an InsurancePayoutMethod and receives one back.
     */
    d_2<InsurancePayoutMethod> updateInsurancePsyout(InsurancePayoutMethod method);

    d_2<BaseDTO> updateClaimDraft(ClaimInDraft claimInDraft);

    d_2<BaseDTO> addSickNotes(AddSickNotes addSickNotes);

    /**
     * Takes the same AddSickNotes type as addSickNotes.
     */
    d_2<BaseDTO> addSickNotesForClaim(AddSickNotes addSickNotes);

    d_2<BaseDTO> markLabTestRead(MarkReadTestDetail readTestDetail);

    /**
     * The coupon id is a String while most other ids here are long.
     */
    d_2<CouponState> changeCouponStatus(String couponId, CouponStatusChangeDTO status);

    d_2<BaseDTO> updateCommentForUser(String id, UpdateCommentOnServer body);

    d_2<BaseDTO> updateFavorite(RequestFavModel body);

    /**
     * The doctor id is passed as a String, not a long.
     */
    d_2<BaseListDTO<LabResponseModel>> getLabRequestForDoctor(int page, int psize, String doctorId);

    d_2<LabResponseModel> getLabDetailPage(String id);

    /**
     * The customer id is passed as a String, and paging uses psize as elsewhere in this interface.
     */
    d_2<BaseListDTO<LabResponseModel>> getLabRequestForCustomer(int page, int psize, String customerId);

    /**
     * Removes by a primitive id, while updateFavorite takes a RequestFavModel body.
     */
    d_2<BaseDTO> removeFromFavorites(long id);


    d_2<BaseDTO> updateNotificationSettings(boolean notificationFlag);

    d_2<BaseDTO> replyToMessage(ReplyMessageModel requestModel);

    /**
     * Both the request and response types have no import and resolve from this package.
     */
    d_2<ResponseCheckIsUserRegisted> checkUserRegisteredOrNot(RequestCheckUserIsRegistered body);

    d_2<BaseListDTO<InsuranceModel>> filterInsurances(RequrestFiterInsurance body);

    d_2<BaseDTO> updateClaimDetail(ModelStub stub);

    /**
     * countryId is a boxed Long and may be null.
     */
    d_2<BaseListDTO<SearchDTO>> searchLabTest(int page, int psize, String value, Long countryId);

    d_2<ShareLink> createShareLink(BaseDTO body);


    d_2<BaseDTO> submitOrder(long orderId);

    d_2<BaseDTO> updateOrderItem(UpdateOrderItemBody updateOrderItemBody);


    d_2<BaseDTO> deleteClaimimage(DeleteClaimImage claimImage);

    /**
     * Takes the same ImageBody as uploadImage.
     */
    d_2<ImageDTO> uploadImageForDocuments(ImageBody imageBody);

    d_2<BaseListDTO<CustomerInsuranceDTO>> searchCustomerInsurance(String query, String filter);

}
