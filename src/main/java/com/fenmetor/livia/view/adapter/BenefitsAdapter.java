/*
 * Shows a list of patient insurance benefits, one row per item, using the item_benefits layout.
 * The base adapter supplies items by position. Each new holder binds its views through
 * ButterKnife. Its bind method picks the name text and the circle image from the benefit's balance
 * status.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.PatientInsuranceBenefit;

public class BenefitsAdapter extends BaseRecyclerAdapter<PatientInsuranceBenefit, BenefitsAdapter.ViewHolder> {

    /**
     * Passes a null listener to the base adapter; this adapter registers no row clicks of its own.
     */
    public BenefitsAdapter() {
        super(null);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, int viewType) {
        // A row is bound only when a holder exists; getItem's result may still be null, which bind
        // handles.
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_benefits;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.root_view)
        ConstraintLayout vRoot;

        @BindView(R.id.iv_circle)
        ImageView ivCircle;

        @BindView(R.id.tv_name)
        TextView tvName;

        private PatientInsuranceBenefit benefit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        public void bind(PatientInsuranceBenefit benefit) {
            this.benefit = benefit;
            // With a null benefit or a null status, the name is shown plainly and the circle is cleared.
            if(benefit!=null&&this.benefit.balanceStatus()!=null){
                switch (this.benefit.balanceStatus()){
                    // A positive balance shows the name as it is, with the positive circle.
                    case POSITIVE:
                        tvName.setText(this.benefit.name());
                        ivCircle.setImageDrawable(ivCircle.getResources().getDrawable(R.drawable.circle_benefit_positive));
                        break;
                    // MIDDLE falls through to NEGATIVE: both put the name into the
                    // negative-balance string and show the negative circle.
                    case MIDDLE:
                    case NEGATIVE:
                        tvName.setText(tvName.getContext().getString(R.string.benefit_name_negative_balance,this.benefit.name()));
                        ivCircle.setImageDrawable(ivCircle.getResources().getDrawable(R.drawable.circle_benefit_negative));
                        break;
                }
            } else {
                tvName.setText(benefit != null ? benefit.name() : null);
                ivCircle.setImageDrawable(null);
            }

        }
    }
}
