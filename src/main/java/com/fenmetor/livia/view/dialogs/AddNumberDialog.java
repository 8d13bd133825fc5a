/*
 * Asks for a contact number and returns it through a static TitleListener. showDialog reuses a
 * fragment already registered under the class's simple name, or creates one with the message in
 * its arguments. A static isShowing flag blocks a second dialog until onDismiss clears it.
 * Continue validates the trimmed entry before passing it on; cancel only dismisses.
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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class AddNumberDialog extends BaseDialogFragment {

    /**
     * Shared by every instance. It is set right after show and cleared in onDismiss.
     */
    private static boolean isShowing;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.et_message)
    EditText etNumber;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * getOrCreateDialog sets this directly on a reused fragment; a new fragment receives the
     * message as the KEY_MESSAGE argument instead.
     */
    private String message;


    /**
     * Replaced on every showDialog call, even when a dialog is already up and no new one is shown.
     */
    private static TitleListener callback;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    private static BaseDialogFragment getOrCreateDialog(FragmentManager fragmentManager, String message) {
        BaseDialogFragment f = null;
        try {
            f = (BaseDialogFragment) fragmentManager.findFragmentByTag(AddNumberDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        if (f == null) {
            f = new AddNumberDialog();
            Bundle b = new Bundle();
            b.putString("KEY_MESSAGE", message);
            f.setArguments(b);
        } else {
            ((AddNumberDialog) f).message = message;
        }
        return f;
    }

    public static void showDialog(FragmentManager fragmentManager, TitleListener c, String msg) {
        if (!isShowing) {
            // If the lookup or the cast throws inside getOrCreateDialog, the exception is
            // swallowed and a new fragment is created.
            BaseDialogFragment f = getOrCreateDialog(fragmentManager, msg);
            f.show(fragmentManager, AddNumberDialog.class.getSimpleName());
            isShowing = true;
        }
        callback = c;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close the dialog, but the back key still cancels it, because
        // cancelable stays true.
        dialog.setCanceledOnTouchOutside(false);

        this.setCancelable(true);
        // Clearing the not-focusable flags and forcing the keyboard visible lets the number field
        // take typing at once.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_number, null);
        ButterKnife.bind(this, view);

        // Gives focus to the number field, so the forced keyboard types into it.
        etNumber.requestFocus();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }


    @OnClick(R.id.btn_continue)
    public void onViewClicked() {

        // Checks run in order: a blank entry first, then the trimmed length. For example, "
        // 0123456789 " trims to 10 characters and passes.
        if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {

            etNumber.setError(getString(R.string.please_enter_contact_no));

        } else if (etNumber.getText().toString().trim().length() < 9 || etNumber.getText().toString().trim().length() > 15) {
            // Reached when the trimmed length is under 9 or over 15: 8 characters fail, 9 through
            // 15 pass, and 16 fail.
            etNumber.setError(getString(R.string.please_enter_valid_contact_number));
        } else {
            // Only a number that passed both checks reaches the callback. The dialog then closes
            // whether or not a callback is set.
            if (callback != null) {
                callback.onTitleChanged(etNumber.getText().toString().trim());
            }
            dismiss();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        dismiss();
    }
}
