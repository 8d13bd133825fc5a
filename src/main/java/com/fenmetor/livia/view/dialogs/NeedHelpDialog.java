/*
 * Help prompt whose views ButterKnife binds in onCreateView; Cancel and Proceed both just close it
 * and report to no one.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;

/**
 * Help prompt with a message, an error line and cancel / proceed buttons; both buttons close it.
 */
public class NeedHelpDialog extends BaseDialogFragment {

    /**
     * Bound by ButterKnife.bind in onCreateView and null before it; nothing here sets its text, so
     * it shows what the layout defines.
     */
    @BindView(R.id.tv_message_error)
    TextView tvMessageError;
    @BindView(R.id.tv_message)
    TextView tvMessage;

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
        View view = inflater.inflate(R.layout.dialog_show_message_sent, null);
        // Binding must follow inflation, because it also attaches the click handler below to both
        // buttons.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler serves both ids, so Cancel and Proceed behave the same and return no result.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_proceed})
    public void onViewClicked(View view) {
        dismiss();
    }
}
