/*
 * Shows an alert dialog with two number pickers, one for a month and one for a year, and reports
 * the choice through listeners. The month and year passed at construction are stored in the
 * fragment arguments and read back in onCreateDialog. There they preselect the pickers or fall
 * back to the current month and the lowest year. OK hands the picked values to the date-set
 * listener, Reset notifies the TitleListener, and Cancel only cancels the dialog.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;

import java.util.Calendar;

public class MonthYearPickerDialogFragment extends DialogFragment {


    private DatePickerDialog.OnDateSetListener dateSetListener;
    private int month;
    private int year;


    /**
     * Lowest year the picker offers; the year picker also opens on it when no year was given.
     */
    private int minYear = 2020;

    /**
     * Recomputed in every onCreateDialog as the current calendar year, so the picker never offers
     * a year later than today's.
     */
    private int maxYear;

    private final TitleListener callback;

    /**
     * For recreation: month and year come back from the arguments, but neither listener does.
     */
    public MonthYearPickerDialogFragment() {
        this(0, 0, null);
    }

    public MonthYearPickerDialogFragment(int month, int year, TitleListener callback) {
        this.month = month;
        this.callback = callback;
        this.year = year;
        Bundle args = new Bundle(2);
        args.putInt("KEY_MONTH", month);
        args.putInt("KEY_YEAR", year);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments win over the constructor fields because only they survive recreation; a
        // stored 0 means no preselection.
        month = getArguments().getInt("KEY_MONTH");
        this.year = getArguments().getInt("KEY_YEAR");

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar c = Calendar.getInstance();
        final View dialogView = inflater.inflate(R.layout.date_picker_dialog_new, null);
        final NumberPicker monthPicker = dialogView.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = dialogView.findViewById(R.id.picker_year);


        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // A month of 0 or less falls back to the current month; Calendar.MONTH counts from zero,
        // so March reads 2 and is shown as 3.
        if (month > 0) {
            monthPicker.setValue(month);
        } else {
            monthPicker.setValue(c.get(Calendar.MONTH) + 1);
        }

        yearPicker.setMinValue(minYear);
        Calendar calendar = Calendar.getInstance();
        // This local shadows the field, so this.year below still holds the requested year, not the
        // current one.
        int year = calendar.get(Calendar.YEAR);
        maxYear = year;
        yearPicker.setMaxValue(maxYear);

        // With no year given, the picker opens on minYear rather than on the current year.
        if (this.year > 0) {
            yearPicker.setValue(this.year);
        } else {
            yearPicker.setValue(minYear);
        }


        dialog.setView(dialogView)
                .setNeutralButton("Reset", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reset goes through the TitleListener rather than dateSetListener. A
                        // recreated dialog has no listener and reports nothing.
                        if (callback != null) {
                            callback.onTitleChanged("abc");
                        }
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reported only when setDateSetListener was called on this instance; a
                        // recreated dialog has none. The view is null, the month is 1 to 12 rather
                        // than zero-based, and the day is always 0.
                        if (dateSetListener != null) {
                            dateSetListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Neither listener is notified when the user cancels.
                        MonthYearPickerDialogFragment.this.getDialog().cancel();
                    }
                });

        return dialog.create();
    }


    /**
     * Replaces any earlier listener; passing null leaves OK reporting nothing.
     */
    public void setDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        dateSetListener = listener;
    }
}
