/*
 * Attaches a missed-call row holder's three view fields to views found by id under the row's root,
 * and clears them again on unbind. Each lookup throws an exception naming the field if the view is
 * missing or is not the expected type.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class MissedCallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissedCallAdapter.ViewHolder target;

  public MissedCallAdapter$ViewHolder_ViewBinding(MissedCallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlMissed = Utils.findRequiredViewAsType(source, R.id.rl_missed, "field 'rlMissed'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MissedCallAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeat call throws here instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMissed = null;
    target.ivImage = null;
    target.tvMessage = null;
  }
}
