/*
 * Binds the message text, the yes and no buttons and their holder to EthicalSubstitutionFragment
 * fields. Debounced taps on either button go to its single onViewClicked, which tells them apart
 * by id. unbind nulls the four fields and removes both listeners, and it throws if called twice.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class EthicalSubstitutionFragment_ViewBinding implements Unbinder {
  private EthicalSubstitutionFragment target;

  private View btnYesView;

  private View btnNoView;

  public EthicalSubstitutionFragment_ViewBinding(final EthicalSubstitutionFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTextMessage = Utils.findRequiredViewAsType(source, R.id.tv_text_message, "field 'tvTextMessage'", TextView.class);
    // findRequiredView raises an error quoting this description if btn_yes is missing, and
    // castView checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    // Each button gets its own listener instance, and both call the same handler with the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llButtonHolder = Utils.findRequiredViewAsType(source, R.id.ll_button_holder, "field 'llButtonHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EthicalSubstitutionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextMessage = null;
    target.btnYes = null;
    target.btnNo = null;
    target.llButtonHolder = null;

    // Removing the listeners ends the references the anonymous classes hold to target.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
