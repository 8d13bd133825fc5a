/*
 * Loading indicator that bounces four circle images in a staggered wave and repeats the wave. init
 * inflates the layout, binds the four images, builds one AnimationSet per circle with a start
 * offset 150 ms larger than the one before, and starts all four. Only the fourth set, which starts
 * latest, has an end listener, and that listener restarts all four sets together, so the circles
 * stay in step on every cycle.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.widgets.helpers.AnimationAdapter;

public class ProgressLayout extends LinearLayout {

    @BindView(R.id.iv_circle_1)
    ImageView mImageView1;

    @BindView(R.id.iv_circle_2)
    ImageView mImageView2;

    @BindView(R.id.iv_circle_3)
    ImageView mImageView3;

    @BindView(R.id.iv_circle_4)
    ImageView mImageView4;

    /**
     * Main-thread handler; its queued callbacks and messages are dropped when the view leaves its
     * window.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private AnimationSet circle1Animation;
    private AnimationSet circle2Animation;
    private AnimationSet circle3Animation;
    private AnimationSet circle4Animation;

    /**
     * Field initializers run after the super constructor, so getResources is already usable here;
     * the height is negated because a negative Y delta moves a circle up.
     */
    private final int negativeMaxY = -getResources().getDimensionPixelSize(
            R.dimen.progress_max_y);
    private final int minY = getResources().getDimensionPixelSize(
            R.dimen.progress_min_y);
    private final int defaultPadding = getResources().getDimensionPixelSize(R.dimen.default_padding);

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_progress, this, true);
        if (isInEditMode()) return;
        // Lets the circles draw over the layout's padding while they move.
        setClipToPadding(false);
        ButterKnife.bind(this, this);
        // Offsets of 150, 300, 450 and 600 ms make each circle start one step after the one
        // before.
        circle1Animation = createCircleAnimation(150 * 1, false);
        circle2Animation = createCircleAnimation(150 * 2, false);
        circle3Animation = createCircleAnimation(150 * 3, false);
        circle4Animation = createCircleAnimation(150 * 4, true);

        startAnimations();
    }

    /**
     * Chains five vertical moves by start offset. With offset s the circle rises from
     * defaultPadding to the top over s..s+300, falls back to 0 over s+300..s+600, dips to minY
     * over s+550..s+750, flies to the top over s+750..s+1250 and drifts back to 0 over
     * s+1250..s+1500. The dip starts 50 ms before the fall ends.
     */
    private AnimationSet createCircleAnimation(int startOffset, boolean finalAnimation) {
        //UP
        TranslateAnimation translateAnimation1 = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, defaultPadding,
                Animation.ABSOLUTE, negativeMaxY);
        translateAnimation1.setStartOffset(startOffset);
        translateAnimation1.setDuration(300);

        //Down
        TranslateAnimation takeOffStartAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, negativeMaxY,
                Animation.ABSOLUTE, 0);
        takeOffStartAnimation.setStartOffset(startOffset + 300);
        takeOffStartAnimation.setDuration(300);

        //BIG JUMP
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, minY);
        translateAnimation.setStartOffset(startOffset + 550);
        translateAnimation.setDuration(200);

        TranslateAnimation translateAnimationFly = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, minY,
                Animation.ABSOLUTE, negativeMaxY);
        translateAnimationFly.setStartOffset(startOffset + 550 + 200);
        translateAnimationFly.setDuration(500);

        TranslateAnimation slowFall = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, negativeMaxY,
                Animation.ABSOLUTE, 0);
        slowFall.setStartOffset(startOffset + 550 + 200 + 500);
        slowFall.setDuration(250);

        // True makes every child share this set's interpolator.
        AnimationSet set = new AnimationSet(true);
        Animation.AnimationListener animationListener = new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.infoObject(this, "onAnimationEnd");
                // Only the fourth set has this listener, and it ends at 600 + 1500 = 2100 ms,
                // after the others at 1650, 1800 and 1950 ms, so a restart waits for the last
                // circle.
                if (finalAnimation) {
                    startAnimations();
                }
            }
        };

        set.addAnimation(translateAnimation1);
        set.addAnimation(takeOffStartAnimation);
        set.addAnimation(translateAnimation);
        set.addAnimation(translateAnimationFly);
        set.addAnimation(slowFall);
        if (finalAnimation) {
            set.setAnimationListener(animationListener);
        }

        return set;
    }

    private void startAnimations() {
        mImageView1.startAnimation(circle1Animation);
        mImageView2.startAnimation(circle2Animation);
        mImageView3.startAnimation(circle3Animation);
        mImageView4.startAnimation(circle4Animation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
