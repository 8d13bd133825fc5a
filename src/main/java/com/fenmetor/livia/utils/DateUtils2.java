package com.fenmetor.livia.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import com.antalika.pharmacy.R;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    /**
     * Shared "dd.MM.yyyy" formatter. SimpleDateFormat is not synchronized, so callers must not use
     * it from several threads at once.
     */
    private static DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    private static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(date);
        return cal;
    }

    /**
     * Null or unparseable text gives null. Parsing is lenient, so day 32 rolls into the next
     * month.
     */
    public static Date parseDate(String text) {
        try {
            return dateFormat.parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both dates must be non-null. Counts whole years, minus one when the end month and day fall
     * before the start's: 15 June to 14 June ten years on gives 9.
     */
    public static int yearsBetween(Date startDate, Date endDate) {
        Calendar calA = toCalendar(startDate);
        Calendar calB = toCalendar(endDate);
        int yearsBetween = calB.get(Calendar.YEAR) - calA.get(Calendar.YEAR);
        int months[] = {calA.get(Calendar.MONTH), calB.get(Calendar.MONTH)};
        int days[] = {calA.get(Calendar.DAY_OF_MONTH), calB.get(Calendar.DAY_OF_MONTH)};

        if ((months[0] > months[1]) || (months[0] == months[1] && days[0] > days[1])) {
            yearsBetween--;
        }

        return yearsBetween;
    }


    /**
     * A null or unformattable date gives null.
     */
    public static String formatDate(Date date) {
        try {
            return dateFormat.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Falls back to today's date, for example when date is null.
     */
    public static String formatDateOrNow(Date date) {
        try {
            return dateFormat.format(date);
        } catch (Exception e) {
            return dateFormat.format(new Date());
        }
    }

    /**
     * view must not be null. minType 0 and 2 make an extra builder call with today's month and
     * day, and with a year 18 years back for 0 or the current year for 2. Other values skip that
     * call.
     */
    public static void showDatePicker(Context context, TextView view, int minType) {
        int curYear;
        int curMonth;
        int curDay;

        try {
            // Date getters give a zero-based month and years since 1900, which matches Calendar's
            // month numbering after the 1900 is added back.
            Date date = dateFormat.parse(view.getText().toString());
            curDay = date.getDate();
            curMonth = date.getMonth();
            curYear = date.getYear() + 1900;

        } catch (Exception e) {
            Calendar calendar = Calendar.getInstance();
            // When the text does not parse, minType 0 starts 18 years before today; every other
            // value starts at today.
            curYear = minType == 0 ? calendar.get(Calendar.YEAR) - 18 : calendar.get(Calendar.YEAR);
            curMonth = calendar.get(Calendar.MONTH);
            curDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        if (minType == 0) {
            SpinnerDatePickerDialogBuilder spinnerDatePicker = new SpinnerDatePickerDialogBuilder();

            spinnerDatePicker.context(context);

            spinnerDatePicker.callback((picker, year, monthOfYear, dayOfMonth) -> {
                // The calendar starts at the current moment, so the selected date keeps the
                // current time of day. Only the formatted day is written back.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.YEAR, year);

                Date selectedDate = new Date();
                selectedDate.setTime(cal.getTimeInMillis());
                if (view != null)
                    view.setText(dateFormat.format(selectedDate));
            });
            spinnerDatePicker.spinnerTheme(R.style.NumberPickerStyle);
            spinnerDatePicker.defaultDate(curYear, curMonth, curDay);

            spinnerDatePicker.maxDate(Calendar.getInstance().get(Calendar.YEAR) - 18,
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            );

            spinnerDatePicker.build().show();
        } else if (minType == 2) {
            SpinnerDatePickerDialogBuilder spinnerDatePicker = new SpinnerDatePickerDialogBuilder();

            spinnerDatePicker.context(context);

            spinnerDatePicker.callback((picker, year, monthOfYear, dayOfMonth) -> {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.YEAR, year);

                Date selectedDate = new Date();
                selectedDate.setTime(cal.getTimeInMillis());
                if (view != null)
                    view.setText(dateFormat.format(selectedDate));

            });
            spinnerDatePicker.spinnerTheme(R.style.NumberPickerStyle);
            spinnerDatePicker.defaultDate(curYear, curMonth, curDay);


            spinnerDatePicker.maxDate(Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            );


            spinnerDatePicker.build().show();

        } else {
            SpinnerDatePickerDialogBuilder spinnerDatePicker = new SpinnerDatePickerDialogBuilder();

            spinnerDatePicker.context(context);

            spinnerDatePicker.callback((picker, year, monthOfYear, dayOfMonth) -> {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.YEAR, year);

                Date selectedDate = new Date();
                selectedDate.setTime(cal.getTimeInMillis());
                if (view != null)
                    view.setText(dateFormat.format(selectedDate));

            });
            spinnerDatePicker.spinnerTheme(R.style.NumberPickerStyle);
            spinnerDatePicker.defaultDate(curYear, curMonth, curDay);

            spinnerDatePicker.build().show();
        }
    }

    /**
     * view must not be null. When the text does not parse, the dialog opens at today for every
     * caller.
     */
    public static void showDatePickerDialog(Context context, TextView view, DateSelectedListener listener) {
        int curYear;
        int curMonth;
        int curDay;

        try {
            Date date = dateFormat.parse(view.getText().toString());
            curDay = date.getDate();
            curMonth = date.getMonth();
            curYear = date.getYear() + 1900;

        } catch (Exception e) {
            Calendar calendar = Calendar.getInstance();
            curYear = calendar.get(Calendar.YEAR);
            curMonth = calendar.get(Calendar.MONTH);
            curDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (v, year, monthOfYear, dayOfMonth) -> {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            cal.set(Calendar.MONTH, monthOfYear);
            cal.set(Calendar.YEAR, year);
            Date selectedDate = new Date();
            selectedDate.setTime(cal.getTimeInMillis());
            // With a null listener the selection is dropped and the text field is not updated.
            if (listener != null) {
                listener.onDateSelected(selectedDate, cal);
                if (view != null)
                    view.setText(dateFormat.format(selectedDate));
            }
        }, curYear, curMonth, curDay);
        datePickerDialog.show();
    }

    /**
     * Receives the selected Date together with the Calendar it was built from.
     */
    public interface DateSelectedListener {
        void onDateSelected(Date date, Calendar cal);
    }

}
