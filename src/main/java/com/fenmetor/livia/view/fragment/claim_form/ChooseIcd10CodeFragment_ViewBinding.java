/*
 * Binds ChooseIcd10CodeFragment's done button after the base class binding and sends debounced
 * clicks to onClickDone. unbind clears the field and the listener before the base class unbinds,
 * and throws if it is called twice.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;

public class ChooseIcd10CodeFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
  private ChooseIcd10CodeFragment target;

  private View doneButtonView;

  public ChooseIcd10CodeFragment_ViewBinding(final ChooseIcd10CodeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_city_done, "field 'mButtonDone' and method 'onClickDone'");
    target.mButtonDone = Utils.castView(view, R.id.btn_city_done, "field 'mButtonDone'", Button.class);
    // Kept so unbind can detach the listener after mButtonDone is cleared.
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseIcd10CodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonDone = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;

    super.unbind();
  }
}
