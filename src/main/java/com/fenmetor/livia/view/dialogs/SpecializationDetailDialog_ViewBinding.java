/*
 * ButterKnife binder for SpecializationDetailDialog: the constructor fills the description field
 * from the inflated layout and attaches a debounced click listener to tv_view_doctors that calls
 * onClickButton, and unbind clears the field and detaches that listener. The view-doctors control
 * has no field in the dialog, so this object holds the only reference used to remove its listener.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SpecializationDetailDialog_ViewBinding implements Unbinder {
    private SpecializationDetailDialog target;

    private View viewDoctorsView;

    public SpecializationDetailDialog_ViewBinding(SpecializationDetailDialog target, View source) {
        this.target = target;

        View view;
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description_txt, "field 'tvDescription'", TextView.class);
        // Only the method is bound here, so the view is fetched without a cast; a missing id still
        // throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.tv_view_doctors, "method 'onClickButton'");
        viewDoctorsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpecializationDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDescription = null;

        viewDoctorsView.setOnClickListener(null);
        viewDoctorsView = null;
    }
}
