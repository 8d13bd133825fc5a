/*
 * Floating action button that reads its fabSize attribute in the constructor to choose a nominal
 * diameter. On platform versions before Lollipop, it pulls each margin in by half the gap between
 * its measured size and that diameter whenever its size changes. setCustomEnabled only recolours
 * the background tint between the accent and light gray colours and leaves the enabled state
 * untouched.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.antalika.pharmacy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CustomFloatingActionButton extends FloatingActionButton {
    private int sizeMode;

    public CustomFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                com.google.android.material.R.styleable.FloatingActionButton, defStyleAttr, R.style.Widget_Design_FloatingActionButton);

        // Defaults to 0 when the attribute is absent, and getSizeDimension treats 0 as the normal
        // size.
        sizeMode = attributeArray.getInt(com.google.android.material.R.styleable.FloatingActionButton_fabSize, 0);

        attributeArray.recycle();
    }

    private int getSizeDimension() {
        // Only mode 1 picks the mini diameter; any other value uses the normal one.
        if (sizeMode == 1) {
            return getResources().getDimensionPixelSize(R.dimen.design_fab_size_mini);
        } else {
            return getResources().getDimensionPixelSize(R.dimen.design_fab_size_normal);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Before Lollipop, offset the margins by the extra space around the button
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            int sizeDimension = getSizeDimension();
            // hPadding is taken from the height and applied to the top and bottom margins, and
            // vPadding is taken from the width for the left and right margins. Example: a 200 px
            // tall view with a 112 px diameter gives (200 - 112) / 2 = 44, so the top and bottom
            // margins each drop by 44.
            int hPadding = (h - sizeDimension) / 2;
            int vPadding = (w - sizeDimension) / 2;

            // The cast is unchecked, so the parent's layout params must be MarginLayoutParams.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            marginLayoutParams.leftMargin -= vPadding;
            marginLayoutParams.rightMargin -= vPadding;
            marginLayoutParams.topMargin -= hPadding;
            marginLayoutParams.bottomMargin -= hPadding;

            // Each size change subtracts from the margins as they are at that moment, not from
            // their original values.
            setLayoutParams(marginLayoutParams);
        }
    }

    public void setCustomEnabled(boolean customEnabled) {
        setBackgroundTintList(ContextCompat.getColorStateList(getContext(), customEnabled ? R.color.color_accent : R.color.color_gray_light));
    }
}
