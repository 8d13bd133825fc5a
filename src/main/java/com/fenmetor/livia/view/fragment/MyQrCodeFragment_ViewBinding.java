/*
 * Attaches MyQrCodeFragment to its inflated layout. Each required view is looked up by id and
 * stored in the fragment's fields, and four clickable views get debouncing listeners that call
 * back into the fragment. This object keeps the clickable views in its own fields so unbind can
 * detach their listeners. unbind also nulls the fragment's view fields, and the binding cannot be
 * used again after that.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

/**
 * Binds six views. Both save views call onClickDownload, and both share views call onClickShare.
 */
public class MyQrCodeFragment_ViewBinding implements Unbinder {
  private MyQrCodeFragment target;

  private View viewTvSave;

  private View viewRlSave;

  private View viewTvShareCode;

  private View viewRlShare;

  public MyQrCodeFragment_ViewBinding(final MyQrCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a mismatched layout fails at bind time.
    target.tvPharmacyCode = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_code, "field 'tvPharmacyCode'", TextView.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.ivPharmacyQrImage = Utils.findRequiredViewAsType(source, R.id.iv_pharmacy_qr_image, "field 'ivPharmacyQrImage'", ImageView.class);
    target.ivPharmacyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pharmacy_avatar, "field 'ivPharmacyAvatar'", ImageView.class);
    // tv_save is both a field and a click target. It is found once as a plain View and then cast,
    // and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClickDownload'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload(p0);
      }
    });
    target.rlQrPrint = Utils.findRequiredViewAsType(source, R.id.rl_qr_print, "field 'rlQrPrint'", RelativeLayout.class);
    // rl_save, tv_share_code and rl_share have no fields in the fragment. They are held only here
    // so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.rl_save, "method 'onClickDownload'");
    viewRlSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_code, "method 'onClickShare'");
    viewTvShareCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClickShare'");
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQrCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvPharmacyCode = null;
    target.tvPharmacyName = null;
    target.ivPharmacyQrImage = null;
    target.ivPharmacyAvatar = null;
    target.tvSave = null;
    target.rlQrPrint = null;

    // Each listener captures the fragment, so removing the listeners drops the views' references
    // to it.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewRlSave.setOnClickListener(null);
    viewRlSave = null;
    viewTvShareCode.setOnClickListener(null);
    viewTvShareCode = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
  }
}
