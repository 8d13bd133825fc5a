/*
 * Connects an OrderItemEditFragment to its inflated layout. The constructor finds each bound view
 * by id in the source view, casts it to the field's type and stores it in the target. It also
 * gives the remove button a debouncing listener that calls target.remove(). unbind reverses this
 * by nulling those fields and clearing the listener. The remove button view is kept in its own
 * field so its listener can still be cleared after the target field is nulled. A second unbind
 * throws IllegalStateException.
 */
package com.fenmetor.livia.view.fragment.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class OrderItemEditFragment_ViewBinding implements Unbinder {
  private OrderItemEditFragment target;

  private View removeButtonView;

  public OrderItemEditFragment_ViewBinding(final OrderItemEditFragment target, View source) {
    this.target = target;

    View view;
    target.mDrugNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'mDrugNameTextView'", AppCompatTextView.class);
    target.mQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_quantity, "field 'mQuantitySpinner'", AppCompatSpinner.class);
    target.mPriceInputLayout = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mPriceInputLayout'", InputLayout.class);
    target.mInStockSwitchCompat = Utils.findRequiredViewAsType(source, R.id.sw_in_stock, "field 'mInStockSwitchCompat'", SwitchCompat.class);
    // One lookup serves both the field and the click method, which is why the failure message
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'mRemoveButton' and method 'remove'");
    target.mRemoveButton = Utils.castView(view, R.id.btn_remove, "field 'mRemoveButton'", Button.class);
    removeButtonView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so a double tap calls
    // remove() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remove();
      }
    });
    target.mQuantityHintTv = Utils.findRequiredViewAsType(source, R.id.tv_quantity_hint, "field 'mQuantityHintTv'", TextView.class);
    target.mViewDrugForm = Utils.findRequiredView(source, R.id.ll_drug_form, "field 'mViewDrugForm'");
    target.mDrugFormsSpinner = Utils.findRequiredViewAsType(source, R.id.sp_drug_forms, "field 'mDrugFormsSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    OrderItemEditFragment target = this.target;
    // Nulling target first makes this check fail on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrugNameTextView = null;
    target.mQuantitySpinner = null;
    target.mPriceInputLayout = null;
    target.mInStockSwitchCompat = null;
    target.mRemoveButton = null;
    target.mQuantityHintTv = null;
    target.mViewDrugForm = null;
    target.mDrugFormsSpinner = null;

    removeButtonView.setOnClickListener(null);
    removeButtonView = null;
  }
}
