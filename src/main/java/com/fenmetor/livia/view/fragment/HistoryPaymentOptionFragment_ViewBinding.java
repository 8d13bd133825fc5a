/*
 * Connects HistoryPaymentOptionFragment to its inflated layout. The constructor looks up each
 * required view by id, writes it into the fragment's fields, and routes clicks on five rows
 * (claim, online consultation, charged prescription, vdps and tax) to the same onViewClicked
 * method. unbind nulls every field it wrote, removes each click listener and forgets the row
 * views, and it throws if called a second time.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.github.demono.AutoScrollViewPager;

public class HistoryPaymentOptionFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as released.
     */
    private HistoryPaymentOptionFragment target;

    /**
     * One reference per clickable row, held only so unbind can take each listener off again.
     */
    private View rlClaimView;
    private View rlOnlineConsView;
    private View rlChargedPrescriptionView;
    private View rlVdpsView;
    /**
     * The tax row has no field in the fragment, so this is the only place it is kept.
     */
    private View rlTaxView;

    public HistoryPaymentOptionFragment_ViewBinding(final HistoryPaymentOptionFragment target, View source) {
        this.target = target;

        // Required lookups throw with the quoted field description when the id is missing or the
        // view is of another class.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", AutoScrollViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_claim, "field 'rlClaim' and method 'onViewClicked'");
        target.rlClaim = Utils.castView(view, R.id.rl_claim, "field 'rlClaim'", RelativeLayout.class);
        rlClaimView = view;
        // All five listeners forward the clicked view itself, so onViewClicked tells the rows
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDolorClaims = Utils.findRequiredViewAsType(source, R.id.iv_dolor_claims, "field 'ivDolorClaims'", ImageView.class);
        target.cvClaims = Utils.findRequiredViewAsType(source, R.id.cv_claims, "field 'cvClaims'", CardView.class);
        // The tax card and its dollar icon are bound as fields, though the tax row itself is not.
        target.cvTax = Utils.findRequiredViewAsType(source, R.id.cv_tax, "field 'cvTax'", CardView.class);
        target.ivDolorTax = Utils.findRequiredViewAsType(source, R.id.iv_dolor_tax, "field 'ivDolorTax'", ImageView.class);
        target.ivDolorOnline = Utils.findRequiredViewAsType(source, R.id.iv_dolor_online, "field 'ivDolorOnline'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_online_cons, "field 'rlOnlineCons' and method 'onViewClicked'");
        target.rlOnlineCons = Utils.castView(view, R.id.rl_online_cons, "field 'rlOnlineCons'", RelativeLayout.class);
        rlOnlineConsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cvOnlineCons = Utils.findRequiredViewAsType(source, R.id.cv_online_cons, "field 'cvOnlineCons'", CardView.class);
        target.ivDolorCharged = Utils.findRequiredViewAsType(source, R.id.iv_dolor_charged, "field 'ivDolorCharged'", ImageView.class);
        // Same pattern as the claim row: one lookup feeds the field, the stored row reference and
        // the listener.
        view = Utils.findRequiredView(source, R.id.rl_charged_prescription, "field 'rlChargedPrescription' and method 'onViewClicked'");
        target.rlChargedPrescription = Utils.castView(view, R.id.rl_charged_prescription, "field 'rlChargedPrescription'", RelativeLayout.class);
        rlChargedPrescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cvChargedPrescription = Utils.findRequiredViewAsType(source, R.id.cv_charged_prescription, "field 'cvChargedPrescription'", CardView.class);
        target.ivDolorVdps = Utils.findRequiredViewAsType(source, R.id.iv_dolor_vdps, "field 'ivDolorVdps'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_vdps, "field 'rlVdps' and method 'onViewClicked'");
        target.rlVdps = Utils.castView(view, R.id.rl_vdps, "field 'rlVdps'", RelativeLayout.class);
        rlVdpsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cvVdps = Utils.findRequiredViewAsType(source, R.id.cv_vdps, "field 'cvVdps'", CardView.class);
        target.mllViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'mllViewHolder'", LinearLayout.class);
        // Bound only for its click and not cast to RelativeLayout, since the fragment has no field
        // to receive it.
        view = Utils.findRequiredView(source, R.id.rl_tax, "method 'onViewClicked'");
        rlTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HistoryPaymentOptionFragment target = this.target;
        // Guards against a repeat call, because the first unbind nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order they were bound, and the fragment must not touch them
        // after this.
        target.mViewPager = null;
        target.rlClaim = null;
        target.ivDolorClaims = null;
        target.cvClaims = null;
        target.cvTax = null;
        target.ivDolorTax = null;
        target.ivDolorOnline = null;
        target.rlOnlineCons = null;
        target.cvOnlineCons = null;
        target.ivDolorCharged = null;
        target.rlChargedPrescription = null;
        target.cvChargedPrescription = null;
        target.ivDolorVdps = null;
        target.rlVdps = null;
        target.cvVdps = null;
        target.mllViewHolder = null;

        // Each listener captured the fragment, so removing it lets the row views drop that
        // reference.
        rlClaimView.setOnClickListener(null);
        rlClaimView = null;
        rlOnlineConsView.setOnClickListener(null);
        rlOnlineConsView = null;
        rlChargedPrescriptionView.setOnClickListener(null);
        rlChargedPrescriptionView = null;
        rlVdpsView.setOnClickListener(null);
        rlVdpsView = null;
        rlTaxView.setOnClickListener(null);
        rlTaxView = null;
    }
}
