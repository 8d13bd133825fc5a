/*
 * Fills the six views of a WorkingHoursRecyclerAdapter.ViewHolder from a row view and clears them
 * in unbind. Every lookup is required, so a row layout missing any of these ids throws
 * IllegalStateException naming the field; unbind may run once, and a second call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class WorkingHoursRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkingHoursRecyclerAdapter.ViewHolder target;

    public WorkingHoursRecyclerAdapter$ViewHolder_ViewBinding(WorkingHoursRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // All six fields are filled before the constructor returns, so bind in the adapter can use
        // them without null checks.
        target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeek'", TextView.class);
        target.tvWorkingHoursHint = Utils.findRequiredViewAsType(source, R.id.tv_working_hours_hint, "field 'tvWorkingHoursHint'", TextView.class);
        target.tvWorkingHours = Utils.findRequiredViewAsType(source, R.id.tv_working_hours, "field 'tvWorkingHours'", TextView.class);
        target.tvLunchBreakHint = Utils.findRequiredViewAsType(source, R.id.tv_lunch_break_hint, "field 'tvLunchBreakHint'", TextView.class);
        target.tvLunchBreak = Utils.findRequiredViewAsType(source, R.id.tv_lunch_break, "field 'tvLunchBreak'", TextView.class);
        target.ivDayRedact = Utils.findRequiredViewAsType(source, R.id.iv_day_of_week_redact, "field 'ivDayRedact'", ImageView.class);
    }

    @Override
    public void unbind() {
        WorkingHoursRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled before the fields so that a repeated unbind hits the exception
            // above.
            this.target = null;
            target.tvDayOfWeek = null;
            target.tvWorkingHoursHint = null;
            target.tvWorkingHours = null;
            target.tvLunchBreakHint = null;
            target.tvLunchBreak = null;
            target.ivDayRedact = null;
        }
    }
}
