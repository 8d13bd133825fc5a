/*
 * Connects each view field of an FAQ row holder to the view with the matching id inside the row,
 * and clears those fields again on unbind. The constructor does every lookup in one pass. unbind
 * nulls the stored target before the fields, so it may run only once: a second call finds no
 * target and throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class FaqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.ViewHolder target;

  /**
   * Utils.findRequiredView fails when the id is absent from source and puts the quoted field name
   * in the message, so the row layout must hold all five ids.
   */
  public FaqAdapter$ViewHolder_ViewBinding(FaqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionTextView'", TextView.class);
    target.mAnswerTextView = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mAnswerTextView'", TextView.class);
    target.mDropDownImageView = Utils.findRequiredViewAsType(source, R.id.iv_drop_down, "field 'mDropDownImageView'", ImageView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.v_divider, "field 'mDividerView'");
    target.mRootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaqAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionTextView = null;
    target.mAnswerTextView = null;
    target.mDropDownImageView = null;
    target.mDividerView = null;
    target.mRootRelativeLayout = null;
  }
}
