/*
 * A Butter Knife binding for BaseCalendarWithRecyclerFragment that extends the list binding. The
 * superclass constructor binds the inherited fields first, and then this class binds the scroll
 * view and the container. unbind clears this class's two fields and then delegates to the
 * superclass, so both levels are released.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseCalendarWithRecyclerFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private BaseCalendarWithRecyclerFragment target;

  public BaseCalendarWithRecyclerFragment_ViewBinding(BaseCalendarWithRecyclerFragment target,
      View source) {
    // The parent binding must run first so that the inherited list fields are set before this
    // level adds its own.
    super(target, source);
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_items, "field 'nestedScrollView'", NestedScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_with_calendar_and_recycler, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseCalendarWithRecyclerFragment target = this.target;
    // A second call fails here, before anything is nulled or passed to the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.linearLayout = null;

    // The superclass unbind runs last and clears the list-level fields that this class does not
    // know about.
    super.unbind();
  }
}
