/*
 * Shows a sick-note form prefilled with the customer's name and age, today's date, the doctor's
 * name, qualification and signature image, and an editable days field, then hands the typed days
 * text to a TitleListener. showDialog() reuses the fragment registered under the class's simple
 * name, or creates one that carries every value in its arguments. onCreateView() copies the
 * arguments into fields, and populateViews() fills the bound views from them. The static isShowing
 * and sListener are shared by all instances: isShowing blocks a second show until onDismiss(),
 * while each showDialog() call replaces the listener.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SickNoteDialog extends BaseDialogFragment {

    @BindView(R.id.btn_send_sick_note)
    Button btnSendSickNote;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_qualification)
    TextView tvDoctorQualification;
    @BindView(R.id.iv_doc_sign)
    ImageView ivDocSign;
    @BindView(R.id.et_days)
    EditText etDays;

    /**
     * Shared by all instances; set by showDialog() and cleared only by onDismiss().
     */
    private static boolean isShowing = false;
    private String customerName;
    private String doctorName;
    private String doctorQualification;
    private String doctorSign;
    /**
     * Boxed so that populateViews() can skip the age when no value was set; a value of 0 or less
     * also skips it.
     */
    private Long customerDob;

    /**
     * Static, so the listener from the latest showDialog() call receives the sent days text.
     */
    private static TitleListener sListener;


    private static BaseDialogFragment getOrCreateFragment(FragmentManager parentFragmentManager, String customerName, Long customerDob,
                                                          String doctorName, String doctorQualification, String doctorSign) {
        BaseDialogFragment frag = null;
        try {
            // A lookup that throws, including one that finds a fragment that is not a
            // BaseDialogFragment, leaves frag null, so a new dialog is created.
            frag = (BaseDialogFragment) parentFragmentManager.findFragmentByTag(SickNoteDialog.class.getSimpleName());
        } catch (Exception ignored) {
        }
        // A new fragment carries every value in its arguments, while an existing one has only its
        // fields set.
        if (frag == null) {
            frag = new SickNoteDialog();
            Bundle args = new Bundle();
            args.putString("KEY_CUSTOMER_NAME", customerName);
            // customerDob is unboxed here; showDialog() always passes a primitive long, so it is
            // never null on this path.
            args.putLong("KEY_CUSTOMER_DOB", customerDob);
            args.putString("KEY_DOC_NAME", doctorName);
            args.putString("KEY_DOC_QUAL", doctorQualification);
            args.putString("KEY_DOC_SIGN", doctorSign);
            frag.setArguments(args);
        } else {
            ((SickNoteDialog) frag).customerName = customerName;
            ((SickNoteDialog) frag).customerDob = customerDob;
            ((SickNoteDialog) frag).doctorName = doctorName;
            ((SickNoteDialog) frag).doctorQualification = doctorQualification;
            ((SickNoteDialog) frag).doctorSign = doctorSign;
        }
        return frag;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Besides the plain, transparent, no-title window, it asks for the soft keyboard to stay
        // visible, because populateViews() puts focus on the days field.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_sick_note, null);
        ButterKnife.bind(this, v);

        // Each argument replaces its field only when its key is present, so a missing key leaves
        // the field as it was set earlier.
        if (getArguments() != null && getArguments().containsKey("KEY_CUSTOMER_NAME"))
            customerName = getArguments().getString("KEY_CUSTOMER_NAME");
        if (getArguments() != null && getArguments().containsKey("KEY_CUSTOMER_DOB"))
            customerDob = getArguments().getLong("KEY_CUSTOMER_DOB");
        if (getArguments() != null && getArguments().containsKey("KEY_DOC_NAME"))
            doctorName = getArguments().getString("KEY_DOC_NAME");
        if (getArguments() != null && getArguments().containsKey("KEY_DOC_QUAL"))
            doctorQualification = getArguments().getString("KEY_DOC_QUAL");
        if (getArguments() != null && getArguments().containsKey("KEY_DOC_SIGN"))
            doctorSign = getArguments().getString("KEY_DOC_SIGN");

        // Must run after ButterKnife.bind(), since it writes to the bound views.
        populateViews();

        return v;

    }

    private void populateViews() {
        tvCustomerName.setText(customerName);
        if (customerDob != null && customerDob > 0) {

            // Both calendars use the default time zone, so the birth date's year, month and day
            // are read in local time.
            Calendar customerDobCalendar = new GregorianCalendar();
            customerDobCalendar.setTimeInMillis(customerDob);
            Calendar todayCalendar = new GregorianCalendar();
            todayCalendar.setTime(Calendar.getInstance().getTime());

            int currentYear = todayCalendar.get(Calendar.YEAR);
            int birthYear = customerDobCalendar.get(Calendar.YEAR);
            // Age counts whole years: one less while this year's birthday is still to come. Age 1
            // appends ", 1 year", age 3 appends ", 3 years", and age 0 or less appends nothing.
            int age = currentYear - birthYear;
            // For example, a year difference of 34 drops to 33 when today is in March and the
            // birth month is June; with equal months, the day of the month decides.
            if (todayCalendar.get(Calendar.MONTH) < customerDobCalendar.get(Calendar.MONTH)
                    || (todayCalendar.get(Calendar.MONTH) == customerDobCalendar.get(Calendar.MONTH)
                    && todayCalendar.get(Calendar.DAY_OF_MONTH) < customerDobCalendar.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            if (age > 0) {
                String text;
                if (age > 1) {
                    text = age + " years";
                } else {
                    text = age + " year";
                }
                tvCustomerName.setText(tvCustomerName.getText() + ", " + text);
            }
        }

        tvDate.setText(getTodayDate());
        tvDoctorName.setText(doctorName);
        tvDoctorQualification.setText(doctorQualification);


        // Loading the signature into ivDocSign is left to ImageLoader, with the activity as
        // context.
        ImageLoader.loadBitmapImage(getActivity(), ivDocSign, doctorSign);

        // Puts the cursor at the field's text length minus the length of the days_of_bed string,
        // which is in front of that string when the text ends with it: a 12-character text and a
        // 9-character string give position 3.
        etDays.setSelection(etDays.getText().toString().length() - getString(R.string.days_of_bed).length());
        // Focus here, together with the always-visible soft input mode set in onCreateDialog(),
        // brings the keyboard up on the days field.
        etDays.requestFocus();
    }

    /**
     * Builds the day number without zero padding, the default locale's short month name and the
     * four-digit year, joined by single spaces.
     */
    private String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
        int year = calendar.get(Calendar.YEAR);
        return day + " " + month + " " + year;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        isShowing = false;
        super.onDismiss(dialogInterface);
    }


    /**
     * customerDob is a primitive here, so callers omit the age by passing 0 or a negative value
     * rather than null.
     */
    public static void showDialog(String customerName, long customerDob,
                                  String doctorName, String doctorQualification, String doctorSign,
                                  FragmentManager parentFragmentManager, TitleListener listener) {
        // While the flag is set, the new values are ignored and only the listener is replaced.
        if (!isShowing) {
            BaseDialogFragment frag = getOrCreateFragment(parentFragmentManager, customerName, customerDob, doctorName, doctorQualification, doctorSign);
            frag.show(parentFragmentManager, SickNoteDialog.class.getSimpleName());
            isShowing = true;
        }
        sListener = listener;
    }

    @OnClick(R.id.btn_send_sick_note)
    public void onClickSendNotes() {
        // Days text with nothing typed besides the days_of_bed template is refused with a toast
        // and the dialog stays open.
        if (!TextUtils.isEmpty(etDays.getText().toString().replace(getString(R.string.days_of_bed), "").trim())) {
            if (sListener != null) {
                // The listener receives the whole field text, template included, not just the
                // number typed.
                sListener.onTitleChanged(etDays.getText().toString());
            }
            dismiss();
        } else {
            Toast.makeText(getContext(), getString(R.string.please_add_sick_note), Toast.LENGTH_LONG).show();
        }
    }
}
