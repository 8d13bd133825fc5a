/*
 * Connects the working-hours day holder, a nested class of the working-hours adapter, to its seven
 * views. ButterKnife.bind in that holder's constructor finds this class by the holder's class name
 * and runs this constructor, so the fields are ready before bindData runs. The unbind method nulls
 * all seven fields and can run only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DoctorWorkingHoursRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The type is the nested holder; its fields are package-private, so this class can assign them
   * directly.
   */
  private DoctorWorkingHoursRecyclerAdapter.ViewHolder target;

  public DoctorWorkingHoursRecyclerAdapter$ViewHolder_ViewBinding(
      DoctorWorkingHoursRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeek'", TextView.class);
    target.tvWorkingHoursHint = Utils.findRequiredViewAsType(source, R.id.tv_working_hours_hint, "field 'tvWorkingHoursHint'", TextView.class);
    target.tvWorkingHours = Utils.findRequiredViewAsType(source, R.id.tv_working_hours, "field 'tvWorkingHours'", TextView.class);
    target.tvLunchBreakHint = Utils.findRequiredViewAsType(source, R.id.tv_lunch_break_hint, "field 'tvLunchBreakHint'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvLunchBreak = Utils.findRequiredViewAsType(source, R.id.tv_lunch_break, "field 'tvLunchBreak'", TextView.class);
    // The edit icon is looked up here, but bindData in the adapter decides whether it is shown.
    target.ivDayRedact = Utils.findRequiredViewAsType(source, R.id.iv_day_of_week_redact, "field 'ivDayRedact'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoctorWorkingHoursRecyclerAdapter.ViewHolder target = this.target;
    // Once cleared, the binding throws on every further unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayOfWeek = null;
    target.tvWorkingHoursHint = null;
    target.tvWorkingHours = null;
    target.tvLunchBreakHint = null;
    target.tvDuration = null;
    target.tvLunchBreak = null;
    target.ivDayRedact = null;
  }
}
