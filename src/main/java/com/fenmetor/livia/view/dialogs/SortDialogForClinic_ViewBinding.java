/*
 * ButterKnife binder for SortDialogForClinic: the constructor looks up every annotated view in the
 * inflated layout, stores it in the dialog's fields and attaches click listeners to the two rows
 * and the clear-all text, while unbind nulls those fields and detaches the listeners. The
 * clickable views are also kept in this object's own fields, because unbind still needs them after
 * the dialog's fields are cleared. The constructor needs a view tree that contains every bound id,
 * and unbind must come after it.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SortDialogForClinic_ViewBinding implements Unbinder {
    private SortDialogForClinic target;

    private View rlFavView;
    private View rlAvailableNowView;
    private View tvClearAllView;

    /**
     * findRequiredView throws IllegalStateException naming the field when an id is missing from
     * source, and the cast helpers throw when the view has another class, so a layout mismatch
     * fails here instead of later on a null field.
     */
    public SortDialogForClinic_ViewBinding(SortDialogForClinic target, View source) {
        this.target = target;
        View view;
        target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_z_to_a, "field 'tvFavorite'", TextView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_z_to_a, "field 'ivFavorite'", ImageView.class);
        // This view feeds both a field and a click handler, so it is fetched once as a plain View,
        // cast for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_fav, "field 'rlFav' and method 'onViewClicked'");
        target.rlFav = Utils.castView(view, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
        rlFavView = view;
        // DebouncingOnClickListener drops further taps until the current one has been handled, so
        // a fast double tap calls onViewClicked once with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAvailableNow = Utils.findRequiredViewAsType(source, R.id.tv_a_to_z, "field 'tvAvailableNow'", TextView.class);
        target.ivAvailableNow = Utils.findRequiredViewAsType(source, R.id.iv_a_to_z, "field 'ivAvailableNow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_available_now, "field 'rlAvailableNow' and method 'onViewClicked'");
        target.rlAvailableNow = Utils.castView(view, R.id.rl_available_now, "field 'rlAvailableNow'", RelativeLayout.class);
        rlAvailableNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'onViewClicked'");
        target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
        tvClearAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SortDialogForClinic target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvFavorite = null;
        target.ivFavorite = null;
        target.rlFav = null;
        target.tvAvailableNow = null;
        target.ivAvailableNow = null;
        target.rlAvailableNow = null;
        target.tvClearAll = null;

        // Removing the listeners drops the anonymous classes' references to the dialog, which
        // would otherwise stay reachable from the views.
        rlFavView.setOnClickListener(null);
        rlFavView = null;
        rlAvailableNowView.setOnClickListener(null);
        rlAvailableNowView = null;
        tvClearAllView.setOnClickListener(null);
        tvClearAllView = null;
    }
}
