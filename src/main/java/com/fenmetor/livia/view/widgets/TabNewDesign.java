/*
 * Tab view that inflates a layout holding an auto-fitting text view and an indicator text view,
 * and lets callers set the tab label and show or hide the indicator. Both views are looked up once
 * in the constructor.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.antalika.pharmacy.R;

import me.grantland.widget.AutofitTextView;

public class TabNewDesign extends RelativeLayout {

    private AutofitTextView itemText;
    private TextView indicatorView;

    public TabNewDesign(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_tv_with_indicator_new, this);
        bindViews();
    }

    private void bindViews(){
        itemText = (AutofitTextView)findViewById(R.id.item_tv);
        indicatorView = (TextView) findViewById(R.id.tv_indicator);
    }

    public void setIndicatorVisibility(boolean visible){
        // GONE rather than INVISIBLE, so a hidden indicator takes no space in the layout.
        indicatorView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setText(CharSequence text){
        itemText.setText(text);
    }

}
