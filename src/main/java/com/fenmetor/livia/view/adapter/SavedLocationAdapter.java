/*
 * Shows saved addresses as rows that can be selected by tapping, so that tapping one row clears
 * the selection of the one tapped before. The selected flag lives on each Body item, while
 * selectedPosition holds the index of the selected item. onItemClick updates both together, then
 * tells the listener and redraws every row. bind then picks the icon, the marker visibility and
 * the text colour from that flag and the item's address type.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.model.dto.Body;

public class SavedLocationAdapter extends BaseRecyclerAdapter<Body, SavedLocationAdapter.ViewHolder> {
    // Position of the selected location, -1 when nothing is selected
    public int selectedPosition = -1;

    public SavedLocationAdapter(ItemActionListener<Body> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {

        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_saved_location;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_address_type)
        TextView tvAddressType;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.rl_item)
        RelativeLayout mItem;
        private final ItemActionListener<Body> listener;

        ViewHolder(View itemView, ItemActionListener<Body> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Toggles listBody. Selecting it clears the flag on the item at the old selectedPosition,
         * stores this row's adapter position and reports "1". Deselecting it resets
         * selectedPosition to -1 and reports "0". Example: with row 2 selected, a tap on row 5
         * unsets row 2, sets row 5, leaves selectedPosition at 5 and sends "1" with row 5's item.
         */
        private void onItemClick(Body listBody, View view) {

            if (!listBody.isSelected()) {
                listBody.setSelected(true);
                // Only a non-negative index refers to an item; -1 means there is no earlier
                // selection to clear.
                if (selectedPosition >= 0) {
                    getItem(selectedPosition).setSelected(false);
                }
                selectedPosition = getAdapterPosition();
                listener.onItemAction(listBody, null, "1");

            } else {
                listBody.setSelected(false);
                selectedPosition = -1;
                listener.onItemAction(listBody, null, "0");
            }
            // A full refresh is used because up to two rows change: the tapped row and the one
            // that lost its selection.
            notifyDataSetChanged();


        }

        void bind(Body listBody) {

            // The listener is set again on every bind, so it captures the Body now shown in this
            // recycled row.
            mItem.setOnClickListener(view -> onItemClick(listBody, view));
            // A null address type is replaced by 3 and written back to the item, so the row is
            // drawn by the third case below.
            if (listBody.getAddressType() == null) {
                listBody.setAddressType(3);
            }
            // Selected rows get the selected text colour, the selected icon and a visible marker.
            // Unselected rows get the matching unselected set, with the marker INVISIBLE so that
            // it still keeps its layout space.
            if (listBody.isSelected()) {
                tvAddressType.setTextColor(tvAddressType.getResources().getColor(R.color.radio_text_selected_color));
                // Address types other than 1, 2 and 3 match no case, and this call then sets
                // neither the icon, the marker nor the title.
                switch (listBody.getAddressType()) {
                    case 1:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(R.drawable.home_selected));
                        ivSelected.setVisibility(View.VISIBLE);
                        tvAddressType.setText(listBody.getAddressTitle());
                        break;
                    case 2:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(R.drawable.work_selected));
                        ivSelected.setVisibility(View.VISIBLE);
                        tvAddressType.setText(listBody.getAddressTitle());
                        break;
                    case 3:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(R.drawable.other_selected));
                        ivSelected.setVisibility(View.VISIBLE);
                        tvAddressType.setText(listBody.getAddressTitle());
                        break;

                }


            } else {
                tvAddressType.setTextColor(tvAddressType.getResources().getColor(R.color.radio_text_unselected_color));
                switch (listBody.getAddressType()) {
                    case 1:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(R.drawable.home_unselected));
                        ivSelected.setVisibility(View.INVISIBLE);
                        tvAddressType.setText(listBody.getAddressTitle());
                        break;
                    case 2:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(R.drawable.work_unselected));
                        ivSelected.setVisibility(View.INVISIBLE);
                        tvAddressType.setText(listBody.getAddressTitle());
                        break;
                    case 3:
                        ivIcon.setImageDrawable(ivIcon.getContext().getDrawable(R.drawable.other_unselected));
                        ivSelected.setVisibility(View.INVISIBLE);
                        tvAddressType.setText(listBody.getAddressTitle());
                        break;

                }


            }
        }
    }
}
