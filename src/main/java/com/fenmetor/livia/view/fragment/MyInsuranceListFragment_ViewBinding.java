/*
 * Binds MyInsuranceListFragment to its layout. It stores the RecyclerView in mInsurancesRv and
 * wires the next button to showInsuranceDetails through a debouncing click listener. It keeps a
 * reference to that button so unbind can detach the listener and release both views.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class MyInsuranceListFragment_ViewBinding implements Unbinder {
  private MyInsuranceListFragment target;

  private View viewBtnNext;

  public MyInsuranceListFragment_ViewBinding(final MyInsuranceListFragment target, View source) {
    this.target = target;

    View view;
    target.mInsurancesRv = Utils.findRequiredViewAsType(source, R.id.rv_insurances, "field 'mInsurancesRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'showInsuranceDetails'");
    viewBtnNext = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after an accepted one, so a
    // burst of taps calls showInsuranceDetails once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInsuranceDetails();
      }
    });
  }

  @Override
  public void unbind() {
    MyInsuranceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInsurancesRv = null;

    // Removing the listener drops the button's reference back to the fragment, since the listener
    // captures target.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
