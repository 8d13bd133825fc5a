/*
 * Reminder dialog for adding a sick note. ButterKnife binds the close icon to a handler that
 * dismisses the dialog, and onCreateView sets the message text.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;

/**
 * Reminds the doctor to add a sick note; the close icon dismisses it.
 */
public class SickNoteReminderDialog extends BaseDialogFragment {

    /**
     * Bound in onCreateView and used only as the click target for onClickClose.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirmation__no_prescription, null);
        ButterKnife.bind(this, view);
        // Looked up directly instead of bound, so a layout without tv_message leaves the message
        // unset instead of failing.
        TextView message = view.findViewById(R.id.tv_message);
        if (message != null) {
            message.setText(R.string.please_add_sick_note);
        }
        return view;
    }

    /**
     * The close icon is the only way this class itself closes the dialog; the back key still
     * cancels it through the standard Dialog behaviour.
     */
    @OnClick(R.id.iv_close)
    public void onClickClose() {
        dismiss();
    }
}
