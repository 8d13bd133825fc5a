/*
 * Binds the views and click handlers of BaseChooseTimeFromEmptysFragment on top of what the parent
 * binding sets up for the list. The constructor looks up each required view in the given root and
 * stores it in the fragment's fields. It wires the date selector to changeDate and the next button
 * to next through debouncing listeners. unbind clears the fields and listeners, lets the parent
 * clear its own, and throws if called twice.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

public class BaseChooseTimeFromEmptysFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private BaseChooseTimeFromEmptysFragment target;

  private View viewSelectDate;

  private View viewNext;

  public BaseChooseTimeFromEmptysFragment_ViewBinding(final BaseChooseTimeFromEmptysFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.ittv_select_date, "field 'mChosenDate' and method 'changeDate'");
    target.mChosenDate = Utils.castView(view, R.id.ittv_select_date, "field 'mChosenDate'", ImageTextTextView.class);
    viewSelectDate = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens a single date
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeDate();
      }
    });
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    BaseChooseTimeFromEmptysFragment target = this.target;
    // A second call fails fast instead of nulling state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChosenDate = null;
    target.tvErrorMessage = null;

    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    // Parent bindings are cleared last, after this class's own.
    super.unbind();
  }
}
