/*
 * Connects a BaseMainFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields and attaches click listeners that call the fragment's handler
 * methods. It keeps its own references to the four clickable views so that unbind can detach their
 * listeners after it clears the fragment fields. A binding can be undone once: unbind clears the
 * target, and a second call throws.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseMainFragment_ViewBinding implements Unbinder {
  private BaseMainFragment target;

  private View photoView;
  private View orderHistoryView;
  private View editProfileView;
  private View inviteFriendsView;

  public BaseMainFragment_ViewBinding(final BaseMainFragment fragment, View source) {
    target = fragment;

    View view;
    // findRequiredView throws if the id is absent from the layout, so every view here except
    // tv_attention must exist.
    view = Utils.findRequiredView(source, R.id.iv_profile_photo, "field 'mAvatarImageView' and method 'onPhotoClick'");
    fragment.mAvatarImageView = Utils.castView(view, R.id.iv_profile_photo, "field 'mAvatarImageView'", ImageView.class);
    photoView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // runs onPhotoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onPhotoClick();
      }
    });
    fragment.mRootView = Utils.findRequiredView(source, R.id.rl_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.mi_order_history, "field 'menuItemLayoutOrders' and method 'openOrderHistory'");
    fragment.menuItemLayoutOrders = view;
    orderHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openOrderHistory();
      }
    });
    fragment.menuItemLayoutClaims = Utils.findRequiredView(source, R.id.mi_claims, "field 'menuItemLayoutClaims'");
    view = Utils.findRequiredView(source, R.id.tv_edit_profile, "field 'mEditProfileBtn' and method 'onEditProfileClick'");
    fragment.mEditProfileBtn = view;
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onEditProfileClick();
      }
    });
    // tv_attention is optional: a layout without it leaves mAttentionTv null, so code using it
    // must check.
    fragment.mAttentionTv = Utils.findOptionalViewAsType(source, R.id.tv_attention, "field 'mAttentionTv'", TextView.class);
    fragment.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    // The invite-friends item has no field; it is looked up only to attach the openInviteFriends
    // click.
    view = Utils.findRequiredView(source, R.id.mi_invite_friends, "method 'openInviteFriends'");
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openInviteFriends();
      }
    });
  }

  @Override
  public void unbind() {
    BaseMainFragment target = this.target;
    // The target is cleared right after this check, so any later unbind call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImageView = null;
    target.mRootView = null;
    target.menuItemLayoutOrders = null;
    target.menuItemLayoutClaims = null;
    target.mEditProfileBtn = null;
    target.mAttentionTv = null;
    target.mNameTextView = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    photoView.setOnClickListener(null);
    photoView = null;
    orderHistoryView.setOnClickListener(null);
    orderHistoryView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
  }
}
