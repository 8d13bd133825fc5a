/*
 * Looks up MainFragment's views in the inflated source and stores them in the fragment's fields.
 * It attaches debounced click handlers that call the fragment's methods, and keeps its own
 * references to every clickable view. The constructor binds the base views first and then these.
 * unbind undoes everything in the reverse order and may run only once per binding.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseMainFragment_ViewBinding;

/**
 * Binds MainFragment's views and click handlers on top of BaseMainFragment's bindings. The
 * tv_active badge is the first one in the tree, the one inside the order history menu item.
 */
public class MainFragment_ViewBinding extends BaseMainFragment_ViewBinding {
  /**
   * Cleared at the start of unbind; a null value marks the binding as already released.
   */
  private MainFragment target;

  /**
   * The click views are held here as well as, for some, on the target, so that unbind can detach
   * their listeners.
   */
  private View onlineView;

  private View addClaimView;

  private View drugIndexView;

  private View documentsView;

  private View qrCodeView;

  private View couponsView;

  private View myClaimsView;

  private View settingsView;

  private View couponInfoView;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    // The base class binds its views before this constructor adds MainFragment's own.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, naming the field, if the id is missing
    // from source or the view has another type. A layout change that drops one of these ids
    // therefore fails at bind time.
    target.mOnlineSwitchCompat = Utils.findRequiredViewAsType(source, R.id.sw_online, "field 'mOnlineSwitchCompat'", SwitchCompat.class);
    target.mOnlineTextView = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'mOnlineTextView'", TextView.class);
    target.tvActivCount = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActivCount'", TextView.class);
    target.tvDraftClaim = Utils.findRequiredViewAsType(source, R.id.tv_my_draft_claim, "field 'tvDraftClaim'", TextView.class);
    // A view with a field and a click method is stored both on the target and in addClaimView, so
    // unbind can clear both.
    view = Utils.findRequiredView(source, R.id.mi_add_claim, "field 'menuItemAddClaimLayoutClaims' and method 'openAddClaim'");
    target.menuItemAddClaimLayoutClaims = view;
    addClaimView = view;
    // DebouncingOnClickListener shares one static enabled flag. After one bound click, any other
    // such click is dropped until a posted main-thread task enables clicks again, across all
    // bindings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddClaim();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_drug_index, "field 'menuItemLayoutDrugIndex' and method 'openDrugIndex'");
    target.menuItemLayoutDrugIndex = view;
    drugIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrugIndex();
      }
    });
    target.tvRedDot = Utils.findRequiredViewAsType(source, R.id.tv_docs, "field 'tvRedDot'", TextView.class);
    target.ivDollar = Utils.findRequiredViewAsType(source, R.id.iv_dollar_sign_payment, "field 'ivDollar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_documents, "field 'tvDocuments' and method 'onEditDocuments'");
    // castView gives the typed TextView for the field, while documentsView keeps the plain View
    // for unbind.
    target.tvDocuments = Utils.castView(view, R.id.tv_documents, "field 'tvDocuments'", TextView.class);
    documentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditDocuments();
      }
    });
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    // Only a handler is bound here; MainFragment has no field for this view. The same holds for
    // the QR code, coupons, claims, settings and discount info views below.
    view = Utils.findRequiredView(source, R.id.change_online_status, "method 'changeOnlineStatus'");
    onlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeOnlineStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_my_qr_code, "method 'onClickViewMyQrCode'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewMyQrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_coupons, "method 'openCouponButton'");
    couponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCouponButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_my_claims, "method 'openMyClaims'");
    myClaimsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMyClaims();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_settings, "method 'openSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_button_info, "method 'showDiscountButtonInfo'");
    couponInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDiscountButtonInfo();
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // target is nulled first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be collected while the fragment itself
    // lives on.
    target.mOnlineSwitchCompat = null;
    target.mOnlineTextView = null;
    target.tvActivCount = null;
    target.tvDraftClaim = null;
    target.menuItemAddClaimLayoutClaims = null;
    target.menuItemLayoutDrugIndex = null;
    target.tvRedDot = null;
    target.ivDollar = null;
    target.tvDocuments = null;
    target.tvOrderHint = null;

    // Each anonymous listener captures the final target, so listeners left on the views would keep
    // the fragment reachable.
    addClaimView.setOnClickListener(null);
    addClaimView = null;
    drugIndexView.setOnClickListener(null);
    drugIndexView = null;
    documentsView.setOnClickListener(null);
    documentsView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    couponsView.setOnClickListener(null);
    couponsView = null;
    myClaimsView.setOnClickListener(null);
    myClaimsView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    couponInfoView.setOnClickListener(null);
    couponInfoView = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
