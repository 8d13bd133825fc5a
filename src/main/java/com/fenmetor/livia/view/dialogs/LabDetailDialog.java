/*
 * Shows one lab report's lab name, test name and notes, and reports the lab id when the user
 * continues. The static show method puts the LabDetail into the fragment arguments, opens one
 * dialog at a time and records the listener in a static field. onCreate reads the detail back,
 * onCreateView fills the text through buildMessage, and Continue passes the id to the listener
 * before closing. onDismiss clears the shared flag.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.ItemSelectionListener;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.presenter.base.Presenter;

/**
 * Shows the lab, the test and the lab's notes of one lab report. Continue reports the lab id to
 * the listener.
 */
public class LabDetailDialog extends BaseDialogFragment {

    /**
     * Set after show() and cleared in onDismiss, so repeated show calls open only one dialog.
     */
    private static boolean sIsShowing;
    private static ItemSelectionListener sListener;

    /**
     * Restored from the arguments in onCreate; it is null when the arguments or the key are
     * missing.
     */
    private LabDetail labDetail;

    /**
     * Shows the details unless a copy is already showing and keeps the listener.
     */
    public static void show(LabDetail labDetail, FragmentManager fragmentManager, ItemSelectionListener listener) {
        if (!sIsShowing) {
            LabDetailDialog dialog = new LabDetailDialog();
            Bundle args = new Bundle(1);
            // putSerializable requires LabDetail to be Serializable; the detail is stored in the
            // arguments so it survives recreation.
            args.putSerializable("KEY_LAB_DETAIL", labDetail);
            dialog.setArguments(args);
            dialog.show(fragmentManager, LabDetailDialog.class.getSimpleName());
            sIsShowing = true;
        }
        // Overwritten on each call, so an open dialog reports to the latest listener.
        sListener = listener;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast matches the type stored in show().
            labDetail = (LabDetail) getArguments().getSerializable("KEY_LAB_DETAIL");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_message_sent, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(buildMessage());
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (sListener != null) {
                // A missing detail sends a null id; the position is always 0 because only one item
                // is shown.
                sListener.onItemSelected(labDetail != null ? labDetail.getLabId() : null, 0);
            }
            dismiss();
        });
        // Cancel closes without notifying the listener.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * One line each for lab name, test name and lab notes; empty parts are left out.
     */
    private String buildMessage() {
        // Example: lab "A", test "" and notes "N" give "A\nN", because the empty test name is
        // skipped. A null detail gives an empty string.
        StringBuilder message = new StringBuilder();
        if (labDetail != null) {
            for (String part : new String[]{labDetail.getLabName(), labDetail.getTestName(), labDetail.getLabNotes()}) {
                if (!TextUtils.isEmpty(part)) {
                    // The line break goes only between parts, so there is never a leading or
                    // trailing newline.
                    if (message.length() > 0) message.append('\n');
                    message.append(part);
                }
            }
        }
        return message.toString();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared on every close, so the next show call can open the dialog again.
        sIsShowing = false;
        super.onDismiss(dialog);
    }
}
