// Stand-in for the pre-AndroidX support class that com.daimajia.swipe 1.2.0 uses: the same API,
// carried out by androidx.customview's ViewDragHelper.
package android.support.v4.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only create(ViewGroup, Callback) and these six methods of the support ViewDragHelper exist here;
 * others it has, such as settleCapturedViewAt, flingCapturedView, abort and
 * setEdgeTrackingEnabled, are absent. Every call and callback is passed through to an androidx
 * helper.
 */
public class ViewDragHelper {

    public abstract static class Callback {
        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public void onEdgeTouched(int edgeFlags, int pointerId) {
        }

        public boolean onEdgeLock(int edgeFlags) {
            return false;
        }

        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        }

        public int getOrderedChildIndex(int index) {
            return index;
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        public abstract boolean tryCaptureView(View child, int pointerId);

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }

    private final androidx.customview.widget.ViewDragHelper helper;

    private ViewDragHelper(androidx.customview.widget.ViewDragHelper helper) {
        this.helper = helper;
    }

    public static ViewDragHelper create(ViewGroup forParent, final Callback cb) {
        return new ViewDragHelper(androidx.customview.widget.ViewDragHelper.create(forParent,
                new androidx.customview.widget.ViewDragHelper.Callback() {
                    @Override public void onViewDragStateChanged(int state) { cb.onViewDragStateChanged(state); }
                    @Override public void onViewPositionChanged(View v, int l, int t, int dx, int dy) { cb.onViewPositionChanged(v, l, t, dx, dy); }
                    @Override public void onViewCaptured(View v, int id) { cb.onViewCaptured(v, id); }
                    @Override public void onViewReleased(View v, float xv, float yv) { cb.onViewReleased(v, xv, yv); }
                    @Override public void onEdgeTouched(int f, int id) { cb.onEdgeTouched(f, id); }
                    @Override public boolean onEdgeLock(int f) { return cb.onEdgeLock(f); }
                    @Override public void onEdgeDragStarted(int f, int id) { cb.onEdgeDragStarted(f, id); }
                    @Override public int getOrderedChildIndex(int i) { return cb.getOrderedChildIndex(i); }
                    @Override public int getViewHorizontalDragRange(View v) { return cb.getViewHorizontalDragRange(v); }
                    @Override public int getViewVerticalDragRange(View v) { return cb.getViewVerticalDragRange(v); }
                    @Override public boolean tryCaptureView(View v, int id) { return cb.tryCaptureView(v, id); }
                    @Override public int clampViewPositionHorizontal(View v, int l, int dx) { return cb.clampViewPositionHorizontal(v, l, dx); }
                    @Override public int clampViewPositionVertical(View v, int t, int dy) { return cb.clampViewPositionVertical(v, t, dy); }
                }));
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public float getMinVelocity() {
        return helper.getMinVelocity();
    }

    public void processTouchEvent(MotionEvent ev) {
        helper.processTouchEvent(ev);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        return helper.shouldInterceptTouchEvent(ev);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public int getViewDragState() {
        return helper.getViewDragState();
    }
}
