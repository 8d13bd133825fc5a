/*
 * Grows a view from 1 pixel to its measured natural height over 250 ms and can report when the
 * growth ends. expand measures the view, collapses it and shows it, then passes a custom height
 * animation to runAnimationWithCallback. That method sets the duration, attaches an end listener
 * and starts the animation on the view.
 */
package com.fenmetor.livia.utils;

import android.app.ActionBar;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.fenmetor.livia.view.widgets.helpers.AnimationAdapter;

public class ViewExpandAnimator {
    private static void runAnimationWithCallback(View view, Animation heightAnimation, final AnimationEndCallback callback) {
        heightAnimation.setDuration(250);
        heightAnimation.setAnimationListener(new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback is optional; a null one skips notification.
                if(callback != null) {
                    callback.onDone();
                }
            }
        });
        view.startAnimation(heightAnimation);
    }

    public static void expand(final View view, AnimationEndCallback callback) {
        view.measure(WindowManager.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();

        // Collapsed to 1 pixel before it becomes visible, so the view does not show at full height
        // before the first frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        runAnimationWithCallback(view, new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height follows progress: with a 200 px target at interpolatedTime 0.5 it is 100
                // px. The last frame switches to WRAP_CONTENT so later content changes can still
                // resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ActionBar.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                view.requestLayout();
            }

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
