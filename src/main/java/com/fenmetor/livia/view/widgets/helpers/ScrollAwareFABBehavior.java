/*
 * Hides a FloatingActionButton while content scrolls down and shows it when content scrolls up, by
 * overriding two nested-scroll callbacks of the stock FloatingActionButton.Behavior.
 * onStartNestedScroll opts in to vertical scrolls, so CoordinatorLayout then forwards each scroll
 * step to onNestedScroll, which compares the consumed and unconsumed vertical distances with zero
 * and with the button's current visibility.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.utils.Logger;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    public ScrollAwareFABBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child,
                               final View target, final int dxConsumed, final int dyConsumed,
                               final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed);
        Logger.debugObject(this, "onNestedScroll");
        // Either distance counts, so a downward scroll the list could not consume, as at its end,
        // still hides the button.
        if ((dyConsumed > 0 || dyUnconsumed > 0) && child.getVisibility() == View.VISIBLE) {
            // user scrolled down and the FAB is currently visible -> hide the FAB
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(final FloatingActionButton fab) {
                    super.onHidden(fab);
                    // hide() would otherwise leave the button GONE, and CoordinatorLayout skips
                    // GONE children when dispatching nested scrolls, so it could never be shown
                    // again; INVISIBLE keeps it receiving events.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if ((dyConsumed < 0 || dyUnconsumed < 0) && child.getVisibility() != View.VISIBLE) {
            // user scrolled up and the FAB is currently not visible -> show the FAB
            child.show();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child,
                                       final View directTargetChild, final View target, final int nestedScrollAxes) {
        // Ensure we react to vertical scrolling
        Logger.debugObject(this, "onStartNestedScroll");
        // An exact match on the vertical flag; a scroll reporting both axes falls back to the base
        // behavior's answer.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);

    }

    /**
     * No-argument form for creating the behavior in code rather than from layout attributes.
     */
    public ScrollAwareFABBehavior() {}
}
