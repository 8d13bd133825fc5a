/*
 * Shows a cancelable dialog with a continue button and a learn-more button; each notifies the
 * static VisibilityListener and then dismisses. onCreateView inflates the layout and binds the two
 * click handlers; no arguments are read.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.VisibilityListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class EthicalDialog extends BaseDialogFragment {

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    /**
     * Both click handlers call this only when it is non-null; either button still dismisses
     * the dialog.
     */
    private static VisibilityListener callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches do not cancel, but setCancelable(true) lets the back key cancel, and
        // that path closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Clearing these flags lets the window take focus and the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ethical, null);
        // Binding attaches the click handlers; the layout's views are not assigned to any fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_continue, R.id.btn_learn_more})
    public void onViewClicked(View view) {
        // Each case notifies the listener, if any, before dismissing.
        switch (view.getId()) {
            case R.id.btn_continue:
                if (callback != null) {
                    // Continue reports onHide.
                    callback.onHide();
                }
                dismiss();
                break;
            case R.id.btn_learn_more:
                if (callback != null) {
                    // Learn more reports onShow.
                    callback.onShow();
                }
                dismiss();
                break;
        }
    }

}
