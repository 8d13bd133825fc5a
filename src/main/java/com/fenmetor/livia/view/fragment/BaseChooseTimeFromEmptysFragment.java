/*
 * Base screen for picking free time slots from a paginated list of doctor events, with a date
 * selector, an error label and a next button. Subclasses supply the DoctorEventPresenter. This
 * class passes it the helper DTO from the arguments, attaches itself as the view, and forwards
 * date changes, slot taps and the next action to it. The presenter pushes events, selection counts
 * and error text back through the DoctorEventsView methods, which write to the adapter and the
 * error label. The adapter is created in initPagination, so the list callbacks assume that has
 * already run.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventsView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.abstracts.DoctorEventPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ChoseFromEmptiesDoctorEventsRecyclerAdapterNew;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseChooseTimeFromEmptysFragment extends BaseListWistWithPaginationFragment implements DoctorEventsView {

    @BindView(R.id.ittv_select_date)
    ImageTextTextView mChosenDate;

    @BindView(R.id.tv_error_message)
    protected TextView tvErrorMessage;

    protected DoctorEventHelperDTO doctorEventHelper;

    private ChoseFromEmptiesDoctorEventsRecyclerAdapterNew eventsAdapter;


    private void readArguments() {
        // The argument is read only when no helper is set yet, so a helper already assigned to the
        // field is kept; the key must hold a Parcelable of this type.
        if (doctorEventHelper == null) {
            doctorEventHelper = getArguments().getParcelable("KEY_DOCTOR_EVENT_DTO");
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.choose_time_fragment_tittle;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showErrorText(String text) {
        // Null or empty text hides the label rather than showing an empty one.
        if (!TextUtils.isEmpty(text)) {
            tvErrorMessage.setText(text);
            tvErrorMessage.setVisibility(View.VISIBLE);
        } else {
            tvErrorMessage.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ittv_select_date)
    public void changeDate() {
        // The picker is given the date view's right-hand text view, and the chosen date reaches
        // the presenter through onDateChosen.
        DateUtils2.showDatePickerDialog(getActivity(),
                mChosenDate.getRightTextView(),
                this::onDateChosen);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        getPresenter().confirmSelection();
    }

    @Override
    public void showEvents(List<DoctorEvent> userDoctors) {
        // Relies on initPagination having created eventsAdapter; before that the field is null.
        eventsAdapter.addItems(userDoctors);
    }

    @Override
    public void showCounts(int selectedEventsCount, int maxEventsCount) {
        eventsAdapter.setSelectedRange(selectedEventsCount, maxEventsCount);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return eventsAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before the base setup, and the helper reaches the presenter before
        // setView attaches this view.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        showHomeButton();
        getPresenter().setHelper(doctorEventHelper);
        getPresenter().setView(this);

        // The date label starts from the presenter's selected date, which is read only after
        // setHelper and setView have run.
        mChosenDate.setRightText(DateUtils2.formatDate(getPresenter().getSelectedDate()));
    }

    @Override
    public String getScreenName() {
        return "doctors_book";
    }

    @Override
    protected void initPagination() {
        // The adapter's selection callback passes the event, whether it was already selected, and
        // its position; onEventSelected forwards all three unchanged.
        eventsAdapter = new ChoseFromEmptiesDoctorEventsRecyclerAdapterNew(this::onEventSelected);
        mRecyclerView.setAdapter(eventsAdapter);
    }

    private void onDateChosen(Date date, Calendar calendar) {
        getPresenter().setDate(date);
    }

    private void onEventSelected(DoctorEvent item, boolean wasSelected, int position) {
        getPresenter().onTimeSelected(item, wasSelected, position);
    }

    @Override
    protected abstract DoctorEventPresenter getPresenter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_appointment_for_user;
    }
}
