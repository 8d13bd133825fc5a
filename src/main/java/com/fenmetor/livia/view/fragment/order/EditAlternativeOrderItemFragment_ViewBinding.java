/*
 * Binds the edit fragment's five widgets, found by id in an inflated view, and routes taps on the
 * remove button to the fragment's remove method. ButterKnife throws for each lookup if the id is
 * missing or the view has the wrong type, and the quoted string names the field in that error.
 * unbind clears every bound field and the click listener, and a second call throws because target
 * is already null.
 */
package com.fenmetor.livia.view.fragment.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class EditAlternativeOrderItemFragment_ViewBinding implements Unbinder {
  private EditAlternativeOrderItemFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View removeView;

  public EditAlternativeOrderItemFragment_ViewBinding(
      final EditAlternativeOrderItemFragment target, View source) {
    this.target = target;

    View view;
    target.mDrugNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'mDrugNameTextView'", TextView.class);
    target.mQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_quantity, "field 'mQuantitySpinner'", AppCompatSpinner.class);
    target.mPriceInputLayout = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mPriceInputLayout'", InputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'mRemoveButton' and method 'remove'");
    target.mRemoveButton = Utils.castView(view, R.id.btn_remove, "field 'mRemoveButton'", Button.class);
    removeView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps leads to a single
    // remove call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.remove();
      }
    });
    target.mQuantityHintTv = Utils.findRequiredViewAsType(source, R.id.tv_quantity_hint, "field 'mQuantityHintTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditAlternativeOrderItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail with the exception above.
    this.target = null;

    target.mDrugNameTextView = null;
    target.mQuantitySpinner = null;
    target.mPriceInputLayout = null;
    target.mRemoveButton = null;
    target.mQuantityHintTv = null;

    removeView.setOnClickListener(null);
    removeView = null;
  }
}
