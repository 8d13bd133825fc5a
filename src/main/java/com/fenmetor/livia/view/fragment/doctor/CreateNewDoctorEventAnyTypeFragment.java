/*
 * Base for screens that create a doctor event. It reads the event DTO and payment flags from the
 * arguments, prepares the comment field, puts a save button in the action bar and hands everything
 * to the presenter that a subclass supplies. onViewCreated fixes the order: load arguments, run
 * the base setup, configure the comment input, show the action bar and save button, then give the
 * presenter the DTO and flags before setView attaches this fragment. A tap on save calls save,
 * which asks the presenter to save; getTitle exposes the comment text.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Scroller;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventTitleView;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.doctor.HelperDtoPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

public abstract class CreateNewDoctorEventAnyTypeFragment extends BaseFragment implements DoctorEventTitleView {

    /**
     * Declared as View because the layout may supply an EditText or an InputLayout; getTitle and
     * setupCommentInput branch on the runtime type.
     */
    @BindView(R.id.il_comment)
    protected View ilComment;

    protected DoctorEventHelperDTO eventDto;
    private TextView saveButton;
    public CustomerInsurance insuranceItem;
    public boolean  selfPay;
    public boolean  insurance;
    public boolean  online;

    private void loadArguments() {
        // An eventDto already held is kept; only a null one is read from the arguments.
        if (eventDto == null && getArguments() != null) {
            eventDto = getArguments().getParcelable("KEY_DOCTOR_EVENT_DTO");
        }
        // The flags are read again on every call; a missing key gives false, and a missing
        // insurance item gives null.
        if(getArguments()!=null) {
            this.online = getArguments().getBoolean("isOnline");
            this.selfPay = getArguments().getBoolean("isSelfPay");
            this.insurance = getArguments().getBoolean("isInsurance");
            this.insuranceItem = ((CustomerInsurance) getArguments().getSerializable("isInsurance_item"));
        }
    }

    private void onSaveClicked(View view) {
        save();
    }


    private void setupCommentInput() {

        // The scrolling setup applies only to a plain EditText; an InputLayout gets none of it.
        if (ilComment instanceof EditText) {

            ((EditText) ilComment).setScroller(new Scroller(getContext()));
            ((EditText) ilComment).setMaxLines(5);
            ((EditText) ilComment).setVerticalScrollBarEnabled(true);
            ((EditText) ilComment).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            ((EditText) ilComment).setMovementMethod(new ScrollingMovementMethod());

            // While the comment field has focus, keep the parent from stealing its scroll gestures
            ((EditText) ilComment).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Ordinary touches return false, so the EditText still handles them itself;
                    // only a generic scroll event is consumed, after interception is handed back
                    // to the parent.
                    if (((EditText) ilComment).hasFocus()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_SCROLL:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                return true;
                        }
                    }
                    return false;
                }
            });
        }
    }


    @Override
    public String getTitle() {

        if (ilComment instanceof InputLayout) {
            return ((InputLayout) ilComment).getText().toString();
        }

        if (ilComment instanceof EditText) {
            return ((EditText) ilComment).getText().toString();
        }
        // Empty when the comment view is neither an InputLayout nor an EditText.
        return "";
    }

    @Override
    public int getTitleResId() {
        return 0;
    }


    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);

        ButterKnife.bind(this, view);
    }

    public synchronized void addSaveButton() {

        if(getActivity()==null) return;

        // Removing the old button first keeps at most one save button in the action bar when this
        // runs again.
        removeSaveButton();

        saveButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_save_text, null, false);

        saveButton.setOnClickListener(view -> onSaveClicked(view));

        try {
            setActionButton(saveButton);
        }catch (Exception e){

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Removed here so the save button does not stay in the action bar after this fragment's
        // view is gone.
        removeActionButton(saveButton);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The arguments are read first so that the presenter call at the end of this method sees
        // the loaded DTO and flags.
        loadArguments();

        super.onViewCreated(view, savedInstanceState);

        setupCommentInput();

        showActionBar();
        addSaveButton();
        showActionBarShadow();

        setActionBarColor(R.color.color_background_start);
        getPresenter().setHelperDto(eventDto,selfPay,insurance,online,insuranceItem);
        getPresenter().setView(this);
    }

    @Override
    protected abstract HelperDtoPresenter getPresenter();

    public synchronized void removeSaveButton() {
        if(getActivity()==null) return;
        if (saveButton != null) {
            removeActionButton(saveButton);
            saveButton = null;
        }
    }

    protected void save() {

        // Subclasses may override save; this base version passes two empty strings to saveHelper.
        getPresenter().saveHelper( "", "");
    }

    @Override
    public String getScreenName() {
        return "doctors_book";
    }
}
