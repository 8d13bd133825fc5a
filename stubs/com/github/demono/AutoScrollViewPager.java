// Stand-in for com.github.demono:autoscrollviewpager, which no registry serves: a ViewPager that
// moves to the next page every few seconds while auto scroll runs, wrapping round when cycling.
package com.github.demono;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    private static final long SLIDE_INTERVAL_MS = 5000;

    private boolean cycle;
    private boolean running;

    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            if (!running || getAdapter() == null || getAdapter().getCount() == 0) {
                return;
            }
            int next = getCurrentItem() + 1;
            if (next >= getAdapter().getCount()) {
                next = cycle ? 0 : getCurrentItem();
            }
            setCurrentItem(next, true);
            postDelayed(this, SLIDE_INTERVAL_MS);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void startAutoScroll() {
        running = true;
        removeCallbacks(slide);
        postDelayed(slide, SLIDE_INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slide);
        super.onDetachedFromWindow();
    }
}
