/*
 * A base for paginated list screens that place a calendar and a list inside a nested scroll view.
 * The fragment injects its dependencies in onCreate and binds the scroll view and the container
 * layout once the view is inflated. When the view is destroyed, it detaches calendarView from the
 * container and drops its layout reference before the superclass cleans up.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.abstracts.BaseInjectedPresenter;

public abstract class BaseCalendarWithRecyclerFragment extends BaseListWistWithPaginationFragment implements BaseView {

    @BindView(R.id.nsv_items)
    protected NestedScrollView nestedScrollView;
    @BindView(R.id.ll_with_calendar_and_recycler)
    protected LinearLayout linearLayout;
    /**
     * Unlike the two fields above it, this view is not bound, and it is removed from linearLayout
     * in onDestroyView.
     */
    protected MaterialCalendarView calendarView;

    public BaseCalendarWithRecyclerFragment() {
        CalendarMode calendarMode = CalendarMode.WEEKS;
    }

    @Override
    protected abstract BaseInjectedPresenter getPresenter();

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // The scroll view and the container stay null until this binding runs.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectCalendarWithRecyclerFragment(this);
    }

    @Override
    public void onDestroyView() {
        // The calendar must be removed while linearLayout is still referenced, which is why this
        // comes before the field is nulled.
        linearLayout.removeView(calendarView);
        linearLayout = null;
        super.onDestroyView();
    }
}
