package com.fenmetor.livia.utils;

import android.app.ActionBar;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.fenmetor.livia.view.widgets.helpers.AnimationAdapter;

/**
 * Expands and collapses views by animating their height for a fixed 250 ms; the end callback is
 * optional.
 */
public class ViewExpandAnimator {
    private static void runAnimationWithCallback(View v, Animation a, final AnimationEndCallback callback) {
        a.setDuration(250);
        a.setAnimationListener(new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Callback may be null, in which case the animation ends silently.
                if(callback != null) {
                    callback.onDone();
                }
            }
        });
        v.startAnimation(a);
    }

    public static void expand(final View v, AnimationEndCallback callback) {
        v.measure(WindowManager.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // Starts from 1 px rather than the measured height so the growth is visible from almost
        // nothing.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        runAnimationWithCallback(v, new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: targetHeight 400 at interpolatedTime 0.5 gives 200 px. On the last
                // frame, WRAP_CONTENT lets the view follow later content changes instead of
                // staying pinned to 400.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ActionBar.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            // Tells the framework this animation changes layout bounds.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        }, callback);
    }

    public interface AnimationEndCallback {
        void onDone();
    }
}
