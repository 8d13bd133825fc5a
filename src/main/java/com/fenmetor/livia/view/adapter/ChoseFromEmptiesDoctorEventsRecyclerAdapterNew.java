/*
 * Lists free doctor appointments, each row with a checkbox, a clinic name and a time-plus-status
 * hint. The adapter keeps an inclusive range of positions, and bind checks every row inside it;
 * setSelectedRange replaces the range and redraws all rows. User changes to a checkbox reach the
 * OnEventCheckedListener passed to the constructor, which every holder keeps.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.DoctorEvent;

public class ChoseFromEmptiesDoctorEventsRecyclerAdapterNew extends BaseRecyclerAdapter<DoctorEvent, ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.ViewHolder> {
    private OnEventCheckedListener eventCheckedListener;

    /**
     * Both start at 0, so until a range is set or the items are cleared, position 0 shows as
     * checked.
     */
    private int selectedStart;
    private int selectedEnd;

    public ChoseFromEmptiesDoctorEventsRecyclerAdapterNew(OnEventCheckedListener eventCheckedListener) {
        super(null);
        this.eventCheckedListener = eventCheckedListener;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            // The range is inclusive at both ends: with start 2 and end 4, rows 2, 3 and 4 are
            // checked; with start above end, none are.
            holder.bind(getItem(position),position, position <=selectedEnd&&position >= selectedStart);

        }
    }

    public void setSelectedRange(int start, int end){
        this.selectedStart = start;
        selectedEnd = end;
        notifyDataSetChanged();

    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view,eventCheckedListener);
    }

    @Override
    public void clearItems() {
        super.clearItems();
        // Setting both to -1 puts every real position outside the range, so no row shows as
        // checked.
        selectedStart = -1;
        selectedEnd = -1;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_free_appointment_with_check_box ;
    }

    public interface OnEventCheckedListener{
        void onEventChecked(DoctorEvent event, boolean checked, int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.accb_temp)
        AppCompatCheckBox appCompatCheckBox;

        @BindView(R.id.tv_clinic_name)
        TextView          tvClinicName;

        @BindView(R.id.tv_hint)
        TextView      tvHint;


        private DoctorEvent                     event;
        private OnEventCheckedListener          listener;

        public ViewHolder(View itemView, OnEventCheckedListener listener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.listener = listener;

            itemView.setOnClickListener(
                    this::toggleCheckBox
            );
        }

        private void onCheckChanged(int position, CompoundButton button, boolean isChecked){
            if (listener != null) {
                listener.onEventChecked(event,isChecked, position);
            }
        }

        private void toggleCheckBox(View view){
            // Tapping anywhere on the row flips the checkbox, which then fires the change listener
            // set in bind.
            appCompatCheckBox.setChecked(!appCompatCheckBox.isChecked());

        }

        public void bind(DoctorEvent event, int position, boolean isChecked) {
            this.event = event;

            if (this.event != null) {
                // Detaching the listener before setChecked keeps the bound state from being
                // reported as a user change.
                appCompatCheckBox.setOnCheckedChangeListener(null);
                appCompatCheckBox.setChecked(isChecked);
                // The lambda captures this bind's position, so that number is what onEventChecked
                // receives.
                appCompatCheckBox.setOnCheckedChangeListener((button, checked) -> onCheckChanged(position,button,checked));
                tvClinicName.setText(this.event.clinicName());
                // The hint is set only for a non-empty time, for example "10:30", then a space and
                // the status name.
                if(!TextUtils.isEmpty(this.event.getTime())){
                    tvHint.setText(this.event.getTime()+" "+ tvHint.getContext().getString(this.event.eventTypeStatus().getStatusNameResId()));
                }
            }
        }

    }
}
