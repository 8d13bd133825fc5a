/*
 * Connects ProfilePaymentFragment to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id in source, casts it into the matching fragment
 * field, and wires three clickable views to the fragment's handlers. unbind reverses this by
 * nulling the fields and clearing the listeners.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

/**
 * One instance serves one bind of one fragment; after unbind it cannot be used again.
 */
public class ProfilePaymentFragment_ViewBinding implements Unbinder {
    private ProfilePaymentFragment target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View viewFabAdd;
    private View viewInsurancePayout;
    private View viewVdps;

    /**
     * Each findRequired lookup throws when the id is missing from source or has the wrong type;
     * the text argument names the field or method for that error message.
     */
    public ProfilePaymentFragment_ViewBinding(final ProfilePaymentFragment target, View source) {
        this.target = target;

        View view;
        target.mPaymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'mPaymentsRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_insurance_payout, "field 'mLlInsurancePayout' and method 'choosePayoutMethod'");
        target.mLlInsurancePayout = Utils.castView(view, R.id.ll_insurance_payout, "field 'mLlInsurancePayout'", LinearLayout.class);
        viewInsurancePayout = view;
        // DebouncingOnClickListener ignores clicks that come in too quickly after the previous
        // one, so a double tap calls choosePayoutMethod once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choosePayoutMethod();
            }
        });
        target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RelativeLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_vdps, "field 'llVdps' and method 'openVdpsScreen'");
        target.llVdps = Utils.castView(view, R.id.ll_vdps, "field 'llVdps'", LinearLayout.class);
        viewVdps = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openVdpsScreen();
            }
        });
        target.viewDvider = Utils.findRequiredView(source, R.id.view_dvider, "field 'viewDvider'");
        target.llOPtionHolder = Utils.findRequiredViewAsType(source, R.id.ll_option_holder, "field 'llOPtionHolder'", LinearLayout.class);
        target.tvInsurancePayoutSelectedType = Utils.findRequiredViewAsType(source, R.id.tv_insurance_pay_time, "field 'tvInsurancePayoutSelectedType'", TextView.class);
        target.tvVdpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_vdps_status, "field 'tvVdpsStatus'", TextView.class);
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_view_no_data, "field 'rlNoData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fab_add, "method 'add'");
        viewFabAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        ProfilePaymentFragment target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPaymentsRecyclerView = null;
        target.mLlInsurancePayout = null;
        target.mRlList = null;
        target.tvNoData = null;
        target.llVdps = null;
        target.viewDvider = null;
        target.llOPtionHolder = null;
        target.tvInsurancePayoutSelectedType = null;
        target.tvVdpsStatus = null;
        target.rlNoData = null;

        // Removing the listeners stops these views from keeping a reference to the fragment after
        // unbinding.
        viewInsurancePayout.setOnClickListener(null);
        viewInsurancePayout = null;
        viewVdps.setOnClickListener(null);
        viewVdps = null;
        viewFabAdd.setOnClickListener(null);
        viewFabAdd = null;
    }
}
