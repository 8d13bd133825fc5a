/*
 * Gives a RecyclerTabLayout one circle per page of its ViewPager, so the row count follows the
 * pager adapter's page count. Each row inflates the circle indicator layout. Binding compares the
 * row position with getCurrentIndicatorPosition(), so only that row shows the white circle and the
 * rest show the gray transparent one.
 */
package com.fenmetor.livia.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

/**
 * Custom circle indicator recycler tab adapter
 */
public class CircleIndicatorRecyclerTabAdapter extends RecyclerTabLayout.Adapter <CircleIndicatorRecyclerTabAdapter.ViewHolder> {


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_recycler_tab_image)
        ImageView imageView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setIndicatorActive(boolean isActive) {
            if (isActive) {
                imageView.setImageResource(R.drawable.circle_white);
            } else {
                imageView.setImageResource(R.drawable.circle_gray_transparent);
            }
        }
    }

    public CircleIndicatorRecyclerTabAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder != null) {
            // With the current indicator at 2, the row at position 2 turns white and rows 0, 1 and
            // 3 turn gray.
            holder.setIndicatorActive(position == getCurrentIndicatorPosition());
        }
    }

    @Override
    public int getItemCount() {
        // With no pager or no pager adapter there are zero rows; otherwise a pager with 4 pages
        // gives 4 circles.
        return getViewPager() != null && getViewPager().getAdapter() != null ? getViewPager().getAdapter().getCount() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but without attaching lets the layout params apply, while
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_tab_circle_indicator, viewGroup, false);
        return new ViewHolder(itemView);
    }
}
