/*
 * Shows a confirmation dialog built from the dialog_confirmation_social_or_defult layout. Its
 * continue and cancel buttons report the choice to the static callback as "1" or "0" before
 * dismissing. Touches outside don't close it; the back key does, and in that case the callback
 * gets no value.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;

public class ShareViaSocialOrDefaultDialog extends BaseDialogFragment {

    /**
     * Static and null-checked in both handlers, so with no callback set the buttons only dismiss.
     */
    private static TitleListener callback;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_cancel)
    Button btnCancel;


    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // The fragment stays cancelable, so the back key closes the dialog without calling either
        // handler.
        setCancelable(true);

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated with no parent before ButterKnife binds the message and both
        // buttons.
        View rootView = inflater.inflate(R.layout.dialog_confirmation_social_or_defult, null);

        ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        if (callback != null) {
            callback.onTitleChanged("1");
        }
        dismiss();
    }

    /**
     * Counterpart of onViewClicked that reports "0" instead of "1".
     */
    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        if (callback != null) {
            callback.onTitleChanged("0");
        }
        dismiss();
    }
}
