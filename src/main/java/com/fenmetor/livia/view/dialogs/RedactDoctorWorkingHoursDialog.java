/*
 * Edits one weekday's working hours in a bottom sheet and hands the result to a
 * WorkingDayListener. showDialog copies the given DoctorWorkingDayDTO into the fragment arguments
 * and stores the listener on the instance. setupDialog reads the copy back, finds the views,
 * attaches the switch listeners and then fills the views from the copy. Time pickers and the two
 * switches write straight into that copy, and Apply checks it with isInputValid before passing it
 * to the listener and closing. Cancel discards the copy, so the caller's object is left untouched.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.constants.WorkingDayType;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;

public class RedactDoctorWorkingHoursDialog extends BottomSheetDialogFragment {

    private TextView startWorkTimeView;
    private TextView endWorkTimeView;
    private TextView startLunchTimeView;
    private TextView endLunchTimeView;
    private TextView sessionDurationView;
    private TextView dayNameView;
    private View shadowView;
    private View lunchShadowView;

    private WorkingDayListener listener;
    /**
     * The copy read from the arguments. Every picker and switch changes it in place, and it is the
     * object Apply hands over.
     */
    private DoctorWorkingDayDTO workingDay;
    private SwitchCompat workingDaySwitch;
    private SwitchCompat lunchSwitch;

    public static void showDialog(FragmentManager fragmentManager, DoctorWorkingDayDTO workingDay,
                                  WorkingDayListener listener) {
        BottomSheetDialogFragment instance = newInstance(fragmentManager, workingDay, listener);
        instance.show(fragmentManager, RedactDoctorWorkingHoursDialog.class.getSimpleName());
    }

    private static BottomSheetDialogFragment newInstance(FragmentManager fragmentManager,
                                             DoctorWorkingDayDTO workingDay,
                                             WorkingDayListener listener) {
        BottomSheetDialogFragment oldDialog = (BottomSheetDialogFragment) fragmentManager.findFragmentByTag(RedactDoctorWorkingHoursDialog.class.getSimpleName());

        RedactDoctorWorkingHoursDialog instance = new RedactDoctorWorkingHoursDialog();

        Bundle args = new Bundle(1);

        // The dialog edits a copy, so the caller's object changes only on apply
        DoctorWorkingDayDTO workingDayCopy = new DoctorWorkingDayDTO();
        workingDayCopy.setData(workingDay);
        args.putParcelable("KEY_WORKING_DAY_DTO_FOR_REDACTING", workingDayCopy);
        instance.setArguments(args);

        // The listener lives only in this field, so a dialog recreated from its arguments has
        // none, and Apply then does nothing.
        instance.listener = listener;
        return instance;
    }

    private void loadWorkingDay() {
        // Reads the arguments only the first time; later calls keep the copy already being edited.
        if (workingDay == null) {
            workingDay = getArguments().getParcelable("KEY_WORKING_DAY_DTO_FOR_REDACTING");
        }
        if (workingDay != null) {
            // Every loaded day is set to WORKING, so the working-day switch always opens checked,
            // even for a holiday.
            workingDay.setWorkingDayType(WorkingDayType.WORKING);
        }
    }

    @OnClick({R.id.tv_cancel})
    void cancel() {
        dismiss();
    }

    @OnClick({R.id.tv_apply})
    void apply() {
        // The dialog stays open on invalid input, where a toast explains why, and also when no
        // listener is set.
        if (isInputValid()) {
            if (listener != null) {
                listener.onWorkingDayApplied(workingDay);
                dismiss();
            }
        }
    }

    private boolean isInputValid() {
        // A holiday skips every check, whatever its times hold.
        if (!workingDay.isDayWorking()) {
            return true;
        }
        // Both work times must be set and start may not be after end. Equal times such as 540 and
        // 540 pass.
        if (workingDay.getStartWorkTime() == null || workingDay.getEndWorkTime() == null
                || workingDay.getStartWorkTime() > workingDay.getEndWorkTime()) {
            Toast.makeText(getActivity(),
                    getString(R.string.please_enter_all_fields_correctly), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Lunch must be either fully unset or fully set with start strictly before end. 720 to 780
        // passes, while 780 to 720, 0 to 0 or a single time set alone fails.
        if (!((workingDay.getStartLunchTime() == null && workingDay.getEndLunchTime() == null)
                || (workingDay.getStartLunchTime() != null && workingDay.getEndLunchTime() != null
                && workingDay.getStartLunchTime() < workingDay.getEndLunchTime()))){
            Toast.makeText(getActivity(),
                    getString(R.string.please_enter_all_fields_correctly), Toast.LENGTH_SHORT).show();
            return false;
        }

        // A duration of 0 counts as missing, so picking 00:00 for it fails.
        if (workingDay.getSessionDuration() == null
                || workingDay.getSessionDuration() == 0){
            Toast.makeText(getActivity(),
                    getString(R.string.please_enter_appointment_duration), Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    @OnClick({R.id.ll_start_work_time})
    void redactStartWorkingTime() {
        showTimePicker(startWorkTimeView);
    }

    @OnClick({R.id.ll_end_work_time})
    void redactEndWorkingTime() {
        showTimePicker(endWorkTimeView);
    }

    @OnClick({R.id.ll_start_lunch_time})
    void redactStartLunchTime() {
        showTimePicker(startLunchTimeView);
    }

    @OnClick({R.id.ll_end_lunch_time})
    void redactEndLunchTime() {
        showTimePicker(endLunchTimeView);
    }

    @OnClick({R.id.ll_session_duration})
    void redactDuration() {
        showTimePicker(sessionDurationView);
    }

    private void showTimePicker(TextView timeView) {
        boolean is24HourView = true;
        // The picker opens at the time already shown in the view, parsed back from its HH:mm text,
        // or at 00:00 if that parse fails.
        TimePickerDialog timePicker = new TimePickerDialog(getActivity(),
                (view, hour, minute) -> {
                    // Times are stored as minutes since midnight
                    switch (timeView.getId()) {
                        // The view's id chooses which field to set; 09:30 becomes 9 * 60 + 30 =
                        // 570.
                        case R.id.tv_startWorkTime:
                            workingDay.setStartWorkTime(hour * 60 + minute);
                            break;
                        case R.id.tv_endWorkTime:
                            workingDay.setEndWorkTime(hour * 60 + minute);
                            break;
                        case R.id.tv_startLunchTime:
                            workingDay.setStartLunchTime(hour * 60 + minute);
                            break;
                        case R.id.tv_endLunchTime:
                            workingDay.setEndLunchTime(hour * 60 + minute);
                            break;
                        // The session duration uses the same picker, so 01:15 is stored as a
                        // length of 75 minutes.
                        case R.id.tv_session_duration:
                            workingDay.setSessionDuration(hour * 60 + minute);
                            break;
                    }
                    // Writes the label as zero-padded HH:mm so parseHour and parseMinute can read
                    // it back next time; hour 9 and minute 5 give 09:05.
                    timeView.setText(String.valueOf(String.format("%02d", hour) + ":" + String.format("%02d", minute)));
                }, parseHour(timeView), parseMinute(timeView), is24HourView);

        timePicker.show();
    }

    private void onWorkingDayTypeChanged(CompoundButton view, boolean isChecked) {
        // The shadow over the hours shows only for a holiday. Unchecking the switch keeps the
        // stored times, which isInputValid then ignores.
        workingDay.setWorkingDayType(isChecked ? WorkingDayType.WORKING : WorkingDayType.HOLIDAY);
        setWorkingDayShadow(isChecked);
    }

    private void onLunchToggled(CompoundButton view, boolean isChecked) {
        // Turning lunch on with no lunch times set sets both times to 0 (00:00), which fails
        // validation until real times are picked. Times already set are kept. Turning it off
        // clears both to null.
        if (!isChecked || (workingDay.getStartLunchTime() == null && workingDay.getEndLunchTime() == null)) {
            workingDay.setStartLunchTime(isChecked ? 0 : null);
            workingDay.setEndLunchTime(isChecked ? 0 : null);
        }
        // Redraws the lunch labels from the stored times, then hides the lunch shadow only while
        // lunch is on.
        updateLunchTimes();
        setLunchShadow(isChecked);
    }

    private void bindValues() {
        dayNameView.setText(getString(workingDay.getWeekDay().getmNameResId()));
        // When setChecked changes a switch's state, it fires the listener attached just before,
        // which updates the shadows and lunch times.
        workingDaySwitch.setChecked(workingDay.getWorkingDayType() == WorkingDayType.WORKING);
        // Lunch counts as on if either lunch time is set.
        lunchSwitch.setChecked(workingDay.getStartLunchTime() != null || workingDay.getEndLunchTime() != null);
        updateWorkTimes();
        updateLunchTimes();
        if (workingDay.getSessionDuration() != null) {
            // The stored minutes are split back into HH:mm, so 90 gives 01:30. With no duration,
            // the label keeps its layout text.
            sessionDurationView.setText(String.valueOf(String.format("%02d", workingDay.getSessionDuration() / 60)
                    + ":" + String.format("%02d", workingDay.getSessionDuration() % 60)));
        }
    }

    private void setListeners() {
        workingDaySwitch.setOnCheckedChangeListener((view, isChecked) -> {
            onWorkingDayTypeChanged(view, isChecked);
        });
        lunchSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            onLunchToggled(view, isChecked);
        });
    }

    private void updateWorkTimes() {
        startWorkTimeView.setText(workingDay.getStartWorkTimeString());
        endWorkTimeView.setText(workingDay.getEndWorkTimeString());
    }

    private void updateLunchTimes() {
        startLunchTimeView.setText(workingDay.getStartLunchTimeString());
        endLunchTimeView.setText(workingDay.getEndLunchTimeString());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The working day is loaded first, because bindValues reads it.
        loadWorkingDay();

        View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_redact_doctor_working_hours, null);
        // ButterKnife attaches only the click handlers here; the views below are looked up by
        // hand.
        ButterKnife.bind(this, contentView);
        dayNameView = contentView.findViewById(R.id.tv_dayName);
        startWorkTimeView = contentView.findViewById(R.id.tv_startWorkTime);
        endWorkTimeView = contentView.findViewById(R.id.tv_endWorkTime);
        startLunchTimeView = contentView.findViewById(R.id.tv_startLunchTime);
        endLunchTimeView = contentView.findViewById(R.id.tv_endLunchTime);
        shadowView = contentView.findViewById(R.id.shadow_view);
        sessionDurationView = contentView.findViewById(R.id.tv_session_duration);
        workingDaySwitch = contentView.findViewById(R.id.sw_working_day);
        lunchSwitch = contentView.findViewById(R.id.sw_lunch);
        lunchShadowView = contentView.findViewById(R.id.lunch_shadow_view);


        // Listeners are attached before bindValues so that the first setChecked calls go through
        // them.
        setListeners();

        bindValues();


        dialog.setContentView(contentView);
    }

    private void setWorkingDayShadow(boolean isWorkingDay) {
        shadowView.setVisibility(isWorkingDay ? View.GONE : View.VISIBLE);
    }
    private void setLunchShadow(boolean isWorkingDay) {
        // Called with the lunch switch state; it shows the shadow while lunch is off.
        lunchShadowView.setVisibility(isWorkingDay ? View.GONE : View.VISIBLE);
    }


    private int parseHour(TextView timeTextView) {
        try {
            // Takes the first two characters as the hour, so "09:30" gives 9. Text shorter than
            // two characters, or not a number, gives 0.
            return Integer.valueOf(timeTextView.getText().toString().substring(0, 2));
        } catch (Exception e) {
            return 0;
        }
    }

    private int parseMinute(TextView timeTextView) {
        try {
            // Takes everything from the fourth character on as the minute, so "09:30" gives 30.
            // Shorter text, or text that is not a number, gives 0.
            return Integer.valueOf(timeTextView.getText().toString().substring(3));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Gets the edited copy, not the object that was passed to showDialog.
     */
    public interface WorkingDayListener {
        void onWorkingDayApplied(DoctorWorkingDayDTO workingDay);
    }
}
