/*
 * Extends the base search-with-pagination binding with the optional no-data text of the member
 * search screen. On unbind it clears that field before the base class clears its own bindings.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;

public class SearchMemberByIdFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
  private SearchMemberByIdFragment target;

  public SearchMemberByIdFragment_ViewBinding(SearchMemberByIdFragment target, View source) {
    super(target, source);

    this.target = target;

    // The optional lookup leaves tvNoData null when the layout has no tv_no_data, instead of
    // throwing.
    target.tvNoData = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchMemberByIdFragment target = this.target;
    // A second unbind throws here, before super.unbind runs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;

    super.unbind();
  }
}
