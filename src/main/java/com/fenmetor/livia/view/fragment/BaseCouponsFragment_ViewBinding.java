/*
 * Binds BaseCouponsFragment's RecyclerView and generate button, and routes button clicks to
 * createCoupon through a debouncing listener. unbind clears the fields and the listener, and
 * throws if the bindings were already cleared.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseCouponsFragment_ViewBinding implements Unbinder {
  private BaseCouponsFragment target;

  private View viewGenerateCoupon;

  public BaseCouponsFragment_ViewBinding(final BaseCouponsFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup of the button view serves both the addCouponBtn field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_generate_coupon, "field 'addCouponBtn' and method 'createCoupon'");
    target.addCouponBtn = Utils.castView(view, R.id.btn_generate_coupon, "field 'addCouponBtn'", Button.class);
    viewGenerateCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createCoupon();
      }
    });
  }

  @Override
  public void unbind() {
    BaseCouponsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.addCouponBtn = null;

    // Removing the listener drops its reference to the fragment, so a view that outlives the
    // fragment does not keep it reachable.
    viewGenerateCoupon.setOnClickListener(null);
    viewGenerateCoupon = null;
  }
}
