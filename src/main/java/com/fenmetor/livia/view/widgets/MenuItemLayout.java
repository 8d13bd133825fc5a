/*
 * Shows a menu row with an icon, title, hint line and small count badge, all from a fixed inflated
 * layout. Construction binds the child views and applies XML attributes for title and hint
 * resources, their colors, the icon and an icon background. At runtime setHintAndCount switches
 * between a plain subtitle with the badge hidden and a flashing red hint with a count badge capped
 * at "9+".
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.StyleableRes;
import com.fenmetor.livia.utils.StringUtils;

public class MenuItemLayout extends RelativeLayout {

    @BindView(R.id.tv_hint)
    AppCompatTextView mHintTextView;

    @BindView(R.id.tv_title)
    AppCompatTextView mTitleTextView;

    @BindView(R.id.iv_icon)
    ImageView mIconImageView;

    @BindView(R.id.tv_active)
    TextView tvActive;


    /**
     * Resource ids read from attributes, with 0 meaning none; updateHint and updateTitle use them.
     */
    int hintResId = 0;
    int titleResId = 0;


    public MenuItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * In the layout editor setup stops after inflation, so the bound fields stay null and no
     * attributes are applied.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_menu_item, this, true);

        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this, this);
        readAttributes(context, attrs);
    }

    /**
     * Reads attributes with fallbacks, recycles the array, then applies them; with null attrs
     * nothing is applied and the views keep their layout defaults.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = null;
            int background = 0;
            int hintColor = 0;
            int titleColor = 0;
            int iconId = 0;

            try {
                typedArray = context.obtainStyledAttributes(attrs, StyleableRes.menuItemLayoutAttrs);
                if (typedArray != null) {

                    hintResId = typedArray.getResourceId(2, 0);
                    titleResId = typedArray.getResourceId(4, 0);
                    iconId = typedArray.getResourceId(3, 0);
                    // When the attribute is absent, the title and hint colors fall back to the
                    // primary and secondary text colors.
                    titleColor = typedArray.getColor(5, ContextCompat.getColor(getContext(), R.color.color_primary_text));
                    hintColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.color_secondary_text));
                    background = typedArray.getResourceId(0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }

            // Runs after the try block, so it uses whatever ids were read before any exception.
            updateHint();
            updateTitle();


            if (iconId > 0) {
                mIconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconId));
            }
            mTitleTextView.setTextColor(titleColor);
            mHintTextView.setTextColor(hintColor);
            if (background > 0) {
                // setBackgroundResource can replace the view's padding with the drawable's own, so
                // the current padding is saved here and restored afterwards.
                int bottom = mIconImageView.getPaddingBottom();
                int top = mIconImageView.getPaddingTop();
                int right = mIconImageView.getPaddingRight();
                int left = mIconImageView.getPaddingLeft();

                mIconImageView.setBackgroundResource(background);
                mIconImageView.setPadding(left, top, right, bottom);
            }
        }
    }


    /**
     * Shows the hint only when an id is set and its string is not blank; otherwise the hint line
     * is hidden.
     */
    private void updateHint() {
        if (hintResId > 0) {
            String hint = getResources().getString(hintResId);
            if (StringUtils.isBlank(hint)) {
                mHintTextView.setVisibility(GONE);
            } else {
                mHintTextView.setText(hint);
                mHintTextView.setVisibility(VISIBLE);
            }
        } else {
            mHintTextView.setVisibility(GONE);
        }
    }

    private void updateTitle() {
        if (titleResId > 0) {
            mTitleTextView.setText(titleResId);
        }
    }

    /**
     * Sets the text, starts the flashing animation from a resource and makes the hint visible.
     */
    private void setAnimationHint(String hint) {
        mHintTextView.setText(hint);

        Animation animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.flashing);
        mHintTextView.startAnimation(animation);
        mHintTextView.setVisibility(VISIBLE);
    }

    /**
     * Any running hint animation is cancelled first, so a count of 0 stops flashing left over from
     * an earlier call.
     */
    public void setHintAndCount(String hintSubtitle, int count, String hintTitle) {
        if (mHintTextView.getAnimation() != null)
            mHintTextView.getAnimation().cancel();

        // Count 0: the badge is hidden and the subtitle is shown in the secondary text color.
        if (count == 0) {
            tvActive.setVisibility(GONE);
            mHintTextView.setText(hintSubtitle);
            mHintTextView.setTextColor(getResources().getColor(R.color.color_secondary_text));
            mHintTextView.setVisibility(VISIBLE);
        } else {
            // Any non-zero count lands here: the title-style hint flashes in red and the badge is
            // shown.
            setAnimationHint(hintTitle);
            mHintTextView.setTextColor(getResources().getColor(android.R.color.holo_red_light));
            // The badge fits one digit, so counts below 10 are shown as they are and 10 or more
            // show "9+"; for example, 12 gives "9+".
            if (count < 10) {
                tvActive.setText(String.valueOf(count));
                tvActive.setVisibility(VISIBLE);
            } else {
                tvActive.setText("9+");
                tvActive.setVisibility(VISIBLE);
            }
        }


    }


    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }
}
