/*
 * Binds the small-map profile fragment's info views and its three tappable cards with ButterKnife,
 * after the map fragment's parent binding. The email, map and phone cards get debouncing listeners
 * that call sendEmail, openMap and callByPhone. unbind clears the fields, detaches those three
 * listeners, then unbinds the parent, and it may run only once.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseProfileWithSmallMapFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  private BaseProfileWithSmallMapFragment target;

  /**
   * These references are kept only so unbind can detach the three listeners; the phone card has no
   * field on target.
   */
  private View emailView;

  private View mapCardView;

  private View phoneView;

  public BaseProfileWithSmallMapFragment_ViewBinding(final BaseProfileWithSmallMapFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_info_photo, "field 'mAvatarImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_name, "field 'mNameTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_status, "field 'mStatusTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_phone, "field 'mPhoneTextView'", TextView.class);
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_info_email, "field 'mEmailTextView'", TextView.class);
    // The email card is stored untyped as mEmailRootView, which showEmail hides or shows, and the
    // same view triggers sendEmail.
    view = Utils.findRequiredView(source, R.id.cv_profile_info_email, "field 'mEmailRootView' and method 'sendEmail'");
    target.mEmailRootView = view;
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_profile_info_map, "field 'mCardViewMap' and method 'openMap'");
    target.mCardViewMap = Utils.castView(view, R.id.cv_profile_info_map, "field 'mCardViewMap'", CardView.class);
    mapCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMap();
      }
    });
    // The root is bound as a plain View; showMap makes it visible.
    target.mRootView = Utils.findRequiredView(source, R.id.sv_profile_info_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.cv_profile_info_phone, "method 'callByPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callByPhone();
      }
    });
  }

  @Override
  public void unbind() {
    BaseProfileWithSmallMapFragment target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImageView = null;
    target.mNameTextView = null;
    target.mStatusTextView = null;
    target.mPhoneTextView = null;
    target.mEmailTextView = null;
    target.mEmailRootView = null;
    target.mCardViewMap = null;
    target.mRootView = null;

    emailView.setOnClickListener(null);
    emailView = null;
    mapCardView.setOnClickListener(null);
    mapCardView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;

    // Parent bindings are cleared after this class's own, reversing the constructor order.
    super.unbind();
  }
}
