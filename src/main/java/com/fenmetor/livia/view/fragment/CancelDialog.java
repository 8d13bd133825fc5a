/*
 * Shows a non-cancelable confirmation dialog with a message and choice buttons, and reports the id
 * of the tapped view to a caller's callback. showDialog reuses a fragment found under the class's
 * simple name, or creates one with the texts in its arguments. The static isShowing flag blocks a
 * second show until a button click or a final destroy clears it. The callback is static and
 * replaced on every showDialog call, even when no new dialog is shown, so the latest caller
 * receives the result.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.events.IndexCallback;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class CancelDialog extends BaseDialogFragment {


    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_proceed)
    TextView tvProceed;

    /**
     * Static, so it is shared by all instances and survives recreation of the fragment; the last
     * showDialog call decides who receives the clicks.
     */
    private static IndexCallback callback;

    /**
     * Prevents a second show while one is up. A button click or the dialog's destruction resets it.
     */
    public static boolean isShowing = false;

    private String messageText;

    private String cancelText;

    private void readArguments() {
        // Without arguments, the two text fields keep whatever they already hold.
        if (getArguments() != null) {
            messageText = getArguments().getString("message");
            cancelText = getArguments().getString("cancelMessage");
        }
    }

    private static BaseDialogFragment getOrCreateDialog(FragmentManager fm, String message, String cancelMessage) {
        BaseDialogFragment dialog = null;
        // A failed lookup is treated like a missing fragment, so a new dialog is created.
        try {
            dialog = (BaseDialogFragment) fm.findFragmentByTag(CancelDialog.class.getSimpleName());
        } catch (Exception e) {
        }
        if (dialog == null) {
            dialog = new CancelDialog();

            Bundle args = new Bundle();
            args.putString("message", message);
            args.putString("cancelMessage", cancelMessage);
            dialog.setArguments(args);
        } else {
            CancelDialog cancellationDialog = (CancelDialog) dialog;
            cancellationDialog.messageText = message;
            cancellationDialog.cancelText = message;
        }
        return dialog;
    }

    private void updateTexts() {
        tvMessage.setText(messageText);
        // The cancel text goes to the proceed view; the cancel view keeps the text from its
        // layout.
        tvProceed.setText(cancelText);
    }

    public static void showDialog(FragmentManager fm, String message, String cancelMessage, IndexCallback callback) {
        // While a dialog is up, no second one is shown, but the callback below is still replaced.
        if (!CancelDialog.isShowing) {
            getOrCreateDialog(fm, message, cancelMessage).show(fm, CancelDialog.class.getSimpleName());
            CancelDialog.isShowing = true;
        }
        CancelDialog.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared only when isGoneForGood reports true; any other destroy leaves new
        // shows blocked.
        if (isGoneForGood()) {
            isShowing = false;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside and back presses cannot dismiss it, so isShowing is reset through
        // onViewClicked or onDestroy.
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the dialog window take focus and show the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // setCancelable on the fragment also blocks the back key, which the outside-touch setting
        // above does not cover.
        setCancelable(false);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no container applies the layout's root parameters.
        View view = inflater.inflate(R.layout.dialog_confrim_proceed_cancel, null);
        ButterKnife.bind(this, view);

        readArguments();
        updateTexts();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_proceed, R.id.tv_end_call})
    public void onViewClicked(View view) {
        // The flag is cleared before the callback runs, so a callback that shows another
        // CancelDialog is not blocked.
        isShowing = false;
        // The view id tells the callback which of the three views was tapped, for example
        // R.id.tv_proceed for the proceed view.
        callback.onIndexSelected(view.getId());
        dismiss();
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }
}
