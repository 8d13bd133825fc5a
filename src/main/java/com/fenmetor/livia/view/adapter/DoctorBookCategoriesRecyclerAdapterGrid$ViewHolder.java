/*
 * Holds the views of one category grid item: an icon, a name label, an arrow image, a divider and
 * an outer linear layout, each matched to its layout id.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_doctor_category_icon) ImageView ivIcon;
    @BindView(R.id.tv_doctor_category_name) TextView mTitleTextView;
    @BindView(R.id.iv_arrowUp) ImageView ivIconArrow;
    @BindView(R.id.v_divider) View divider;
    @BindView(R.id.ll_self_collect_type) LinearLayout mllViewHolder;

    /**
     * Only stores the item view, so the annotated fields stay null until the matching view binding
     * fills them.
     */
    protected DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder(View itemView) {
        super(itemView);
    }

}
