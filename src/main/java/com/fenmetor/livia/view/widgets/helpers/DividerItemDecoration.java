/*
 * Draws a divider Drawable between the rows or columns of a RecyclerView laid out by a
 * LinearLayoutManager. getItemOffsets reserves the divider's intrinsic height (vertical) or width
 * (horizontal) before every item except adapter position 0, and onDraw paints the divider into
 * that gap for each attached child after the first. Both read the orientation through
 * getOrientation, and a null divider leaves only the default behaviour.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * When true, onDraw also draws a divider before the first attached child (drawFirst) or after
     * the last one (drawLast).
     */
    private boolean drawFirst = false;
    private boolean drawLast = false;
    private Drawable divider;

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) return;
        // Position 0 gets no gap, and neither does a view with no adapter position, for which the
        // call returns -1 (NO_POSITION).
        if (parent.getChildAdapterPosition(view) < 1) {
            return;
        }
        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // The space is reserved above the item, where onDraw draws the divider ending at v.getTop() -
            // topMargin.
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }


    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDraw(c, parent, state);
            return;
        }
        int orientation = getOrientation(parent);
        int divThick;
        int left = 0, right = 0, top = 0, bottom = 0;
        int childCount = parent.getChildCount();
        if (orientation == LinearLayoutManager.VERTICAL) {
            divThick = divider.getIntrinsicHeight();

            // Vertical dividers span the parent's width inset by default_medium_padding on each
            // side; horizontal ones span the height inside the parent's top and bottom padding.
            left = parent.getContext().getResources().getDimensionPixelSize(R.dimen.default_medium_padding);
            right = parent.getWidth() - parent.getContext().getResources().getDimensionPixelSize(R.dimen.default_medium_padding);
        } else {
            divThick = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }
        // The index runs over attached children, not adapter positions, so starting at 1 leaves no
        // divider before the first visible child.
        for (int i = drawFirst ? 0 : 1; i < childCount; i++) {
            View v = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // E.g. top 100, topMargin 8 and divider height 2 draw over rows 90 to 92.
                bottom = v.getTop() - params.topMargin;
                top = bottom - divThick;
            } else {
                // E.g. left 200, leftMargin 4 and divider width 2 draw over columns 196 to 198.
                left = v.getLeft() - params.leftMargin;
                right = left + divThick;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        if (drawLast && childCount > 0) {
            View v = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The trailing divider sits just past the last child's outer margin edge, a slot
                // getItemOffsets does not reserve.
                top = v.getBottom() + params.bottomMargin;
                bottom = top + divThick;
            } else {
                left = v.getRight() + params.rightMargin;
                right = left + divThick;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Any layout manager other than a LinearLayoutManager, or none at all, raises
     * IllegalStateException on the first offset or draw call.
     */
    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
