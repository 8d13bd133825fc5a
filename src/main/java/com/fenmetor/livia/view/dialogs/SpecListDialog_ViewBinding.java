/*
 * ButterKnife binder for SpecListDialog: the constructor looks up the message text, the recycler
 * view and the continue button in the inflated layout, stores them in the dialog's fields and
 * sends button taps to onViewClicked, and unbind nulls the fields and detaches the button
 * listener. The button is also kept in this object so its listener can be removed after the
 * dialog's field is cleared.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SpecListDialog_ViewBinding implements Unbinder {
    private SpecListDialog target;

    private View btnContinueView;

    public SpecListDialog_ViewBinding(SpecListDialog target, View source) {
        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
        // The button serves both a field and a click handler, so it is fetched once and reused; a
        // missing id or a non-TextView throws IllegalStateException here.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
        btnContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the tapped view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SpecListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any second unbind call throw instead of touching cleared
        // fields.
        this.target = null;

        target.tvMessage = null;
        target.rvItems = null;
        target.btnContinue = null;

        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
    }
}
