package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder target;

  public ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder_ViewBinding(ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Stores the target and sets only the time view. A missing tv_event_time, or one that is not a TextView, throws.
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder target = this.target;
    // Unbinding with no target held throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEventTime = null;
  }
}
