/*
 * Binds ToolbarActivity's view fields and click handlers to a given root view, and clears them on
 * unbind. Every lookup tolerates absence: a missing id leaves the field null, and a found view is
 * cast to the field's type. The three clickable views are also kept here so that unbind can detach
 * their listeners. DebouncingOnClickListener forwards taps to myLocationClick, back and
 * myLocation, and unbind may run only once.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarActivity_ViewBinding implements Unbinder {
    private ToolbarActivity target;

    private View viewBottomTitle;

    private View viewHome;

    private View viewMyLocation;

    public ToolbarActivity_ViewBinding(final ToolbarActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAppBarLayout = Utils.findOptionalViewAsType(source, R.id.abl_toolbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mCollapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.tvStartCall = Utils.findOptionalViewAsType(source, R.id.tv_start_call, "field 'tvStartCall'", TextView.class);
        view = source.findViewById(R.id.tv_bottom_title);
        target.mBottomTittleTextView = Utils.castView(view, R.id.tv_bottom_title, "field 'mBottomTittleTextView'", TextView.class);
        // A listener is attached only when the view exists, and that view is remembered so unbind
        // can remove the listener.
        if (view != null) {
            viewBottomTitle = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.myLocationClick();
                }
            });
        }
        view = source.findViewById(R.id.ib_home);
        target.mHomeImageView = Utils.castView(view, R.id.ib_home, "field 'mHomeImageView'", ImageView.class);
        if (view != null) {
            viewHome = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.back();
                }
            });
        }
        view = source.findViewById(R.id.ib_my_location);
        // The field is declared as a plain View, so no cast is needed.
        target.myLocationImageView = view;
        if (view != null) {
            viewMyLocation = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.myLocation();
                }
            });
        }
        target.mActionsLinearLayout = Utils.findOptionalViewAsType(source, R.id.ll_action_buttons, "field 'mActionsLinearLayout'", LinearLayout.class);
        target.mAdditionalLinearLayout = Utils.findOptionalViewAsType(source, R.id.ll_additional_views, "field 'mAdditionalLinearLayout'", LinearLayout.class);
        target.mCoordinatorLayout = Utils.findOptionalViewAsType(source, R.id.cl_root, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        ToolbarActivity target = this.target;
        // The target is cleared first, so a second unbind finds null and throws instead of
        // clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAppBarLayout = null;
        target.mCollapsingToolbarLayout = null;
        target.mTitleTextView = null;
        target.tvStartCall = null;
        target.mBottomTittleTextView = null;
        target.mHomeImageView = null;
        target.myLocationImageView = null;
        target.mActionsLinearLayout = null;
        target.mAdditionalLinearLayout = null;
        target.mCoordinatorLayout = null;

        // The listeners capture the target activity, so detaching them stops these views from
        // keeping a reference to it.
        if (viewBottomTitle != null) {
            viewBottomTitle.setOnClickListener(null);
            viewBottomTitle = null;
        }
        if (viewHome != null) {
            viewHome.setOnClickListener(null);
            viewHome = null;
        }
        if (viewMyLocation != null) {
            viewMyLocation.setOnClickListener(null);
            viewMyLocation = null;
        }
    }
}
