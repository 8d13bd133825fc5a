/*
 * Edits one day's working hours in a bottom sheet and hands the edited WorkingDayDTO to a
 * WorkingHoursListener. showDialog finds the sheet by its class-name tag or creates it with the
 * day in its arguments. setupDialog then reads that day, fills the views from it and only
 * afterwards attaches the switch listeners. Time pickers, the working-day switch and the lunch
 * switch all write into the same workingDay object, and apply checks it with isInputValid before
 * passing it on and closing. The listener is held only in a field, so a restored sheet needs
 * reattachListener before apply can deliver anything.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenmetor.livia.constants.WorkingDayType;
import com.fenmetor.livia.model.dto.WorkingDayDTO;

public class RedactWorkingHoursDialog extends BottomSheetDialogFragment {

    /**
     * Bundle key for the day being edited; getOrCreateDialog writes it and loadWorkingDay reads
     * it.
     */
    private static final String KEY_WORKING_DAY_DTO_FOR_REDACTING = "KEY_WORKING_DAY_DTO_FOR_REDACTING";

    private TextView dayNameView;
    private TextView startWorkTimeView;
    private TextView endWorkTimeView;
    private TextView startLunchTimeView;
    private TextView endLunchTimeView;
    private View shadowView;
    private SwitchCompat workingDaySwitch;
    private SwitchCompat lunchSwitch;
    private View lunchShadowView;

    /**
     * Receives the edited day on apply; it is not kept when the fragment is recreated, see
     * reattachListener.
     */
    private WorkingHoursListener listener;
    /**
     * The single object that all edits write into. It is null until loadWorkingDay runs, so every
     * handler that touches it depends on setupDialog or getOrCreateDialog having loaded it first.
     */
    private WorkingDayDTO workingDay;

    public interface WorkingHoursListener {
        void onWorkingHoursChanged(WorkingDayDTO result);
    }

    /**
     * Reads the arguments only on the first call; later calls keep the in-memory edits instead of
     * reloading the argument copy.
     */
    private void loadWorkingDay(){
        if(workingDay == null) workingDay = getArguments().getParcelable(KEY_WORKING_DAY_DTO_FOR_REDACTING);
    }

    /**
     * The view id picks which field gets the picked time, and the text is written as HH:MM. For
     * example 9:05 stores 9 * 60 + 5 = 545 and shows "09:05", the form that parseHour and
     * parseMinute read back. A view with any other id only gets its text changed.
     */
    private void applyTime(TextView tv, TimePicker view, int hour, int minute){
        // times are stored as minutes from midnight
        switch (tv.getId()){
            case R.id.tv_startWorkTime: workingDay.setStartWorkTime(hour * 60 + minute);break;
            case R.id.tv_endWorkTime: workingDay.setEndWorkTime(hour * 60 + minute);break;
            case R.id.tv_startLunchTime: workingDay.setStartLunchTime(hour * 60 + minute);break;
            case R.id.tv_endLunchTime: workingDay.setEndLunchTime(hour * 60 + minute);break;
        }
        String sHour = String.format("%02d", hour);
        String sMinute = String.format("%02d",minute);
        tv.setText(String.valueOf(sHour + ":" + sMinute));
    }

    /**
     * Switching off marks the day HOLIDAY, after which isInputValid accepts it whatever the times
     * hold.
     */
    private void onWorkingDaySwitchChanged(CompoundButton buttonView, boolean isChecked) {
        workingDay.setWorkingDayType(isChecked ? WorkingDayType.WORKING : WorkingDayType.HOLIDAY);
        updateShadowVisibility(isChecked);
    }

    /**
     * Turning lunch on sets both lunch times to 0 and turning it off sets both to null.
     * isInputValid needs the lunch start strictly before the lunch end, so a freshly enabled lunch
     * of 0 and 0 is rejected until at least the end time is picked.
     */
    private void onLunchSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        workingDay.setStartLunchTime(isChecked ? 0 : null);
        workingDay.setEndLunchTime(isChecked ? 0 : null);
        updateLunchTimes();
        updateLunchShadowVisibility(isChecked);
    }

    /**
     * @param manager from fragment activity
     * @param day     WorkingDayDTO to redact if showing dialog already created / need redact
     */
    private static BottomSheetDialogFragment getOrCreateDialog(FragmentManager manager, WorkingDayDTO day, WorkingHoursListener listener) {
        // An existing sheet under the tag is reused so repeated calls do not stack sheets; the
        // cast assumes anything under this tag is a RedactWorkingHoursDialog.
        BottomSheetDialogFragment result = (BottomSheetDialogFragment) manager.findFragmentByTag(RedactWorkingHoursDialog.class.getSimpleName());
        // For a reused sheet, loadWorkingDay first makes sure workingDay is read from its
        // arguments, and then setData overwrites it with the new day; the listener is replaced in
        // both branches.
        if (result == null) {
            result = new RedactWorkingHoursDialog();
            Bundle bundle = new Bundle(1);
            // The day reaches a new sheet through setData on a fresh DTO, which is placed in the
            // arguments so the system can restore it together with the fragment.
            WorkingDayDTO workingDayDTO = new WorkingDayDTO();
            workingDayDTO.setData(day);
            bundle.putParcelable(KEY_WORKING_DAY_DTO_FOR_REDACTING, workingDayDTO);
            result.setArguments(bundle);
        } else {
            ((RedactWorkingHoursDialog) result).loadWorkingDay();
            ((RedactWorkingHoursDialog) result).workingDay.setData(day);
        }

        ((RedactWorkingHoursDialog) result).listener = listener;
        return result;
    }

    /**
     * Opens a 24-hour picker seeded with the time tv currently shows; the chosen time goes back
     * through applyTime to that same view.
     */
    private void pickTime(final TextView tv){
        new TimePickerDialog(getActivity(), (view, hour, minute) -> applyTime(tv, view, hour, minute),
                parseHour(tv), parseMinute(tv), true).show();
    }

    /**
     * Lunch counts as on if either lunch time is set. The shadow calls read the switch states just
     * set, and they must because the change listeners are not attached yet at this point.
     */
    private void refreshDayViews(){
        dayNameView.setText(getString(workingDay.getWeekDay().getmNameResId()));
        workingDaySwitch.setChecked(workingDay.getWorkingDayType() == WorkingDayType.WORKING);
        lunchSwitch.setChecked(workingDay.getStartLunchTime() != null || workingDay.getEndLunchTime() != null);
        updateShadowVisibility(workingDaySwitch.isChecked());
        updateLunchShadowVisibility(lunchSwitch.isChecked());
        updateWorkTimes();
        updateLunchTimes();

    }

    private void updateLunchTimes() {
        startLunchTimeView.setText(workingDay.getStartLunchTimeString());
        endLunchTimeView.setText(workingDay.getEndLunchTimeString());
    }

    private void setListeners(){
        workingDaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onWorkingDaySwitchChanged(buttonView, isChecked));
        lunchSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onLunchSwitchChanged(buttonView, isChecked));
    }

    private void updateWorkTimes() {
        startWorkTimeView.setText(workingDay.getStartWorkTimeString());
        endWorkTimeView.setText(workingDay.getEndWorkTimeString());
    }

    /**
     * @param manager from fragment activity
     * @param day     WorkingDayDTO to redact if showing dialog already created / need redact
     */
    public static void showDialog(FragmentManager manager, WorkingDayDTO day, WorkingHoursListener listener) {
        BottomSheetDialogFragment dialog = getOrCreateDialog(manager, day, listener);
        // isAdded keeps a reused sheet from being shown twice; such a sheet only gets the new day
        // and listener from getOrCreateDialog.
        if (!dialog.isAdded()) dialog.show(manager, RedactWorkingHoursDialog.class.getSimpleName());
    }

    /**
     * Gives a sheet the system restored (e.g. after rotation) the listener of the recreated host,
     * which the restore itself cannot keep.
     *
     * @param manager from fragment activity
     */
    public static void reattachListener(FragmentManager manager, WorkingHoursListener listener) {
        RedactWorkingHoursDialog dialog = (RedactWorkingHoursDialog) manager.findFragmentByTag(RedactWorkingHoursDialog.class.getSimpleName());
        if (dialog != null) dialog.listener = listener;
    }

    /**
     * A holiday always passes. A working day needs both work times, with the start not after the
     * end (equal times pass). Lunch must be either fully unset or set at both ends with the start
     * strictly before the end. For example, work 540–1080 with lunch 780–840 passes, while lunch
     * 0–0 fails.
     */
    private boolean isInputValid(){
        if (workingDay.isDayWorking()){
            return workingDay.getStartWorkTime() != null
                    && workingDay.getEndWorkTime() != null
                    && workingDay.getStartWorkTime() <= workingDay.getEndWorkTime()
                    && ((workingDay.getStartLunchTime() == null
                    && workingDay.getEndLunchTime() == null)
                    || (workingDay.getStartLunchTime() != null
                    && workingDay.getEndLunchTime() != null
                    && workingDay.getStartLunchTime() < workingDay.getEndLunchTime()));
        }else{
            return true;
        }
    }

    /**
     * The shadow is visible only while the day is off; GONE means it takes no layout space while
     * the day is on.
     */
    private void updateShadowVisibility(boolean workingDayIsOn){
        shadowView.setVisibility(workingDayIsOn ? View.GONE : View.VISIBLE);
    }

    private void updateLunchShadowVisibility(boolean lunchIsOn){
        lunchShadowView.setVisibility(lunchIsOn ? View.GONE : View.VISIBLE);
    }

    /**
     * Takes the first two characters of text in HH:MM form as the hour, so "09:05" gives 9; text
     * that is too short or not numeric gives 0, which seeds the picker at midnight.
     */
    private int parseHour(TextView tv){
        try{
            return Integer.valueOf(tv.getText().toString().substring(0, 2));
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Takes everything from the fourth character on as the minute, so "09:05" gives 5; any parse
     * failure gives 0.
     */
    private int parseMinute(TextView tv){
        try{
            return Integer.valueOf(tv.getText().toString().substring(3));
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * The result is delivered and the sheet closed only when a listener is set (showDialog sets it,
     * reattachListener sets it again on a restored sheet). Otherwise the sheet stays open.
     */
    @OnClick(R.id.tv_apply)
    void apply(){
        // Invalid input only shows a toast and keeps the sheet open with the edits intact.
        if (isInputValid()){
            if(listener != null){
                listener.onWorkingHoursChanged(workingDay);
                dismiss();
            }
        }else{
            Toast.makeText(getActivity(), getString(R.string.please_enter_all_fields_correctly), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_cancel)
    void cancel(){
        // Closes without calling the listener.
        dismiss();
    }

    /**
     * Each plus icon opens the picker for its own time view.
     */
    @OnClick(R.id.iv_plusEndLunchTime)
    void redactEndLunchTime(){
        pickTime(endLunchTimeView);
    }

    @OnClick(R.id.iv_plusEndWorkTime)
    void redactEndWorkingTime(){
        pickTime(endWorkTimeView);
    }

    @OnClick(R.id.iv_plusStartLunchTime)
    void redactStartLunchTime(){
        pickTime(startLunchTimeView);
    }

    @OnClick(R.id.iv_plusStartWorkTime)
    void redactStartWorkingTime(){
        pickTime(startWorkTimeView);
    }

    /**
     * The sheet content is built here rather than in onCreateView, and loadWorkingDay must run
     * before refreshDayViews reads workingDay.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        loadWorkingDay();
        View view = View.inflate(getContext(), R.layout.layout_bottom_sheet_redact_working_hours, null);
        // The binding wires only the click handlers for apply, cancel and the four plus icons; the
        // views used below are looked up by hand.
        ButterKnife.bind(this, view);
        dayNameView = view.findViewById(R.id.tv_dayName);
        startWorkTimeView = view.findViewById(R.id.tv_startWorkTime);
        endWorkTimeView = view.findViewById(R.id.tv_endWorkTime);
        startLunchTimeView = view.findViewById(R.id.tv_startLunchTime);
        endLunchTimeView = view.findViewById(R.id.tv_endLunchTime);
        shadowView = view.findViewById(R.id.shadow_view);
        workingDaySwitch = view.findViewById(R.id.sw_working_day);
        lunchSwitch = view.findViewById(R.id.sw_lunch);
        lunchShadowView = view.findViewById(R.id.lunch_shadow_view);

        // The views are filled before the listeners attach, so showing a stored lunch break does not
        // reset it.
        refreshDayViews();
        setListeners();

        // The content goes into the dialog passed in, which the BottomSheetDialogFragment base
        // created.
        dialog.setContentView(view);
    }
}
