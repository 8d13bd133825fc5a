/*
 * Shows DoctorSpeciality items as one text row each, taken from item_spec_list. The base adapter
 * asks getLayoutRes for the layout, makes a holder per row with createViewHolder and fills it
 * through bindViewHolder. bindViewHolder passes the item at that position on to ViewHolder.bind,
 * which writes the speciality's name into the title view.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

/**
 * Lists doctor specialities by name. positionClickListener is passed to each holder, and the base adapter gets
 * null.
 */
public class SpeListAdapter extends BaseRecyclerAdapter<DoctorSpeciality, SpeListAdapter.ViewHolder> {

private BaseRecyclerAdapter.PositionClickListener<DoctorSpeciality> positionClickListener;

    public SpeListAdapter( BaseRecyclerAdapter.PositionClickListener<DoctorSpeciality> listener) {
        super(null);
        positionClickListener=listener;
        }

@Override
protected void bindViewHolder(ViewHolder holder, int position, int viewType) {

        if (holder != null) {
        // The position is passed along, but bind keeps only the item.
        holder.bind(getItem(position),position);
        }
        }

@Override
protected ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v,positionClickListener);
        }

@Override
protected int getLayoutRes(int viewType) {
        return R.layout.item_spec_list;
        }



public  class ViewHolder extends RecyclerView.ViewHolder {
     @BindView(R.id.tv_insurance_name)
    TextView mTitleTextView;
    private DoctorSpeciality item;

    // The listener is accepted but no click handling is attached
    public ViewHolder( View itemView,
                             PositionClickListener<DoctorSpeciality> listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bind(DoctorSpeciality item,int position) {
       // The item is stored even when it is null, so the field always matches the latest bind.
       this.item=item;
        if (item != null) {
            // A null or empty name leaves the title view untouched.
            if(!TextUtils.isEmpty(this.item.name())){
                mTitleTextView.setText(this.item.name());
            }

        }

    }




}
        }
