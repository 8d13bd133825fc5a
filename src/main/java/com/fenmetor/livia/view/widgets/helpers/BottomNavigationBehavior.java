/*
 * Slides a bottom bar out of view when a nested scroll or fling goes one way and back in when it
 * goes the other, using the scroll direction the VerticalScrollingBehavior base class passes to
 * onVerticalScroll and onVerticalFling. Both paths meet in handleScrollDirection, which flips
 * isHidden and drives one shared translation animator, while also fading the first child of an
 * optional view found by id at layout time. Snackbars are handled in layoutDependsOn: one of two
 * SDK-specific adjusters shifts each Snackbar so it sits above the bar, and returning true makes
 * the bar depend on that Snackbar.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.snackbar.Snackbar;

public final class BottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {
    /**
     * Static, so one interpolator serves every instance; prepareAnimator applies it to the 100 ms
     * slide.
     */
    private static final Interpolator interpolator = new LinearOutSlowInInterpolator();
    /**
     * Chosen once per instance: from Lollipop on the Snackbar gets extra bottom padding, on older
     * versions a bottom margin plus bringToFront.
     */
    private final SnackbarAdjuster adjuster =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? new LollipopSnackbarAdjuster()
                    : new LegacySnackbarAdjuster();
    private boolean isHidden = false;
    private boolean snackbarIgnored;
    /**
     * -1 means no Snackbar height has been taken yet; the first Snackbar an adjuster sees fixes
     * it, and later Snackbars reuse that value.
     */
    private int     snackbarHeight = -1;
    private ViewPropertyAnimatorCompat translationAnimator;
    private boolean enabled = true;
    /**
     * First child of parentView, faded to alpha 0 while the bar is hidden and back to 1 when it is
     * shown; stays null when no parent id resolves.
     */
    private View       navigationView;
    int[]     attributes;
    private ViewGroup  parentView;
    /**
     * 0 after the no-argument constructor, -1 when the XML attributes have no android:id,
     * otherwise that id; onLayoutChild skips the search for -1 and findParentView returns null for
     * 0.
     */
    private int        parentViewId;

    public BottomNavigationBehavior() {
        super();
        attributes = new int[]{android.R.attr.id};
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads android:id from the attributes given to the behavior and stores the array in the
        // field, so both constructors leave attributes set.
        final TypedArray a = context.obtainStyledAttributes(attrs, attributes = new int[]{android.R.attr.id});
        parentViewId = a.getResourceId(0, -1);
        a.recycle();
    }

    /**
     * Slides the bar to the given Y offset (0 shown, its height hidden) and fades the navigation
     * view alongside; the fade runs 200 ms against the slide's 100 ms.
     */
    private void animateTranslation(V view, int translation) {
        prepareAnimator(view);

        translationAnimator.translationY(translation);
        translationAnimator.start();
        animateNavigationView(translation);
    }

    private void animateNavigationView(int translation) {
        if (navigationView != null) {
            // Any positive translation means the bar is leaving, so alpha goes to 0; a translation
            // of 0 restores alpha 1.
            int position = translation > 0 ? 0 : 1;
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(navigationView);

            viewPropertyAnimatorCompat.alpha(position);
            viewPropertyAnimatorCompat.setDuration(200);
            viewPropertyAnimatorCompat.start();
        }

    }

    /**
     * The animator is created once per behavior and reused; later calls only call cancel() on it before
     * the new target is set.
     */
    private void prepareAnimator(final V view) {
        if (translationAnimator == null) {
            translationAnimator = ViewCompat.animate(view);
            translationAnimator.setDuration(100);
            translationAnimator.setInterpolator(interpolator);
        } else {
            // Cancelling first stops a half-finished slide, so the new translationY target starts
            // from the current position instead of competing with the old animation.
            translationAnimator.cancel();
        }
    }

    @Override
    public void onVerticalScrolled(CoordinatorLayout coordinatorLayout, V child, int verticalOffset, int currentOverScroll, int totalOverScroll) {
        // Empty implementation
    }

    @Override
    public void onVerticalScroll(CoordinatorLayout coordinatorLayout, V view, View target, int deltaX, int deltaY, int[] consumed, int scrollDirection) {
        // Only the direction is used; offsets and the consumed array are left untouched, so the
        // scrolling view still receives the whole scroll.
        handleScrollDirection(view, scrollDirection);
    }

    @Override
    protected boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V view, View target, float velocityX, float velocityY, int scrollDirection) {
        handleScrollDirection(view, scrollDirection);
        return true;
    }

    private ViewGroup findParentView(View v) {
        // 0 is the field default left by the no-argument constructor, so no lookup is tried.
        if (parentViewId == 0) {
            return null;
        } else {
            // View.findViewById also matches the view itself, so the id may name the child or any
            // view beneath it; the result has to be a ViewGroup or the cast throws.
            return (ViewGroup) v.findViewById(parentViewId);
        }
    }

    private void findNavigationView() {
        if (parentView != null) {
            // getChildAt(0) gives null for an empty group, which leaves the fade switched off.
            navigationView = this.parentView.getChildAt(0);
        }
    }

    private void handleScrollDirection(V view, int scrollDirection) {
        if (!enabled) {
            return;
        }
        // -1 shows the view again, 1 hides it
        if (scrollDirection == -1 && isHidden) {
            // isHidden changes before animating so further events in the same direction are
            // ignored; e.g. for a 56 px bar, direction 1 animates translationY to 56 and a later
            // -1 back to 0.
            isHidden = false;
            animateTranslation(view, 0);
        } else if (scrollDirection == 1 && !isHidden) {
            isHidden = true;
            animateTranslation(view, view.getHeight());
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Called for every sibling, so the adjuster receives each one and filters for Snackbars
        // itself; only a SnackbarLayout is reported as a dependency.
        adjuster.adjust(parent, dependency, child);
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean result = super.onLayoutChild(parent, child, layoutDirection);
        // The result is cached in parentView after the first successful lookup; while it stays
        // null the search repeats on each layout.
        if (this.parentView == null && this.parentViewId != -1) {
            this.parentView = this.findParentView(child);
            this.findNavigationView();
        }
        return result;
    }




    private interface SnackbarAdjuster {
        void adjust(CoordinatorLayout parent, View dependency, View child);
    }

    /**
     * Sets the Snackbar's bottom margin to the child's measured height minus ViewCompat.getTranslationY(child), e.g. 56 -
     * 0 = 56.
     */
    private class LegacySnackbarAdjuster implements SnackbarAdjuster {
        @Override
        public void adjust(CoordinatorLayout parent, View dependency, View child) {
            if (!snackbarIgnored && dependency instanceof Snackbar.SnackbarLayout) {
                if (snackbarHeight == -1) {
                    snackbarHeight = dependency.getHeight();
                }
                // When the bar is fully hidden its translation equals its height, e.g. 56 - 56, so
                // the margin drops to 0 and the Snackbar returns to the bottom edge.
                int targetPadding = child.getMeasuredHeight();
                int targetTranslation = (int) ViewCompat.getTranslationY(child);
                ViewGroup.LayoutParams layoutParams = dependency.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = targetPadding - targetTranslation;
                // Keeps the bar drawn above the Snackbar; before KitKat bringToFront needs the
                // parent to relayout and redraw for the new order to show.
                child.bringToFront();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    child.getParent().requestLayout();
                    ((View) child.getParent()).invalidate();
                }
            }
        }
    }

    private class LollipopSnackbarAdjuster implements SnackbarAdjuster {

        @Override
        public void adjust(CoordinatorLayout parent, View dependency, View child) {
            if (!snackbarIgnored && dependency instanceof Snackbar.SnackbarLayout) {
                if (snackbarHeight == -1) {
                    snackbarHeight = dependency.getHeight();
                }
                // e.g. a 48 px Snackbar over a 56 px bar gets 104 px of bottom padding, keeping
                // its content clear of the bar; the other three paddings are kept.
                int targetPadding = snackbarHeight + child.getMeasuredHeight();
                dependency.setPadding(dependency.getPaddingLeft(),
                        dependency.getPaddingTop(),
                        dependency.getPaddingRight(),
                        targetPadding);
            }
        }
    }

}
