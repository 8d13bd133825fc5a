/*
 * Base screen that shows a doctor event and saves edits to it, with each subclass supplying its
 * own EventPresenter. onViewCreated reads the event from the arguments, gives it and this view to
 * that presenter, shows the event's status, and puts an edit button in the action bar whose click
 * asks the presenter to save. The comment field may be an InputLayout or a plain EditText, and
 * getTitle and fillComment read and write its text through either type. addEditButton and
 * removeEditButton are synchronized around mBtnEdit, and onDestroyView takes the button off the
 * action bar again.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventStatusView;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.doctor.EventPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

public abstract class ShowToEditDoctorEventAnyTypeFragment extends BaseFragment
        implements DoctorEventStatusView {

    /**
     * Bound in onViewInflated and typed as View so that either comment widget can sit under this
     * id.
     */
    @BindView(R.id.il_comment)
    protected View ilComment;

    protected DoctorEvent doctorEvent;
    private TextView mBtnEdit;

    private void loadDoctorEvent() {
        // The event is read from the arguments only once. A value already held is kept, and if the
        // key is absent, doctorEvent stays null.
        if (doctorEvent == null) {
            doctorEvent = (DoctorEvent) getArguments().getSerializable("KEY_DOCTOR_EVENT");
        }
    }

    /**
     * Must return a usable presenter by onViewCreated, which calls setEvent and setView on it.
     */
    @Override
    protected abstract EventPresenter getPresenter();

    private void onEditButtonClick(View view) {
        getPresenter().saveEvent();
    }

    @Override
    public String getTitle() {
        // Any other case gives an empty string, including a field that is still null before
        // binding, since instanceof is false for null.
        if (ilComment instanceof InputLayout) {
            return ((InputLayout) ilComment).getText().toString();
        } else if (ilComment instanceof EditText) {
            return ((EditText) ilComment).getText().toString();
        } else {
            return "";
        }
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    public synchronized void addEditButton() {
        if (getActivity() != null) {
            // Removing the earlier button first keeps repeated calls from leaving two tracked edit
            // buttons in the action bar.
            removeEditButton();
            mBtnEdit = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.button_edit_text, null, false);
            mBtnEdit.setOnClickListener(view -> onEditButtonClick(view));
            // A failure to place the button is ignored, and mBtnEdit still holds the new button,
            // so a later remove call targets it.
            try {
                setActionButton(mBtnEdit);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before the view callbacks that call getPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Unlike removeEditButton, this leaves mBtnEdit set; the next addEditButton removes and
        // replaces that button.
        removeActionButton(mBtnEdit);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The event must be loaded before the presenter and status calls below, which read
        // doctorEvent.
        loadDoctorEvent();
        super.onViewCreated(view, savedInstanceState);
        showActionBarShadow();
        addEditButton();
        showActionBar();
        showHomeButton();
        getPresenter().setEvent(doctorEvent);
        getPresenter().setView(this);
        // With no event, the status and the online flag are null (null counts as offline).
        showStatus(doctorEvent != null ? doctorEvent.eventTypeStatus() : null,
                doctorEvent != null ? doctorEvent.isOnline() : null);
    }

    public synchronized void removeEditButton() {
        if (getActivity() != null && mBtnEdit != null) {
            removeActionButton(mBtnEdit);
            mBtnEdit = null;
        }
    }

    public void fillComment(DoctorEvent doctorEvent) {
        // Nothing is written when the event or its description is missing or empty, so an empty
        // description never clears text already in the field.
        if (doctorEvent == null || TextUtils.isEmpty(doctorEvent.description())) {
            return;
        }
        if (ilComment instanceof InputLayout) {
            ((InputLayout) ilComment).setText(doctorEvent.description());
        } else if (ilComment instanceof EditText) {
            ((EditText) ilComment).setText(doctorEvent.description());
        }
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return "doctors_book";
    }
}
