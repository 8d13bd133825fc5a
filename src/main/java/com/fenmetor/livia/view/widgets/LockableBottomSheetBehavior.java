/*
 * Extends the Material bottom sheet behavior with a lock flag. While it is locked, touch
 * interception, touch events, and the nested-scroll start, pre-scroll, pre-fling and stop
 * callbacks do nothing, so the user cannot drag or scroll the sheet. While it is unlocked, each
 * override defers to the superclass unchanged. setLocked can switch the flag at any time.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * False by default, so a new instance behaves like a plain BottomSheetBehavior.
     */
    private boolean locked = false;

    public LockableBottomSheetBehavior() {
        super();
    }

    /**
     * This constructor is used when the behavior is declared in a layout attribute.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Returning false while locked keeps the sheet out of the nested scroll, so the later nested
     * callbacks for that gesture are not sent to it.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        if (!locked) {
            return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
        }
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        if (!locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, float velocityX, float velocityY) {
        if (!locked) {
            return super.onNestedPreFling(coordinatorLayout, child, directTargetChild, velocityX, velocityY);
        }
        return false;
    }

    /**
     * Returning false while locked lets touches pass to other views instead of starting a drag.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!locked) {
            return super.onInterceptTouchEvent(parent, child, event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!locked) {
            return super.onTouchEvent(parent, child, event);
        }
        return false;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, V child, View dependency) {
        if (!locked) {
            super.onStopNestedScroll(parent, child, dependency);
        }
    }

}
