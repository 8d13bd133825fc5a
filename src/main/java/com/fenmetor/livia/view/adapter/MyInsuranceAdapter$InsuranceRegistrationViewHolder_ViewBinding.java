/*
 * Connects the five view fields of an insurance company row holder (name text, card root, avatar,
 * checkmark and attention text) to views found by id under the row's root, and clears them on
 * unbind. The constructor assigns them in order. Each lookup throws an exception naming the field
 * when the id is absent or belongs to a view of another type.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class MyInsuranceAdapter$InsuranceRegistrationViewHolder_ViewBinding implements Unbinder {
  private MyInsuranceAdapter.InsuranceRegistrationViewHolder target;

  public MyInsuranceAdapter$InsuranceRegistrationViewHolder_ViewBinding(
      MyInsuranceAdapter.InsuranceRegistrationViewHolder target, View source) {
    this.target = target;

    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mCompanyNameTv'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_root, "field 'cardView'", CardView.class);
    target.mCompanyAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mCompanyAvatarIv'", ImageView.class);
    target.mCheckedIv = Utils.findRequiredViewAsType(source, R.id.iv_done_ic, "field 'mCheckedIv'", ImageView.class);
    target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mAttentionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInsuranceAdapter.InsuranceRegistrationViewHolder target = this.target;
    // Unbind nulls target on its first call, so a second call throws rather than touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyNameTv = null;
    target.cardView = null;
    target.mCompanyAvatarIv = null;
    target.mCheckedIv = null;
    target.mAttentionTv = null;
  }
}
