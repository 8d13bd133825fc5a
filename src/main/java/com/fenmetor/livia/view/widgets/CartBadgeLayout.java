/*
 * Inflates a cart layout into itself and shows a counter in its badge text view, capped at two
 * characters. The badge view is looked up once after inflation, and every setCount call reuses it.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.antalika.pharmacy.R;

public class CartBadgeLayout extends RelativeLayout {

    private TextView badgeText;


    public CartBadgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartBadgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.layout_cart_with_badge, this);
        // In the layout editor preview the badge view is left unbound.
        if (isInEditMode()) {
            return;
        }
        bindViews();
    }

    private void bindViews() {
        badgeText = (TextView) findViewById(R.id.tv_active);
    }

    public void setCount(int count){
        // Values above nine become "9+", so 12 shows "9+" while 9 shows "9"; zero and negative
        // numbers are printed as they are.
        String newText = count > 9 ? "9+" : String.valueOf(count);
        badgeText.setText(newText);
    }
}
