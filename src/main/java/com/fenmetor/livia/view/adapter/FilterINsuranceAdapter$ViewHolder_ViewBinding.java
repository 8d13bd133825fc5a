/*
 * Fills the three view fields of FilterINsuranceAdapter$ViewHolder from the row view by id, and
 * clears them on unbind. Its target is that top-level holder class rather than a class nested in
 * an adapter. A missing id or a view of the wrong type fails at construction.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class FilterINsuranceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterINsuranceAdapter$ViewHolder target;

    public FilterINsuranceAdapter$ViewHolder_ViewBinding(FilterINsuranceAdapter$ViewHolder target, View source) {
        this.target = target;

        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitleTextView'", TextView.class);
        target.rlHolder = Utils.findRequiredViewAsType(source, R.id.rl_holder, "field 'rlHolder'", RelativeLayout.class);
        target.ivTick = Utils.findRequiredViewAsType(source, R.id.iv_tick, "field 'ivTick'", ImageView.class);
    }

    @Override
    public void unbind() {
        FilterINsuranceAdapter$ViewHolder target = this.target;
        // unbind nulls target before the fields, so a repeated call reaches this check and throws
        // instead of clearing a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.rlHolder = null;
        target.ivTick = null;
    }
}
