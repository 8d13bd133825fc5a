/*
 * Draws a looping scenery animation: after inflating its layout and binding four image views, it
 * schedules an Rx timer chain that starts the tree slide and car wobble at 500 ms, the small tree
 * about 666 ms later and the house another 666 ms after that, returning to the main thread before
 * touching any view. Each started animator is stored in mAnimators so the window attach and detach
 * callbacks can resume and pause the whole set. Detaching also unsubscribes the timer chain, and
 * reattaching only resumes animators, so slides that had not started by then are not started here.
 */
package com.fenmetor.livia.view.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarInProgressLayout extends FrameLayout {

    @BindView(R.id.iv_tree)
    ImageView mTreeImageView;
    @BindView(R.id.iv_small_tree)
    ImageView mSmallTreeImageView;
    @BindView(R.id.iv_tree_house)
    ImageView mHouseImageView;
    @BindView(R.id.iv_car)
    ImageView mCarImageView;

    /**
     * Pending timer chain from init; cancelled on detach so later stages do not start on a
     * detached view.
     */
    private Subscription subscription;

    /**
     * Every animator started by slideView and wobble, kept so the attach and detach callbacks can
     * reach them; entries are only ever added.
     */
    private final List<Animator> mAnimators = new ArrayList<>();

    public CarInProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarInProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_car_in_progress, this, true);

        // The layout editor gets the inflated scenery but no bindings or animations.
        if (isInEditMode()) return;

        setClipToPadding(false);

        // Fills the four image fields; must run before the timer chain is built, because its steps
        // read those fields.
        ButterKnife.bind(this, this);

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // Staggered start of the scenery animations
        subscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::slideTree)
                .doOnNext(this::wobbleCar)
                .observeOn(Schedulers.computation())
                .delay(666, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::slideSmallTree)
                .observeOn(Schedulers.computation())
                .delay(666, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::slideHouse,
                        Throwable::printStackTrace);
    }

    private void slideTree(Long timerAlarmTime) {
        slideView(mTreeImageView);
    }

    private void wobbleCar(Long timerAlarmTime) {
        wobble(mCarImageView);
    }

    private void slideSmallTree(Long timerAlarmTime) {
        slideView(mSmallTreeImageView);
    }

    private void slideHouse(Long timerAlarmTime) {
        slideView(mHouseImageView);
    }

    private void slideView(View view) {
        // The start offset puts the view's left edge on this layout's right edge, and the end
        // offset puts its right edge on the layout's left edge. Example: layout width 1000 with
        // view left 200 and width 100 gives translationX from 800 to -300, so the view enters
        // fully from the right and leaves fully to the left.
        int horizontalMovePx = getWidth() - view.getLeft();
        int horizontalMoveLeftPx = -view.getLeft() - view.getWidth();

        ObjectAnimator slideTree = ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_X,
                horizontalMovePx, horizontalMoveLeftPx);
        // Jumps back to the right edge after each 2000 ms pass at constant speed, so the scenery
        // scrolls endlessly.
        slideTree.setRepeatCount(ObjectAnimator.INFINITE);
        slideTree.setRepeatMode(ObjectAnimator.RESTART);
        slideTree.setInterpolator(new LinearInterpolator());
        slideTree.setDuration(2000);
        mAnimators.add(slideTree);
        slideTree.start();

        // The view becomes visible only after its animator has started.
        view.setVisibility(VISIBLE);
    }

    private void wobble(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -2f);
        // The first wobble waits 2000 ms.
        objectAnimator.setStartDelay(2000);
        objectAnimator.setDuration(2 * 333);
        // CycleInterpolator(2) runs two sine cycles over the 666 ms, so the rotation swings
        // between -2 and 2 degrees around 0 and ends back at 0.
        objectAnimator.setInterpolator(new CycleInterpolator(2));
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Re-arms the 2000 ms delay and restarts, so each wobble is followed by a pause,
                // giving one cycle about every 2666 ms.
                objectAnimator.setStartDelay(2000);
                objectAnimator.start();
            }
        });
        mAnimators.add(objectAnimator);
        objectAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Picks up the scenery animators that onDetachedFromWindow paused.
        for (Animator animator : mAnimators) {
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Pauses the running scenery animators, so the animation handler lets go of them and the
        // view; onAttachedToWindow resumes them.
        for (Animator animator : mAnimators) {
            animator.pause();
        }
        super.onDetachedFromWindow();
    }
}
