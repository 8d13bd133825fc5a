/*
 * Connects each view field of UploadCustomerImageForClaimFragment to the view with the matching id
 * under a root view. It wires the four edit icons, the four delete icons and btn_save to the
 * fragment's single onViewClicked. The constructor does every lookup at once, so a missing or
 * mistyped view fails when the binding is made rather than at first use. unbind nulls the
 * fragment's fields and removes the nine click listeners, and it may be called only once.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class UploadCustomerImageForClaimFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks for null to refuse a second call.
   */
  private UploadCustomerImageForClaimFragment target;

  /**
   * Each clickable view is also held here because unbind clears the matching fragment field before
   * it detaches listeners. These nine copies are what make that detaching possible.
   */
  private View viewIvEditMembership;

  private View viewIvEditMembershipSelfy;

  private View viewIvEditNationalFront;

  private View viewIvEditNationalBack;

  private View viewIvDeleteMembership;

  private View viewIvDeleteMembershipSelfy;

  private View viewIvDeleteNationalFront;

  private View viewIvDeleteNationalBack;

  private View viewBtnSave;

  public UploadCustomerImageForClaimFragment_ViewBinding(
      final UploadCustomerImageForClaimFragment target, View source) {
    this.target = target;

    // Reused for every clickable view; it holds the view returned by the latest findRequiredView
    // call.
    View view;
    // findRequiredViewAsType throws, with a message naming the field, when the id is absent from
    // source or the view found has another type.
    target.ivMemberShipCard = Utils.findRequiredViewAsType(source, R.id.iv_membership_card, "field 'ivMemberShipCard'", ImageView.class);
    target.ivMemberShipCardSelfy = Utils.findRequiredViewAsType(source, R.id.iv_membership_card_selfy, "field 'ivMemberShipCardSelfy'", ImageView.class);
    target.ivNationalIdFront = Utils.findRequiredViewAsType(source, R.id.iv_national_id_front, "field 'ivNationalIdFront'", ImageView.class);
    target.ivNationalIdBack = Utils.findRequiredViewAsType(source, R.id.iv_national_id_back, "field 'ivNationalIdBack'", ImageView.class);
    target.tvMembershipCardImage = Utils.findRequiredViewAsType(source, R.id.tv_membership_card_image, "field 'tvMembershipCardImage'", TextView.class);
    // Clickable views are looked up untyped first. That way the same View can be stored for unbind
    // and given a listener, and then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.iv_edit_membership, "field 'ivEditMembership' and method 'onViewClicked'");
    target.ivEditMembership = Utils.castView(view, R.id.iv_edit_membership, "field 'ivEditMembership'", ImageView.class);
    viewIvEditMembership = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after the previous one, so a fast double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method, and the fragment tells them apart by view id. A
        // clickable id added here also needs a matching case in onViewClicked.
        target.onViewClicked(v);
      }
    });
    target.tvMembershipCardSelfyImage = Utils.findRequiredViewAsType(source, R.id.tv_membership_card_selfy_image, "field 'tvMembershipCardSelfyImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_membership_selfy, "field 'ivEditMembershipSelfy' and method 'onViewClicked'");
    target.ivEditMembershipSelfy = Utils.castView(view, R.id.iv_edit_membership_selfy, "field 'ivEditMembershipSelfy'", ImageView.class);
    viewIvEditMembershipSelfy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nationalIdFront = Utils.findRequiredViewAsType(source, R.id.national_id_front, "field 'nationalIdFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_national_front, "field 'ivEditNationalFront' and method 'onViewClicked'");
    target.ivEditNationalFront = Utils.castView(view, R.id.iv_edit_national_front, "field 'ivEditNationalFront'", ImageView.class);
    viewIvEditNationalFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nationalIdBack = Utils.findRequiredViewAsType(source, R.id.national_id_back, "field 'nationalIdBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_national_back, "field 'ivEditNationalBack' and method 'onViewClicked'");
    target.ivEditNationalBack = Utils.castView(view, R.id.iv_edit_national_back, "field 'ivEditNationalBack'", ImageView.class);
    viewIvEditNationalBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RelativeLayout containers and the text labels are only bound and get no listener, so
    // taps on them outside the icons reach no handler from this class.
    target.rlMembershipCard = Utils.findRequiredViewAsType(source, R.id.rl_membership_card, "field 'rlMembershipCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_membership, "field 'ivDeleteMembership' and method 'onViewClicked'");
    target.ivDeleteMembership = Utils.castView(view, R.id.iv_delete_membership, "field 'ivDeleteMembership'", ImageView.class);
    viewIvDeleteMembership = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMembershipCardSelfy = Utils.findRequiredViewAsType(source, R.id.rl_membership_card_selfy, "field 'rlMembershipCardSelfy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_membership_selfy, "field 'ivDeleteMembershipSelfy' and method 'onViewClicked'");
    target.ivDeleteMembershipSelfy = Utils.castView(view, R.id.iv_delete_membership_selfy, "field 'ivDeleteMembershipSelfy'", ImageView.class);
    viewIvDeleteMembershipSelfy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNationalIdFront = Utils.findRequiredViewAsType(source, R.id.rl_national_id_front, "field 'rlNationalIdFront'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_national_front, "field 'ivDeleteNationalFront' and method 'onViewClicked'");
    target.ivDeleteNationalFront = Utils.castView(view, R.id.iv_delete_national_front, "field 'ivDeleteNationalFront'", ImageView.class);
    viewIvDeleteNationalFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNationalIdBack = Utils.findRequiredViewAsType(source, R.id.rl_national_id_back, "field 'rlNationalIdBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_national_back, "field 'ivDeleteNationalBack' and method 'onViewClicked'");
    target.ivDeleteNationalBack = Utils.castView(view, R.id.iv_delete_national_back, "field 'ivDeleteNationalBack'", ImageView.class);
    viewIvDeleteNationalBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_save gets the same listener set-up. In the fragment it is the only one of the nine
    // clicks that calls the presenter.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Binding order has no effect because every lookup searches the same source; tvClaimId and
    // tvInsuranceName are later written by showClaimDraft.
    target.tvClaimIdText = Utils.findRequiredViewAsType(source, R.id.tv_claim_id_text, "field 'tvClaimIdText'", TextView.class);
    target.tvClaimId = Utils.findRequiredViewAsType(source, R.id.tv_claim_id, "field 'tvClaimId'", TextView.class);
    target.tvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvInsuranceName'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadCustomerImageForClaimFragment target = this.target;
    // target is cleared on the next line, so any second call arrives here with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the layout. A later callback that
    // writes to them, such as showClaimDraft, would then hit a null view.
    target.ivMemberShipCard = null;
    target.ivMemberShipCardSelfy = null;
    target.ivNationalIdFront = null;
    target.ivNationalIdBack = null;
    target.tvMembershipCardImage = null;
    target.ivEditMembership = null;
    target.tvMembershipCardSelfyImage = null;
    target.ivEditMembershipSelfy = null;
    target.nationalIdFront = null;
    target.ivEditNationalFront = null;
    target.nationalIdBack = null;
    target.ivEditNationalBack = null;
    target.rlMembershipCard = null;
    target.ivDeleteMembership = null;
    target.rlMembershipCardSelfy = null;
    target.ivDeleteMembershipSelfy = null;
    target.rlNationalIdFront = null;
    target.ivDeleteNationalFront = null;
    target.rlNationalIdBack = null;
    target.ivDeleteNationalBack = null;
    target.btnSave = null;
    target.tvClaimIdText = null;
    target.tvClaimId = null;
    target.tvInsuranceName = null;

    // Removing the listeners stops a stray click after unbind from calling onViewClicked on a
    // fragment whose fields are null.
    viewIvEditMembership.setOnClickListener(null);
    viewIvEditMembership = null;
    viewIvEditMembershipSelfy.setOnClickListener(null);
    viewIvEditMembershipSelfy = null;
    viewIvEditNationalFront.setOnClickListener(null);
    viewIvEditNationalFront = null;
    viewIvEditNationalBack.setOnClickListener(null);
    viewIvEditNationalBack = null;
    viewIvDeleteMembership.setOnClickListener(null);
    viewIvDeleteMembership = null;
    viewIvDeleteMembershipSelfy.setOnClickListener(null);
    viewIvDeleteMembershipSelfy = null;
    viewIvDeleteNationalFront.setOnClickListener(null);
    viewIvDeleteNationalFront = null;
    viewIvDeleteNationalBack.setOnClickListener(null);
    viewIvDeleteNationalBack = null;
    // Each pair only touches its own view, so the order of these nine detach steps does not
    // matter.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
