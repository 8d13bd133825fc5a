/*
 * Shows a week of doctor working days as list rows and sends a row to the listener when it is
 * tapped in edit mode. The base adapter supplies the items, the layout inflation and the listener.
 * This class picks the row layout, builds holders and binds each day's data. The editMode flag is
 * shared by all holders. Changing it re-binds every row, which shows or hides the edit icon and
 * turns row taps on or off.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;

public class DoctorWorkingHoursRecyclerAdapter extends BaseRecyclerAdapter<DoctorWorkingDayDTO, DoctorWorkingHoursRecyclerAdapter.ViewHolder> {

    /**
     * Read by every holder both at bind time and at click time; false by default, so a new adapter
     * ignores taps.
     */
    private boolean editMode;

    public DoctorWorkingHoursRecyclerAdapter(ItemActionListener<DoctorWorkingDayDTO> itemActionListener) {
        super(itemActionListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_doctor_working_hours_day;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        // Every holder gets the same listener that was passed to the constructor through the base
        // adapter.
        return new ViewHolder(itemView, this.listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        // A null holder is skipped; otherwise the holder pulls the day at this position and
        // redraws from it.
        if (holder != null) {
            holder.bindData(getItem(position));
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Each visible row must redraw to show or hide its edit icon, so the whole list is
        // refreshed rather than a single item.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_day_of_week)
        TextView tvDayOfWeek;
        @BindView(R.id.tv_working_hours_hint)
        TextView tvWorkingHoursHint;
        @BindView(R.id.tv_working_hours)
        TextView tvWorkingHours;
        @BindView(R.id.tv_lunch_break_hint)
        TextView tvLunchBreakHint;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_lunch_break)
        TextView tvLunchBreak;
        @BindView(R.id.iv_day_of_week_redact)
        ImageView ivDayRedact;

        /**
         * The last day bound to this holder; when the holder is recycled, a click reports
         * whichever day was bound most recently.
         */
        private DoctorWorkingDayDTO day;

        public ViewHolder(View view, ItemActionListener<DoctorWorkingDayDTO> listener) {
            super(view);
            ButterKnife.bind(this, view);
            // The lambda reads day and editMode at tap time, not at construction, so taps follow
            // later binds and mode changes.
            view.setOnClickListener(v -> notifyItemClick(listener, v));
        }

        private void notifyItemClick(ItemActionListener listener, View v) {
            // Taps are dropped when no listener is set or when edit mode is off.
            if (listener != null && editMode) {
                // Only the day is reported; the other two arguments of onItemAction are always
                // null here.
                listener.onItemAction(day, null, null);
            }
        }

        /**
         * Redraws every view from day, because a recycled holder may still show an earlier day.
         * Each optional text is hidden when its value is null, so no stale text can show.
         */
        void bindData(DoctorWorkingDayDTO day) {
            this.day = day;
            // The weekday enum supplies a string resource id for its short name, and the day type
            // supplies the label background and hint text.
            tvDayOfWeek.setText(tvDayOfWeek.getContext().getString(this.day.getWeekDay().getmShortNameResId()));
            tvDayOfWeek.setBackgroundResource(this.day.getWorkingDayType().getmBackgroundResId());
            tvWorkingHoursHint.setText(this.day.getWorkingDayType().getmHintResId());
            ivDayRedact.setVisibility(editMode ? View.VISIBLE : View.GONE);

            // A day off hides all four time views. A working day shows the hours row and shows the
            // duration and lunch rows only when their values are non-null.
            if (this.day.isDayWorking()) {
                if (this.day.getWorkingTime() != null) {
                    // Prefixes the working time with "- ", for example "- 09:00-17:00" if
                    // getWorkingTime() returns "09:00-17:00".
                    tvWorkingHours.setText(String.valueOf("- " + this.day.getWorkingTime()));
                }
                if (this.day.getSessionDuration() != null) {
                    // Builds the text "<session label> <duration> <minutes label>"; a duration of
                    // 30 gives the session string, then " 30 ", then the minutes string.
                    tvDuration.setText(String.valueOf(tvDuration.getContext().getString(R.string.session_duration_hunt)
                                                                + " " + this.day.getSessionDuration() + " "
                                                                + tvDuration.getContext().getString(R.string.minutes)));
                    tvDuration.setVisibility(View.VISIBLE);
                } else {
                    tvDuration.setVisibility(View.GONE);
                }
                if (this.day.getLunchTime() != null) {
                    // The lunch hint and value are shown or hidden together so a label never
                    // appears without its time.
                    tvLunchBreak.setText(String.valueOf("- " + this.day.getLunchTime()));
                    tvLunchBreakHint.setVisibility(View.VISIBLE);
                    tvLunchBreak.setVisibility(View.VISIBLE);
                } else {
                    tvLunchBreakHint.setVisibility(View.GONE);
                    tvLunchBreak.setVisibility(View.GONE);
                }
                // Set after the optional rows so a working day always shows its hours row, even
                // when it was hidden by an earlier day off.
                tvWorkingHours.setVisibility(View.VISIBLE);
            } else {
                tvWorkingHours.setVisibility(View.GONE);
                tvLunchBreakHint.setVisibility(View.GONE);
                tvLunchBreak.setVisibility(View.GONE);
                tvDuration.setVisibility(View.GONE);
            }

        }
    }
}
