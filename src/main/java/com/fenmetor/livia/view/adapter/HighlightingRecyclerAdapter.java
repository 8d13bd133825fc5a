/*
 * Adds search highlighting to the recycler base. The stored query is meant to be passed to
 * highlightMatch, which colors the first case-insensitive match in a value with the primary color.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.utils.SpanUtils;

public abstract class HighlightingRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<T, VH> {

    protected String highlightText;

    public HighlightingRecyclerAdapter(ItemActionListener<T> listener) {
        super(listener);
    }

    public void setHighlightText(String highlightText) {
        // This only stores the text; rows already shown keep their old highlight until they are
        // rebound.
        this.highlightText = highlightText;
    }

    public static void highlightMatch(TextView tv, String value, String match) {
        if(tv != null && !TextUtils.isEmpty(match) &&
                !TextUtils.isEmpty(value) && value.toLowerCase().contains(match.toLowerCase())) {
            // Only the first match is colored. For example, value "Aspirin" with match "pir"
            // colors characters 2 to 5.
            int pos = value.toLowerCase().indexOf(match.toLowerCase());
            tv.setText(SpanUtils.applyColor(value,
                    ContextCompat.getColor(tv.getContext(), R.color.color_primary),
                    pos, pos + match.length()));
        } else if(tv != null && !TextUtils.isEmpty(value)){
            // With no match, the plain value is set; with an empty value, the view is left
            // unchanged.
            tv.setText(value);
        }
    }
}
