/*
 * Abstract order-details screen that the presenter drives through the OrderView callbacks: each
 * show* method fills one card, row or dialog, and taps go back to the presenter through
 * getOrderPresenter() or a cast to OrderDetailsPresenter. Setup runs in onViewInflated, which
 * reads the order arguments, binds views with ButterKnife, builds the pharmacy and ICD-10 lists,
 * adds the delete button for one app type and prepares the photo attacher. onViewCreated then
 * passes orderId to the presenter, adds the subclass header and wires the image pager. Payment
 * input dialogs share the paymentDialog field, and dismissDialog runs before each new one opens.
 * The phone number, receipt URL and prescription image list are kept in fields so that later
 * callbacks can use them. Subclasses supply the header view and container id, and may override
 * isPharmacyListReadOnly and onItemClick.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.flexbox.FlexboxLayout;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.contract.FeesView;
import com.fenmetor.livia.contract.ToggleListener;
import com.fenmetor.livia.contract.VisibilityListener;
import com.fenmetor.livia.mvp.view.order.OrderView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.FragmentFactory;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.abstracts.OrderDetailsPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.model.PharmacyListItem;
import com.fenmetor.livia.presenter.order.OrdersHelper;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.PhoneCallHelper;
import com.fenmetor.livia.utils.SpanUtils;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.utils.ViewExpandAnimator;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.abstracts.BaseActivity;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.CircleIndicatorRecyclerTabAdapter;
import com.fenmetor.livia.view.adapter.ClaimDetailIcd10CodeAdapter;
import com.fenmetor.livia.view.adapter.ImagePagerAdapter;
import com.fenmetor.livia.view.adapter.OrderPharmaciesAdapter;
import com.fenmetor.livia.view.adapter.PaymentTypeAdapter;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;
import com.fenmetor.livia.view.dialogs.RateUsDialog;
import com.fenmetor.livia.view.dialogs.ShowMessageWithHoldingTaxDialog;
import com.fenmetor.livia.view.dialogs.ThankYouDialog;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public abstract class BaseAppOrderFragment extends BaseFragment implements OrderView {
  /**
   * Request code checked in onRequestPermissionsResult; a match sends the grant result to
   * PhoneCallHelper together with pendingPhoneNumber.
   */
  private static final int REQUEST_PHONE_CALL = 26;

  @BindView(R.id.acb_view_receipt)
  AppCompatButton acbViewReceipt;

    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;

  @BindView(R.id.tv_comment)
  TextView mCommentText;

  /**
   * Filled from the "KEY_ORDER_ID" argument only while still null, so a value set on the instance
   * before inflation takes precedence. It is handed to the presenter in onViewCreated and used by
   * onDeleteConfirmed.
   */
  public Long orderId;
  /**
   * Same null-only rule as orderId, read from "KEY_IS_ORDER_FOR_CLAIM".
   */
  public Boolean isOrderForClaim;

  /**
   * Read in showClaimForm to tell whether the beneficiary is the signed-in user.
   */
  UserSessionManager userManager;

  /**
   * Toggled between VISIBLE and GONE by expandCollapse through collapseOrderDetails and
   * expandOrderDetails.
   */
  @BindView(R.id.ll_order_details_expandable)
  protected FlexboxLayout llOrderDetailsExpandable;

  @BindView(R.id.cv_order_details)
  protected View mOrderDetailsView;

  /**
   * Shown by showCashAmount only when it receives non-empty text.
   */
  @BindView(R.id.cv_order_cash_payment)
  View mOrderCashView;

  @BindView(R.id.tv_cash_val)
  TextView mCashValTextView;

  @BindView(R.id.tv_cash_hint)
  TextView mCashHintTextView;

  @BindView(R.id.cv_order_bottom_text)
  View mCVBottomText;

  @BindView(R.id.tv_order_bottom_text)
  TextView mTVBottomText;

  @BindView(R.id.cv_date)
  CardView cvDate;

  @BindView(R.id.tv_date_value)
  TextView tvDateValue;

  @BindView(R.id.cv_order_doctor_details)
  CardView cvDoctorDetails;

  @BindView(R.id.cv_office_phone_number)
  CardView mCvPhoneNumber;

  @BindView(R.id.cv_saving_amount)
  CardView cvSavingAmount;

  @BindView(R.id.iv_user)
  ImageView ivUser;

  @BindView(R.id.iv_info_icon)
  ImageView ivInfoIcon;

  @BindView(R.id.tv_phone_number)
  protected TextView tvPhoneNumber;

  @BindView(R.id.tv_relationship)
  TextView tvRelationShipName;

  @BindView(R.id.tv_user_name)
  TextView tvUserName;

  @BindView(R.id.tv_total_value)
  TextView tvSavingValue;

  @BindView(R.id.tv_order_type)
  TextView mOrderTypeTextView;

  @BindView(R.id.tv_payment_method)
  TextView tvPaymentMethod;

  @BindView(R.id.cv_order_claim)
  CardView mCvClaim;

  @BindView(R.id.tv_claim_status)
  TextView mTVClaimStatus;

  @BindView(R.id.tv_claim_date)
  TextView mTVClaimDate;

  @BindView(R.id.tv_payment_transaction_id)
  TextView tvPaymentTransactionId;

  @BindView(R.id.tv_payment_transaction_status)
  TextView tvPaymentTransactionStatus;

  @BindView(R.id.tv_drugs_cost_without_delivery)
  TextView mTotalItemsPriceWithoutDeliveryTextView;

  @BindView(R.id.tv_delivery_cost)
  TextView mDeliveryCostTextView;

  @BindView(R.id.tv_delivery_cost_customer)
  TextView mDeliveryCostCustomerTextView;

  @BindView(R.id.tv_convenience_fee)
  TextView mConvenienceFeeTextView;

  @BindView(R.id.tv_livia_commission_order)
  TextView mLiviaCommissionTextView;

  @BindView(R.id.tv_net_amount_due)
  TextView mNetAmountDueTextView;

  @BindView(R.id.tv_prescription_amount_price)
  TextView mTvPrescriptionAmount;

  @BindView(R.id.tv_profile_info_phone)
  TextView mTvPhoneNumber;

  @BindView(R.id.tv_order_pai_number)
  TextView mTvPaiNumber;

  @BindView(R.id.tv_insurance_name)
  TextView mTvInsuranceName;

  @BindView(R.id.iv_insurance_avatar)
  ImageView mIVInsuranceAvatar;

  @BindView(R.id.tv_total_price)
  TextView mTotalPriceTextView;

  /**
   * Container for the fee breakdown; showButtons shows it when isReady is true.
   */
  @BindView(R.id.ll_payout_data)
  View mPayoutData;

  @BindView(R.id.btn_payout)
  Button mButtonPayout;

  @BindView(R.id.tv_coupon_discount)
  public TextView couponDiscount;

  @BindView(R.id.tv_total_discount)
  TextView totalDiscountValue;

  @BindView(R.id.tv_coupon_used)
  public TextView couponUsed;

  @BindView(R.id.rl_coupon_layout)
  public LinearLayout couponLayout;

  @BindView(R.id.tv_total_price_with_livia_commission)
  TextView tvTotalPriceWithLiviaCommission;

  @BindView(R.id.rv_pharmacies)
  protected RecyclerView mPharmaciesRecyclerView;

  @BindView(R.id.rl_hint)
  RelativeLayout mRlHInt;

  @BindView(R.id.iv_photo)
  protected PhotoView mPrescriptionPhotoView;

  @BindView(R.id.cv_prescription_details)
  View mPrescriptionView;

  @BindView(R.id.iv_prescription_preview)
  protected ImageView mPrescriptionPhotoPreView;

  @BindView(R.id.iv_arrow_down)
  protected ImageView mArrowDownView;

  @BindView(R.id.v_prescription_divider)
  View mPrescriptionDividerView;

  @BindView(R.id.ib_zoom)
  View mZoomView;

  @BindView(R.id.iv_arrow_down_order_details)
  protected ImageView ivArrowDownOrderDetails;

  @BindView(R.id.rv_selected_icd_10_code)
  protected RecyclerView mRecyclerView;

  @BindView(R.id.cv_order_info)
  CardView cardViewOrderFor;

  @BindView(R.id.tv_order_diagnosis)
  TextView tvOrderDiagnosis;

  /**
   * Fixed-fee row in the fee breakdown, visible only when getLiviaFixedFee() is positive.
   */
  @BindView(R.id.rl_livia_commision)
    RelativeLayout rlLiviaCOMMISON;

    @BindView(R.id.tv_livia_commission)
    TextView tvLiviaCommission;

  @BindView(R.id.tv_livia_commission_value)
  TextView tvLiviaCommissionValue;

  @BindView(R.id.tv_net_available_value)
  TextView tvNetAvailableValue;

  @BindView(R.id.tv_net_available)
  TextView tvNetAvailable;

  /**
   * Appeal, withholding and standard-appeal rows; showFeeBreakdown shows or hides each one from
   * the sign of its fee.
   */
  @BindView(R.id.rl_appeal_commision)
  RelativeLayout rlAppealCommission;

  @BindView(R.id.rl_withholding_commision)
  RelativeLayout rlWithHoldingCommission;

    @BindView(R.id.rl_standard_appeal_commision)
    RelativeLayout rlStandardAppealCommission;

  @BindView(R.id.rl_icd_10_code)
  RelativeLayout rlIcd10Code;

  @BindView(R.id.tv_appeal_commission)
  TextView tvAppealCommission;

  @BindView(R.id.tv_withholding_commission)
  TextView tvWithHoldingCommision;

    @BindView(R.id.tv_standard_appeal_commission)
    TextView tvStandardAppealCommission;

  @BindView(R.id.tv_withholding_commission_percent)
  TextView tvWithholdingCommissionPercent;

  @BindView(R.id.tv_appeal_commission_value)
  TextView tvAppealCommissionValue;

  @BindView(R.id.tv_withholding_commission_value)
  TextView tvWithholdingCommissionValue;

    @BindView(R.id.tv_standard_appeal_commission_value)
    TextView tvStandardAppealCommissionValue;

  @BindView(R.id.tv_appeal_commission_percent)
  TextView tvAppealCommissionPercent;

  @BindView(R.id.tv_claim_amount)
  TextView tvClaimAmount;

  @BindView(R.id.tv_claim_amount_value)
  TextView tvClaimAmountValue;


  @BindView(R.id.tv_platform_fees_text)
  TextView tvPlatformFeesText;

  @BindView(R.id.tv_platform_fees_value)
  TextView tvPlatformFeesValue;

  @BindView(R.id.tv_platform_fees_percent)
  TextView tvPlatformFeesPercent;

  @BindView(R.id.tv_transaction_cost_text)
  TextView tvTransactionCostText;

  @BindView(R.id.tv_transaction_cost_value)
  TextView tvTransactionCostValue;

  @BindView(R.id.tv_transaction_cost_percent)
  TextView tvTransactionCostPercent;

  @BindView(R.id.tv_id)
  TextView tvId;

  /**
   * Dot indicator for the prescription pager; updatePrescriptionPreview shows it only while the
   * pager is visible and holds more than one image.
   */
  @BindView(R.id.recycler_tab_layout)
  protected  RecyclerTabLayout recyclerTabLayout;

  @BindView(R.id.tv_heading_payment)
  TextView tvHeading;

   /**
    * Set by setupContentView and removed from the app bar in onDestroyView. While it is non-null,
    * showPriceRows also dismisses the rate dialog.
    */
   public View headerView;
  protected abstract View createHeaderView();

  /**
   * Runs from onViewCreated. The header is built and added each time the view is created and
   * removed in onDestroyView, so a recreated view does not stack copies in the app bar.
   */
  private void setupContentView() {
    headerView = createHeaderView();
    addAppBarView(headerView);
  }

  /**
   * Stays null when the photo view is missing; otherwise it is passed to
   * ImageLoader.loadPhotoViewImage in showPrescriptionPhoto.
   */
  private PhotoViewAttacher photoViewAttacher;

  /**
   * Set by callPhoneNumber before the call is attempted, so the permission result can dial the
   * same number after the user grants access.
   */
  private String pendingPhoneNumber;

  /**
   * Written by showReceiptButton and read by openReceipt.
   */
  private String receiptUrl;

  /**
   * Latest rate dialog. It is dismissed before a new one is shown and also on pause, on view
   * creation and destruction, and in showPriceRows.
   */
  private BaseDialogFragment rateUsDialog;

  @BindView(R.id.rv_images)
  ViewPager rvImages;
  private ImagePagerAdapter imagesPagerAdapter;
  private CircleIndicatorRecyclerTabAdapter tabAdapter;

  /**
   * Zoom is switched off on the inline photo. The zoom button instead sends the current image URL
   * to the presenter's openPrescription.
   */
  private void initPhotoViewAttacher() {
    if (mPrescriptionPhotoView == null) return;
    photoViewAttacher = new PhotoViewAttacher(mPrescriptionPhotoView);
    photoViewAttacher.setZoomable(false);
  }

  /**
   * Hides the section at once and then calls onDone synchronously; a null callback is allowed.
   * Subclasses may override it to animate.
   */
  protected void collapseOrderDetails(ViewExpandAnimator.AnimationEndCallback callback) {
    llOrderDetailsExpandable.setVisibility(View.GONE);
    if (callback != null) {
      callback.onDone();
    }
  }

  /**
   * Counterpart of collapseOrderDetails: shows the section at once and calls onDone synchronously
   * when a callback is given.
   */
  protected void expandOrderDetails(ViewExpandAnimator.AnimationEndCallback callback) {
    llOrderDetailsExpandable.setVisibility(View.VISIBLE);
    if (callback != null) {
      callback.onDone();
    }
  }

  /**
   * Created once by setupPharmaciesList behind a null check, so a recreated view reuses the same
   * adapter. showHint, showPharmacies and showStatusType write into it.
   */
  private OrderPharmaciesAdapter pharmaciesAdapter;



  /**
   * Passed to setActionBarColor in onViewCreated.
   */
  protected abstract int getContainerId();

  /**
   * The clicked model, view and signature are not passed on; the presenter chooses the delivery
   * man from its own order state. The clinic and doctor handlers below work the same way.
   */
  private void onDeliveryManClick(DeliveryMan item, View view, String signature) {
      getOrderPresenter().openDeliveryMan();
  }

  private void onClinicClick(ClinicSmall item, View view, String signature) {
     getOrderPresenter().openClinic();
  }

  private void onDoctorClick(DoctorSmall item, View view, String signature) {
     getOrderPresenter().openDoctor();
  }

  /**
   * Only the pharmacy the customer row belongs to is forwarded, so the presenter can open the
   * customer for that pharmacy.
   */
  private void onCustomerPharmacyClick(Customer item, PharmacyItem clickedPharmacy) {
     getOrderPresenter().openCustomer(clickedPharmacy);
  }

  /**
   * The usage text is built with the current context and shown in a simple OK dialog.
   */
  private void onDrugUsageClick(OrderItem item, View view, String signature) {
    showDrugUsageDialog(item.getDrugUsage(getContext()));
  }

  /**
   * Routes drug item taps to the overridable onItemClick hook.
   */
  private void handleItemClick(OrderItem item, View view, String signature) {
    onItemClick(item);
  }

  private void onPharmacyItemClick(PharmacyItem item, View view, String signature) {
    getOrderPresenter().selectPharmacy(item);
  }

  /**
   * Handles a pick in the payment types dialog built by createPaymentTypeView.
   */
  private void onPayTypeClick(PayType item, View view, String signature) {
    ((OrderDetailsPresenter) getPresenter()).selectPayType(item);
  }

  /**
   * Sends the current orderId to the presenter for removal and then closes the confirm dialog.
   */
  private void onDeleteConfirmed(DialogInterface dialog, int which) {
    ((OrderDetailsPresenter) getPresenter()).removeOrder(orderId);
    deleteDialog.dismiss();
  }

  private void onDeleteCancelled(DialogInterface dialog, int which) {
    deleteDialog.dismiss();
  }

  private void onDeleteButtonClick(View v) {
    showDeleteOrderDialog();
  }

  private void onInfoIconClick(View v) {
    showInfoDialog();
  }

  /**
   * Negative button of the payout prompt. When the host is MainActivity it re-enables self payment
   * and resets the selection to index 1; with any other host it only cancels the dialog.
   */
  private void onPaymentCancelled(DialogInterface dialog, int which) {

    if(getActivity() instanceof MainActivity){
      ((MainActivity)getActivity()).setSelfPaymentEnabled(true);
    }

    if(getActivity() instanceof MainActivity){
      ((MainActivity)getActivity()).resetSelection(1);
    }
    dialog.cancel();
  }

  /**
   * The pay type, payment number and bank account dialogs all share paymentDialog. Each of them
   * calls this first so that only one stays on screen.
   */
  private void dismissDialog(){
    if (paymentDialog != null) {
      paymentDialog.dismiss();
    }
  }

  private void onPhoneClick(String phone, View view) {
    callPhoneNumber(phone);
  }

  /**
   * Called at the start of onViewInflated. Missing keys give Bundle defaults, 0L for the id and
   * false for the flag, and without arguments both fields keep their values.
   */
  private void readOrderArguments() {
    if (orderId == null && getArguments() != null) {
      orderId = getArguments().getLong("KEY_ORDER_ID");
    }
    if (isOrderForClaim == null && getArguments() != null) {
      isOrderForClaim = getArguments().getBoolean("KEY_IS_ORDER_FOR_CLAIM");
    }
  }

  /**
   * The superclass result is discarded and this fragment is always returned.
   */
  @Override
  public BaseFragment getFragment() {
    super.getFragment();
    return this;
  }

  /**
   * Uses the pager's current page as an index into imageUrls, so showPrescriptionImages must have
   * stored the list before the zoom button is tapped.
   */
  @OnClick(R.id.ib_zoom)
  void zoom() {
    ((OrderDetailsPresenter) getPresenter()).openPrescription(imageUrls.get(rvImages.getCurrentItem()));
  }

  /**
   * Expands the section when it is hidden or invisible and collapses it when it is visible;
   * nothing happens if the view is not bound.
   */
  @OnClick(R.id.expand_collapse)
  void expandCollapse() {
    if (llOrderDetailsExpandable != null) {
      if (llOrderDetailsExpandable.getVisibility() == View.VISIBLE) {
        collapseOrderDetails(null);
      } else {
        expandOrderDetails(null);
      }
    }
  }


    /**
     * Fills the payout fee card from one Feeses item. The option selects the id label: 1 gives
     * claim, 2 gives event, 3 or 4 gives order, and any other value leaves tvId unchanged. Amounts
     * are followed by the kes_txt string, the net line comes from calculateNetAvailable, and each
     * optional row appears only when its fee is positive.
     */
    private void showFeeBreakdown(Feeses feesesItem) {
        switch (feesesItem.getOption()) {
            case 1:
                tvId.setText(String.format(" %s %d", tvId.getContext().getString(R.string.claim_id_txt), feesesItem.getmOrderId()));
                break;
            case 2:
                tvId.setText(String.format(" %s %d", tvId.getContext().getString(R.string.event_id_txt), feesesItem.getmOrderId()));
                break;
            case 3:
            case 4:
                tvId.setText(String.format(" %s %d", tvId.getContext().getString(R.string.order_id_txt), feesesItem.getmOrderId()));
                break;
        }

        // The cost is printed through %s, so whatever its own string form is appears before the
        // currency text.
        tvClaimAmountValue.setText(String.format("%s %s",
                feesesItem.getmCost(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        // "%%" prints a literal percent sign, so a percent of 2.5 is shown as "(2.5%)".
        tvPlatformFeesPercent.setText(String.format("(%s%%)", feesesItem.getPlatformAccessFeePercent()));
        tvPlatformFeesValue.setText(String.format("%s %s",
                feesesItem.getPlatformAccessFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        tvTransactionCostPercent.setText(String.format("(%s%%)", feesesItem.getTransactionFeePercent()));
        tvTransactionCostValue.setText(String.format("%s %s",
                feesesItem.getTransactionFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));

        // Net available
        tvNetAvailableValue.setText(calculateNetAvailable(feesesItem));

        // A null or zero fixed fee hides the row; only a positive value shows it.
        if (feesesItem.getLiviaFixedFee() != null && feesesItem.getLiviaFixedFee().signum() > 0) {

            rlLiviaCOMMISON.setVisibility(View.VISIBLE);

            tvLiviaCommissionValue.setText(String.format("%s %s",
                    feesesItem.getLiviaFixedFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));

        } else rlLiviaCOMMISON.setVisibility(View.GONE);

        // The text label and the info icon both open the withholding tax dialog. The listeners are
        // set again on each call, which replaces the earlier ones.
        if (feesesItem.getWithholdingTaxFee() != null && feesesItem.getWithholdingTaxFee().signum() > 0) {

            rlWithHoldingCommission.setVisibility(View.VISIBLE);

            tvWithHoldingCommision.setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View view) {
                                                              showWithholdingTaxDialog();
                                                          }
                                                      }
            );

            ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWithholdingTaxDialog();
                }
            });

            tvWithholdingCommissionValue.setText(String.format("%s %s",
                    feesesItem.getWithholdingTaxFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
            tvWithholdingCommissionPercent.setText(String.format("(%s%%)", feesesItem.getWithholdingTaxFeePercent()));

        } else rlWithHoldingCommission.setVisibility(View.GONE);

        // BigDecimal.compareTo returns exactly 1 when greater, so the row appears only when the
        // appeal fee is above the standard appeal fee.
        if ((feesesItem.getAppealFee() != null) &&
                (feesesItem.getAppealFee().signum() > 0) &&
                (feesesItem.getStandard_appeal_fee() != null) &&
                (feesesItem.getAppealFee().compareTo(feesesItem.getStandard_appeal_fee())==1)) {

            rlAppealCommission.setVisibility(View.VISIBLE);
            tvAppealCommissionValue.setText(String.format("%s %s",
                    feesesItem.getAppealFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
            tvAppealCommissionPercent.setText(String.format("(%s%%)", feesesItem.getAppealFeePercent()));

            // With the appeal row shown, the standard row is relabelled "less standard appeal fee"
            // so that it reads as a deduction from the appeal fee.
            tvStandardAppealCommission.setText(tvStandardAppealCommission.getContext().getString(R.string.less_standard_appeal_fee));

        } else {

            // Without an appeal row, the standard row keeps its plain label.
            tvStandardAppealCommission.setText(tvStandardAppealCommission.getContext().getString(R.string.standard_appeal_fee));
            rlAppealCommission.setVisibility(View.GONE);

        }

        // Independent of the appeal check above, so the standard appeal row shows whenever its fee
        // is positive, even if the appeal row is hidden.
        if (feesesItem.getStandard_appeal_fee() != null && feesesItem.getStandard_appeal_fee().signum() > 0) {

            rlStandardAppealCommission.setVisibility(View.VISIBLE);
            tvStandardAppealCommissionValue.setText(String.format("%s %s",
                    feesesItem.getStandard_appeal_fee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));

        } else rlStandardAppealCommission.setVisibility(View.GONE);
    }

  @Override
  public void showOrderDiscount(String fromName, String from) {
    totalDiscountValue.setVisibility(View.VISIBLE);
    // The value is the given source followed by " Discount", shown under the label built from
    // fromName.
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.discount_on_order, fromName), from+ " Discount", totalDiscountValue, 0);
  }

  @Override
  public void showMessagePair(String fromName, String from) {

  }

    @Override
    public void showFullScreenImage(String imageUrl) {

        showFragment(PhotoFullScreenFragment.newInstance(getFragmentManager(), imageUrl, getString(R.string.fragment_full_screen_title), false, 0L), false, false);
    }

  @Override
  public void showOrderComment(String name) {
    mCommentText.setText(name);
    Log.d("comment",name);
    mLlComment.setVisibility(View.VISIBLE);
  }

  /**
   * The last argument is "1" only when the order's fromHospitalPortal is non-null and equals 1;
   * null, 0 or any other value gives "0".
   */
  @Override
  public void showDoctorOrder(DoctorSmall item, Long order_id, boolean discountApplicable) {

    showFragment(DoctorInfoFragment
            .newInstance(getFragmentManager(), item,order_id,null, discountApplicable,
                    false, false, false, null, "", "", Boolean.TRUE, false, Boolean.FALSE,
                    (getOrderPresenter().getOrder().fromHospitalPortal() != null &&  getOrderPresenter().getOrder().fromHospitalPortal() == 1)? "1": "0")
            ,true, false);
  }

  /**
   * The clinic is rebuilt from its builder with the current order's fromHospitalPortal value
   * before the clinic screen opens.
   */
  @Override
  public void showClinicOrder(ClinicSmall item, Long orderId, Long doctorId) {
      ClinicSmall.ClinicSmallBuilder builder = item.toBuilder();
      builder.setFromHospitalPortal(getOrderPresenter().getOrder().fromHospitalPortal());
      ClinicSmall clinic = builder.build();
      showFragment(FragmentFactory
            .createClinicFragment(getFragmentManager(), clinic,orderId,doctorId, null)
          ,true,false);
  }

  /**
   * True makes all ten price and payment rows visible and false hides them. The rate dialog is
   * dismissed only once a header view exists, and the info dialog is dismissed whenever it has
   * been created.
   */
  @Override
  public void showPriceRows(boolean refreshing) {
    mOrderTypeTextView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    mTotalItemsPriceWithoutDeliveryTextView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    mDeliveryCostTextView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    mDeliveryCostCustomerTextView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    mTvPrescriptionAmount.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    mTotalPriceTextView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    tvTotalPriceWithLiviaCommission.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    tvPaymentMethod.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    tvPaymentTransactionStatus.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    tvPaymentTransactionId.setVisibility(refreshing ? View.VISIBLE : View.GONE);

    if (headerView != null) {
        if (rateUsDialog != null) {
            rateUsDialog.dismiss();
        }
    }
      if (infoDialog != null) {
        infoDialog.dismiss();
      }


  }

  @Override
  public void showSavingPercentage(Float rating) {
    cvSavingAmount.setVisibility(View.VISIBLE);
    // Formats the rating with %s, so 12.5 appears as "12.5%".
    tvSavingValue.setText(String.format(Locale.getDefault(),"%s%%", rating));
  }

  @Override
  public void closeScreen() {
    // Delegates to the host activity's back handling; the fragment must still be attached.
    getActivity().onBackPressed();
  }

  /**
   * Only resets MainActivity's selection to index 0; it does nothing with any other host.
   */
  @Override
  public void hideLoading() {
    if(getActivity() instanceof MainActivity){
        ((MainActivity)getActivity()).resetSelection(0);
    }
  }

  /**
   * Resets MainActivity's selection to index 0 and then shows the thank-you dialog.
   */
  @Override
  public void showPayoutSuccess() {
    if(getActivity() instanceof MainActivity){
        ((MainActivity)getActivity()).resetSelection(0);
    }
    showThankYouDialog();
  }

  @Override
  public void showItemsCost(String labelText) {
    // The leading "\n" places the value on the line below the label; the other label/value rows
    // use the same pattern.
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.delivery_total_items_cost_without_delivery_hint_details), "\n" + labelText, mTotalItemsPriceWithoutDeliveryTextView, 0);

  }

  @Override
  public void showDiscountedItemsCost(String cost, String note) {
    // Same row as showItemsCost, but the cost is struck through and the note is added.
    SpanUtils.setStruckLabelValue(getString(R.string.delivery_total_items_cost_without_delivery_hint_details), "\n" + cost, note, mTotalItemsPriceWithoutDeliveryTextView, 0);
  }

  @Override
  public void openPaymentNumberDialog(String title, int type) {
    // Opens the number dialog with no prefilled number and no order number, so a submit sends "0"
    // as the order number.
    showPaymentNumberDialog(title,null, null,type);
  }

  @Override
  public void showCashLabel(int resId) {
    // TextView.setText(int) treats resId as a string resource id, not as a number to display.
    mCashHintTextView.setText(resId);
  }

  @Override
  public void showOfficePhoneNumber(String phoneNumber) {
    mTvPhoneNumber.setText(phoneNumber);
    mCvPhoneNumber.setVisibility(View.VISIBLE);
    // A tap on the card dials the number through callPhoneNumber, which ignores blank numbers.
    mCvPhoneNumber.setOnClickListener(v -> onPhoneClick(phoneNumber, v));
  }

  @Override
  public void showDiagnosis(String text) {
    SpanUtils.setLabelValue(getString(R.string.diagnosis_hint), text, tvOrderDiagnosis);
  }

  @Override
  public void showPrescriptionPhoto(String url) {
    // A null photo view or a blank URL skips loading. Otherwise the same URL fills both the full
    // photo and the small preview.
    if (mPrescriptionPhotoView != null && !StringUtils.isBlank(url)) {
      ImageLoader.loadPhotoViewImage(getContext(), mPrescriptionPhotoView, url, photoViewAttacher);
      ImageLoader.loadBitmapImage(getContext(), mPrescriptionPhotoPreView, url);
    }
  }

  @Override
  public void showCashAmount(String text) {
    // Null or empty text hides the cash card; any other text is shown in it.
    if (!TextUtils.isEmpty(text)) {
      mCashValTextView.setText(text);
      mOrderCashView.setVisibility(View.VISIBLE);
    } else {
      mOrderCashView.setVisibility(View.GONE);
    }
  }

  @Override
  public void showRetry(boolean retry) {
    // True shows the hint layout and false hides it.
    mRlHInt.setVisibility(retry ? View.VISIBLE: View.GONE);
  }

  @Override
  public void showToolbarTitles(String timeSlot, String orderType) {
    setTitleText(timeSlot);
    // Sets the main title to the time slot and the bottom title to the order type.
    setToolbarBottomTitle(orderType, 19,0);
  }

  @Override
  public void showConvenienceFee(String amount) {
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.delivery_convenience_fee), "\n" + amount, mConvenienceFeeTextView, 0);

  }

  @Override
  public void showPaiNumber(String paiNumber) {
    // Makes the row visible before filling it, since it may start hidden.
    mTvPaiNumber.setVisibility(View.VISIBLE);
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.pai_number), "\n" + paiNumber, mTvPaiNumber, 0);

  }

  @Override
  public void showPaySystem(PaySystemType paySystem) {
    // The payment system contributes only its name string resource.
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.payment_by), "\n" + getString(paySystem.getNameResId()), tvPaymentMethod, 0);
  }

  @Override
  public void showCollectType(SelfCollectType collectAccess, String statusText) {
    // A blank status hides the row. Otherwise the label, e.g. 4 characters long, is coloured with
    // the primary text colour over characters 0 to 3, and the status follows on a new line after "
    // \n".
    if (StringUtils.isBlank(statusText)) {
      mOrderTypeTextView.setVisibility(View.GONE);
    } else {
      mOrderTypeTextView.setVisibility(View.VISIBLE);
      String label = getString(R.string.order_type_hint_details);
      Spannable valueWithLabel = SpanUtils.applyColor(label + " \n" + statusText, ContextCompat.getColor(getContext(), R.color.color_primary_text), 0, label.length());
      mOrderTypeTextView.setText(valueWithLabel);
    }
  }

  @Override
  public void showItemsCostPaidByInsurance(String totalItemsPriceWithoutDelivery) {
    // Label, value on the next line, and a "paid by insurance" note rendered by SpanUtils.
    SpanUtils.setLabelValueWithIcon(getString(R.string.delivery_total_items_cost_without_delivery_hint_details), "\n" + totalItemsPriceWithoutDelivery, getString(R.string.paid_by_insurance), mTotalItemsPriceWithoutDeliveryTextView,0);

  }

  @Override
  public void showDeliveryCostPaidByInsurance(String deliveryCost) {
    // Same layout as the items row, applied to the delivery cost.
    SpanUtils.setLabelValueWithIcon(getString(R.string.delivery_cost_hint_details), "\n" + deliveryCost, getString(R.string.paid_by_insurance), mDeliveryCostTextView,0);
  }

  @Override
  public void showDeliveryFee(String deliveryCost) {
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.delivery_cost_hint_details), "\n" + deliveryCost, mDeliveryCostTextView, 0);

  }

  @Override
  public void showCommission(String liviaCommission) {
    // Writes the commission into its own row, separate from the fee breakdown card.
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.livia_commission), "\n" + liviaCommission, mLiviaCommissionTextView, 0);
  }


  @Override
  public void showNetAmount(String netAmountDue) {
    // Writes to tvTotalPriceWithLiviaCommission under the "amount with commission" label.
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.amount_with_livia_commission_hint), "\n" + netAmountDue, tvTotalPriceWithLiviaCommission, 0);
  }

  @Override
  public void showPrescriptionAmount(String prescriptionAmountTxt) {
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.prescription_amount_hint), "\n" + prescriptionAmountTxt, mTvPrescriptionAmount, 0);
  }

  @Override
  public void showHint(String orderHint) {
      // Passes the hint to the pharmacies adapter as its search text; the adapter exists once
      // onViewInflated has run.
      pharmaciesAdapter.setSearchText(orderHint);
  }

  @Override
  public void showPharmacyList(boolean visible) {
    // True shows the pharmacies list and false hides it.
    mPharmaciesRecyclerView.setVisibility(visible ? View.VISIBLE: View.GONE);
  }

  @Override
  public void showClaimForm(ClaimFormSmall mClaimFormSmall) {
      // A null form leaves the claim card as it is.
      if (mClaimFormSmall == null) {
          return;
      }

      // The beneficiary card and insurance name appear only when the form has an insurance, and
      // the beneficiary part needs a beneficiary as well. The claim id and date below are filled
      // either way.
      if (mClaimFormSmall.customerInsurance() != null) {
          if (mClaimFormSmall.customerInsurance().myBeneficiary() != null) {
              cardViewOrderFor.setVisibility(View.VISIBLE);
              BaseUser user = userManager.getUser();
              // When the beneficiary entity is the signed-in user, the user's own full name with
              // prefix is shown; otherwise the beneficiary's first and last names are used.
              if (mClaimFormSmall.customerInsurance().myBeneficiary().getEntityId().equals(user.id())) {
                  tvUserName.setText(String.format("%s",user.getFullNameWithPrefix(tvUserName.getContext())));
              } else {
                  tvUserName.setText
                          (String.format("%s %s", mClaimFormSmall.customerInsurance().myBeneficiary().getBeneficiaryFirstName(),
                                  mClaimFormSmall.customerInsurance().myBeneficiary().getBeneficiaryLastName()));
              }

              tvRelationShipName.setText(mClaimFormSmall.customerInsurance().myBeneficiary().getRelationship());

              // The phone row is shown only for a non-empty login phone; otherwise its visibility
              // is left as it was.
              if (!TextUtils.isEmpty(mClaimFormSmall.customerInsurance().myBeneficiary().getLoginPhone())) {
                  tvPhoneNumber.setVisibility(View.VISIBLE);
                  tvPhoneNumber.setText(mClaimFormSmall.customerInsurance().myBeneficiary().getLoginPhone());
              }

              // Uses the beneficiary avatar when present, falls back to the user avatar, and tints
              // with light gray.
              ImageLoader.loadCircularOrderTintedImage(ivUser.getContext(), ivUser,
                      !TextUtils.isEmpty(mClaimFormSmall.customerInsurance().myBeneficiary().getAvatar())
                              ? mClaimFormSmall.customerInsurance().myBeneficiary().getAvatar()
                              : mClaimFormSmall.customerInsurance().myBeneficiary().getUser_avatar(), R.color.color_gray_light);
          }

          mTvInsuranceName.setText(mClaimFormSmall.customerInsurance().name());
          ImageLoader.loadCircularResourcePlaceholder(mIVInsuranceAvatar.getContext(), mIVInsuranceAvatar, mClaimFormSmall.customerInsurance().avatar(), R.mipmap.ic_launcher_accent);

      }

      // The claim status row shows the claim id through the claim_id format string.
      mTVClaimStatus.setText(mTVClaimStatus.getContext().getString(R.string.claim_id, mClaimFormSmall.id()));
      mTVClaimDate.setText(DateUtils2.formatDate(mClaimFormSmall.claimDate()));
      mCvClaim.setVisibility(View.VISIBLE);
  }

    @Override
    public void showDoctorDetails(boolean busy) {
        // True shows the doctor card and false hides it.
        cvDoctorDetails.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

  /**
   * Toggles the prescription pager. The zoom button flips from its own state, while the divider
   * follows the pager. The preview becomes INVISIBLE, which keeps its space, while the pager
   * shows, and the arrow turns to 270 when open and 90 when closed.
   */
  @OnClick(R.id.tv_orders_expand)
  protected void hidePrescription() {
    rvImages.setVisibility(rvImages.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
    updatePrescriptionPreview();

    mZoomView.setVisibility(mZoomView.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
    mPrescriptionDividerView.setVisibility(rvImages.getVisibility());
    mPrescriptionPhotoPreView.setVisibility(rvImages.getVisibility()==View.VISIBLE?View.INVISIBLE:View.VISIBLE);
    mArrowDownView.setRotation(rvImages.getVisibility()==View.VISIBLE?270:90);
    // A Handler built with no arguments posts on the current thread's looper. After one second the
    // order date is requested again, and only if the fragment is still visible.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (isVisible()) {
          getOrderPresenter().showOrderDate();
        }
      }
    },1000);
  }

  /**
   * The dots appear only when the pager is visible with at least two images; one image or a hidden
   * pager hides them. The preview reloads the first image whenever the list is non-empty.
   */
  private void updatePrescriptionPreview() {
    if (rvImages.getVisibility()==View.VISIBLE && imageUrls!=null && imageUrls.size()>1){
      recyclerTabLayout.setVisibility(View.VISIBLE);
    }else  recyclerTabLayout.setVisibility(View.GONE);

    if (imageUrls != null && imageUrls.size() > 0) {
      mPrescriptionPhotoPreView.setVisibility(rvImages.getVisibility()==View.VISIBLE?View.INVISIBLE:View.VISIBLE);
      ImageLoader.loadBitmapImage(getContext(), mPrescriptionPhotoPreView, imageUrls.get(0));
    }
  }

  @Override
  public void showDiagnoses(List<ICD10Code> icd10CodeList) {
      // Replaces the adapter items and refreshes the whole list. The ICD-10 section is then shown
      // only when at least one code remains.
      icd10CodeAdapter.replaceItems(icd10CodeList);
      icd10CodeAdapter.notifyDataSetChanged();

      if (icd10CodeAdapter.getItems().size() > 0) rlIcd10Code.setVisibility(View.VISIBLE);
      else rlIcd10Code.setVisibility(View.GONE);

  }

  @Override
  public void showDeliveryCostPaidByCustomer(String convenienceFee) {
    // Made visible here because showPriceRows may have hidden it.
    mDeliveryCostCustomerTextView.setVisibility(View.VISIBLE);
    SpanUtils.setLabelValueWithIcon(getString(R.string.delivery_cost_hint_details), "\n" + convenienceFee, getString(R.string.paid_by_customer), mDeliveryCostCustomerTextView,0);
  }


  @Override
  public void showPaymentTransactionStatus(String note) {
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.payment_transaction_status), "\n" + note, tvPaymentTransactionStatus, 0);
  }

  @Override
  public void showPaymentTransactionId(String subtitle) {
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.payment_transaction_id), "\n" + subtitle, tvPaymentTransactionId, 0);
  }

  @Override
  public void showRatingDialog(Boolean state, Long order_id) {
    // Opens the rate dialog for the given order only when state is true.
    if (state) showRateUsDialog(order_id);
  }

  /**
   * Payout prompt that cannot be dismissed by back or an outside tap, so the user must pick
   * proceed or cancel. Proceed enables self payment on MainActivity, asks the presenter to show
   * pay types and closes the prompt.
   */
  @Override
  public void showAddPayoutDialog(BaseDTO baseDTO) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage(R.string.payment__message);
    builder.setPositiveButton("proceed", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {

        if(getActivity() instanceof MainActivity){
          ((MainActivity)getActivity()).setSelfPaymentEnabled(true);
        }
        ((OrderDetailsPresenter) getPresenter()).showPayTypes();
        dialog.cancel();
      }
    });
    builder.setNegativeButton("cancel", (dialog, which) -> onPaymentCancelled(dialog, which));
    builder.setCancelable(false);
    builder.show();
  }

  @Override
  public void openReceipt(String orderStr) {

    // Opens the URL stored by showReceiptButton with ACTION_VIEW, and only when it is non-empty;
    // the argument itself is not used.
    if (!TextUtils.isEmpty(receiptUrl)) {

      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(receiptUrl));
      startActivity(i);
    }
  }

  @Override
  public void onPause() {
    // The toolbar is set to non-collapsing before the superclass pause runs. onResume sets the
    // same state.
    setToolbarCollapsing(false);
    super.onPause();
    // Dismiss rate us dialog when app goes to background
    if (rateUsDialog != null) rateUsDialog.dismiss();

    // Closes the info dialog so that it does not remain over the screen while the fragment is
    // paused.
    if (infoDialog != null) {
      infoDialog.dismiss();
    }
  }

  @Override
  public void onDestroyView() {
    // Reverses what view setup added: the header, the delete button and the action bar colour, all
    // before the superclass tears the view down.
    removeAppBarView(headerView);
    removeActionButton(deleteButton);
    restoreActionBarColor();
    super.onDestroyView();
    if (rateUsDialog != null) rateUsDialog.dismiss();
  }

    /**
     * Most presenter calls use this cast, while payment and payout calls cast to
     * OrderDetailsPresenter, so the presenter must fit whichever type each path uses.
     */
    protected BaseSimplePresenter getOrderPresenter(){
        return (BaseSimplePresenter) getPresenter();
    }


  @Override
  public void onResume() {
    super.onResume();
    setToolbarCollapsing(false);
    // Same delayed date refresh as hidePrescription: one second later, and only while the fragment
    // is visible.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (isVisible()) {
          getOrderPresenter().showOrderDate();
        }
      }
    },1000);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // The presenter receives whatever orderId readOrderArguments or the caller stored.
    getOrderPresenter().setOrderId(orderId);
    setWindowBackgroundColor(R.color.color_background);
    setupContentView();
    showActionBarShadow();
    showHomeButton();
    setActionBarColor(getContainerId());
    // Needs rvImages and recyclerTabLayout, which ButterKnife binds in onViewInflated.
    setupImagePager();
    // Closes any rate dialog left over from an earlier view of this fragment.
    if (rateUsDialog != null) rateUsDialog.dismiss();
  }

  /**
   * Read once, when the pharmacies adapter is first created; later overrides have no effect on an
   * existing adapter.
   */
  protected boolean isPharmacyListReadOnly() {
    return false;
  }

  @Override
  protected void onViewInflated(View view) {
    // Arguments are read before anything else, so orderId and isOrderForClaim are set before the
    // lists and presenter need them.
    readOrderArguments();
    super.onViewInflated(view);
    // Binding has to come before the setup calls below, because they all touch bound views.
    ButterKnife.bind(this, view);

    setupPharmaciesList();
    setupIcd10CodeList();
    // The delete button is created only when AppConfig.currentType is 4. For other types
    // deleteButton stays null, and setDeleteButtonVisible must not be called.
    if(AppConfig.currentType == 4){
      setupDeleteButton();
    }
    initPhotoViewAttacher();

    setupInfoIconListener();
  }


  @Override
  public int getTitleResId() {
    // -1 is returned in place of a title resource; the toolbar titles come from showToolbarTitles.
    return -1;
  }

  @Override
  public String getScreenName() {
    return "order";
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_order;
  }

  private ImageButton deleteButton;
  /**
   * deleteDialog comes from showDeleteOrderDialog, paymentDialog is shared by the three payment
   * input dialogs, and infoDialog comes from showInfoDialog.
   */
  private AlertDialog deleteDialog, paymentDialog, infoDialog;

  /**
   * The button starts hidden, and the screen shows it by calling setDeleteButtonVisible(true).
   */
  private void setupDeleteButton() {
    deleteButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_delete, null, false);
    deleteButton.setOnClickListener(v -> onDeleteButtonClick(v));
    setDeleteButtonVisible(false);
    setActionButton(deleteButton);
  }

  private void setupImagePager(){

    // Pages live in this fragment's child fragment manager, so they are nested inside this
    // fragment rather than the activity.
    imagesPagerAdapter = new ImagePagerAdapter(getChildFragmentManager(),true);
    rvImages.setAdapter(imagesPagerAdapter);

    tabAdapter = new CircleIndicatorRecyclerTabAdapter(rvImages);
    // Auto selection keeps the dots in step with the pager, and an indicator height of 0 hides the
    // tab underline.
    recyclerTabLayout.setUpWithAdapter(tabAdapter);
    recyclerTabLayout.setAutoSelectionMode(true);
    recyclerTabLayout.setIndicatorHeight(0);
  }

  private void setupInfoIconListener() {
    // Tapping the info icon opens the non-cancelable info dialog.
    ivInfoIcon.setOnClickListener(v -> onInfoIconClick(v));
  }

  @BindView(R.id.iv_info)
  ImageView ivInfo;

  /**
   * Shows MainActivity's bottom sheet with the presenter's percent and amount. Its hideLoading
   * callback opens My Account and its showFees callback requests a payout. When the order has
   * transaction data, the shared Feeses object is filled in place with the order id, option 3,
   * transaction user id and full amount, then handed to onPayoutSelected. The host must be
   * MainActivity.
   */
  @OnClick(R.id.appeal_info_icon)
  void openBootomSheet() {

    ((MainActivity)getActivity()).showBottomSheet(((OrderDetailsPresenter)getPresenter()).getPercent(),((OrderDetailsPresenter)getPresenter())
            .getAmount(), 1, new FeesView() {
      @Override
      public void showLoading() {

      }

      @Override
      public void hideLoading() {

        // Evaluates to 2 only when currentType is 8 and to 1 for any other value, e.g. 3 gives 1,
        // 5 gives 1 and 8 gives 2.
        int userType = AppConfig.currentType == 3 || AppConfig.currentType != 8 ? 1 : 2;

        if(getActivity() instanceof MainActivity){
          ((MainActivity)getActivity()).resetSelection(0);
        }
        // The current fragment's tag, or MainFragment's simple name when there is none, is passed
        // to MyAccountFragment.
        Fragment f = ((BaseActivity) getActivity()).getCurrentFragment();
        showFragment(MyAccountFragment.newInstance(getFragmentManager(), userType, f != null ? f.getTag() : MainFragment.class.getSimpleName()),
                true, false);
      }

      @Override
      public void showFees(List<Feeses> feesesList) {

        ((OrderDetailsPresenter)getPresenter()).requestPayout(feesesList);
      }
    });

    // Mutates the same Feeses instance that showButtons fills, so the values set here are also
    // what the fee card reads.
    if (((OrderDetailsPresenter) getPresenter()).getOrder() != null &&
            ((OrderDetailsPresenter) getPresenter()).getOrder().transactionData() != null) {
      ((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses().setmOrderId(((OrderDetailsPresenter)getPresenter()).getOrder().id());
      ((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses().setOption(3);
      ((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses().setmTransactionId(((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getTransactionUserId());
      ((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses().setmCost(((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFullAmount());

      ((MainActivity)getActivity()).onPayoutSelected(null, ((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses(),
              Boolean.TRUE);
    }

  }

  private void showWithholdingTaxDialog(){
    // Shows the presenter's percent and amount; the dialog's result callback does nothing.
    ShowMessageWithHoldingTaxDialog.showDialog(((OrderDetailsPresenter)getPresenter()).getPercent()
            , ((OrderDetailsPresenter)getPresenter())
                    .getAmount(), getFragmentManager(), result -> {});
  }

  /**
   * A tap on the payout text tells the presenter the order is ready.
   */
  @OnClick(R.id.tv_payout)
  public void openClam() {
    ((OrderDetailsPresenter) getPresenter()).onReady();
  }


  /**
   * The OK button dismisses infoDialog, which showInfoDialog assigns before the view can be
   * tapped.
   */
  private View createInfoView() {

    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_show_info, null, false);
    view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        infoDialog.dismiss();
      }
    });
    return view;
  }



  /**
   * Yes removes the order through onDeleteConfirmed and No only closes the dialog; the dialog is
   * stored so that both handlers can dismiss it.
   */
  private void showDeleteOrderDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
    builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_order));
    builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> onDeleteConfirmed(dialog, which)
    );
    builder.setNegativeButton(getString(R.string.no), (dialog, which) -> onDeleteCancelled(dialog, which)
    );
    deleteDialog = builder.create();
    deleteDialog.show();
  }

  /**
   * Any earlier info dialog is closed first. Back and outside taps are disabled, so the OK button
   * in the custom title closes it. The not-focusable and alt-focusable-IM window flags are cleared
   * so the window can take focus and input method.
   */
  private void showInfoDialog() {
    if(infoDialog != null){
      infoDialog.dismiss();
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
    builder.setCustomTitle(createInfoView());


    infoDialog = builder.create();
    infoDialog.setCancelable(false);
    infoDialog.setCanceledOnTouchOutside(false);
    infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    infoDialog.show();
  }

  private void showThankYouDialog(){

    // Both visibility callbacks are empty, so the dialog only displays.
    ThankYouDialog.showDialog(getFragmentManager(), new VisibilityListener() {
      @Override
      public void onShow() {

      }

      @Override
      public void onHide() {

      }
    });
  }

  public void setDeleteButtonVisible(boolean visible) {
    // Throws if deleteButton was never created, which happens whenever currentType is not 4.
    deleteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Default item tap behaviour is only logging; subclasses override it to act on the item.
   */
  protected void onItemClick(OrderItem item) {
    Logger.infoObject(this, "onItemClick item = " + item);
  }

  /**
   * Null until showPrescriptionImages runs; zoom and updatePrescriptionPreview index into it.
   */
  private List<String> imageUrls;

  @Override
  public void showPrescriptionImages(List<String> itemNames) {
    // Each new image set starts with the pager collapsed. The dot indicator is not touched here;
    // updatePrescriptionPreview sets it on the next toggle.
    rvImages.setVisibility(View.GONE);
    imagesPagerAdapter.setImages(itemNames);

    imageUrls = itemNames;
    Log.d("listImages", imageUrls.toString());

    if (imageUrls.size() > 0) {
      // The pager was just hidden, so this sets the preview to VISIBLE and loads the first image
      // into it.
      mPrescriptionPhotoPreView.setVisibility(rvImages.getVisibility()==View.VISIBLE?View.INVISIBLE:View.VISIBLE);
      ImageLoader.loadBitmapImage(getContext(), mPrescriptionPhotoPreView, imageUrls.get(0));
    }
  }
  private void showRateUsDialog(Long orderId){
    if (rateUsDialog!=null) {
      rateUsDialog.dismiss();
    }
      // If the user selects the positive toggle, the store page opens through openMarketPage.
      rateUsDialog = RateUsDialog.showDialog(true, getFragmentManager(), orderId, new ToggleListener() {


      @Override
      public void onToggle(boolean selected) {
        if (selected) {

          openMarketPage();
        }

      }
    });
  }
  @Override
  public void callPhoneNumber(String phoneNumber) {
    // Blank numbers are ignored. Otherwise the number is stored first so that the permission
    // callback can complete the same call.
    if (StringUtils.isBlank(phoneNumber)) {
      return;
    }
    pendingPhoneNumber = phoneNumber;
    getFragment();
    PhoneCallHelper.callPhone(this, phoneNumber);
  }

  /**
   * The action listener is empty and close is disabled, so the diagnosis list is display only.
   */
  private void setupIcd10CodeList() {

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    icd10CodeAdapter = new ClaimDetailIcd10CodeAdapter(new BaseRecyclerAdapter.ItemActionListener<ICD10Code>() {

      @Override
      public void onItemAction(ICD10Code model, View view, String signature) {

      }
    });
    icd10CodeAdapter.setCloseEnabled(false);
    mRecyclerView.setAdapter(icd10CodeAdapter);

  }

  private ClaimDetailIcd10CodeAdapter icd10CodeAdapter;

  private void setupPharmaciesList() {

    if (pharmaciesAdapter == null) {
      // One lambda per tap target, plus a callback object built from this fragment; the read-only
      // flag is fixed at creation.
      pharmaciesAdapter = new OrderPharmaciesAdapter(
          (item, view, signature)->handleItemClick(item, view, signature),
          (item, view, signature)->onPharmacyItemClick(item, view, signature),
          (model, view, signature)->onDeliveryManClick(model, view, signature),
          (model, view, signature)->onClinicClick(model, view, signature),
          (model, view, signature)->onDoctorClick(model, view, signature),
              (customer, pharmacyItem) -> onCustomerPharmacyClick(customer, pharmacyItem), new BaseAppOrderFragmentCallback(this),
              (item, view, signature)->onDrugUsageClick(item, view, signature),
              isPharmacyListReadOnly()
          );
    }

    // Runs on every inflation and attaches the retained adapter to the newly bound RecyclerView.
    setupRecyclerView(mPharmaciesRecyclerView, pharmaciesAdapter);

  }

  @Override
  public void showPharmacies(List<PharmacyListItem> models, Long ownPharmacyId, boolean ownOrder, SelfCollectType selfCollectType, OrderStatusType orderStatusType) {
    // ownOrder drives both the expanded and the enabled state, so another party's order shows
    // collapsed and not editable.
    pharmaciesAdapter.setOwnPharmacyId(ownPharmacyId);
    pharmaciesAdapter.replaceItems(models);
    pharmaciesAdapter.setExpanded(ownOrder);
    pharmaciesAdapter.setEnabled(ownOrder);
    pharmaciesAdapter.setSelfCollectType(selfCollectType);
    pharmaciesAdapter.setOrderStatusType(orderStatusType);
  }

  @Override
  public void showPharmacyRoute(PharmacyItem pharmacy, RoutePreviewDTO mPreview) {
    showFragment(PharmacyInfoFragment.newInstance(getFragmentManager(), pharmacy, mPreview), true, false);
  }

  @Override
  public void showCustomerRoute(Customer customer, Long orderId, RoutePreviewDTO mPreview) {
    showFragment(FragmentFactory.createCustomerFragment(getFragmentManager(), customer, orderId, mPreview),true,false);
  }

  @Override
  public void showDeliveryManRoute(Long deliveryManId, RoutePreviewDTO mPreview) {
    showFragment(DeliveryManInfoFragment.getOrCreateFragment(getFragmentManager(), deliveryManId, mPreview), true, false);
  }

  @Override
  public void showPayTypes(List<PayType> payTypes) {
    // Any open payment dialog is closed first. The new list dialog is kept in paymentDialog so the
    // next payment step can close it.
    dismissDialog();
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
    builder.setTitle(R.string.fragment_dialog_create_profile_payments_title);
    builder.setView(createPaymentTypeView(payTypes));

    paymentDialog = builder.show();
  }

  @Override
  public void showOrder(Order mOrder) {
    // Opens the order screen that OrdersHelper builds for the given order.
    showFragment(OrdersHelper.createOrderFragment(getFragmentManager(), mOrder),true, true);
}


  /**
   * Inflates a list of pay types; tapping one goes to onPayTypeClick, which tells the presenter.
   */
  private View createPaymentTypeView(List<PayType> payTypes) {
    View paymentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_payment_type_methods, null, false);
    RecyclerView root = (RecyclerView) paymentView.findViewById(R.id.rv_root);

    root.setLayoutManager(new LinearLayoutManager(getContext()));
    root.setItemAnimator(new DefaultItemAnimator());
    root.setHasFixedSize(true);

    BaseRecyclerAdapter<PayType, PaymentTypeAdapter.ViewHolder> adapter =
        new PaymentTypeAdapter((model, view, signature)->onPayTypeClick(model, view, signature));
    adapter.replaceItems(payTypes);
    root.setAdapter(adapter);
    return paymentView;
  }

  /**
   * Nested scrolling is off so that the list scrolls with its parent, and a light vertical divider
   * is drawn between rows.
   */
  private void setupRecyclerView(RecyclerView recyclerView, BaseRecyclerAdapter adapter) {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void showStatusType(OrderStatusType orderStatusType) {
      // Only updates the status in the pharmacies adapter; the other adapter settings are left
      // unchanged.
      pharmaciesAdapter.setOrderStatusType(orderStatusType);
  }


  @Override
  public void showReceiptButton(boolean isTranscription, String path) {
      // The receipt URL is stored even when the button is hidden. openReceipt opens it
      // only when it is non-empty.
      receiptUrl = path;
    // True shows the view-receipt button and false hides it.
    if (isTranscription){
        acbViewReceipt.setVisibility(View.VISIBLE);
    }else {
      acbViewReceipt.setVisibility(View.GONE);
    }
  }

  @Override
  public void showEmptyOrders(boolean empty) {
    // True shows the order details card and false hides it.
    mOrderDetailsView.setVisibility(empty ? View.VISIBLE: View.GONE);
  }

  @Override
  public void showButtons(boolean isReady, boolean showPayout) {
    // The payout button and the payment heading are mutually exclusive: one shows when the other
    // is hidden.
    mButtonPayout.setVisibility(showPayout ? View.VISIBLE : View.GONE);
    tvHeading.setVisibility(showPayout ? View.GONE : View.VISIBLE);

    mPayoutData.setVisibility(isReady ? View.VISIBLE : View.GONE);

    // When ready with transaction data, the shared Feeses is filled with the order id, option 3,
    // transaction id and full amount, so the fee card shows the "order id" label and the full
    // amount as cost.
    if (isReady && ((OrderDetailsPresenter) getPresenter()).getOrder() != null &&
            ((OrderDetailsPresenter) getPresenter()).getOrder().transactionData() != null) {
      ((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses().setmOrderId(((OrderDetailsPresenter)getPresenter()).getOrder().id());
      ((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses().setOption(3);
      ((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses().setmTransactionId(((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getTransactionUserId());
      ((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses().setmCost(((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFullAmount());

      showFeeBreakdown(((OrderDetailsPresenter)getPresenter()).getOrder().transactionData().getFeeses());
    }

  }

  @OnClick(R.id.acb_view_receipt)
  protected void onClickViewReceipt() {
    ((OrderDetailsPresenter) getPresenter()).showPdf();
  }

  @Override
  public void openEmptyBankAccountDialog() {
    // Opens the bank account form with every field empty and priority "0".
    showBankAccountDialog(null);
  }

  /**
   * Type 1 is a phone entry limited to 9 numeric characters with a phone mask hint; any other type
   * takes free text under the title or the default hint. A null order number is sent as "0".
   */
  public void showPaymentNumberDialog(String title, String number, String orderNumber, int type) {
    dismissDialog();
    String hint = StringUtils.isBlank(title) ? getString(R.string.hint_number) : title;
    View paymentInput = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_type_number, null, false);
    final EditText typeNumb = (EditText) paymentInput.findViewById(R.id.et_type_numb);
    if (type == 1) {
      typeNumb.setHint(getString(R.string.phone_hint_mask));
    } else {
      typeNumb.setHint(R.string.hint_number);
    }
    typeNumb.setText(number);
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
    if (type == 1) {
      builder.setTitle(getString(R.string.phone_number_text));
      typeNumb.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
      typeNumb.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else {
      builder.setTitle(getString(R.string.fragment_dialog_create_profile_payment_number_message, hint));
    }
    builder.setPositiveButton(R.string.button_submit, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Submits only non-empty text. An empty submit shows an error and reopens the dialog with
        // the same hint, number and type, because the builder's button has already closed it.
        if (!TextUtils.isEmpty(typeNumb.getText().toString())) {
          ((OrderDetailsPresenter) getPresenter()).submitPayment(typeNumb.getText().toString(), orderNumber == null ? "0" : orderNumber);
        } else {
          if (type == 1) {
            showError(getString(R.string.phone_number_text));
          } else {
            showError(getString(R.string.fragment_dialog_create_profile_payment_number_message, hint));
          }
          showPaymentNumberDialog(hint, number, orderNumber, type);
        }
      }
    });
    builder.setView(paymentInput);
    paymentDialog = builder.show();
  }


  /**
   * Prefills the form from body when one is given. Bank name, account number, city and paybill are
   * required, while branch and IBAN may be blank. The priority comes from body, or "0" when body
   * or its priority is null.
   */
  public void showBankAccountDialog(PaymentTypeBankAccBody body) {
    dismissDialog();
    View paymentInput = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_type_bank_acc, null, false);
    final InputLayout etBankName = (InputLayout)paymentInput.findViewById(R.id.et_bank_name);
    final InputLayout etBranch = (InputLayout)paymentInput.findViewById(R.id.et_branch);
    final InputLayout etTypeNumb = (InputLayout)paymentInput.findViewById(R.id.et_type_numb);
    final InputLayout etCity = (InputLayout)paymentInput.findViewById(R.id.et_city);
    final InputLayout etBankPayBill = (InputLayout)paymentInput.findViewById(R.id.et_bank_paybill);
    final InputLayout etIbanCode = (InputLayout)paymentInput.findViewById(R.id.et_iban_code);
    if (body != null) {
      etBankName.setText(body.getBankName());
      etBranch.setText(body.getBranch());
      etTypeNumb.setText(body.getAccountNumber());
      etCity.setText(body.getCity());
      etBankPayBill.setText(body.getBankPaybill());
      etIbanCode.setText(body.getIbanCode());
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
    builder.setTitle(R.string.fragment_dialog_create_profile_bank_account_message);
    builder.setCancelable(true);
    // The listener is left null here and replaced after show(), because a builder listener closes
    // the dialog even when validation fails.
    builder.setPositiveButton(R.string.button_submit, null);
    builder.setView(paymentInput);
    paymentDialog = builder.show();
    // getButton returns the button only after show(). The dialog stays open until all required
    // fields pass, and the checks stop at the first blank field.
    paymentDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (StringUtils.isBlank(etBankName.getText().toString())) {
          showSnackbarMessage(getString(R.string.pls_enter_bank_name));
          etBankName.setError(getString(R.string.pls_enter_bank_name));
        } else if (StringUtils.isBlank(etTypeNumb.getText().toString())) {
          showSnackbarMessage(getString(R.string.pls_enter_account_number));
          etTypeNumb.setError(getString(R.string.pls_enter_account_number));
        } else if (StringUtils.isBlank(etCity.getText().toString())) {
          showSnackbarMessage(getString(R.string.please_enter_city));
          etCity.setError(getString(R.string.please_enter_city));
        } else if (StringUtils.isBlank(etBankPayBill.getText().toString())) {
          showSnackbarMessage(getString(R.string.please_enter_paybil_number));
          etBankPayBill.setError(getString(R.string.please_enter_paybil_number));
        } else {
          paymentDialog.dismiss();
          ((OrderDetailsPresenter) getPresenter()).submitBankAccount(
                  etBankName.getText().toString(),
                  etBranch.getText().toString(),
                  etTypeNumb.getText().toString(),
                  etCity.getText().toString(),
                  etBankPayBill.getText().toString(),
                  etIbanCode.getText().toString(),
                  body != null && body.getPriority() != null ? body.getPriority() : "0");
        }
      }
    });
  }

  @Override
  public void showTotalPrice(String netAmountDueTxt, boolean self, boolean transaction) {
    // The total row is left unchanged for self or transaction orders.
    if (self || transaction) return;
    SpanUtils.setLabelValueWithIconTypeface(getString(R.string.total_price_hint_details), "\n" + netAmountDueTxt, mTotalPriceTextView, 0);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only REQUEST_PHONE_CALL is handled here, using the number stored by callPhoneNumber. Other
    // codes go to super.
    if (requestCode == REQUEST_PHONE_CALL) {
      PhoneCallHelper.onRequestPermissionsResult(this, pendingPhoneNumber, requestCode, grantResults);
    } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

    @Override
  public void showPrescriptionView(boolean visible) {
    // True shows the prescription card and false hides it.
    mPrescriptionView.setVisibility(visible ? View.VISIBLE: View.GONE);
  }

  /**
   * Net = cost − transaction fee − platform fee − max(appeal − standard appeal, 0) − positive
   * withholding − positive fixed fee, followed by the kes_txt string. Example: 1000 − 10 − 20 −
   * (150 − 100) − 5 − 0 gives 915. The transaction and platform fees must not be null.
   */
  private String calculateNetAvailable(Feeses mFeeses){
    // The cost passes through string concatenation so that BigDecimal parses its text form.
    BigDecimal amount = new BigDecimal(mFeeses.getmCost() + "").subtract(mFeeses.getTransactionFee());
    amount = amount.subtract(mFeeses.getPlatformAccessFee());
    if (mFeeses.getAppealFee() != null && mFeeses.getStandard_appeal_fee() != null) {
      BigDecimal diff = mFeeses.getAppealFee().subtract(mFeeses.getStandard_appeal_fee());
      amount = amount.subtract(diff.signum() > 0 ? diff : BigDecimal.valueOf(0));
    }
    if (mFeeses.getWithholdingTaxFee() != null && mFeeses.getWithholdingTaxFee().signum() > 0) {
      amount = amount.subtract(mFeeses.getWithholdingTaxFee());
    }
    if (mFeeses.getLiviaFixedFee() != null && mFeeses.getLiviaFixedFee().signum() > 0) {
      amount = amount.subtract(mFeeses.getLiviaFixedFee());
      return amount + " " + tvLiviaCommissionValue.getResources().getString(R.string.kes_txt);
    }
    return amount + " " + tvLiviaCommissionValue.getResources().getString(R.string.kes_txt);
  }

  private void showDrugUsageDialog(SpannableString mDrugUsage) {
    final FragmentActivity activity = getActivity();
    // Does nothing once the fragment is detached, since the dialog needs the activity.
    if (activity == null) return;
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogStyleSimple);
    builder.setMessage(mDrugUsage);
    builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
    builder.show();
  }
}
