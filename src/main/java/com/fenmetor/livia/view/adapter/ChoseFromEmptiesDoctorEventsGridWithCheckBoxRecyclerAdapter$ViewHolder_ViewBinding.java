/*
 * Looks up the checkbox and event-time text of a grid cell and stores them on the holder, then
 * nulls both on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter$ViewHolder target;

  public ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter$ViewHolder_ViewBinding(
      ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter$ViewHolder target,
      View source) {
    // The target is kept so unbind can clear the same holder's fields.
    this.target = target;

    // The checkbox is bound before the time view; each lookup throws if its id is missing or the
    // view has another type.
    target.appCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.accb_temp, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appCompatCheckBox = null;
    target.tvEventTime = null;
  }
}
