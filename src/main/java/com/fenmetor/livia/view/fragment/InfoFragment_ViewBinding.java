/*
 * Copies four views of the info layout into the view fields of InfoFragment, and clears them on
 * unbind. Every view here is required, so a missing id fails at bind time. A second unbind throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

import uk.co.senab.photoview.PhotoView;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.wvInfo = Utils.findRequiredViewAsType(source, R.id.wv_info, "field 'wvInfo'", WebView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", PhotoView.class);
    // vUpdateApp is typed as a plain View, so no cast is made and any view type works for
    // btn_update_app.
    target.vUpdateApp = Utils.findRequiredView(source, R.id.btn_update_app, "field 'vUpdateApp'");
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.wvInfo = null;
    target.ivInfo = null;
    target.vUpdateApp = null;
  }
}
