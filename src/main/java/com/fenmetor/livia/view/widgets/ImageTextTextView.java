/*
 * Compound row with a label, a right-hand text, left and right images, a top divider and an
 * optional bottom label, all configured from XML attributes. The constructor inflates the row,
 * looks up the child views, reads the attributes into fields and then applies every field to the
 * views. Each setter changes one field and reapplies only that part of the row. The label, right
 * text and right image get touch listeners that turn short presses into calls on the listener set
 * for that part. Those listeners read the listener fields at touch time, so a listener set later
 * takes effect without re-registering.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.StyleableRes;

import java.util.Calendar;

public class ImageTextTextView extends LinearLayout {
    /**
     * Getters return this field, not what the TextView currently shows.
     */
    private String labelText;
    private TextView labelTextView;
    private String rightText;
    private TextView rightTextView;
    private String bottomLabelText;
    private TextView bottomLabelView;
    private int labelColor;
    private int rightTextColor;

    private ImageView leftImageView;
    private ImageView rightImageView;
    private Drawable leftDrawable;
    private int leftPadding;
    private Drawable rightDrawable;
    private int rightPadding;

    /**
     * Typeface style flags such as Typeface.BOLD, applied on top of the view's current typeface.
     */
    private int labelTextStyle;
    private boolean labelAllCaps;
    /**
     * Sizes are in pixels and are applied with COMPLEX_UNIT_PX.
     */
    private int labelTextSize;
    private int rightTextStyle;
    private boolean rightAllCaps;
    private int rightTextSize;
    private int dividerColor;
    private boolean dividerVisible;
    private View dividerView;
    private boolean showBottomLabel;

    /**
     * Targets called by the touch listeners; while one is null, touches on that part are not
     * consumed.
     */
    private View.OnClickListener labelClickListener;
    private View.OnClickListener rightTextClickListener;
    private View.OnClickListener rightImageClickListener;

    public ImageTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the row's children directly to this LinearLayout, so findViews can find them.
        inflate(getContext(), R.layout.layout_image_text_text, this);

        // Order matters: the views must exist and the attributes must be read before updateAll
        // applies the attributes to the views.
        findViews();
        readAttributes(context, attrs);
        updateAll();
    }

    private void findViews() {
        labelTextView = findViewById(R.id.tv_label);
        rightTextView = findViewById(R.id.tv_right);
        bottomLabelView = findViewById(R.id.tv_bottom_label);
        leftImageView = findViewById(R.id.iv_left_image);
        rightImageView = findViewById(R.id.iv_right_image);
        dividerView = findViewById(R.id.v_top_divider);
    }

    private void updateBottomLabel() {

        // Visibility follows only showBottomLabel; the text is kept while the label is hidden.
        bottomLabelView.setVisibility(showBottomLabel ? VISIBLE : GONE);

        // A null text leaves whatever the view already shows.
        if (bottomLabelText != null)
            bottomLabelView.setText(bottomLabelText);
    }

    private void updateLabel() {
        if (labelText != null)
            labelTextView.setText(labelText);

        // Passing the current typeface keeps its family and applies only the style.
        labelTextView.setTypeface(labelTextView.getTypeface(), labelTextStyle);
        labelTextView.setTextColor(labelColor);
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        labelTextView.setAllCaps(labelAllCaps);
        // Marks the view selected, which a TextView needs for marquee scrolling if its layout uses
        // it.
        labelTextView.setSelected(true);
    }

    private void updateLeftImage() {
        if (leftDrawable != null)
            leftImageView.setImageDrawable(leftDrawable);

        // The same padding on all four sides shrinks the drawable inside the image view.
        leftImageView.setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
    }

    // A press released within 200 ms counts as a click
    private void setupTouchListeners() {
        labelTextView.setOnTouchListener(new OnTouchListener() {

            private long pressTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Wall-clock time of the press.
                        pressTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        // Only the press duration is checked, not movement. Example: a press down
                        // at 1000 ms fires the listener if released at 1150 ms but not if released
                        // at 1250 ms.
                        if (currentTime - pressTime < 200) {
                            if (labelClickListener != null)
                                labelClickListener.onClick(labelTextView);
                        }
                        break;
                    }
                }
                // With a listener set, the touch is consumed so ACTION_UP reaches this method;
                // with none, the touch passes on to other handling.
                return labelClickListener == null ? false : true;
            }
        });

        rightTextView.setOnTouchListener(new OnTouchListener() {

            private long pressTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        pressTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        // Same 200 ms window, with rightTextView passed as the clicked view.
                        if (currentTime - pressTime < 200) {
                            if (rightTextClickListener != null)
                                rightTextClickListener.onClick(rightTextView);
                        }
                        break;
                    }
                }
                return rightTextClickListener == null ? false : true;
            }
        });

        rightImageView.setOnTouchListener(new OnTouchListener() {

            private long pressTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        pressTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        // Same 200 ms window, with rightImageView passed as the clicked view.
                        if (currentTime - pressTime < 200) {
                            if (rightImageClickListener != null)
                                rightImageClickListener.onClick(rightImageView);
                        }
                        break;
                    }
                }
                return rightImageClickListener == null ? false : true;
            }
        });
    }

    private void updateRightImage() {
        if (rightDrawable != null)
            rightImageView.setImageDrawable(rightDrawable);

        rightImageView.setPadding(rightPadding, rightPadding, rightPadding, rightPadding);
    }

    private void updateRightText() {
        if (rightText != null)
            rightTextView.setText(rightText);

        rightTextView.setTypeface(rightTextView.getTypeface(), rightTextStyle);
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTextView.setAllCaps(rightAllCaps);
        rightTextView.setSelected(true);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The numeric indices are positions in StyleableRes.imageTextTextViewAttrs and must match
        // its order: 0 and 1 are the bottom label, 2 to 6 the label, 7 and 8 the left image, 9 and
        // 10 the right image, 11 to 15 the right text, and 16 and 17 the divider.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, StyleableRes.imageTextTextViewAttrs);

        try {
            labelText = attributeArray.getString(2);
            labelTextSize = attributeArray
                    .getDimensionPixelSize(5,
                            getResources().getDimensionPixelSize(R.dimen.default_text_size));
            // The label defaults to normal style, while the right text below defaults to bold.
            labelTextStyle = attributeArray.getInt(6,
                    Typeface.NORMAL);
            labelAllCaps = attributeArray.getBoolean(3,
                    false);
            labelColor = attributeArray.getColor(4,
                    Color.WHITE);

            rightText = attributeArray.getString(11);
            rightTextSize = attributeArray
                    .getDimensionPixelSize(14,
                            getResources().getDimensionPixelSize(R.dimen.default_text_size));
            rightTextStyle = attributeArray.getInt(15,
                    Typeface.BOLD);
            rightAllCaps = attributeArray.getBoolean(12,
                    false);
            rightTextColor = attributeArray.getColor(13,
                    Color.WHITE);

            // -1 marks a missing image attribute; the drawable then stays null, and the image view
            // keeps what the inflated layout gave it.
            int leftImageResId = attributeArray.getResourceId(7,
                    -1);
            if (leftImageResId != -1)
                leftDrawable = AppCompatResources.getDrawable(getContext(), leftImageResId);
            // The default left padding is 4 px, while the right padding defaults to 0.
            leftPadding = attributeArray.getDimensionPixelSize(8, 4);

            int rightImageResId = attributeArray.getResourceId(9,
                    -1);
            if (rightImageResId != -1)
                rightDrawable = AppCompatResources.getDrawable(getContext(), rightImageResId);
            rightPadding = attributeArray.getDimensionPixelSize(10, 0);

            dividerColor = attributeArray.getColor(16,
                    Color.WHITE);
            dividerVisible = attributeArray
                    .getBoolean(17, true);

            showBottomLabel = attributeArray
                    .getBoolean(1, false);
            bottomLabelText = attributeArray
                    .getString(0);

        } finally {

            // Recycled in finally so the array is released even if a lookup throws.
            attributeArray.recycle();
        }
    }

    private void updateAll() {
        updateLabel();
        updateRightText();
        updateLeftImage();
        updateRightImage();
        updateDivider();
        updateBottomLabel();
        // Called only from the constructor, so each touch listener is attached once.
        setupTouchListeners();
    }

    private void updateDivider() {
        dividerView.setBackgroundColor(dividerColor);
        dividerView.setVisibility(dividerVisible ? VISIBLE : GONE);
    }

    public String getLabelText() {
        return labelText;
    }

    public TextView getLabelTextView() {
        return labelTextView;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public String getRightText() {
        return rightText;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * Also reapplies visibility, but setting text does not show a hidden bottom label.
     */
    public void setBottomLabelText(String bottomLabelText) {
        this.bottomLabelText = bottomLabelText;

        updateBottomLabel();
    }

    /**
     * Passing null clears the field but leaves the old text on screen, because updateLabel skips
     * null.
     */
    public void setLabelText(String text) {
        this.labelText = text;
        updateLabel();
    }

    /**
     * Passing null clears the field but leaves the previous image in place.
     */
    public void setLeftDrawable(Drawable drawable) {
        this.leftDrawable = drawable;
        updateLeftImage();
    }

    /**
     * The existing touch listener picks this up on the next touch.
     */
    public void setOnClickLabelListener(OnClickListener onClickListener) {
        labelClickListener = onClickListener;
    }

    public void setOnClickRightImageListener(OnClickListener onClickListener) {
        rightImageClickListener = onClickListener;
    }

    public void setOnClickRightTextListener(OnClickListener onClickListener) {
        rightTextClickListener = onClickListener;
    }

    public void setRightDrawable(Drawable drawable) {
        this.rightDrawable = drawable;
        updateRightImage();
    }

    /**
     * As with setLabelText, passing null leaves the old text showing.
     */
    public void setRightText(String text) {
        this.rightText = text;
        updateRightText();
    }

}
