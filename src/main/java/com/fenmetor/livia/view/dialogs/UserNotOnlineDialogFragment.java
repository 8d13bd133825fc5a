/*
 * Non-cancelable, untitled dialog that shows a message passed in its arguments under the key
 * "message" and offers one end-call action. Clicking that action passes the clicked view's id to a
 * static IndexCallback, if one is set, and dismisses the dialog. No presenter backs it.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.events.IndexCallback;

public class UserNotOnlineDialogFragment extends BaseDialogFragment{


    /**
     * Static and never assigned in this class; while it is null, the click only dismisses.
     */
    private static IndexCallback callback;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    private String message;

    private void readArguments() {
        if (getArguments() != null) {
            // A missing key or missing arguments leave message null, which the TextView shows as
            // empty text.
            message = getArguments().getString("message");
        }
    }

    private void updateMessage() {
        tvMessage.setText(message);
    }

    public UserNotOnlineDialogFragment() {
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Back presses and outside touches are both refused on the dialog itself.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_user_not_online, null);
        ButterKnife.bind(this, rootView);

        // Arguments are read after binding, so tvMessage exists by the time updateMessage writes
        // to it.
        readArguments();
        updateMessage();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.tv_end_call)
    public void onViewClicked (View view) {
        if (callback != null) {
            // Only tv_end_call is bound here, so the index passed is that view's id.
            callback.onIndexSelected(view.getId());
        }
        dismiss();
    }
}
