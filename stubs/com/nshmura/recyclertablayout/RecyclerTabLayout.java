// Stand-in for com.nshmura:recyclertablayout, which no registry serves: a horizontal RecyclerView
// of tabs that follows a ViewPager. The adapter is told which page is current; the tab of the
// current page is scrolled into view when auto selection is on.
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class RecyclerTabLayout extends RecyclerView {
    private boolean autoSelectionMode;
    private int indicatorHeight;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as the indicator height are not read here, unlike
     * com.nshmura:recyclertablayout, whose own attributes set up the indicator.
     */
    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithAdapter(final Adapter<?> adapter) {
        setAdapter(adapter);
        adapter.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentIndicatorPosition(position);
                adapter.notifyDataSetChanged();
                if (autoSelectionMode) {
                    // Tabs move only once a page is selected; the library also slides its
                    // indicator with the page while it is being dragged.
                    scrollToPosition(position);
                }
            }
        });
        adapter.setCurrentIndicatorPosition(adapter.getViewPager().getCurrentItem());
    }

    public void setAutoSelectionMode(boolean autoSelectionMode) {
        this.autoSelectionMode = autoSelectionMode;
    }

    /** The stand-in draws no indicator line of its own; the height is only kept. */
    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }
}
