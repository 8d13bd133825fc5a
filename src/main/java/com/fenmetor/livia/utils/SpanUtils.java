/*
 * Builds styled text for TextView widgets out of Android spans: colour, bold, italic, underline,
 * strikethrough, relative size and asset fonts loaded through Calligraphy. Most label setters
 * share one flow. They return early on a null view or context, hide the view when the checked
 * string is blank by StringUtils.isBlank, and show it otherwise. They then join label and value
 * with a space, colour the label with applyColor and set a font on a range with applyTypeface.
 * Both helpers wrap their input in a new spannable, so callers chain them by passing one result
 * into the next.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.antalika.pharmacy.R;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public abstract class SpanUtils {
    public static void setBoldText(String text, TextView textView) {
        Spannable boldText = new SpannableStringBuilder(text);

        // The bold span runs from 0 to text.length(), so every character of the text is bold.
        boldText.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(boldText);
    }

    public static Spannable createUnderlinedBoldSpan(String text, int start, int end) {
        // Logs the untrimmed text, while the spans below index into the trimmed copy.
        Log.d("text", text);

        // Trimming shifts the indices: for "  Sale now" with start 0 and end 4, the spans cover
        // "Sale" in the trimmed string, and end must not pass the trimmed length.
        Spannable spantext = new SpannableString(text.trim());
        spantext.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spantext.setSpan(new UnderlineSpan(), start,  end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spantext;
    }

    public static void setLabelValueWithIcon(String label, String value, String suffix, TextView textView, int iconResId) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        if (StringUtils.isBlank(value)) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            // Resetting to VISIBLE lets a view hidden by an earlier blank value show again.
            textView.setVisibility(View.VISIBLE);
        }


        // Only the label part gets the primary text colour: for label "Qty:" and value "3" the
        // text is "Qty: 3" and the colour covers indices 0 to 4, "Qty:".
        Spannable spannable = applyColor(label + " " + value, ContextCompat.getColor(textView.getContext(), R.color.color_primary_text), 0, label.length());
        // The font range starts where the label ends, so it covers the space and the value (" 3"
        // here), not the label.
        SpannableStringBuilder boldLabel = applyTypeface(textView.getContext(), spannable, textView.getContext().getString(R.string.font_gothic_demi), label.length(), spannable.length());

        Spannable suffixSpan = applyColor(suffix, ContextCompat.getColor(textView.getContext(), R.color.color_primary_text), 0, suffix.length());
        // The whole suffix, already coloured, is made bold as well.
        suffixSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, suffixSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        TextUtils.concat(boldLabel, " ", suffixSpan);

        // concat keeps the spans of both parts and puts a plain space between label-value text and
        // suffix.
        textView.setText(TextUtils.concat(boldLabel, " ", suffixSpan));

        // Puts the icon on the start (left) side; the zeros mean no drawable on the other three
        // sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }

    public static void setLabelValue(String label, String value, TextView textView) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        if (StringUtils.isBlank(value)) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // Only the label is coloured; the value keeps the view's own style.
        Spannable spannable = applyColor(label + " " + value, ContextCompat.getColor(textView.getContext(), R.color.color_primary_text), 0, label.length());
        textView.setText(spannable);
    }

    public static void setLabelValueWithIconTypeface(String label, String value, TextView textView, int iconResId) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        if (StringUtils.isBlank(value)) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        Spannable spannable = applyColor(label + " " + value, ContextCompat.getColor(textView.getContext(), R.color.color_primary_text), 0, label.length());
        // As in setLabelValueWithIcon, the font covers everything after the label.
        SpannableStringBuilder boldLabel = applyTypeface(textView.getContext(), spannable, textView.getContext().getString(R.string.font_gothic_demi), label.length(), spannable.length());
        textView.setText(boldLabel);

        textView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }

    public static void setStruckLabelValue(String label, String value, String suffix, TextView textView, int iconResId) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        if (StringUtils.isBlank(value)) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        // Example: label "Price:" (6), value "10" and suffix "8" give "Price: 10 8", length 11;
        // the colour spans 0 to 6 and the font spans 6 to 11.
        Spannable spannable = applyColor(label + " " + value + " " + suffix, ContextCompat.getColor(textView.getContext(), R.color.color_primary_text), 0, label.length());
        Spannable boldLabel = applyTypeface(textView.getContext(), spannable, textView.getContext().getString(R.string.font_gothic_demi), label.length(), spannable.length());
        spannable = boldLabel;

        // Strikethrough and the 0.75 size span from the end of the label to the end of the value,
        // 6 to 9 (" 10") in the example.
        spannable.setSpan(new StrikethroughSpan(), label.length(), (label + " " + value).length(), 0);
        spannable.setSpan(new RelativeSizeSpan(0.75f), label.length(), (label + " " + value).length(), 0);
        // The suffix range starts after the value, 9 to 11 (" 8") in the example, and gets
        // bold-italic, black and normal size.
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD_ITALIC), (label + " " + value).length(), (label + " " + value + " " + suffix).length(), 0);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), (label + " " + value).length(), (label + " " + value + " " + suffix).length(), 0);
        spannable.setSpan(new RelativeSizeSpan(1.00f), (label + " " + value).length(), (label + " " + value + " " + suffix).length(), 0);

        textView.setText(spannable);
        textView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }

    public static void setLabelValueTypeface(String label, String value, TextView textView) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        if (StringUtils.isBlank(value)) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        Spannable spannable = applyColor(label + " " + value, ContextCompat.getColor(textView.getContext(), R.color.color_primary_text), 0, label.length());
        // Unlike the other setters, here the font covers the label itself, 0 to label.length().
        SpannableStringBuilder boldLabel = applyTypeface(textView.getContext(), spannable, textView.getContext().getString(R.string.font_gothic_demi), 0, label.length());
        textView.setText(boldLabel);
    }

    public static void setLabelWithSuffix(String label, String prop, String suffix, TextView textView) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        // Visibility here depends on suffix, not on prop.
        if (StringUtils.isBlank(suffix)) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // The colour reaches past label, space and prop: for "Size:" (5) and "XL" (2) it covers 0
        // to 8, "Size: XL", leaving the suffix uncoloured.
        Spannable spannable = applyColor(label + " " + prop + " " + suffix, ContextCompat.getColor(textView.getContext(), R.color.color_primary_text), 0, label.length() + prop.length() + 1);
        SpannableStringBuilder boldLabel = applyTypeface(textView.getContext(), spannable, textView.getContext().getString(R.string.font_gothic_demi), 0, label.length());
        textView.setText(boldLabel);
    }

    public static void setResourceText(TextView view, @StringRes int resourceId, String suffix, @StringRes int suffixCust) {
        Context context = view.getContext();
        String categoryName = context.getString(resourceId);
        // suffixCust names a string resource holding the font path. The font covers only the
        // category name, and the suffix appended after it stays unstyled.
        SpannableStringBuilder builder = applyTypeface(context, categoryName + suffix, context.getString(suffixCust), 0, categoryName.length());
        view.setText(builder, TextView.BufferType.SPANNABLE);
    }


    /**
     * Colours the whole sequence with a colour resolved from a resource id.
     */
    public static Spannable applyColorResource(CharSequence cs, @ColorRes int colorResId, Context context) {
        Spannable spannable = new SpannableString(cs);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorResId)), 0, cs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * stopIndex is exclusive, and both indices must lie within cs.
     */
    public static Spannable applyColor(CharSequence cs, int color, int startIndex, int stopIndex) {
        Spannable spannable = new SpannableString(cs);
        spannable.setSpan(new ForegroundColorSpan(color), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static Spannable applyColorAndBold(CharSequence cs, int color, int startIndex, int stopIndex) {
        Spannable spannable = new SpannableString(cs);
        spannable.setSpan(new ForegroundColorSpan(color), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same range gets both the colour and the bold style.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableStringBuilder applyTypeface(Context context, CharSequence cs, String path, int start, int stop) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Appending copies any spans already on cs into the fresh builder. The result therefore
        // carries earlier styling, such as applyColor's colour, plus the new font span.
        sb.append(cs);
        sb.setSpan(
                new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), path)),
                start,
                stop,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static void setSuffixStyled(CharSequence text, final String suffix, final TextView textView, final String fontPath) {
        SpannableStringBuilder styledText = new SpannableStringBuilder(text);
        // Styles the last suffix.length() characters, so suffix must be no longer than text. For
        // "Total 5 items" (13) with suffix "items" (5), the range is 8 to 13.
        styledText.setSpan(new StyleSpan(Typeface.ITALIC), text.length() - suffix.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.color_primary)), text.length() - suffix.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The font is loaded from the assets at fontPath and applied only to the suffix range.
        styledText.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(textView.getContext().getAssets(), fontPath)), text.length() - suffix.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(styledText);
    }
}
