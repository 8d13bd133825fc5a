/*
 * Shows the notes attached to a LabDetail: the test name, doctor notes for the patient, doctor
 * notes for the lab, and lab notes for the doctor. Each section is hidden when its note is empty,
 * and its label gets a formatted creation date when one is present. showOnce gets an instance from
 * obtainDialog, which reuses one registered under the class's simple name as tag or creates one
 * with the data in its arguments. onCreateView reads the data back and fills the views only when
 * it is non-null. A static isShown flag blocks further showOnce calls until onDismiss clears it.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.presenter.base.Presenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ShowDocNoteOnTest extends BaseDialogFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_message)
    TextView etMessage;
    @BindView(R.id.lab_notes)
    TextView lab_notes;
    @BindView(R.id.doc_notes)
    TextView tvNotes;
    @BindView(R.id.doc_notes_for_lab)
    TextView doc_notes_for_lab;
    @BindView(R.id.doc_notes_for_lab_message)
    TextView doc_notes_for_lab_message;
    @BindView(R.id.lab_notes_for_doctor)
    TextView lab_notes_for_doctor;
    @BindView(R.id.btn_continue)
    Button btnContinue;

    /**
     * Set from the KEY_FAV_MODEL argument in onCreateView, or directly by obtainDialog on a reused
     * instance; populateViews is skipped while it is null.
     */
    private LabDetail labDetail;

    /**
     * Static, so it guards across all instances; it is cleared only in onDismiss.
     */
    private static boolean isShown = false;

    /**
     * DateFormat.parse reads a yyyy-MM-dd prefix and accepts trailing text. The result is " on "
     * followed by the day, the short month name in the device locale and the year, so day 5 of
     * March gives " on 5-Mar-" plus the year in English. The day is not zero-padded. An
     * unparseable string is logged and yields an empty string, which leaves the label unchanged.
     */
    private String formatCreatedAt(String createdAt) {
        String formattedDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date mDate = sdf.parse(createdAt);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);
            formattedDate = " on " + calendar.get(Calendar.DATE) + "-" + calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + "-" + calendar.get(Calendar.YEAR);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    /**
     * A lookup failure, including a failed cast, falls back to creating a new instance.
     */
    private static BaseDialogFragment obtainDialog(FragmentManager fragmentManager,
                                                   LabDetail data) {
        BaseDialogFragment fragment;
        try {
            fragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(ShowDocNoteOnTest.class.getSimpleName());
        } catch (Exception e) {
            fragment = null;
        }
        // A new instance gets the data as a serializable argument, which the fragment framework
        // keeps if it recreates the fragment.
        if (fragment == null) {
            fragment = new ShowDocNoteOnTest();
            Bundle arguments = new Bundle();
            arguments.putSerializable("KEY_FAV_MODEL", data);
            fragment.setArguments(arguments);
        } else {
            ((ShowDocNoteOnTest) fragment).labDetail = data;
        }
        return fragment;
    }

    /**
     * Requires a non-null labDetail, which onCreateView checks first.
     */
    private void populateViews() {

        // Without a test name, the layout's default text stays.
        if (labDetail.getTestName() != null) {
            tvName.setText(labDetail.getTestName());
        }

        if (!TextUtils.isEmpty(labDetail.getDoctorNotesForPatient())) {
            etMessage.setVisibility(View.VISIBLE);
            tvNotes.setVisibility(View.VISIBLE);
            etMessage.setText(labDetail.getDoctorNotesForPatient());
            if (!TextUtils.isEmpty(labDetail.getDoctorNotesForPatientCreatedAt())) {
                // The date suffix is appended to the label's current text. onCreateView inflates
                // fresh views each time, so the label starts from its layout text and the suffix
                // is added once.
                tvNotes.setText(tvNotes.getText().toString() + formatCreatedAt(labDetail.getDoctorNotesForPatientCreatedAt()));
            } else
                tvNotes.setText(tvNotes.getText().toString());
        } else {
            etMessage.setVisibility(View.GONE);
            tvNotes.setVisibility(View.GONE);
        }
        // The doctor's notes for the lab follow the same pattern: message and label are shown or
        // hidden together.
        if (!TextUtils.isEmpty(labDetail.getDoctorNotes())) {
            doc_notes_for_lab_message.setVisibility(View.VISIBLE);
            doc_notes_for_lab.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(labDetail.getDoctorNotesCreatedAt())) {
                doc_notes_for_lab.setText(doc_notes_for_lab.getText().toString() + formatCreatedAt(labDetail.getDoctorNotesCreatedAt()));
            } else {
                doc_notes_for_lab.setText(doc_notes_for_lab.getText().toString());
            }
            doc_notes_for_lab_message.setText(labDetail.getDoctorNotes());
        } else {
            doc_notes_for_lab_message.setVisibility(View.GONE);
            doc_notes_for_lab.setVisibility(View.GONE);
        }
        // Lab notes for the doctor follow the same rule of show with a date suffix, or hide.
        if (!TextUtils.isEmpty(labDetail.getLabNotes())) {
            lab_notes_for_doctor.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(labDetail.getLabNotesCreatedAt())) {
                lab_notes_for_doctor.setText(lab_notes_for_doctor.getText().toString() + formatCreatedAt(labDetail.getLabNotesCreatedAt()));
            } else {
                lab_notes_for_doctor.setText(lab_notes_for_doctor.getText().toString());
            }
            lab_notes.setVisibility(View.VISIBLE);
            lab_notes.setText(labDetail.getLabNotes());
        } else {
            lab_notes_for_doctor.setVisibility(View.GONE);
            lab_notes.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog opens only while isShown is false, and the flag is set right after show(), so
     * repeated calls before dismissal do nothing.
     */
    public static void showOnce(LabDetail data, FragmentManager fragmentManager, TitleListener listener) {
        if (!ShowDocNoteOnTest.isShown) {
            obtainDialog(fragmentManager, data)
                    .show(fragmentManager, ShowDocNoteOnTest.class.getSimpleName());
            ShowDocNoteOnTest.isShown = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches don't close the dialog, but the fragment stays cancelable, so the back
        // key does and onDismiss still resets isShown.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        // A transparent window background means only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the dialog window sizes the root.
        View rootView = inflater.inflate(R.layout.dialog_show_notes, null);

        ButterKnife.bind(this, rootView);

        // Whenever the arguments hold KEY_FAV_MODEL, they replace any labDetail set by
        // obtainDialog.
        if (getArguments() != null)
            if (getArguments().containsKey("KEY_FAV_MODEL")) {
                labDetail = (LabDetail) getArguments().getSerializable("KEY_FAV_MODEL");
            }

        if (labDetail != null) {
            populateViews();
        }

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reopens the gate for the next showOnce call.
        ShowDocNoteOnTest.isShown = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        dismiss();
    }
}
