/*
 * Shows a notice about a notification setting change in a titleless dialog with a transparent
 * background. Taps outside are ignored, but back press can cancel it. Both buttons dismiss it, and
 * button_thanks first calls the static TitleListener with an empty string when one is set. There
 * is no presenter and no show helper, so callers show the fragment themselves.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class NotificationSettingChangeDialog extends BaseDialogFragment {

    /**
     * Static and never assigned in this class; button_thanks skips it while it is null.
     */
    private static TitleListener callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_notification_change, null);
        // Binding here attaches the OnClick methods below to the inflated buttons before the view
        // is returned.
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
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // This applies to the fragment and lets back press cancel, while the line above blocks
        // outside taps.
        setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing these flags lets the window take input focus and work with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    /**
     * button_ok only dismisses and never calls the listener.
     */
    @OnClick(R.id.button_ok)
    public void onViewCancel() {
        dismiss();
    }

    @OnClick(R.id.button_thanks)
    public void onViewClicked() {
        if (callback != null) {
            callback.onTitleChanged("");
        }
        dismiss();
    }
}
