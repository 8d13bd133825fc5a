/*
 * Looks up seven views of one report row inside the given row view by resource id and stores them
 * in the holder's fields, then nulls those fields on unbind. The holder reference kept here is the
 * only state: unbind can succeed once, and a second call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class LabReportTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabReportTestAdapter.ViewHolder holder;

  public LabReportTestAdapter$ViewHolder_ViewBinding(LabReportTestAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is reported in that error.
    holder.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    holder.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    holder.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    holder.ivUpdateComment = Utils.findRequiredViewAsType(source, R.id.iv_update_comment, "field 'ivUpdateComment'", ImageView.class);
    holder.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    holder.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabReportTestAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so any repeat call fails at the check above.
    this.holder = null;

    holder.llViewHolder = null;
    holder.tvTestName = null;
    holder.tvStatus = null;
    holder.ivComment = null;
    holder.ivUpdateComment = null;
    holder.ivDownload = null;
    holder.ivRedDot = null;
  }
}
