package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Cart badge the user can drag inside its parent. A touch that moves less than 10 px on both axes
 * counts as a click.
 */
public class MovableCartViewWithBadge extends CartBadgeLayout implements View.OnTouchListener {

    private float touchStartX;
    private float touchStartY;
    private float offsetY;
    private float offsetX;

    public MovableCartViewWithBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    private void setupTouchListener() {
        this.setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        // The offset keeps the grab point under the finger. Example: view at x 100, touch at 130,
        // offset −30; moving the finger to 200 puts the view at 170.
        if (action == MotionEvent.ACTION_DOWN) {
            // save touch start coordinates
            this.touchStartX = event.getRawX();
            this.touchStartY = event.getRawY();
            // save offsets between the focus and view topLeftX/Y coordinates
            this.offsetX = view.getX() - this.touchStartX;
            this.offsetY = view.getY() - this.touchStartY;
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {

            // get screen and view sizes for the moment
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            View parent = (View) view.getParent();
            int parentWidth = parent.getWidth();
            int parentHeight = parent.getHeight();


            // maximum X value to be nextX
            float maxX = (float) (parentWidth - viewWidth);
            // Raw coordinates are screen-based; the offset from the down event turns them into the
            // view's x.
            float calculatedX = event.getRawX() + this.offsetX;


            // Clamped to 0 through parent width minus view width. If the view is wider than its
            // parent, maxX is negative and wins.
            float nextX = Math.min(maxX, Math.max(0f, calculatedX));

            // maximum Y value to be nextY
            float maxY = (float) (parentHeight - viewHeight);
            float calculatedY = event.getRawY() + this.offsetY;

            float nextY = Math.min(maxY, Math.max(0f, calculatedY));


            // apply the calculated coordinates to the view without any animations or delays
            view.animate().x(nextX).y(nextY).setDuration(0).start();

            return true;

        } else if (action == MotionEvent.ACTION_UP) {
            // get actual touch coordinates
            float touchEndX = event.getRawX();
            float touchEndY = event.getRawY();

            // calculate the moved distance
            float movedX = touchEndX - this.touchStartX;
            // Distance is measured from the down position, not the last move, and the click
            // threshold is in pixels, not dp.
            float movedY = touchEndY - this.touchStartY;

            // if the moved distance is less than 10 pixels, perform a click
            if (Math.abs(movedX) < 10 && Math.abs(movedY) < 10) {
                return this.performClick();

            } else {
                return true;
            }
        }
        // Other actions, such as cancel, go to the default touch handling.
        return super.onTouchEvent(event);
    }


}
