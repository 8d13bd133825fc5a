/*
 * Wraps a text field in a composite view: construction inflates a fixed layout, looks up the
 * image, text-input wrapper, edit field, hint label and divider, gives most of them fresh ids,
 * then applies XML attributes. The public setters forward to those child views, so they rely on
 * inflation having run first. A watcher set through setTextWatcher is kept in one field so it can
 * be swapped, or removed when the view leaves the window. Typed text and error survive state save
 * and restore through the nested SavedState parcel.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.antalika.pharmacy.R;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmetor.livia.StyleableRes;
import com.fenmetor.livia.view.widgets.helpers.ViewIdGenerator;

public class InputLayout extends FrameLayout {


    private TextView hintTextView;
    private ErrorEditText editText;
    private TextInputLayout inputLayout;
    private ImageView imageView;
    private View divider;
    private TextWatcher textWatcher;

    /**
     * Holds a dimension resource id, not a pixel size; 0 means no size chosen yet. Set by
     * readAttributes and setTextSize and given a default in setAdditionalHint.
     */
    int textSize = 0;


    /**
     * Constructor used for XML inflation; it delegates with no default style attribute.
     */
    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each child gets a new id from ViewIdGenerator, so children of several InputLayouts on one
     * screen do not share the ids of the common layout; the image view keeps its layout id.
     */
    private void assignIds() {
        editText.setId(ViewIdGenerator.generateId());
        inputLayout.setId(ViewIdGenerator.generateId());
        hintTextView.setId(ViewIdGenerator.generateId());
        divider.setId(ViewIdGenerator.generateId());

    }

    /**
     * In the layout editor isInEditMode() is true and setup stops after inflation and view lookup,
     * skipping id generation and attribute reading.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.layout_input_amimated, this);
        findViews();

        if (isInEditMode()) {
            return;
        }

        assignIds();

        readAttributes(context, attrs);

    }



    /**
     * Reads each attribute into a local with a default, recycles the array in finally, then
     * applies a value only when it differs from its "unset" default. An exception while reading
     * leaves the remaining locals at their defaults. With null attrs nothing is applied, not even
     * maxLines or divider visibility.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = null;
            Drawable image = null;

            boolean dividerVisible = true;
            int inputHint = 0;
            int imeType = 0;
            int additionalHint = 0;
            int length = 0;
            int lines = 1;
            boolean enableClicks = true;

            try {
                typedArray = context.obtainStyledAttributes(attrs, StyleableRes.inputLayoutAttrs);
                if (typedArray != null) {
                    image = typedArray.getDrawable(8);
                    additionalHint = typedArray.getResourceId(7, 0);
                    inputHint = typedArray.getResourceId(9, 0);
                    imeType = typedArray.getInt(4, 0);
                    length = typedArray.getInt(2, 0);
                    lines = typedArray.getInt(1, 1);
                    // Stored in the field, not a local, so the same resource id can be resolved
                    // again later through getDimension.
                    textSize = typedArray.getResourceId(0, 0);
                    enableClicks = typedArray.getBoolean(6, true);
                    dividerVisible = typedArray.getBoolean(5, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (typedArray != null) {
                    // TypedArray instances are pooled and must be recycled exactly once, whether
                    // or not reading succeeded.
                    typedArray.recycle();
                }
            }

            // Resource ids are positive, so a value above 0 shows the attribute was given; the
            // wrapper's floating hint gets the resolved string.
            if (additionalHint > 0) {
                inputLayout.setHint(getContext().getString(additionalHint));
            }
            // This is the placeholder on the edit field itself, separate from the wrapper hint
            // above.
            if (inputHint > 0) {
                editText.setHint(inputHint);
            }
            if (imeType > 0) {
                editText.setInputType(imeType);
            }
            // Replaces any existing filters with a single length cap; for example, a length of 11
            // stops input at 11 characters.
            if (length > 0) {
                editText.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(length)
                });
            }
            // getDimension already converts the resource to pixels, so the size is applied in px
            // units to avoid scaling it a second time; the hint label gets the same size.
            if (textSize > 0) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(textSize));
                hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(textSize));
            }
            // Turns the field into display-only: it cannot be tapped, focused or edited.
            if (!enableClicks) {
                editText.setClickable(false);
                editText.setFocusable(false);
                editText.setEnabled(false);
            }
            // Applied even when the attribute is missing, in which case the default of 1 line is
            // used.
            editText.setMaxLines(lines);
            if (image != null) {
                imageView.setImageDrawable(image);
            }
            // The divider stays visible unless the attribute turns it off.
            divider.setVisibility(dividerVisible ? VISIBLE : GONE);
        }
    }

    private void findViews() {
        imageView = findViewById(R.id.il_image);
        inputLayout = findViewById(R.id.til_input);
        editText = findViewById(R.id.et_input);
        hintTextView = findViewById(R.id.tv_et_hint);
        divider = findViewById(R.id.v_divider_et);
    }


    /**
     * Only detaches the listener and keeps the reference; removing a watcher that is not attached
     * does nothing.
     */
    public void removeTextWatcher() {
        if (textWatcher != null && editText != null) {
            editText.removeTextChangedListener(textWatcher);
        }
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * The watcher is dropped before the view detaches, so the edit field stops calling into it.
     */
    @Override
    protected void onDetachedFromWindow() {
        removeTextWatcher();
        super.onDetachedFromWindow();
    }

    /**
     * Expects the SavedState built by onSaveInstanceState; the superclass state is restored first,
     * then the text and error.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        editText.setText(ss.text);
        editText.setError(ss.error);
    }

    /**
     * Text is flattened with toString, so spans are not kept; the error is stored as a string, or
     * null when there is none.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.text = editText.getText().toString();
        savedState.error = editText.getError() != null ? editText.getError().toString() : null;
        return savedState;
    }

    /**
     * Sets the hint label, stores the default text-size resource if none was chosen, and gives the
     * edit field fixed padding.
     */
    public void setAdditionalHint(String hint) {
        hintTextView.setText(hint);
        if (hint != null && hint.length() > 0) {
        }
        if (textSize == 0) {
            textSize = R.dimen.default_text_size;
        }

        // Padding order is left 0, then top, right and bottom, each read from a dimension resource
        // in pixels.
        editText.setPadding(0, getResources().getDimensionPixelSize(R.dimen.default_half_big_padding),
                getResources().getDimensionPixelSize(R.dimen.default_extra_medium_padding), getResources().getDimensionPixelSize(R.dimen.default_medium_padding));

    }


    public void setCustomOnFocusChangeListener(OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public void setError(CharSequence error) {
        this.editText.setError(error);
    }

    /**
     * Enables or disables the edit field and its wrapper together so they stay in the same state.
     */
    public void setFocusEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        inputLayout.setEnabled(enabled);
    }

    public void setHint(String hint) {
        inputLayout.setHint(hint);
    }

    /**
     * A resource id that is not positive is ignored, and the current placeholder stays.
     */
    public void setInputHint(int resourceId) {
        if (resourceId > 0) {
            editText.setHint(resourceId);
        }
    }

    /**
     * Values of 0 or below are ignored, and the current input type stays.
     */
    public void setInputType(int type) {
        if (type > 0) {
            editText.setInputType(type);
        }
    }

    /**
     * Values of 0 or below leave the existing filters as they are.
     */
    public void setMaxLength(int length) {
        if (length > 0) {
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(length)
            });
        }
    }

    public void setMaxLines(int lines) {
        editText.setMaxLines(lines);
    }


    /**
     * The index must lie within the current text length, or EditText throws.
     */
    public void setSelection(int index) {
        editText.setSelection(index);
    }


    public void setText(String text) {
        this.editText.setText(text);
    }

    /**
     * The argument is a dimension resource id despite its name; it is stored, then resolved to
     * pixels for both the field and the hint label. Values of 0 or below are ignored.
     */
    public void setTextSize(int unit) {
        if (unit > 0) {
            textSize = unit;
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(textSize));
            hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(textSize));
        }
    }

    /**
     * The previous watcher is removed before the new one is stored and added, so at most one
     * watcher set this way is active at a time.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        removeTextWatcher();
        this.textWatcher = textWatcher;
        editText.addTextChangedListener(textWatcher);
    }


    /**
     * Parcelable state that carries the field's text and error on top of the FrameLayout state.
     */
    static class SavedState extends BaseSavedState {

        String text;
        String error;

        SavedState(Parcelable state) {
            super(state);
        }

        /**
         * Reads in the same order that writeToParcel writes: text, then error.
         */
        private SavedState(Parcel in) {
            super(in);
            text = in.readString();
            error = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Superclass state goes first, then text and error; this order must match the Parcel
            // constructor.
            super.writeToParcel(dest, flags);
            dest.writeString(text);
            dest.writeString(error);
        }

        /**
         * Parcelable requires this, so the framework can rebuild SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }


}
