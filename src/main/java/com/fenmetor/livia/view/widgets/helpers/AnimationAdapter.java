/*
 * Implements Animation.AnimationListener with empty start and repeat callbacks, so subclasses need
 * only supply onAnimationEnd.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.view.animation.Animation;

public abstract class AnimationAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
