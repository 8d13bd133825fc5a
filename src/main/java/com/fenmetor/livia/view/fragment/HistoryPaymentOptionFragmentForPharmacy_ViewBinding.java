/*
 * Connects the pharmacy payout-options fragment to its inflated layout. The constructor looks up
 * each required view by id, stores it in the fragment's fields, and routes clicks on the claim and
 * online consultation rows to the fragment's onViewClicked. unbind undoes this by nulling the
 * fields and removing both click listeners, and it may run only once per binding.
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

public class HistoryPaymentOptionFragmentForPharmacy_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private HistoryPaymentOptionFragmentForPharmacy target;

    /**
     * The two clickable rows are kept here so unbind can detach their listeners after the
     * fragment's fields are nulled.
     */
    private View rlClaimView;
    private View rlOnlineConsView;

    public HistoryPaymentOptionFragmentForPharmacy_ViewBinding(final HistoryPaymentOptionFragmentForPharmacy target, View source) {
        this.target = target;

        // Each required lookup throws, quoting the field description, if the id is absent from the
        // layout or the view is of another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", AutoScrollViewPager.class);
        View view;
        // One lookup serves both the rlClaim field and the click listener.
        view = Utils.findRequiredView(source, R.id.rl_claim, "field 'rlClaim' and method 'onViewClicked'");
        target.rlClaim = Utils.castView(view, R.id.rl_claim, "field 'rlClaim'", RelativeLayout.class);
        rlClaimView = view;
        // The debouncing listener ignores clicks that follow too quickly after one it has just
        // handled. The anonymous class holds the fragment until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDolorClaims = Utils.findRequiredViewAsType(source, R.id.iv_dolor_claims, "field 'ivDolorClaims'", ImageView.class);
        target.cvClaims = Utils.findRequiredViewAsType(source, R.id.cv_claims, "field 'cvClaims'", CardView.class);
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
        target.mllViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'mllViewHolder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistoryPaymentOptionFragmentForPharmacy target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.rlClaim = null;
        target.ivDolorClaims = null;
        target.cvClaims = null;
        target.ivDolorOnline = null;
        target.rlOnlineCons = null;
        target.cvOnlineCons = null;
        target.mllViewHolder = null;

        // Listeners are removed so the row views no longer reference the fragment through them.
        rlClaimView.setOnClickListener(null);
        rlClaimView = null;
        rlOnlineConsView.setOnClickListener(null);
        rlOnlineConsView = null;
    }
}
