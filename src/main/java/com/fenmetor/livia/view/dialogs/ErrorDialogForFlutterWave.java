/*
 * Shows a non-cancelable error dialog with one button that notifies a DismissListener and then
 * closes it. show() stores the listener in a static field; unless the static isShowing flag is
 * set, it reuses a fragment found by tag or builds one with the text in its arguments, shows it
 * and sets the flag. onCreateView binds the views, reads the message back from the arguments and
 * falls back to a string resource when the message is empty. The flag is cleared by the button
 * handler, and by onDestroy when isGoneForGood() returns true.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.DismissListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class ErrorDialogForFlutterWave extends BaseDialogFragment {

    /**
     * Static, so one flag gates show() for every instance.
     */
    private static boolean isShowing = false;
    private String title;
    /**
     * Starts empty, so if no message is loaded, updateMessage shows the fallback string.
     */
    private String message = "";

    @BindView(R.id.btn_update)
    Button btnUpdate;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    private static DismissListener callback;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    private void loadArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                String type = getArguments().getString("type");
            }
        }
        // Whenever the arguments hold the key, this overwrites the message, including a value that
        // newInstance set on a reused instance.
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                message = getArguments().getString("type");
            }
        }
    }

    /**
     * Any exception from the tag lookup or the cast is swallowed and treated as no fragment found;
     * a found instance gets its fields set directly.
     */
    private static BaseDialogFragment newInstance(final FragmentManager fragmentManager, String title, String message) {
        BaseDialogFragment dialog = null;
        try {
            dialog = (BaseDialogFragment) fragmentManager.findFragmentByTag(ErrorDialogForFlutterWave.class.getSimpleName());
        } catch (Exception e) {
            //no op
        }
        if (dialog == null) {
            dialog = new ErrorDialogForFlutterWave();
            Bundle args = new Bundle();
            args.putString("type", title);
            args.putString("type", message);
            dialog.setArguments(args);
        } else {
            ((ErrorDialogForFlutterWave) dialog).title = title;
            ((ErrorDialogForFlutterWave) dialog).message = message;
        }
        return dialog;
    }

    private void updateMessage() {
        // TextUtils.isEmpty treats null and "" alike, so show(null, ...) and show("", ...) both
        // display message_flutter_error.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText(getString(R.string.message_flutter_error));
        }
    }

    public static void show(String message, final String title, final FragmentManager fragmentManager, DismissListener callback) {
        // Set before the guard, so a call made while the dialog is showing still replaces the
        // listener.
        ErrorDialogForFlutterWave.callback = callback;
        if (!isShowing) {
            BaseDialogFragment dialog = newInstance(fragmentManager, title, message);
            dialog.show(fragmentManager, ErrorDialogForFlutterWave.class.getSimpleName());
            isShowing = true;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With outside touches and the back key both disabled, the user can leave the dialog only
        // through the button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_error_for_payment, null);
        ButterKnife.bind(this, view);
        loadArguments();
        updateMessage();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared here only when isGoneForGood() returns true; otherwise it stays as
        // the button handler left it.
        if (isGoneForGood()) {
            isShowing = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_update)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                // The callback runs before dismiss. isShowing is reset here and when the dialog
                // is destroyed.
                if (callback != null) {
                    callback.onDismiss();
                }
                dismiss();
                isShowing = false;
        }
    }


}
