/*
 * A non-cancelable dialog that shows the bundled connecting GIF with a message and title from its
 * arguments, then closes itself after five seconds. onCreateDialog builds a title-less dialog that
 * neither outside touches nor back presses close. onCreateView binds the views, reads the
 * arguments, fills the views and schedules the dismiss task, and onDestroyView cancels that task.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.bumptech.glide.Glide;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class NetworkConnectDialog extends BaseDialogFragment {

    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    private String message;
    private String messageTitle;
    private static Dialog dialog;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    private void readArguments() {
        if (getArguments() != null) {
            // A missing key yields a null string, which setText shows as empty text.
            message = getArguments().getString("message");
            messageTitle = getArguments().getString("message_TITLE");
            getArguments().getInt("IMAGE");
        }
    }

    private void scheduleDismiss() {
        // The base class's Handler posts to the main thread. 5000 ms gives five seconds before
        // dismiss; onDestroyView removes it again.
        handler.postDelayed(dismissTask, 5000);

    }

    /**
     * dismissAllowingStateLoss lets the timed dismiss run even after the host has saved its state,
     * where a plain dismiss would throw.
     */
    Runnable dismissTask = new Runnable() {
        public void run() {
            dismissAllowingStateLoss();
        }
    };

    private void bindContent() {
        // Glide ties this load to the fragment's lifecycle, so it stops when the fragment goes
        // away.
        Glide.with(this)
                .asGif()
                .load(R.raw.connecting)
                .into(messageIcon);
        tvMessage.setText(message);
        tvMessageTitle.setText(messageTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Making both the DialogFragment and the Dialog non-cancelable keeps back presses from
        // closing it.
        setCancelable(false);
        // Clearing these two flags makes the dialog window focusable and lets it interact with the
        // input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_icon_with_network_message, null);
        ButterKnife.bind(this, view);
        readArguments();
        bindContent();
        // Scheduling here ties the timer to this view. Each newly created view starts a fresh
        // five-second countdown.
        scheduleDismiss();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The task is removed before super runs, so a pending dismiss cannot fire after the view
        // is gone.
        handler.removeCallbacks(dismissTask);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

    }
}
