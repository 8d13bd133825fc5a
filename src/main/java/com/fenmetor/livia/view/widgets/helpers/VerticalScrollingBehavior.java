/*
 * CoordinatorLayout behaviour that accepts nested vertical scrolls and turns them into
 * direction-aware callbacks for subclasses. Pre-scroll deltas feed onVerticalScroll, unconsumed
 * post-scroll deltas feed onVerticalScrolled, and flings feed onVerticalFling. Each scroll path
 * keeps a running offset that resets when the delta's sign flips, plus a direction of 1 or -1 that
 * starts at 0. The pre-scroll and fling paths share scrollDirection, so a fling changes the
 * direction that later pre-scrolls report.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.WindowInsetsCompat;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Running sums of dy since the last sign change, each paired with the direction its path last
     * set.
     */
    private int nestedScrollOffset = 0;
    private int preScrollOffset = 0;
    private int nestedDirection = 0;
    private int scrollDirection = 0;


    public VerticalScrollingBehavior() {}
    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes) {
        // Any nested scroll that includes the vertical axis is accepted, so horizontal-only
        // scrolls never reach the callbacks below.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View dependency) {
        super.onStopNestedScroll(coordinatorLayout, child, dependency);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
        // The superclass's result is discarded and the incoming insets are returned as given.
        super.onApplyWindowInsets(coordinatorLayout, child, insets);
        return insets;
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return super.onSaveInstanceState(parent, child);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        // two cases for scrolling upwards, two for downwards
        if ( dy > 0 && preScrollOffset < 0 ) {
            // up requested, but prior offset was down so reset
            preScrollOffset = 0;
            // Direction changes only on a sign flip; e.g. dy +10 leaves it 0 with offset 10, then
            // dy -5 resets the offset, sets -1 and leaves the offset at -5.
            scrollDirection = 1;
        } else if ( dy < 0 && preScrollOffset > 0 ) {
            // down requested, but prior offset was up, so reset
            preScrollOffset = 0;
            scrollDirection = -1;
        }
        preScrollOffset += dy;

        // consumed is the caller's array, so a subclass that writes into it consumes scroll before
        // the target sees it.
        onVerticalScroll(coordinatorLayout, child, target, dx, dy, consumed, scrollDirection);
    }

    public abstract void onVerticalScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int dyScroll);

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        if(dyUnconsumed > 0 && nestedScrollOffset < 0){
            nestedScrollOffset = 0;
            nestedDirection = 1;
        }else if(dyUnconsumed < 0 && nestedScrollOffset > 0){
            nestedScrollOffset = 0;
            nestedDirection = -1;
        }

        // Only unconsumed dy is counted, so this offset grows only while the target cannot scroll
        // further that way.
        nestedScrollOffset += dyUnconsumed ;

        // Arguments go in the order direction, dyConsumed, then running offset, matching the
        // parameters named target and dyNested.
        onVerticalScrolled(coordinatorLayout, child, nestedDirection, dyConsumed, nestedScrollOffset);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // A velocityY of 0 counts as -1; the fling's result is whatever the subclass returns, not
        // the superclass's.
        scrollDirection = velocityY > 0 ? 1 : -1;

        return onVerticalFling(coordinatorLayout, child, target, velocityX, velocityY, scrollDirection);
    }

    protected abstract boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int scrollDirection);

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    public abstract void onVerticalScrolled(CoordinatorLayout coordinatorLayout, V child, int verticalDirection, int target, int dyNested);

}
