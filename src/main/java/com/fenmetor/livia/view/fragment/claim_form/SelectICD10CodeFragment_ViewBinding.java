/*
 * Connects the ICD-10 selection fragment's list, search field, Done button and message text to its
 * fields. Taps on the search field go to onClickSearch and taps on the Done button go to
 * onClickDone. unbind clears the four fields and both listeners, and throws if called a second
 * time.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SelectICD10CodeFragment_ViewBinding implements Unbinder {
  private SelectICD10CodeFragment target;

  private View viewSearch;

  private View viewDone;

  public SelectICD10CodeFragment_ViewBinding(final SelectICD10CodeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    // The search field is both a field and a click target. castView requires a TextView, so a
    // layout that puts another view type at et_search fails here.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'tvSearch' and method 'onClickSearch'");
    target.tvSearch = Utils.castView(view, R.id.et_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
    // The Done button is bound as mBtnNext, which updateEmptyState shows and hides. Its taps are
    // debounced, so a quick double tap calls save once.
    view = Utils.findRequiredView(source, R.id.btn_city_done, "field 'mBtnNext' and method 'onClickDone'");
    target.mBtnNext = Utils.castView(view, R.id.btn_city_done, "field 'mBtnNext'", Button.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDone();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectICD10CodeFragment target = this.target;
    // Nulling target before clearing anything makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvSearch = null;
    target.mBtnNext = null;
    target.tvMessage = null;

    // Detaching each listener drops the fragment reference it captured in the constructor.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
