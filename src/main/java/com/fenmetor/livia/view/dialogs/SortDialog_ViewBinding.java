/*
 * ButterKnife binder for SortDialog: the constructor fetches all thirteen annotated views from the
 * inflated layout into the dialog's fields and wires the four option rows and the clear-all text
 * to onViewClicked, and unbind nulls those fields and detaches the listeners. Each clickable view
 * is also held in a field of this object, since unbind clears the dialog's references before it
 * removes the listeners. The constructor must receive a view tree holding every bound id, and
 * unbind must run after it.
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

public class SortDialog_ViewBinding implements Unbinder {
    private SortDialog target;

    private View rlLowToHighView;
    private View rlHighToTowView;
    private View rlFavView;
    private View rlAvailableNowView;
    private View tvClearAllView;

    /**
     * Views are looked up in layout order: for each row, its label and image first, then the row
     * itself; any missing id or wrong class raises IllegalStateException with the field name in
     * the message, so a layout edit that renames or retypes a view fails as soon as binding
     * starts.
     */
    public SortDialog_ViewBinding(SortDialog target, View source) {
        this.target = target;

        View view;
        // Label and image views only need a field, so findRequiredViewAsType does the lookup and
        // the type check in one call.
        target.tvLowToHigh = Utils.findRequiredViewAsType(source, R.id.tv_low_to_high, "field 'tvLowToHigh'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        // A row needs both a field and a listener, so it is fetched as a plain View, cast with
        // castView for the field, and stored in rlLowToHighView for unbind.
        view = Utils.findRequiredView(source, R.id.rl_low_to_high, "field 'rlLowToHigh' and method 'onViewClicked'");
        target.rlLowToHigh = Utils.castView(view, R.id.rl_low_to_high, "field 'rlLowToHigh'", RelativeLayout.class);
        rlLowToHighView = view;
        // Each listener forwards the tapped view to the single onViewClicked method; the
        // debouncing base class ignores a second tap that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHighToLow = Utils.findRequiredViewAsType(source, R.id.tv_high_to_low, "field 'tvHighToLow'", TextView.class);
        target.ivSelectedHighToLow = Utils.findRequiredViewAsType(source, R.id.iv_selected_high_to_low, "field 'ivSelectedHighToLow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_high_to_tow, "field 'rlHighToTow' and method 'onViewClicked'");
        target.rlHighToTow = Utils.castView(view, R.id.rl_high_to_tow, "field 'rlHighToTow'", RelativeLayout.class);
        rlHighToTowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_fav, "field 'rlFav' and method 'onViewClicked'");
        target.rlFav = Utils.castView(view, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
        rlFavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAvailableNow = Utils.findRequiredViewAsType(source, R.id.tv_available_now, "field 'tvAvailableNow'", TextView.class);
        target.ivAvailableNow = Utils.findRequiredViewAsType(source, R.id.iv_available_now, "field 'ivAvailableNow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_available_now, "field 'rlAvailableNow' and method 'onViewClicked'");
        target.rlAvailableNow = Utils.castView(view, R.id.rl_available_now, "field 'rlAvailableNow'", RelativeLayout.class);
        rlAvailableNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clear-all text is bound the same way as the rows and goes to the same handler, so
        // onViewClicked must tell it apart by the view it receives.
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
        // The local copy lets the rest of the method use the target without rereading the field; a
        // null target means binding never took place.
        SortDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the dialog's fields lets the inflated views be collected once the dialog drops
        // its view tree.
        target.tvLowToHigh = null;
        target.ivSelected = null;
        target.rlLowToHigh = null;
        target.tvHighToLow = null;
        target.ivSelectedHighToLow = null;
        target.rlHighToTow = null;
        target.tvFavorite = null;
        target.ivFavorite = null;
        target.rlFav = null;
        target.tvAvailableNow = null;
        target.ivAvailableNow = null;
        target.rlAvailableNow = null;
        target.tvClearAll = null;

        // Listeners are removed through this object's own references because the dialog's fields
        // were already nulled above.
        rlLowToHighView.setOnClickListener(null);
        rlLowToHighView = null;
        rlHighToTowView.setOnClickListener(null);
        rlHighToTowView = null;
        rlFavView.setOnClickListener(null);
        rlFavView = null;
        rlAvailableNowView.setOnClickListener(null);
        rlAvailableNowView = null;
        tvClearAllView.setOnClickListener(null);
        tvClearAllView = null;
    }
}
