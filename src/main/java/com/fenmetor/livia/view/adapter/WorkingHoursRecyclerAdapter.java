/*
 * Shows one row per WorkingDayDTO with the day name, a day-type background and hint, and the
 * working and lunch hours. An editable flag on the adapter is read by each inner ViewHolder: it
 * shows the edit icon and lets a row click reach the listener, and setEditable refreshes every row
 * so the icon follows the flag. Each holder keeps the day it last bound, so a click reports that
 * day.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.model.dto.WorkingDayDTO;

public class WorkingHoursRecyclerAdapter
        extends BaseRecyclerAdapter<WorkingDayDTO, WorkingHoursRecyclerAdapter.ViewHolder> {

    /**
     * Defaults to false, so rows ignore clicks and hide the edit icon until setEditable(true).
     */
    private boolean editable;

    public WorkingHoursRecyclerAdapter(ItemActionListener<WorkingDayDTO> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_working_hours_day;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener);
    }

    /**
     * Non-static so that holders can read the adapter's editable flag at bind and click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_day_of_week)
        TextView tvDayOfWeek;

        @BindView(R.id.tv_working_hours_hint)
        TextView tvWorkingHoursHint;

        @BindView(R.id.tv_working_hours)
        TextView tvWorkingHours;

        @BindView(R.id.tv_lunch_break_hint)
        TextView tvLunchBreakHint;

        @BindView(R.id.tv_lunch_break)
        TextView tvLunchBreak;

        @BindView(R.id.iv_day_of_week_redact)
        ImageView ivDayRedact;

        private WorkingDayDTO workingDay;

        public ViewHolder(View itemView, ItemActionListener<WorkingDayDTO> listener) {
            super(itemView);
            // Binds the annotated views before any bind call uses them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> notifyItemClicked(listener, v));
        }

        /**
         * Forwards only when a listener exists and editing is on; a click before the first bind
         * would report a null day.
         */
        private void notifyItemClicked(ItemActionListener<WorkingDayDTO> listener, View v) {
            if (listener != null && editable) {
                listener.onItemAction(workingDay, null, null);
            }
        }

        void bind(WorkingDayDTO workingDay) {
            this.workingDay = workingDay;

            tvDayOfWeek.setText(tvDayOfWeek.getContext().getString(workingDay.getWeekDay().getmShortNameResId()));
            tvDayOfWeek.setBackgroundResource(workingDay.getWorkingDayType().getmBackgroundResId());
            tvWorkingHoursHint.setText(workingDay.getWorkingDayType().getmHintResId());
            // Visibility is set on every bind because recycled rows may carry the previous flag's
            // state.
            ivDayRedact.setVisibility(editable ? View.VISIBLE : View.GONE);

            // Non-working days hide the hours and lunch views; working days show the hours and
            // show the lunch views only when a lunch time is set.
            if (workingDay.isDayWorking()) {
                if (workingDay.getWorkingTime() != null) {
                    tvWorkingHours.setText(String.valueOf("- " + workingDay.getWorkingTime()));
                }
                if (workingDay.getLunchTime() != null) {
                    tvLunchBreak.setText(String.valueOf("- " + workingDay.getLunchTime()));
                    tvLunchBreakHint.setVisibility(View.VISIBLE);
                    tvLunchBreak.setVisibility(View.VISIBLE);
                } else {
                    tvLunchBreakHint.setVisibility(View.GONE);
                    tvLunchBreak.setVisibility(View.GONE);
                }
                tvWorkingHours.setVisibility(View.VISIBLE);
            } else {
                tvWorkingHours.setVisibility(View.GONE);
                tvLunchBreakHint.setVisibility(View.GONE);
                tvLunchBreak.setVisibility(View.GONE);
            }

        }
    }
}
