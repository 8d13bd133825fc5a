/*
 * A non-cancelable dialog showing an icon, message and title passed in as arguments. It has no
 * timer, so it stays open until dismissed from outside. onCreateDialog sets up the title-less
 * window that outside touches do not close. onCreateView inflates the layout, binds the views,
 * reads the arguments and fills the views, in that order, because bindContent writes the read
 * values into the bound views.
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
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class NetworkConnectingDialog extends BaseDialogFragment {

    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    private String message;
    private String messageTitle;
    private int imageRes;
    private static Dialog dialog;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    private void readArguments() {
        if (getArguments() != null) {
            message = getArguments().getString("message");
            messageTitle = getArguments().getString("message_TITLE");
            // A missing "IMAGE" key yields 0.
            imageRes = getArguments().getInt("IMAGE");
        }
    }

    private void bindContent() {
        // A resource id of 0 leaves the icon without an image.
        messageIcon.setImageResource(imageRes);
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
        // Both the Dialog and the DialogFragment are made non-cancelable, so back presses do not
        // close it.
        setCancelable(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent ignores the layout parameters declared on the layout's root
        // element.
        View view = inflater.inflate(R.layout.dialog_icon_with_network_message, null);
        ButterKnife.bind(this, view);
        readArguments();
        bindContent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

    }
}
