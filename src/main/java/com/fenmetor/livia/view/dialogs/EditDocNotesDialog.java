/*
 * Shows a dialog with a lab test's name and the doctor's notes for the patient, lets the user edit
 * the notes, and on continue passes the text to a TitleListener before closing. The static show()
 * reuses a fragment registered under the class's simple name, or creates one that carries the
 * LabDetail in its arguments, then shows it and sets the static isDialogShown flag, which
 * onDismiss clears. The callback lives in a static field, so it is shared by every instance and
 * replaced on each show() call, even while the dialog is already up.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

public class EditDocNotesDialog extends BaseDialogFragment {

    /**
     * Static guard shared by all instances: show() sets it after showing and onDismiss resets it,
     * so a second show() while the dialog is up only replaces the callback.
     */
    private static boolean isDialogShown = false;

    @BindView(R.id.et_message)
    TextView etMessage;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.tv_name)
    TextView tvName;

    private LabDetail labDetail;

    private static TitleListener notesCallback;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    /**
     * Any exception from the tag lookup or the cast is swallowed and treated as no fragment found.
     */
    private static BaseDialogFragment newInstance(FragmentManager fragmentManager, LabDetail labDetail) {
        BaseDialogFragment dialog = null;
        try {
            dialog = (BaseDialogFragment) fragmentManager.findFragmentByTag(EditDocNotesDialog.class.getSimpleName());
        } catch (Exception e) {
            //no op
        }
        // A new instance gets the LabDetail through its arguments bundle; a found instance has its
        // field set directly and keeps the arguments it was created with.
        if (dialog == null) {
            dialog = new EditDocNotesDialog();
            Bundle args = new Bundle();
            args.putSerializable("KEY_FAV_MODEL", labDetail);
            dialog.setArguments(args);
        } else {
            ((EditDocNotesDialog) dialog).labDetail = labDetail;
        }
        return dialog;
    }

    /**
     * Needs bound views and a non-null labDetail, which onCreateView checks; a null name or note
     * leaves that view as the layout defines it.
     */
    private void fillFields() {
        if(labDetail.getTestName() != null) {
            tvName.setText(labDetail.getTestName());
        }

        if(labDetail.getDoctorNotesForPatient() != null) {
            etMessage.setText(labDetail.getDoctorNotesForPatient());
        }
    }

    public static void show(LabDetail labDetail, final FragmentManager fragmentManager, TitleListener callback) {
        if (!isDialogShown) {
            BaseDialogFragment dialog = newInstance(fragmentManager, labDetail);
            dialog.show(fragmentManager, EditDocNotesDialog.class.getSimpleName());
            isDialogShown = true;
        }
        // Assigned outside the guard, so the latest caller's listener receives the text even if
        // this call showed nothing.
        notesCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside do not close the dialog, but setCancelable(true) still lets the back key
        // cancel it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        // A transparent window background leaves the inflated layout to draw the visible dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing these flags lets the window take focus and the input method; together with
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE, the keyboard opens for the notes field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_notes, null);
        ButterKnife.bind(this, view);

        // When the arguments hold the key, they overwrite labDetail, including a value that
        // newInstance set on a reused instance.
        if (getArguments() != null){
            if (getArguments().containsKey("KEY_FAV_MODEL")){
                labDetail = (LabDetail) getArguments().getSerializable("KEY_FAV_MODEL");
            }
        }
        if(labDetail != null) {
            fillFields();
        }

        // Focus goes to the notes field so that typing lands there.
        etMessage.requestFocus();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset before the superclass call so a later show() can open the dialog again.
        isDialogShown = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // notesCallback is set through show(); it is null when the dialog was restored after the
        // process was recreated.
        if (notesCallback != null) {
            // The text is passed as typed, and may be empty; the dismiss() that follows ends in
            // onDismiss, which clears the shown flag.
            notesCallback.onTitleChanged(etMessage.getText().toString());
        }
        dismiss();
    }
}
