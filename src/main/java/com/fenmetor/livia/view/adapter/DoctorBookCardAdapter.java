/*
 * Shows DoctorForBook entries as cards in a RecyclerView, reusing the DoctorsBookRecyclerAdapter
 * view holder with fixed constructor flags. A second listener is passed through from the adapter
 * to the holder. Each bind sets the card width from the current display and then fills the details
 * through the inherited holder logic.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.DoctorForBook;

public class DoctorBookCardAdapter extends BaseRecyclerAdapter<DoctorForBook, DoctorBookCardAdapter.DoctorBookViewHolder>{


    /**
     * Handed to every holder alongside the base listener.
     */
    private ItemActionListener<DoctorForBook> extraClickListener;

    public DoctorBookCardAdapter(ItemActionListener<DoctorForBook> listener, ItemActionListener<DoctorForBook> extraClickListener) {
        super(listener);
        this.extraClickListener = extraClickListener;
    }

    @Override
    protected void bindViewHolder(DoctorBookViewHolder holder, int position, int itemViewType) {
        // The position is already an item index. getItem returns null past the end, and bindDoctor
        // then skips the layout and details.
        if(holder!=null)
            holder.bindDoctor(getItem(position));
    }

    @Override
    protected DoctorBookViewHolder createViewHolder(View view, int viewType) {
        return new DoctorBookViewHolder(view, listener, extraClickListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // Every view type uses the same card layout.
        return R.layout.item_doctor_book_card;
    }

    public static class DoctorBookViewHolder extends DoctorsBookRecyclerAdapter.ViewHolder{

        public DoctorBookViewHolder(View parentView, ItemActionListener<DoctorForBook> listener, ItemActionListener<DoctorForBook> extraClickListener) {
            super(parentView, listener, extraClickListener, false, null, false, true);
        }

        public void bindDoctor(DoctorForBook doctor) {
            this.doctor = doctor;
            if(doctor != null) {
                if(parentView != null) {
                    // Card is slightly narrower than the screen so the next card peeks in
                    WindowManager wm = (WindowManager) parentView.getContext().getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    // getWidth is the display width in pixels. For example, a 1080-pixel display
                    // gives 930-pixel cards.
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(display.getWidth() - 150, RecyclerView.LayoutParams.WRAP_CONTENT);
                    parentView.setLayoutParams(params);
                }
                bindDetails();
            }
        }
    }

}
