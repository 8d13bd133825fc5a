/*
 * Shows a rate-event prompt with ok and cancel buttons in a titleless dialog styled with
 * AlertDialogStyle. Neither back press nor outside taps close it, so the buttons are the only way
 * out. Both buttons share one handler that branches on the view id. Ok calls the static
 * VisibilityListener's onHide, cancel calls onShow, and either then dismisses.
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

public class RateEventDialog extends BaseDialogFragment {


    /**
     * Static and not assigned in this class; the buttons skip it while it is null.
     */
    private static VisibilityListener callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_rate_event, null);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style argument themes this plain Dialog, and no transparent background is set here.
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Clearing these flags lets the window take input focus and work with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }


    @OnClick({R.id.btn_ok,R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Any other id falls through without a callback and leaves the dialog open.
        switch (view.getId()) {
            case R.id.btn_ok:
                if (callback != null) callback.onHide();
                dismiss();
                break;
            case R.id.btn_cancel:
                if (callback != null) callback.onShow();
                dismiss();
                break;
        }
    }
}
