/*
 * Connects btn_ok in the inflated layout to ThankYouDialogForRating.onViewClicked through a
 * debounced listener and detaches it again on unbind. No fields of the dialog are set.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ThankYouDialogForRating_ViewBinding implements Unbinder {
    private ThankYouDialogForRating target;

    private View viewBtnOk;

    @UiThread
    public ThankYouDialogForRating_ViewBinding(final ThankYouDialogForRating target, View source) {
        this.target = target;

        View view;
        // The text is used in the error raised when the layout has no btn_ok.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThankYouDialogForRating target = this.target;
        // unbind may run once; target is null after the first call, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
