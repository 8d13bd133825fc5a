/*
 * Connects a fragment to the views of its inflated order-details layout, and later disconnects it.
 * The constructor looks up each required view in `source` by resource id, casts it where a typed
 * field needs it, and stores it in a field of `target`. Six of those views also get click
 * listeners that call a no-argument method on `target`; those six views are kept in private
 * fields. `unbind` reverses all of this. It must come after the constructor and runs only once: it
 * clears every target field and detaches the six listeners.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.google.android.flexbox.FlexboxLayout;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import uk.co.senab.photoview.PhotoView;

/**
 * The binding object holds the fragment and the clickable views between construction and `unbind`.
 * Code outside it sees it only through the `Unbinder` interface, whose single action is `unbind`.
 */
public class BaseAppOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of the constructor until `unbind`. `unbind` sets it to null, and that
   * null is how a second `unbind` call is detected and rejected.
   */
  private BaseAppOrderFragment target;

  /**
   * This and the five fields below keep the views that got a click listener, so `unbind` can reach
   * them again to remove it. Each listener holds a reference to `target`.
   */
  private View viewReceiptView;

  private View zoomView;

  private View claimView;

  private View payoutButton;

  private View prescriptionTitleView;

  private View expandCollapseView;

  /**
   * `source` is the root of the inflated layout, and every id looked up here must exist in it.
   * Butterknife's `Utils` lookups throw an `IllegalStateException` as soon as a required view is
   * missing or has the wrong class. So a layout lacking any one of these ids fails here, not later
   * at a null dereference. The assignments run in a fixed order, so a failure part-way leaves
   * earlier target fields set and later ones untouched.
   */
  public BaseAppOrderFragment_ViewBinding(final BaseAppOrderFragment target, View source) {
    this.target = target;

    // Scratch variable reused by each view that needs both a field and a click listener, or only a
    // listener. It is reassigned before each use.
    View view;
    // `findRequiredViewAsType` finds the view and casts it to the given class in one call. The
    // quoted description only names the field in the exception message if the lookup or cast
    // fails.
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.rl_coupon_layout, "field 'couponLayout'", LinearLayout.class);
    target.couponUsed = Utils.findRequiredViewAsType(source, R.id.tv_coupon_used, "field 'couponUsed'", TextView.class);
    target.couponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount, "field 'couponDiscount'", TextView.class);
    target.mPharmaciesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pharmacies, "field 'mPharmaciesRecyclerView'", RecyclerView.class);
    target.llOrderDetailsExpandable = Utils.findRequiredViewAsType(source, R.id.ll_order_details_expandable, "field 'llOrderDetailsExpandable'", FlexboxLayout.class);
    target.ivArrowDownOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down_order_details, "field 'ivArrowDownOrderDetails'", ImageView.class);
    // Plain `findRequiredView` is used where the target field is typed `View`. No cast is needed,
    // so any view class with this id is accepted.
    target.mOrderDetailsView = Utils.findRequiredView(source, R.id.cv_order_details, "field 'mOrderDetailsView'");
    target.mPrescriptionPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mPrescriptionPhotoView'", PhotoView.class);
    target.mPrescriptionPhotoPreView = Utils.findRequiredViewAsType(source, R.id.iv_prescription_preview, "field 'mPrescriptionPhotoPreView'", ImageView.class);
    target.mArrowDownView = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'mArrowDownView'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.cvSavingAmount = Utils.findRequiredViewAsType(source, R.id.cv_saving_amount, "field 'cvSavingAmount'", CardView.class);
    target.tvSavingValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvSavingValue'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", ViewPager.class);
    target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_info_icon, "field 'ivInfoIcon'", ImageView.class);
    target.mOrderCashView = Utils.findRequiredView(source, R.id.cv_order_cash_payment, "field 'mOrderCashView'");
    target.mCashValTextView = Utils.findRequiredViewAsType(source, R.id.tv_cash_val, "field 'mCashValTextView'", TextView.class);
    target.mCashHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_cash_hint, "field 'mCashHintTextView'", TextView.class);
    target.mCvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cv_office_phone_number, "field 'mCvPhoneNumber'", CardView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_phone, "field 'mTvPhoneNumber'", TextView.class);
    target.mOrderTypeTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mOrderTypeTextView'", TextView.class);
    target.mRlHInt = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'mRlHInt'", RelativeLayout.class);
    target.mConvenienceFeeTextView = Utils.findRequiredViewAsType(source, R.id.tv_convenience_fee, "field 'mConvenienceFeeTextView'", TextView.class);
    target.mLiviaCommissionTextView = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission_order, "field 'mLiviaCommissionTextView'", TextView.class);
    target.mNetAmountDueTextView = Utils.findRequiredViewAsType(source, R.id.tv_net_amount_due, "field 'mNetAmountDueTextView'", TextView.class);
    target.mTvPaiNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_pai_number, "field 'mTvPaiNumber'", TextView.class);
    target.mDeliveryCostTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_cost, "field 'mDeliveryCostTextView'", TextView.class);
    target.mDeliveryCostCustomerTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_cost_customer, "field 'mDeliveryCostCustomerTextView'", TextView.class);
    target.mTvPrescriptionAmount = Utils.findRequiredViewAsType(source, R.id.tv_prescription_amount_price, "field 'mTvPrescriptionAmount'", TextView.class);
    target.mTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPriceTextView'", TextView.class);
    target.mPayoutData = Utils.findRequiredView(source, R.id.ll_payout_data, "field 'mPayoutData'");
    target.tvTotalPriceWithLiviaCommission = Utils.findRequiredViewAsType(source, R.id.tv_total_price_with_livia_commission, "field 'tvTotalPriceWithLiviaCommission'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvPaymentTransactionStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_transaction_status, "field 'tvPaymentTransactionStatus'", TextView.class);
    target.tvPaymentTransactionId = Utils.findRequiredViewAsType(source, R.id.tv_payment_transaction_id, "field 'tvPaymentTransactionId'", TextView.class);
    target.mTotalItemsPriceWithoutDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.tv_drugs_cost_without_delivery, "field 'mTotalItemsPriceWithoutDeliveryTextView'", TextView.class);
    target.cardViewOrderFor = Utils.findRequiredViewAsType(source, R.id.cv_order_info, "field 'cardViewOrderFor'", CardView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvRelationShipName = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationShipName'", TextView.class);
    target.mPrescriptionView = Utils.findRequiredView(source, R.id.cv_prescription_details, "field 'mPrescriptionView'");
    // A view bound to both a field and a click method is found once as a raw `View`. `castView`
    // then narrows it to `AppCompatButton` for the field, and the uncast view is kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.acb_view_receipt, "field 'acbViewReceipt' and method 'onClickViewReceipt'");
    target.acbViewReceipt = Utils.castView(view, R.id.acb_view_receipt, "field 'acbViewReceipt'", AppCompatButton.class);
    viewReceiptView = view;
    // Butterknife's `DebouncingOnClickListener` routes `onClick` through `doClick` and drops
    // clicks that arrive in quick succession. A double tap therefore runs `onClickViewReceipt`
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view `p0` is not forwarded, because the handler takes no arguments. The
        // handler reaches any views it needs through its own fields.
        target.onClickViewReceipt();
      }
    });
    // Unlike the receipt button, no cast is made here, because `mZoomView` is typed `View`. The
    // same object is stored both in the target field and in `zoomView`.
    view = Utils.findRequiredView(source, R.id.ib_zoom, "field 'mZoomView' and method 'zoom'");
    target.mZoomView = view;
    zoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each tap that passes the debounce check calls `zoom` on the fragment passed to the
        // constructor.
        target.zoom();
      }
    });
    target.mPrescriptionDividerView = Utils.findRequiredView(source, R.id.v_prescription_divider, "field 'mPrescriptionDividerView'");
    target.cvDoctorDetails = Utils.findRequiredViewAsType(source, R.id.cv_order_doctor_details, "field 'cvDoctorDetails'", CardView.class);
    target.tvOrderDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_order_diagnosis, "field 'tvOrderDiagnosis'", TextView.class);
    target.rlIcd10Code = Utils.findRequiredViewAsType(source, R.id.rl_icd_10_code, "field 'rlIcd10Code'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_selected_icd_10_code, "field 'mRecyclerView'", RecyclerView.class);
    // The claim card itself is the click target: `castView` narrows it to `CardView` for
    // `mCvClaim`, and the raw view goes into `claimView` for the listener.
    view = Utils.findRequiredView(source, R.id.cv_order_claim, "field 'mCvClaim' and method 'openClam'");
    target.mCvClaim = Utils.castView(view, R.id.cv_order_claim, "field 'mCvClaim'", CardView.class);
    claimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls `openClam` on the fragment with no arguments, like the other click handlers here.
        target.openClam();
      }
    });
    target.mTvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTvInsuranceName'", TextView.class);
    target.mIVInsuranceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'mIVInsuranceAvatar'", ImageView.class);
    target.mTVClaimStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'mTVClaimStatus'", TextView.class);
    target.mTVClaimDate = Utils.findRequiredViewAsType(source, R.id.tv_claim_date, "field 'mTVClaimDate'", TextView.class);
    target.mCVBottomText = Utils.findRequiredView(source, R.id.cv_order_bottom_text, "field 'mCVBottomText'");
    target.mTVBottomText = Utils.findRequiredViewAsType(source, R.id.tv_order_bottom_text, "field 'mTVBottomText'", TextView.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mCommentText = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mCommentText'", TextView.class);
    // The payout button follows the same pattern: it is cast to `Button` for `mButtonPayout`, and
    // the uncast view is kept in `payoutButton` so `unbind` can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_payout, "field 'mButtonPayout' and method 'openBootomSheet'");
    target.mButtonPayout = Utils.castView(view, R.id.btn_payout, "field 'mButtonPayout'", Button.class);
    payoutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Invokes `openBootomSheet` on the fragment when a debounced click reaches this listener.
        target.openBootomSheet();
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading_payment, "field 'tvHeading'", TextView.class);
    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cv_date, "field 'cvDate'", CardView.class);
    target.tvDateValue = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDateValue'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'tvClaimAmount'", TextView.class);
    target.tvClaimAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount_value, "field 'tvClaimAmountValue'", TextView.class);
    target.tvPlatformFeesText = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_text, "field 'tvPlatformFeesText'", TextView.class);
    target.tvPlatformFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_value, "field 'tvPlatformFeesValue'", TextView.class);
    target.tvPlatformFeesPercent = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_percent, "field 'tvPlatformFeesPercent'", TextView.class);
    target.tvTransactionCostText = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_text, "field 'tvTransactionCostText'", TextView.class);
    target.tvTransactionCostValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_value, "field 'tvTransactionCostValue'", TextView.class);
    target.tvTransactionCostPercent = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_percent, "field 'tvTransactionCostPercent'", TextView.class);
    target.tvNetAvailable = Utils.findRequiredViewAsType(source, R.id.tv_net_available, "field 'tvNetAvailable'", TextView.class);
    target.tvNetAvailableValue = Utils.findRequiredViewAsType(source, R.id.tv_net_available_value, "field 'tvNetAvailableValue'", TextView.class);
    target.rlLiviaCOMMISON = Utils.findRequiredViewAsType(source, R.id.rl_livia_commision, "field 'rlLiviaCOMMISON'", RelativeLayout.class);
    target.tvLiviaCommission = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission, "field 'tvLiviaCommission'", TextView.class);
    target.rlWithHoldingCommission = Utils.findRequiredViewAsType(source, R.id.rl_withholding_commision, "field 'rlWithHoldingCommission'", RelativeLayout.class);
    target.tvWithholdingCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_value, "field 'tvWithholdingCommissionValue'", TextView.class);
    target.tvWithholdingCommissionPercent = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_percent, "field 'tvWithholdingCommissionPercent'", TextView.class);
    target.tvWithHoldingCommision = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission, "field 'tvWithHoldingCommision'", TextView.class);
    target.rlAppealCommission = Utils.findRequiredViewAsType(source, R.id.rl_appeal_commision, "field 'rlAppealCommission'", RelativeLayout.class);
    target.tvAppealCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_value, "field 'tvAppealCommissionValue'", TextView.class);
    target.tvAppealCommission = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission, "field 'tvAppealCommission'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvAppealCommissionPercent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_percent, "field 'tvAppealCommissionPercent'", TextView.class);
    target.tvLiviaCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission_value, "field 'tvLiviaCommissionValue'", TextView.class);
    target.totalDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'totalDiscountValue'", TextView.class);
    target.rlStandardAppealCommission = Utils.findRequiredViewAsType(source, R.id.rl_standard_appeal_commision, "field 'rlStandardAppealCommission'", RelativeLayout.class);
    target.tvStandardAppealCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission_value, "field 'tvStandardAppealCommissionValue'", TextView.class);
    target.tvStandardAppealCommission = Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission, "field 'tvStandardAppealCommission'", TextView.class);
    // This view is bound only for its click and is never stored on `target`. The description names
    // only the method, and `unbind` clears no field for it, only the listener.
    view = Utils.findRequiredView(source, R.id.tv_prescription_title, "method 'hidePrescription'");
    prescriptionTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps on the prescription title call `hidePrescription`. The fragment must therefore
        // already hold the prescription views it toggles, all of which are assigned earlier in
        // this constructor.
        target.hidePrescription();
      }
    });
    // Also a listener-only binding. The order-details title row triggers `expandCollapse`, and
    // that handler works on fields such as `llOrderDetailsExpandable` and
    // `ivArrowDownOrderDetails`, which were assigned above.
    view = Utils.findRequiredView(source, R.id.ll_order_details_tittle, "method 'expandCollapse'");
    expandCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The last step of construction. Once it returns, every field listed in `unbind` is
        // non-null and all six listeners are attached.
        target.expandCollapse();
      }
    });
  }

  /**
   * Releases everything the constructor set up. Call it when the fragment's view hierarchy is torn
   * down; after it returns, the fragment's bound view fields must not be read.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first so it can be nulled immediately while the local is
    // still used for the clearing below.
    BaseAppOrderFragment target = this.target;
    // A second call finds `this.target` already null and throws. This stops the code below from
    // dereferencing the already-nulled click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling happens before any other work, so even if a later line threw, a repeat call would
    // still be rejected by the check above.
    this.target = null;

    // Every field the constructor assigned on `target` is set back to null. The fragment then
    // keeps no references to views of a destroyed layout. Any fragment code that runs after this
    // point and touches these fields will see null.
    target.couponLayout = null;
    target.couponUsed = null;
    target.couponDiscount = null;
    target.mPharmaciesRecyclerView = null;
    target.llOrderDetailsExpandable = null;
    target.ivArrowDownOrderDetails = null;
    target.mOrderDetailsView = null;
    target.mPrescriptionPhotoView = null;
    target.mPrescriptionPhotoPreView = null;
    target.mArrowDownView = null;
    target.tvPhoneNumber = null;
    target.recyclerTabLayout = null;
    target.cvSavingAmount = null;
    target.tvSavingValue = null;
    target.rvImages = null;
    target.ivInfoIcon = null;
    target.mOrderCashView = null;
    target.mCashValTextView = null;
    target.mCashHintTextView = null;
    target.mCvPhoneNumber = null;
    target.mTvPhoneNumber = null;
    target.mOrderTypeTextView = null;
    target.mRlHInt = null;
    target.mConvenienceFeeTextView = null;
    target.mLiviaCommissionTextView = null;
    target.mNetAmountDueTextView = null;
    target.mTvPaiNumber = null;
    target.mDeliveryCostTextView = null;
    target.mDeliveryCostCustomerTextView = null;
    target.mTvPrescriptionAmount = null;
    target.mTotalPriceTextView = null;
    target.mPayoutData = null;
    target.tvTotalPriceWithLiviaCommission = null;
    target.tvPaymentMethod = null;
    target.tvPaymentTransactionStatus = null;
    target.tvPaymentTransactionId = null;
    target.mTotalItemsPriceWithoutDeliveryTextView = null;
    target.cardViewOrderFor = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvRelationShipName = null;
    target.mPrescriptionView = null;
    // `acbViewReceipt`, `mZoomView`, `mCvClaim` and `mButtonPayout` are cleared here like the
    // rest. Their click listeners are removed separately below, through the private fields that
    // kept the raw views.
    target.acbViewReceipt = null;
    target.mZoomView = null;
    target.mPrescriptionDividerView = null;
    target.cvDoctorDetails = null;
    target.tvOrderDiagnosis = null;
    target.rlIcd10Code = null;
    target.mRecyclerView = null;
    target.mCvClaim = null;
    target.mTvInsuranceName = null;
    target.mIVInsuranceAvatar = null;
    target.mTVClaimStatus = null;
    target.mTVClaimDate = null;
    target.mCVBottomText = null;
    target.mTVBottomText = null;
    target.mLlComment = null;
    target.mCommentText = null;
    target.mButtonPayout = null;
    target.tvHeading = null;
    target.cvDate = null;
    target.tvDateValue = null;
    target.tvId = null;
    target.tvClaimAmount = null;
    target.tvClaimAmountValue = null;
    target.tvPlatformFeesText = null;
    target.tvPlatformFeesValue = null;
    target.tvPlatformFeesPercent = null;
    target.tvTransactionCostText = null;
    target.tvTransactionCostValue = null;
    target.tvTransactionCostPercent = null;
    target.tvNetAvailable = null;
    target.tvNetAvailableValue = null;
    target.rlLiviaCOMMISON = null;
    target.tvLiviaCommission = null;
    target.rlWithHoldingCommission = null;
    target.tvWithholdingCommissionValue = null;
    target.tvWithholdingCommissionPercent = null;
    target.tvWithHoldingCommision = null;
    target.rlAppealCommission = null;
    target.tvAppealCommissionValue = null;
    target.tvAppealCommission = null;
    target.ivInfo = null;
    target.tvAppealCommissionPercent = null;
    target.tvLiviaCommissionValue = null;
    target.totalDiscountValue = null;
    target.rlStandardAppealCommission = null;
    target.tvStandardAppealCommissionValue = null;
    target.tvStandardAppealCommission = null;

    // Each listener captures `target`, so it is removed from its view with
    // `setOnClickListener(null)` before the private reference is dropped. If the listener stayed
    // attached, a view outliving this binding could still call into the fragment.
    viewReceiptView.setOnClickListener(null);
    viewReceiptView = null;
    zoomView.setOnClickListener(null);
    zoomView = null;
    claimView.setOnClickListener(null);
    claimView = null;
    payoutButton.setOnClickListener(null);
    payoutButton = null;
    prescriptionTitleView.setOnClickListener(null);
    prescriptionTitleView = null;
    // The last detach; the binding now holds neither the fragment nor any view. Its only remaining
    // behaviour is to throw if `unbind` is called again.
    expandCollapseView.setOnClickListener(null);
    expandCollapseView = null;
  }
}
