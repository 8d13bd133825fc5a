/*
 * Lists insurance companies the user can tick. Each row shows a tinted circular avatar, the
 * company name, a checkmark when the item is selected, and an attention label when the company's
 * status is defined. Selection is stored on the items themselves, and getSelectedInsurances
 * gathers the ticked ones. A row tap flips the tapped item through setChecked, which also unticks
 * the item recorded in selectedPosition and records the tapped row, so ticking one row by tap
 * unticks the row ticked by the previous tap. The whole list is then redrawn, and replaceItems
 * resets that record along with the list.
 */
package com.fenmetor.livia.view.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.constants.InsuranceStatus;
import com.fenmetor.livia.presenter.model.InsuranceCompanyItem;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyInsuranceAdapter extends BaseRecyclerAdapter<InsuranceCompanyItem, MyInsuranceAdapter.InsuranceRegistrationViewHolder> {
    private ItemActionListener<InsuranceCompanyItem> clickListener;
    /**
     * Adapter position of the row last ticked by a tap, or -1 when there is none. Items that
     * arrive already selected in the data are not recorded here.
     */
    public int selectedPosition=-1;
    public MyInsuranceAdapter(ItemActionListener<InsuranceCompanyItem> clickListener) {
        // The same listener is passed to the base and is also kept here so that bindViewHolder can
        // hand it to each holder.
        super(clickListener);
        this.clickListener = clickListener;
    }

    public List<InsuranceCompanyItem> getSelectedInsurances() {
        List<InsuranceCompanyItem> selectedInsurances = new ArrayList<>();

        // Items are kept in list order. An empty list, or one with no ticked item, gives an empty
        // result and never null.
        for (int i=0; i<items.size(); i++){
            if (items.get(i).isSelected()){
                selectedInsurances.add(items.get(i));
            }
        }
        return selectedInsurances;
    }

    @Override
    protected void bindViewHolder(InsuranceRegistrationViewHolder holder, int position, int itemViewType) {
        if (holder != null) {
            holder.bind(items.get(position), clickListener);
        }
    }

    @Override
    protected InsuranceRegistrationViewHolder createViewHolder(View view, int viewType) {
        return new InsuranceRegistrationViewHolder(view);
    }

    @Override
    public void replaceItems(List<? extends InsuranceCompanyItem> items) {
        // selectedPosition is reset because an old index would point into the new list, and the
        // next setChecked would then untick an unrelated item.
        this.items.clear();
        selectedPosition = -1;
        // A null list is treated as empty, and the redraw below runs either way.
        if (items != null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_insurance_registration;
    }

    public class InsuranceRegistrationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name) TextView mCompanyNameTv;
        @BindView(R.id.cv_root) CardView cardView;
        @BindView(R.id.iv_avatar) ImageView mCompanyAvatarIv;
        @BindView(R.id.iv_done_ic) ImageView mCheckedIv;
        @BindView(R.id.tv_attention) TextView mAttentionTv;

        private InsuranceCompanyItem insurance;

        public InsuranceRegistrationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder. onItemClicked reads the most recently bound
            // insurance, so a recycled holder acts on its current item.
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            // Taps made before any bind, or on a null item, do nothing.
            if (insurance != null) {
                if(insurance.isSelected()){
                    setChecked(false);
                }else{
                    setChecked(true);
                }
                // A full redraw is needed because setChecked may untick the item at the previous
                // selectedPosition, and that row's visible checkmark would otherwise stay shown.
                notifyDataSetChanged();
            }
        }

        public void bind(InsuranceCompanyItem company, ItemActionListener<InsuranceCompanyItem> itemListener) {
            this.insurance = company;

            if (insurance != null) {
                mCheckedIv.setVisibility(insurance.isSelected() ? View.VISIBLE : View.GONE);

                ImageLoader.loadCircularOrderTintedImage(mCompanyAvatarIv.getContext(), mCompanyAvatarIv, this.insurance.getAvatarUrl(), R.color.color_gray_light);

                mCompanyNameTv.setText(this.insurance.getName());
                // The label is hidden only for a null or UNDEFINED status. getInsuranceCompany()
                // is read without a null check, so every bound item must carry a company.
                mAttentionTv.setVisibility(this.insurance.getInsuranceCompany().insuranceStatus() == null
                        || this.insurance.getInsuranceCompany().insuranceStatus() == InsuranceStatus.UNDEFINED ? View.GONE : View.VISIBLE);
            }
        }

        public void setChecked(boolean isChecked) {
            // The item's own flag is set first, then the previously recorded item is unticked.
            // Example: tapping row 2 while selectedPosition is 0 ticks row 2, unticks item 0, and
            // records 2. Tapping row 2 again unticks it, clears item 2 again as the recorded row,
            // and leaves -1.
            insurance.setSelected(isChecked);
            mCheckedIv.setVisibility(isChecked ? View.VISIBLE : View.GONE);

            if (selectedPosition>=0) {
                items.get(selectedPosition).setSelected(false);
                Log.d("mLastSelectedPos",""+selectedPosition);
                selectedPosition=-1;
            }

            if (isChecked) {
                // If the holder has left the adapter, getAdapterPosition returns -1, so nothing is
                // recorded even though the item is ticked.
                selectedPosition=getAdapterPosition();
            }
                Log.d("mLastSelectedPos",""+selectedPosition);

        }

    }

}
