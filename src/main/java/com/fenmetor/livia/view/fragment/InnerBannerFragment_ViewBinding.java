/*
 * Binds the banner ImageView into InnerBannerFragment and routes its clicks to onViewClicked. The
 * view is kept in a field so that unbind can detach the listener. A second unbind throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class InnerBannerFragment_ViewBinding implements Unbinder {
  private InnerBannerFragment target;

  private View bannerView;

  public InnerBannerFragment_ViewBinding(final InnerBannerFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InnerBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;

    // Removing the listener means later taps no longer reach the fragment once it has been
    // unbound.
    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
