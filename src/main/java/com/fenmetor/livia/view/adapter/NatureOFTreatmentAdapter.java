/*
 * Shows treatment natures as checkboxes whose ticks mirror each item's selected flag. The editable
 * state set through setEditable decides, at bind time, whether each box can be toggled. Toggling a
 * box flips the item's flag, reports the item and its row view to the listener held by the base
 * adapter with an empty action string, and schedules a full redraw.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.model.dto.NatureOfTreatment;

public class NatureOFTreatmentAdapter extends HighlightingRecyclerAdapter<NatureOfTreatment,
        NatureOFTreatmentAdapter.ViewHolder> {
    /**
     * Defaults to false, so boxes are read-only until setEditable(true). The flag is read only in
     * bind, so rows already on screen keep their old state until they are rebound.
     */
    private boolean enabled;

    public NatureOFTreatmentAdapter(ItemActionListener<NatureOfTreatment> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null){
            holder.bind(getItem(position));
        }
    }

    public void setEditable(boolean enabled){
        this.enabled = enabled;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        // The listener comes from the base adapter, and each holder keeps its own reference for
        // the checkbox callback.
        return new ViewHolder(view, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_nature_of_treatment;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_drug_form_name) CheckBox mTitleTextView;

        private NatureOFTreatmentAdapter.ItemActionListener<NatureOfTreatment> listener;

        ViewHolder(View itemView, NatureOFTreatmentAdapter.ItemActionListener<NatureOfTreatment> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            this.listener = listener;
            itemView.setOnClickListener(view -> {
            });
        }

        void bind(NatureOfTreatment natureOfTreatment) {
            // Detach the previous item's listener so restoring the state on a recycled view does not toggle it
            mTitleTextView.setOnCheckedChangeListener(null);
            mTitleTextView.setChecked(natureOfTreatment.isSelected());
            mTitleTextView.setText(natureOfTreatment.getName());
            // Applied on every bind, so a recycled row takes the adapter's current editable state.
            mTitleTextView.setEnabled(enabled);
            mTitleTextView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The item's own flag is inverted rather than copied from isChecked.
                    if(natureOfTreatment.isSelected()){
                        natureOfTreatment.setSelected(false);
                    }else{
                        natureOfTreatment.setSelected(true);
                    }
                    // The listener is told synchronously, before the redraw below is scheduled.
                    listener.onItemAction(natureOfTreatment, itemView, "");

                    // Posting the redraw makes every row rebind after this callback returns, not
                    // while it is still running on the box whose listener bind detaches and
                    // replaces.
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });


                }
            });

        }
    }
}
